/*
 * Maps PlaceVideo objects to and from rows of the PlaceVideo table on top of a RoomDatabase,
 * implementing PlaceVideoDao. The constructor builds one insert adapter, one update adapter and
 * four reusable delete statements, and the adapters bind the same seven columns in the same order.
 * Writes and deletes run on the caller's thread inside a transaction, while reads either block,
 * return a LiveData that re-queries when the table changes, or run through CoroutinesRoom and
 * finish through a Continuation. Reads decode rows the same way: they look up each column index by
 * name, then build a PlaceVideo per row, turning the stored integer isDeleted back into a boolean.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.PlaceVideo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

public final class PlaceVideoDao_Impl implements PlaceVideoDao {
    /**
     * Database that every operation runs against; it also supplies the transactions and the
     * invalidation tracker used by the LiveData query.
     */
    private final RoomDatabase db;
    /**
     * Writes whole entities with INSERT OR REPLACE and is shared by the single insert and the bulk
     * insert.
     */
    private final EntityInsertionAdapter<PlaceVideo> insertionAdapterOfPlaceVideo;
    /**
     * Rewrites all columns of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<PlaceVideo> updateAdapterOfPlaceVideo;
    /**
     * Each delete statement is compiled once and handed out by acquire, so callers release it
     * after use, on success and on failure alike, letting the next call reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeletePlaceVideoByPlaceId;
    private final SharedSQLiteStatement preparedStmtOfDeletePlaceVideoByPlaceAndDestinationId;
    private final SharedSQLiteStatement preparedStmtOfDeletePlaceVideoByPlaceVideoAndDestination;
    private final SharedSQLiteStatement preparedStmtOfDeletePlaceVideoByDestinationId;

    public PlaceVideoDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfPlaceVideo = new EntityInsertionAdapter<PlaceVideo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so when id is the integer primary key a
                // new entity with id 0 gets a key chosen by the database instead of colliding on
                // 0. OR REPLACE removes any existing row with the same key before inserting.
                return "INSERT OR REPLACE INTO `PlaceVideo` (`id`,`videoUrl`,`title`,`placeId`,`isDeleted`,`destinationId`,`localVideoUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceVideo entity) {
                // values are bound directly on the underlying framework statement
                statement.bindLong(1, entity.getId());
                // Placeholders 1 to 7 follow the column list in createQuery; nullable strings are
                // bound with bindNull explicitly rather than passing null to bindString.
                if (entity.getVideoUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVideoUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                // The remaining binds go through program.f, which holds the same statement, so
                // they land on the same placeholders as the direct calls above.
                final var program = new Object() { final SupportSQLiteStatement f = statement; };
                program.f.bindLong(4, entity.getPlaceId());
                // isDeleted is stored as 1 or 0; readers map any non-zero value back to true.
                long _tmp = entity.isDeleted() ? 1L : 0L;
                program.f.bindLong(5, _tmp);
                program.f.bindLong(6, entity.getDestinationId());
                if (entity.getLocalVideoUrl() == null) {
                    program.f.bindNull(7);
                } else {
                    program.f.bindString(7, entity.getLocalVideoUrl());
                }
            }
        };
        this.updateAdapterOfPlaceVideo = new EntityDeletionOrUpdateAdapter<PlaceVideo>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with a uniqueness
                // constraint held by another row, that row is deleted so this update can go
                // through. Placeholder 8 is the WHERE id, so an entity whose id matches no row
                // changes nothing.
                return "UPDATE OR REPLACE `PlaceVideo` SET `id` = ?,`videoUrl` = ?,`title` = ?,`placeId` = ?,`isDeleted` = ?,`destinationId` = ?,`localVideoUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceVideo entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getVideoUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVideoUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                final var program = new Object() { final SupportSQLiteStatement f = statement; };
                program.f.bindLong(4, entity.getPlaceId());
                long _tmp = entity.isDeleted() ? 1L : 0L;
                program.f.bindLong(5, _tmp);
                program.f.bindLong(6, entity.getDestinationId());
                if (entity.getLocalVideoUrl() == null) {
                    program.f.bindNull(7);
                } else {
                    program.f.bindString(7, entity.getLocalVideoUrl());
                }
                // The same id is bound again for the WHERE clause; since it equals placeholder 1,
                // the id column is rewritten to its own value.
                program.f.bindLong(8, entity.getId());
            }
        };
        this.preparedStmtOfDeletePlaceVideoByPlaceId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An equality test against NULL is never true in SQL, so passing a null id to any
                // of these deletes removes no rows.
                return "DELETE from PlaceVideo where placeid=?";
            }
        };
        this.preparedStmtOfDeletePlaceVideoByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from PlaceVideo where placeid=? and destinationId=?";
            }
        };
        this.preparedStmtOfDeletePlaceVideoByPlaceVideoAndDestination = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // videoUrl is matched exactly here, unlike the LIKE match in
                // getPlaceUniqueVideoById.
                return "DELETE from PlaceVideo where placeid=? and destinationId=? and videoUrl=?";
            }
        };
        this.preparedStmtOfDeletePlaceVideoByDestinationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from PlaceVideo where destinationId=?";
            }
        };
    }

    @Override
    public long insertPlaceVideo(final PlaceVideo description) {
        // Rejects this blocking call when it comes from a coroutine context tied to a suspending
        // transaction running on another thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        long _result;
        try {
            // Returns the row id SQLite assigned, so a caller passing id 0 gets the new key back;
            // the insert is committed only because setTransactionSuccessful runs before
            // endTransaction.
            _result = this.insertionAdapterOfPlaceVideo.insertAndReturnId(description);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _result;
    }

    @Override
    public void updatePlaceVideo(final PlaceVideo description) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle reports how many rows changed, but the count is discarded, so an update that
            // matched no row passes silently.
            this.updateAdapterOfPlaceVideo.handle(description);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertAllPlaceVideo(List<PlaceVideo> descriptions) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All entities go in one transaction: if any insert throws, endTransaction runs
            // without the success mark and every earlier insert from the list is rolled back. An
            // empty list commits nothing.
            this.insertionAdapterOfPlaceVideo.insert(descriptions);
            this.db.setTransactionSuccessful();
            this.db.endTransaction();
        } catch (Throwable th) {
            // The failure path ends the transaction unmarked, which rolls it back, then rethrows
            // the original error.
            this.db.endTransaction();
            throw th;
        }
    }

    @Override
    public void deletePlaceVideoByPlaceId(final Integer placeId) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before binding and must be returned with release on both exit
        // paths below.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeletePlaceVideoByPlaceId.acquire();
        if (placeId == null) {
            _stmt.bindNull(1);
        } else {
            // The Integer is widened to long because SQLite binds integers as 64-bit values.
            long _tmp = placeId.intValue();
            _stmt.bindLong(1, _tmp);
        }
        this.db.beginTransaction();
        SupportSQLiteStatement _executable;
        try {
            // runs the bound delete statement
            _executable = (SupportSQLiteStatement) _stmt;
            _executable.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            // On failure the transaction ends without the success mark, so the delete is rolled
            // back, and the statement is released before rethrowing.
            this.db.endTransaction();
            this.preparedStmtOfDeletePlaceVideoByPlaceId.release(_stmt);
            throw th;
        }
        // Normal path: commit, then hand the statement back for reuse.
        this.db.endTransaction();
        this.preparedStmtOfDeletePlaceVideoByPlaceId.release(_executable);
    }

    @Override
    public void deletePlaceVideoByPlaceAndDestinationId(final Integer placeId, final Integer destinationId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeletePlaceVideoByPlaceAndDestinationId.acquire();
        // Placeholders follow the SQL: 1 is placeid, 2 is destinationId.
        if (placeId == null) {
            _stmt.bindNull(1);
        } else {
            long _tmp = placeId.intValue();
            _stmt.bindLong(1, _tmp);
        }
        if (destinationId == null) {
            _stmt.bindNull(2);
        } else {
            long _tmp2 = destinationId.intValue();
            _stmt.bindLong(2, _tmp2);
        }
        this.db.beginTransaction();
        SupportSQLiteStatement _executable;
        try {
            _executable = (SupportSQLiteStatement) _stmt;
            _executable.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            this.preparedStmtOfDeletePlaceVideoByPlaceAndDestinationId.release(_stmt);
            throw th;
        }
        this.db.endTransaction();
        this.preparedStmtOfDeletePlaceVideoByPlaceAndDestinationId.release(_executable);
    }

    @Override
    public void deletePlaceVideoByPlaceVideoAndDestination(final Integer placeId, final String videoUrl, final Integer destinationId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeletePlaceVideoByPlaceVideoAndDestination.acquire();
        // Binding order follows the WHERE clause, not the parameter list: placeId goes to 1,
        // destinationId to 2, videoUrl to 3.
        if (placeId == null) {
            _stmt.bindNull(1);
        } else {
            long _tmp = placeId.intValue();
            _stmt.bindLong(1, _tmp);
        }
        if (destinationId == null) {
            _stmt.bindNull(2);
        } else {
            long _tmp2 = destinationId.intValue();
            _stmt.bindLong(2, _tmp2);
        }
        if (videoUrl == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, videoUrl);
        }
        this.db.beginTransaction();
        SupportSQLiteStatement _executable;
        try {
            _executable = (SupportSQLiteStatement) _stmt;
            _executable.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            this.preparedStmtOfDeletePlaceVideoByPlaceVideoAndDestination.release(_stmt);
            throw th;
        }
        this.db.endTransaction();
        this.preparedStmtOfDeletePlaceVideoByPlaceVideoAndDestination.release(_executable);
    }

    @Override
    public void deletePlaceVideoByDestinationId(final Integer destinationId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeletePlaceVideoByDestinationId.acquire();
        // Removes every video under the destination, whatever its place.
        if (destinationId == null) {
            _stmt.bindNull(1);
        } else {
            long _tmp = destinationId.intValue();
            _stmt.bindLong(1, _tmp);
        }
        this.db.beginTransaction();
        SupportSQLiteStatement _executable;
        try {
            _executable = (SupportSQLiteStatement) _stmt;
            _executable.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable th) {
            this.db.endTransaction();
            this.preparedStmtOfDeletePlaceVideoByDestinationId.release(_stmt);
            throw th;
        }
        this.db.endTransaction();
        this.preparedStmtOfDeletePlaceVideoByDestinationId.release(_executable);
    }

    @Override
    public LiveData<List<PlaceVideo>> getAllPlaceVideoLiveData() {
        // Acquired once and reused for every refresh of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo", 0);
        // Watching the PlaceVideo table, the tracker re-runs the callable in the background
        // whenever a write touches that table while the LiveData has active observers; false means
        // the query is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"PlaceVideo"}, false, new Callable<List<PlaceVideo>>() {
            @Override
            public List<PlaceVideo> call() {
                // Each refresh opens a fresh cursor, which is closed in finally even if decoding
                // throws, while the statement itself is kept.
                Cursor _cursor = DBUtil.query(PlaceVideoDao_Impl.this.db, _statement, false, null);
                ArrayList<PlaceVideo> _result;
                try {
                    // Column positions are resolved by name once per query, so the column order of
                    // SELECT * does not matter, and a missing column throws instead of reading the
                    // wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
                    // Pre-sizing from getCount avoids growth while copying; an empty table yields
                    // an empty list, never null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                        // Any non-zero stored value reads as deleted.
                        boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                        int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                        String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                        PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // the query is reused on every refresh, so it is only released once this callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<PlaceVideo> getAllPlaceVideoByDestinationId(final Integer destinationId) {
        // A null destinationId binds NULL, which matches no row, so the result is then an empty
        // list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo where destinationId=?", 1);
        if (destinationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, destinationId.intValue());
        }
        this.db.assertNotSuspendingTransaction();
        // Blocking read on the caller's thread; the pooled query object goes back to the pool in
        // finally together with the cursor.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        ArrayList<PlaceVideo> _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            // After release the query object may be handed to another caller, so it must not be
            // touched again.
            _statement.release();
        }
        return _result;
    }

    @Override
    public List<PlaceVideo> getAllPlaceVideoByDestinationIdForFile(final int destinationId) {
        // Selects rows of the destination that have a non-empty videoUrl and an empty or NULL
        // localVideoUrl. Example: videoUrl 'a.mp4' with localVideoUrl NULL is returned; the same
        // row with localVideoUrl 'x', or with videoUrl '', is not.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo where destinationId=? and (videoUrl is not null and videoUrl <> '') and (localVideoUrl is null or localVideoUrl = '')", 1);
        // destinationId is a primitive int here, so there is no null branch.
        _statement.bindLong(1, destinationId);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        ArrayList<PlaceVideo> _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public PlaceVideo getPlaceUniqueVideoById(final Integer placeId, final String videoUrl, final String title, final Integer destinationId) {
        // title and videoUrl are compared with LIKE, so % and _ inside them act as wildcards and
        // ASCII letters match regardless of case; an exact string still matches itself.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo where destinationId=? and placeId=? and title like? and videoUrl like?", 4);
        // Binding order follows the SQL, destinationId first, not the parameter list.
        if (destinationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, destinationId.intValue());
        }
        if (placeId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, placeId.intValue());
        }
        if (title == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, title);
        }
        if (videoUrl == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, videoUrl);
        }
        this.db.assertNotSuspendingTransaction();
        // Stays null when no row matches.
        PlaceVideo _result = null;
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
            // Only the first matching row is read; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                _result = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public List<PlaceVideo> getPlaceVideoById(final Integer placeId, final String videoUrl, final Integer destinationId) {
        // Exact match on placeId, videoUrl and destinationId, limited to rows whose localVideoUrl
        // is NULL or empty; any null argument makes the result empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo where placeId=? and videoUrl=? and destinationId=? and (localVideoUrl is null or localVideoUrl = '')", 3);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        if (videoUrl == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, videoUrl);
        }
        if (destinationId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, destinationId.intValue());
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        ArrayList<PlaceVideo> _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpPlaceId2 = _cursor.getInt(_cursorIndexOfPlaceId);
                boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId2, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public Object getAllPlaceVideoByPlaceId(Integer placeId, Continuation<? super List<PlaceVideo>> $completion) {
        // isDeleted=0 keeps only rows not flagged as deleted.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo where placeId=? and isDeleted=0", 1);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        // CoroutinesRoom.execute runs the callable on a background executor and delivers the list
        // through $completion, and the Object return follows the Kotlin suspend convention; false
        // means no transaction wraps the read.
        return CoroutinesRoom.execute(this.db, false, new Callable<List<PlaceVideo>>() {
            @Override
            public List<PlaceVideo> call() {
                Cursor _cursor = DBUtil.query(PlaceVideoDao_Impl.this.db, _statement, false, null);
                ArrayList<PlaceVideo> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                        boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                        int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                        String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                        PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    // The statement is released inside the callable, after the query ran, since
                    // the bound values are needed until then.
                    _statement.release();
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object getCountVideoByPlaceId(Integer placeId, Continuation<? super Integer> $completion) {
        // COUNT(*) always yields exactly one non-null row, so the result is 0, not null, when
        // nothing matches, including when placeId is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from PlaceVideo where placeId=?", 1);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        return CoroutinesRoom.execute(this.db, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer _result = null;
                Cursor _cursor = DBUtil.query(PlaceVideoDao_Impl.this.db, _statement, false, null);
                try {
                    // The null fallback applies only if the cursor is empty or the value is NULL.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllDestinationDetailVideo(Continuation<? super List<PlaceVideo>> $completion) {
        // Same unfiltered query as getAllPlaceVideoLiveData but run once, and like it this
        // includes rows with isDeleted set.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceVideo", 0);
        return CoroutinesRoom.execute(this.db, false, new Callable<List<PlaceVideo>>() {
            @Override
            public List<PlaceVideo> call() {
                Cursor _cursor = DBUtil.query(PlaceVideoDao_Impl.this.db, _statement, false, null);
                ArrayList<PlaceVideo> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                        boolean _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                        int _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                        String _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
                        PlaceVideo _item = new PlaceVideo(_tmpId, _tmpVideoUrl, _tmpTitle, _tmpPlaceId, _tmpIsDeleted, _tmpDestinationId, _tmpLocalVideoUrl);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, $completion);
    }
}
