/*
 * Stores and reads TourVideo rows through a Room database for the TourVideoDao interface. Writes
 * go through three paths: an insert-or-replace adapter for lists, an update adapter for single
 * entities, and four reusable DELETE statements that filter on place, destination, tour and video
 * ids. Reads bind their arguments into a pooled query. Each cursor row is then mapped column by
 * column into a new TourVideo, and a nullable column becomes null rather than 0 or false. Each
 * write runs in its own transaction, and all statements share the one RoomDatabase passed to the
 * constructor.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.TourVideo;

import java.util.ArrayList;
import java.util.List;

public final class TourVideoDao_Impl implements TourVideoDao {
  /**
   * Single database handle shared by every adapter, statement and query below. All transactions in
   * this class are begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds the nine TourVideo fields in column order for the INSERT OR REPLACE built in
   * createQuery. The same index positions must stay in step with that column list.
   */
  private final EntityInsertionAdapter<TourVideo> __insertionAdapterOfTourVideo;

  /**
   * Binds the nine fields for SET and then the id again for the WHERE clause. It matches the
   * existing row by id.
   */
  private final EntityDeletionOrUpdateAdapter<TourVideo> __updateAdapterOfTourVideo;

  /**
   * Shared DELETE statement that is reused across calls. Each caller must acquire it, bind its
   * arguments and release it in a finally block, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTourVideoByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourVideoByPlaceDestinationTourAndVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourVideoByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourVideoByTourId;

  public TourVideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourVideo = new EntityInsertionAdapter<TourVideo>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TourVideo entity) {
        // The id is bound at index 1, and the SQL wraps it in nullif(?, 0). An id of 0 therefore
        // inserts NULL and SQLite assigns a fresh key. An id of 7 instead replaces the row that
        // already has id 7.
        statement.bindLong(1, entity.getId());
        if (entity.getVideoUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoUrl());
        }
        if (entity.getTourId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTourId());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPlaceId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDestinationId());
        }
        // The Boolean is stored as an INTEGER: true becomes 1, false becomes 0, and null becomes
        // NULL. The read path reverses this mapping.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getLocalVideoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalVideoUrl());
        }
        if (entity.getTourVideoId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTourVideoId());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is deleted before the new row goes
        // in, so re-inserting a known id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `TourVideo` (`id`,`videoUrl`,`tourId`,`placeId`,`destinationId`,`isDeleted`,`title`,`localVideoUrl`,`tourVideoId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfTourVideo = new EntityDeletionOrUpdateAdapter<TourVideo>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TourVideo entity) {
        // Indices 1 to 9 use the same order and null handling as the insert adapter, so both
        // adapters write a field to the same column.
        statement.bindLong(1, entity.getId());
        if (entity.getVideoUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoUrl());
        }
        if (entity.getTourId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTourId());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPlaceId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDestinationId());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getLocalVideoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalVideoUrl());
        }
        if (entity.getTourVideoId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTourVideoId());
        }
        // Index 10 is the WHERE id. Because the SET also writes the same id, the row keeps its
        // key.
        statement.bindLong(10, entity.getId());
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with a unique constraint on another row, that
        // row is removed rather than the update failing.
        return "UPDATE OR REPLACE `TourVideo` SET `id` = ?,`videoUrl` = ?,`tourId` = ?,`placeId` = ?,`destinationId` = ?,`isDeleted` = ?,`title` = ?,`localVideoUrl` = ?,`tourVideoId` = ? WHERE `id` = ?";
      }
    };
    // In each of these DELETEs, a NULL argument makes its `=` test unknown, so a null filter value
    // deletes no rows.
    this.__preparedStmtOfDeleteTourVideoByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from TourVideo where placeId=? and destinationId=?";
      }
    };
    this.__preparedStmtOfDeleteTourVideoByPlaceDestinationTourAndVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from TourVideo where placeId=? and destinationId=? and tourId=? and tourVideoId=?";
      }
    };
    this.__preparedStmtOfDeleteTourVideoByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from TourVideo where destinationId=?";
      }
    };
    this.__preparedStmtOfDeleteTourVideoByTourId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from TourVideo where tourId=?";
      }
    };
  }

  @Override
  public void insertAllTourVideos(final ArrayList<TourVideo> videos) {
    // All rows of the list are written in one transaction, so either every row is stored or, if
    // one insert throws, none are. An empty list commits no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert statement once per element, in list order. A later
      // duplicate id replaces an earlier one.
      __insertionAdapterOfTourVideo.insert(videos);
      // This line is reached only if every insert succeeded. endTransaction in the finally block
      // then commits, and otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTourVideoByDestinationId(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // The bindings from any earlier call are overwritten here before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourVideoByDestinationId.acquire();
    // A null id binds NULL, and destinationId=NULL matches nothing, so the call then deletes no
    // rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it returns to the shared slot
      // even when execute throws.
      __preparedStmtOfDeleteTourVideoByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteTourVideoByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    // Removes only rows whose placeId and destinationId both equal the arguments. If either
    // argument is null, the call deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourVideoByPlaceAndDestinationId.acquire();
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, placeId);
    }
    if (destinationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, destinationId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourVideoByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteTourVideoByPlaceDestinationTourAndVideo(final int placeId,
      final int destinationId, final int tourId, final Integer contentId) {
    // The three int ids are always bound as numbers. A null contentId binds NULL against
    // tourVideoId, so the call then removes no rows.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourVideoByPlaceDestinationTourAndVideo.acquire();
    _stmt.bindLong(1, placeId);
    _stmt.bindLong(2, destinationId);
    _stmt.bindLong(3, tourId);
    if (contentId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindLong(4, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourVideoByPlaceDestinationTourAndVideo.release(_stmt);
    }
  }

  @Override
  public void deleteTourVideoByTourId(final int id) {
    // Deletes every row for the tour id, whatever its isDeleted flag. This is a hard delete, not a
    // soft one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourVideoByTourId.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourVideoByTourId.release(_stmt);
    }
  }

  @Override
  public void updateTourVideo(final TourVideo tourVideoList) {
    // The update adapter matches the row by id. If no row has that id, nothing changes and no row
    // is inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity and executes the UPDATE once inside the transaction begun above.
      __updateAdapterOfTourVideo.handle(tourVideoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TourVideo> getAllTourVideoByTourId(final Integer id) {
    // Only rows with isDeleted exactly 0 are returned. Rows flagged 1 and rows whose flag is NULL
    // are both left out.
    final String _sql = "Select * from TourVideo where tourId=? and isDeleted=0";
    // Takes a pooled query sized for one argument. It is released in the finally block so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, so tourId=NULL matches no row and the method returns an empty list.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal. The cursor is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of the nine columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
      final int _cursorIndexOfTourVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourVideoId");
      // The list is presized to the cursor's row count. It is empty, never null, when no row
      // matches.
      final List<TourVideo> _result = new ArrayList<TourVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourVideo _item;
        final int _tmpId;
        // The id is read as a primitive int. getString returns null for a NULL text column, so
        // videoUrl can come back null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpTourId;
        // isNull is checked first because getInt on a NULL column yields 0, which would be
        // indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Any non-zero value means true. For example, 1 gives true, 0 gives false and NULL gives
        // null, which mirrors the adapters' encoding.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        final Integer _tmpTourVideoId;
        if (_cursor.isNull(_cursorIndexOfTourVideoId)) {
          _tmpTourVideoId = null;
        } else {
          _tmpTourVideoId = _cursor.getInt(_cursorIndexOfTourVideoId);
        }
        // The constructor arguments follow the table's column order: id, videoUrl, tourId,
        // placeId, destinationId, isDeleted, title, localVideoUrl, tourVideoId.
        _item = new TourVideo(_tmpId,_tmpVideoUrl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalVideoUrl,_tmpTourVideoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen even if mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourVideo> getAllTourVideoByDestinationId(final Integer id) {
    // Unlike the tour lookup, this query has no isDeleted filter. Rows flagged as deleted are
    // returned too.
    final String _sql = "Select * from TourVideo where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
      final int _cursorIndexOfTourVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourVideoId");
      final List<TourVideo> _result = new ArrayList<TourVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourVideo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        final Integer _tmpTourVideoId;
        if (_cursor.isNull(_cursorIndexOfTourVideoId)) {
          _tmpTourVideoId = null;
        } else {
          _tmpTourVideoId = _cursor.getInt(_cursorIndexOfTourVideoId);
        }
        _item = new TourVideo(_tmpId,_tmpVideoUrl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalVideoUrl,_tmpTourVideoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourVideo> getAllTourVideoByTourIdForFile(final int id) {
    // The id is matched against destinationId, and rows with destinationId 0 are always included.
    // A row qualifies only with a non-empty videoUrl and a null or empty localVideoUrl. With id 5,
    // a row with destinationId 0, videoUrl "a" and localVideoUrl NULL is returned. A row with
    // destinationId 5 and localVideoUrl "b" is left out.
    final String _sql = "SELECT * from TourVideo where (destinationId=? or destinationId=0) and (videoUrl is not null and videoUrl <> '') and (localVideoUrl is null or localVideoUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The primitive int is always bound, so there is no null case here.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
      final int _cursorIndexOfTourVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourVideoId");
      final List<TourVideo> _result = new ArrayList<TourVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourVideo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        final Integer _tmpTourVideoId;
        if (_cursor.isNull(_cursorIndexOfTourVideoId)) {
          _tmpTourVideoId = null;
        } else {
          _tmpTourVideoId = _cursor.getInt(_cursorIndexOfTourVideoId);
        }
        _item = new TourVideo(_tmpId,_tmpVideoUrl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalVideoUrl,_tmpTourVideoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TourVideo getTourVideoById(final Integer placeId, final Integer destinationId,
      final Integer tourId, final Integer contentId) {
    // All four keys must match. Any null argument makes its test unknown, so the method then
    // returns null. The lowercase destinationid still works because SQLite column names are
    // case-insensitive.
    final String _sql = "Select * from TourVideo where placeId=? and destinationid=? and tourId=? and tourVideoId=?";
    // Takes a pooled query sized for four arguments, bound in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (placeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, placeId);
    }
    if (destinationId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, destinationId);
    }
    if (tourId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, tourId);
    }
    if (contentId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
      final int _cursorIndexOfTourVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourVideoId");
      final TourVideo _result;
      // moveToFirst is false for an empty result, giving null. When several rows match, only the
      // first is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        final Integer _tmpTourVideoId;
        if (_cursor.isNull(_cursorIndexOfTourVideoId)) {
          _tmpTourVideoId = null;
        } else {
          _tmpTourVideoId = _cursor.getInt(_cursorIndexOfTourVideoId);
        }
        _result = new TourVideo(_tmpId,_tmpVideoUrl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalVideoUrl,_tmpTourVideoId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourVideo> getTourVideoFileById(final int placeId, final String videoUrl,
      final Integer destinationId) {
    // videoUrl is compared with LIKE, so a caller may pass % or _ wildcards. For example,
    // "%clip.mp4" matches any URL ending in clip.mp4. Only rows with no local path, either NULL or
    // empty, are returned.
    final String _sql = "SELECT * from TourVideo where destinationId=? and placeId=? and videoUrl like? and (localVideoUrl is null or localVideoUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bindings follow the placeholder order in the SQL (destinationId, placeId, videoUrl), not the
    // method's parameter order.
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    _statement.bindLong(2, placeId);
    if (videoUrl == null) {
      // A null videoUrl binds NULL, and LIKE against NULL matches nothing, so the list comes back
      // empty.
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, videoUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoUrl");
      final int _cursorIndexOfTourVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourVideoId");
      final List<TourVideo> _result = new ArrayList<TourVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourVideo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        final Integer _tmpTourVideoId;
        if (_cursor.isNull(_cursorIndexOfTourVideoId)) {
          _tmpTourVideoId = null;
        } else {
          _tmpTourVideoId = _cursor.getInt(_cursorIndexOfTourVideoId);
        }
        _item = new TourVideo(_tmpId,_tmpVideoUrl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalVideoUrl,_tmpTourVideoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
