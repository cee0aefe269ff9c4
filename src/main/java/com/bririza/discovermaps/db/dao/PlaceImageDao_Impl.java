/*
 * Maps rows of the PlaceImage table to PlaceImage objects and back through Room. An insertion
 * adapter and an update adapter turn each PlaceImage into bound statement parameters. Four
 * reusable delete statements remove rows by place, destination and image URL, and several queries
 * read rows back into PlaceImage instances. Every write runs inside its own transaction, so a
 * failure rolls that write back. Reads come as blocking calls returning a list or one object, a
 * LiveData that re-runs its query when the table changes, and suspending calls run through
 * CoroutinesRoom.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.PlaceImage;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Implements PlaceImageDao over a single RoomDatabase. The constructor builds the statement
 * helpers once, and every DAO method then reuses them instead of building its own.
 */
public final class PlaceImageDao_Impl implements PlaceImageDao {
    /**
     * Database that every method runs against: it opens and ends transactions, performs the
     * blocking-call check, supplies cursors and provides the invalidation tracker behind the
     * LiveData query.
     */
    private final RoomDatabase __db;
    /**
     * Insert helper shared by insertPlaceImage and insertAllPlaceImage; it pairs the INSERT OR
     * REPLACE text with a binder that maps the eight entity fields to the eight placeholders.
     */
    private final EntityInsertionAdapter<PlaceImage> __insertionAdapterOfPlaceImage;
    /**
     * Update helper used by updatePlaceImage; it binds nine parameters: eight column values
     * followed by the id used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<PlaceImage> __updateAdapterOfPlaceImage;
    /**
     * Reusable DELETE filtered on placeid alone; deletePlaceImageByPlaceId acquires it on each
     * call and releases it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePlaceImageByPlaceId;
    /**
     * Reusable DELETE that needs both placeid and destinationId to match.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePlaceImageByPlaceAndDestinationId;
    /**
     * Reusable DELETE with three conditions, the last of which is a LIKE match on imageurl.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePlaceImageByPlaceImgAndDestination;
    /**
     * Reusable DELETE filtered on destinationId alone; it removes rows whatever their placeid is.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePlaceImageByDestinationId;

    /**
     * Only stores the database and builds the helpers; the SQL they hold runs when the DAO methods
     * below execute them.
     */
    public PlaceImageDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Anonymous adapter whose createQuery and bind must agree on placeholder order; changing
        // one without the other puts values in the wrong columns.
        this.__insertionAdapterOfPlaceImage = new EntityInsertionAdapter<PlaceImage>(database) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list: 1 id, 2 imageurl, 3 title, 4 placeid, 5
                // isDeleted, 6 localImageUrl, 7 destinationId, 8 placeImageId. nullif(?, 0) writes
                // NULL when the bound id is 0 and writes any other id as given. Under OR REPLACE,
                // an existing row that clashes on a key is deleted and the new row is inserted,
                // instead of the insert failing.
                return "INSERT OR REPLACE INTO `PlaceImage` (`id`,`imageurl`,`title`,`placeid`,`isDeleted`,`localImageUrl`,`destinationId`,`placeImageId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceImage placeImage) {
                // The id is read as a plain number with no null check. An entity carrying id 0
                // therefore reaches the nullif above and is stored with a NULL id value.
                long id = placeImage.getId();
                statement.bindLong(1, id);
                // Each nullable String is routed to bindNull or bindString, so a missing value is
                // stored as SQL NULL instead of being passed to bindString.
                if (placeImage.getImageurl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, placeImage.getImageurl());
                }
                if (placeImage.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, placeImage.getTitle());
                }
                if (placeImage.getPlaceid() == null) {
                    statement.bindNull(4);
                } else {
                    // Integer fields are unboxed to int and widened to long, because integer
                    // binding takes a long; for example, a placeid of 42 is bound as 42L.
                    long placeid = placeImage.getPlaceid().intValue();
                    statement.bindLong(4, placeid);
                }
                // isDeleted is stored as an integer: TRUE becomes 1, FALSE becomes 0, and a null
                // Boolean stays null and is bound as SQL NULL. Keeping three states lets the
                // readers below restore a null flag instead of turning it into false.
                Integer valueOf = placeImage.isDeleted() != null ? placeImage.isDeleted().booleanValue() ? 1 : 0 : null;
                if (valueOf == null) {
                    statement.bindNull(5);
                } else {
                    long deleted = valueOf.intValue();
                    statement.bindLong(5, deleted);
                }
                if (placeImage.getLocalImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, placeImage.getLocalImageUrl());
                }
                if (placeImage.getDestinationId() == null) {
                    statement.bindNull(7);
                } else {
                    long destinationId = placeImage.getDestinationId().intValue();
                    statement.bindLong(7, destinationId);
                }
                if (placeImage.getPlaceImageId() == null) {
                    statement.bindNull(8);
                } else {
                    long placeImageId = placeImage.getPlaceImageId().intValue();
                    statement.bindLong(8, placeImageId);
                }
            }
        };
        // Update adapter built the same way as the insert adapter; its binder repeats the same
        // eight-field mapping, so a column change has to be made in both binders.
        this.__updateAdapterOfPlaceImage = new EntityDeletionOrUpdateAdapter<PlaceImage>(database) {
            @Override
            public String createQuery() {
                // Rewrites every column, id included, in the same order as the insert, plus a
                // ninth placeholder for WHERE. Both id values come from the same getId, so this
                // statement never changes a row's key. If the new values clash with another row's
                // unique constraint, OR REPLACE deletes that other row instead of failing. An id
                // with no matching row changes nothing.
                return "UPDATE OR REPLACE `PlaceImage` SET `id` = ?,`imageurl` = ?,`title` = ?,`placeid` = ?,`isDeleted` = ?,`localImageUrl` = ?,`destinationId` = ?,`placeImageId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceImage placeImage) {
                // Indexes 1 to 8 are bound exactly as in the insertion binder above.
                long id = placeImage.getId();
                statement.bindLong(1, id);
                if (placeImage.getImageurl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, placeImage.getImageurl());
                }
                if (placeImage.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, placeImage.getTitle());
                }
                if (placeImage.getPlaceid() == null) {
                    statement.bindNull(4);
                } else {
                    long placeid = placeImage.getPlaceid().intValue();
                    statement.bindLong(4, placeid);
                }
                // Same 1/0/NULL encoding as the insert, so an update can also reset the flag to
                // NULL.
                Integer valueOf = placeImage.isDeleted() != null ? placeImage.isDeleted().booleanValue() ? 1 : 0 : null;
                if (valueOf == null) {
                    statement.bindNull(5);
                } else {
                    long deleted = valueOf.intValue();
                    statement.bindLong(5, deleted);
                }
                if (placeImage.getLocalImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, placeImage.getLocalImageUrl());
                }
                if (placeImage.getDestinationId() == null) {
                    statement.bindNull(7);
                } else {
                    long destinationId = placeImage.getDestinationId().intValue();
                    statement.bindLong(7, destinationId);
                }
                if (placeImage.getPlaceImageId() == null) {
                    statement.bindNull(8);
                } else {
                    long placeImageId = placeImage.getPlaceImageId().intValue();
                    statement.bindLong(8, placeImageId);
                }
                // WHERE `id` = ?
                long whereId = placeImage.getId();
                // Index 9 receives the same id as index 1, so the row is located and rewritten
                // under one unchanged key.
                statement.bindLong(9, whereId);
            }
        };
        this.__preparedStmtOfDeletePlaceImageByPlaceId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A NULL argument makes placeid=? evaluate to NULL for every row, so nothing is
                // deleted.
                return "DELETE from PlaceImage where placeid=?";
            }
        };
        this.__preparedStmtOfDeletePlaceImageByPlaceAndDestinationId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from PlaceImage where placeid=? and destinationId=?";
            }
        };
        this.__preparedStmtOfDeletePlaceImageByPlaceImgAndDestination = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order here is placeid, destinationId, imageurl. LIKE treats % and _
                // inside the given URL as wildcards and, by SQLite's default, ignores ASCII letter
                // case. Without wildcards, it acts as an equality test that is not case-sensitive
                // for ASCII.
                return "DELETE from PlaceImage where placeid=? and destinationId=? and imageurl like?";
            }
        };
        this.__preparedStmtOfDeletePlaceImageByDestinationId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from PlaceImage where destinationId=?";
            }
        };
    }

    @Override
    public long insertPlaceImage(final PlaceImage placeImage) {
        // Room's guard that throws if this blocking method is called inside a transaction opened
        // from a coroutine.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls back before the exception propagates.
        try {
            long id = this.__insertionAdapterOfPlaceImage.insertAndReturnId(placeImage);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAllPlaceImage(final List<PlaceImage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPlaceImage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updatePlaceImage(final PlaceImage placeImage) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPlaceImage.handle(placeImage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deletePlaceImageByPlaceId(final Integer placeId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePlaceImageByPlaceId.acquire();
        if (placeId == null) {
            _stmt.bindNull(1);
        } else {
            long placeIdValue = placeId.intValue();
            _stmt.bindLong(1, placeIdValue);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePlaceImageByPlaceId.release(_stmt);
        }
    }

    @Override
    public void deletePlaceImageByPlaceAndDestinationId(final Integer placeId, final Integer destinationId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePlaceImageByPlaceAndDestinationId.acquire();
        if (placeId == null) {
            _stmt.bindNull(1);
        } else {
            long placeIdValue = placeId.intValue();
            _stmt.bindLong(1, placeIdValue);
        }
        if (destinationId == null) {
            _stmt.bindNull(2);
        } else {
            long destinationIdValue = destinationId.intValue();
            _stmt.bindLong(2, destinationIdValue);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePlaceImageByPlaceAndDestinationId.release(_stmt);
        }
    }

    @Override
    public void deletePlaceImageByPlaceImgAndDestination(final Integer placeid, final String imageurl, final Integer destinationId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePlaceImageByPlaceImgAndDestination.acquire();
        if (placeid == null) {
            _stmt.bindNull(1);
        } else {
            long placeidValue = placeid.intValue();
            _stmt.bindLong(1, placeidValue);
        }
        // Index 2 is destinationId, as in the SQL text, not the second Java parameter.
        if (destinationId == null) {
            _stmt.bindNull(2);
        } else {
            long destinationIdValue = destinationId.intValue();
            _stmt.bindLong(2, destinationIdValue);
        }
        // Index 3 is the LIKE pattern; a null URL makes the LIKE evaluate to NULL, so nothing is
        // deleted.
        if (imageurl == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, imageurl);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePlaceImageByPlaceImgAndDestination.release(_stmt);
        }
    }

    @Override
    public void deletePlaceImageByDestinationId(final Integer destinationId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePlaceImageByDestinationId.acquire();
        if (destinationId == null) {
            _stmt.bindNull(1);
        } else {
            long destinationIdValue = destinationId.intValue();
            _stmt.bindLong(1, destinationIdValue);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePlaceImageByDestinationId.release(_stmt);
        }
    }

    @Override
    public List<PlaceImage> getAllPlaceImageByDestinationId(Integer destinationId) {
        Integer valueOf;
        Integer valueOf2;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * from PlaceImage where destinationId =");
        sb.append("?");
        // Takes a query object from Room's pool sized for one argument. It has to be released,
        // which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sb.toString(), 1);
        if (destinationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, destinationId.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly, with the cursor left uncopied and no cancellation signal.
        Cursor cursorQuery = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter.
            // getColumnIndexOrThrow throws if the table lacks one of these eight columns.
            int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
            int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
            int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
            int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
            int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
            int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
            // The list is presized with the row count, so adding rows does not trigger regrowth.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // id is read without an isNull check, so it is treated as always present; the
                // other integer columns below are checked first.
                int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                // getInt cannot express absence, so isNull is tested first; a NULL placeid becomes
                // a null Integer instead of a number.
                if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                }
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                // Reverses the write encoding: 1 gives TRUE, 0 gives FALSE, any other non-zero
                // value such as 2 also gives TRUE, and NULL gives null.
                Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrowSafe7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                }
                // Constructor arguments follow the column order: id, imageurl, title, placeid,
                // isDeleted, localImageUrl, destinationId, placeImageId.
                arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf2, valueOf2));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is returned to the pool, on both normal and
            // exceptional exits.
            cursorQuery.close();
            _statement.release();
        }
    }

    @Override
    public List<PlaceImage> getAllPlaceImageByDestinationIdForImage(Integer destinationId) {
        Integer valueOf;
        Integer valueOf2;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * from PlaceImage where destinationId =");
        sb.append("?");
        // The parentheses matter: AND binds tighter than OR. Without them, any row from any
        // destination whose localImageUrl is '' would also be returned.
        sb.append(" and (imageurl is not null and imageurl <> '') and (localImageUrl is null or localImageUrl = '')");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sb.toString(), 1);
        if (destinationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, destinationId.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
            int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
            int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
            int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
            int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
            int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                }
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrowSafe7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                }
                arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf2, valueOf2));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            _statement.release();
        }
    }

    @Override
    public List<PlaceImage> getPlaceImageByFileUrl(Integer destinationId, Integer placeId, String fileUrl) {
        Integer valueOf;
        Integer valueOf2;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * from PlaceImage where destinationId =");
        sb.append("?");
        sb.append(" and placeid=");
        sb.append("?");
        sb.append(" and imageurl=");
        sb.append("?");
        sb.append(" and (localImageUrl is null or localImageUrl = '')");
        // Three arguments, bound as destinationId, placeId and fileUrl to match the placeholder
        // order in the text built above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sb.toString(), 3);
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
        if (fileUrl == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, fileUrl);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
            int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
            int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
            int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
            int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
            int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                }
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrowSafe7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                }
                arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf2, valueOf2));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            _statement.release();
        }
    }

    @Override
    public PlaceImage getPlaceImageById(Integer placeId, String imageUrl, Integer destinationId) {
        PlaceImage placeImage;
        Integer valueOf;
        Integer numValueOf;
        Integer valueOf2;
        StringBuilder sb = new StringBuilder();
        // SQLite column names ignore case, so placeId here refers to the same column read below as
        // placeid.
        sb.append("SELECT * from PlaceImage where placeId=");
        sb.append("?");
        // LIKE gives the URL the same wildcard and ASCII case rules as the matching delete
        // statement, so both find the same rows.
        sb.append(" and imageurl like");
        sb.append("?");
        sb.append(" and destinationId=");
        sb.append("?");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sb.toString(), 3);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        if (imageUrl == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, imageUrl);
        }
        if (destinationId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, destinationId.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
            int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
            int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
            int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
            int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
            int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
            // moveToFirst is false when there are no rows, which yields null. Any further matching
            // rows are ignored, and with no ORDER BY which row comes first is not fixed.
            if (cursorQuery.moveToFirst()) {
                int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                }
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                Boolean boolValueOf = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                if (cursorQuery.isNull(columnIndexOrThrowSafe7)) {
                    numValueOf = null;
                } else {
                    numValueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                }
                if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                }
                placeImage = new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf, valueOf2);
            } else {
                placeImage = null;
            }
            return placeImage;
        } finally {
            cursorQuery.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<PlaceImage>> getAllPlaceImageLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceImage", 0);
        // The table array tells the tracker which table to watch, so writes to other tables do not
        // re-run the query. The false argument means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"PlaceImage"}, false, new Callable<List<PlaceImage>>() {
            // call() may run many times, so the query is only released once this callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<PlaceImage> call() {
                Integer valueOf;
                Integer numValueOf;
                Integer valueOf2;
                // Only the cursor is closed in this callable's finally block; the shared query
                // stays bound for the next run.
                Cursor cursorQuery = DBUtil.query(PlaceImageDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
                    int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                    int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
                    int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
                    int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
                    int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
                    int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                        String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                        String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                        if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                        }
                        Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                        Boolean boolValueOf = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                        String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                        if (cursorQuery.isNull(columnIndexOrThrowSafe7)) {
                            numValueOf = null;
                        } else {
                            numValueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                        }
                        if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                        }
                        arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf, valueOf2));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        });
    }

    @Override
    public Object getAllPlaceImageByPlaceId(Integer placeId, Continuation<? super List<PlaceImage>> continuation) {
        // isDeleted=0 keeps only rows that store 0. Rows storing 1 are excluded, and so are rows
        // where isDeleted is NULL, because NULL=0 is not true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceImage where placeId=? and isDeleted=0", 1);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        // The query is bound before dispatch and released inside call, so each call of this method
        // runs it exactly once.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<PlaceImage>>() {
            @Override
            public List<PlaceImage> call() {
                Integer valueOf;
                Integer valueOf2;
                Cursor cursorQuery = DBUtil.query(PlaceImageDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
                    int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                    int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
                    int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
                    int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
                    int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
                    int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                        String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                        String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                        if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                        }
                        Integer numValueOf = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                        Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                        Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrowSafe7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                        if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                        }
                        arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCountPlaceImageByPlaceId(Integer placeId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from PlaceImage where placeId=?", 1);
        if (placeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, placeId.intValue());
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursorQuery = DBUtil.query(PlaceImageDao_Impl.this.__db, _statement, false, null);
                try {
                    // Index 0 is the only column the COUNT query produces.
                    return (!cursorQuery.moveToFirst() || cursorQuery.isNull(0)) ? null : Integer.valueOf(cursorQuery.getInt(0));
                } finally {
                    cursorQuery.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllDestinationDetailImage(Continuation<? super List<PlaceImage>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from PlaceImage", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<PlaceImage>>() {
            @Override
            public List<PlaceImage> call() {
                Integer valueOf;
                Integer numValueOf;
                Integer valueOf2;
                Cursor cursorQuery = DBUtil.query(PlaceImageDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrowSafe = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrowSafe2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageurl");
                    int columnIndexOrThrowSafe3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                    int columnIndexOrThrowSafe4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeid");
                    int columnIndexOrThrowSafe5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isDeleted");
                    int columnIndexOrThrowSafe6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localImageUrl");
                    int columnIndexOrThrowSafe7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationId");
                    int columnIndexOrThrowSafe8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "placeImageId");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndexOrThrowSafe);
                        String string = cursorQuery.getString(columnIndexOrThrowSafe2);
                        String string2 = cursorQuery.getString(columnIndexOrThrowSafe3);
                        if (cursorQuery.isNull(columnIndexOrThrowSafe4)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe4));
                        }
                        // Same 1/0/NULL to Boolean mapping as in the other readers, so the three
                        // flag states survive the round trip.
                        Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrowSafe5) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe5));
                        Boolean boolValueOf = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                        String string3 = cursorQuery.getString(columnIndexOrThrowSafe6);
                        if (cursorQuery.isNull(columnIndexOrThrowSafe7)) {
                            numValueOf = null;
                        } else {
                            numValueOf = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe7));
                        }
                        if (cursorQuery.isNull(columnIndexOrThrowSafe8)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrowSafe8));
                        }
                        arrayList.add(new PlaceImage(i, string, string2, valueOf, boolValueOf, string3, numValueOf, valueOf2));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
