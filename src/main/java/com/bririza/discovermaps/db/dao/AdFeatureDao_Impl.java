/*
 * Implements AdFeatureDao on Room. The constructor prepares an insert adapter, a delete adapter,
 * an update adapter and two reusable delete statements, all against one database. Each method
 * binds its arguments, runs inside a transaction or over a query cursor, and gives back what it
 * borrowed in a finally block. The three lookups share one row-to-AdFeature mapping, which turns
 * nullable integer columns into null Integers and the integer isDeleted column into a nullable
 * Boolean. Every method first asserts it is not inside a suspending transaction.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.AdFeature;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class AdFeatureDao_Impl implements AdFeatureDao {
    /**
     * The database every adapter and statement below is created against, and the one whose
     * transactions and queries the methods run.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so an entity whose key already exists overwrites that row.
     */
    private final EntityInsertionAdapter<AdFeature> __insertionAdapterOfAdFeature;

    private final EntityDeletionOrUpdateAdapter<AdFeature> __deletionAdapterOfAdFeature;

    private final EntityDeletionOrUpdateAdapter<AdFeature> __updateAdapterOfAdFeature;

    /**
     * Shared statements compile their SQL once; acquire hands the statement out and release
     * returns it for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAdFeatureByDestinationId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAdFeatureById;

    public AdFeatureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdFeature = new EntityInsertionAdapter<AdFeature>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the database; any
                // other id is written as given and replaces a row with that key.
                return "INSERT OR REPLACE INTO `AdFeature` (`id`,`destinationId`,`retailerId`,`toDate`,`fromDate`,`boosterId`,`isDeleted`,`advertisementId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdFeature entity) {
                // Positions follow the column list in createQuery, from 1 for id to 8 for
                // advertisementId; a null field binds SQL NULL instead of a value.
                long _tmpId = entity.getId();
                statement.bindLong(1, _tmpId);
                if (entity.getDestinationId() == null) {
                    statement.bindNull(2);
                } else {
                    long _tmp = entity.getDestinationId().intValue();
                    statement.bindLong(2, _tmp);
                }
                if (entity.getRetailerId() == null) {
                    statement.bindNull(3);
                } else {
                    long _tmp_1 = entity.getRetailerId().intValue();
                    statement.bindLong(3, _tmp_1);
                }
                if (entity.getToDate() == null) {
                    statement.bindNull(4);
                } else {
                    String _tmp_2 = entity.getToDate();
                    statement.bindString(4, _tmp_2);
                }
                if (entity.getFromDate() == null) {
                    statement.bindNull(5);
                } else {
                    String _tmp_3 = entity.getFromDate();
                    statement.bindString(5, _tmp_3);
                }
                if (entity.getBoosterId() == null) {
                    statement.bindNull(6);
                } else {
                    long _tmp_4 = entity.getBoosterId().intValue();
                    statement.bindLong(6, _tmp_4);
                }
                Integer _tmp_5 = null;
                // isDeleted is stored as an integer: true binds 1, false binds 0 and null binds
                // NULL.
                Boolean _tmp_5_1 = entity.isDeleted();
                if (_tmp_5_1 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmp_5_1 ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    long _tmp_6 = _tmp_5.intValue();
                    statement.bindLong(7, _tmp_6);
                }
                if (entity.getAdvertisementId() == null) {
                    statement.bindNull(8);
                } else {
                    long _tmp_7 = entity.getAdvertisementId().intValue();
                    statement.bindLong(8, _tmp_7);
                }
            }
        };
        this.__deletionAdapterOfAdFeature = new EntityDeletionOrUpdateAdapter<AdFeature>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed entity play no
                // part.
                return "DELETE FROM `AdFeature` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdFeature entity) {
                long _tmpId = entity.getId();
                statement.bindLong(1, _tmpId);
            }
        };
        this.__updateAdapterOfAdFeature = new EntityDeletionOrUpdateAdapter<AdFeature>(__db) {
            @Override
            public String createQuery() {
                // id appears twice: position 1 sets it and position 9 in the WHERE clause selects
                // the row, both from the same entity id, so an update never moves a row to another
                // id.
                return "UPDATE OR REPLACE `AdFeature` SET `id` = ?,`destinationId` = ?,`retailerId` = ?,`toDate` = ?,`fromDate` = ?,`boosterId` = ?,`isDeleted` = ?,`advertisementId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdFeature entity) {
                long _tmpId = entity.getId();
                statement.bindLong(1, _tmpId);
                if (entity.getDestinationId() == null) {
                    statement.bindNull(2);
                } else {
                    long _tmp = entity.getDestinationId().intValue();
                    statement.bindLong(2, _tmp);
                }
                if (entity.getRetailerId() == null) {
                    statement.bindNull(3);
                } else {
                    long _tmp_1 = entity.getRetailerId().intValue();
                    statement.bindLong(3, _tmp_1);
                }
                if (entity.getToDate() == null) {
                    statement.bindNull(4);
                } else {
                    String _tmp_2 = entity.getToDate();
                    statement.bindString(4, _tmp_2);
                }
                if (entity.getFromDate() == null) {
                    statement.bindNull(5);
                } else {
                    String _tmp_3 = entity.getFromDate();
                    statement.bindString(5, _tmp_3);
                }
                if (entity.getBoosterId() == null) {
                    statement.bindNull(6);
                } else {
                    long _tmp_4 = entity.getBoosterId().intValue();
                    statement.bindLong(6, _tmp_4);
                }
                Integer _tmp_5 = null;
                Boolean _tmp_5_1 = entity.isDeleted();
                if (_tmp_5_1 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _tmp_5_1 ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    long _tmp_6 = _tmp_5.intValue();
                    statement.bindLong(7, _tmp_6);
                }
                if (entity.getAdvertisementId() == null) {
                    statement.bindNull(8);
                } else {
                    long _tmp_7 = entity.getAdvertisementId().intValue();
                    statement.bindLong(8, _tmp_7);
                }
                // Binds the WHERE id; an unbound parameter would act as NULL in SQLite and match
                // no row.
                long _tmpId_1 = entity.getId();
                statement.bindLong(9, _tmpId_1);
            }
        };
        this.__preparedStmtOfDeleteAdFeatureByDestinationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from AdFeature where destinationId=?";
            }
        };
        this.__preparedStmtOfDeleteAdFeatureById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Delete from AdFeature where advertisementId=?";
            }
        };
    }

    @Override
    public void deleteAdFeature(final AdFeature adFeature) {
        // Throws if the calling thread is inside a suspending transaction; the check comes before
        // the blocking transaction opens.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle binds the entity's id and runs the DELETE; the affected-row count it returns
            // is dropped, so deleting a row that is not there raises no error.
            this.__deletionAdapterOfAdFeature.handle(adFeature);
            // Marking success before endTransaction is what commits; if handle throws, this is
            // skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void deleteAdFeatureByDestinationId(final Integer destinationId) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it is bound before the transaction opens and
        // returned in finally whatever happens.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAdFeatureByDestinationId.acquire();
        // A null destinationId binds NULL, and destinationId = NULL never matches, so nothing is
        // deleted.
        if (destinationId == null) {
            _stmt.bindNull(1);
        } else {
            long _tmp = destinationId.intValue();
            _stmt.bindLong(1, _tmp);
        }

        this.__db.beginTransaction();

        try {
            // Runs the bound DELETE; the number of removed rows it returns is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, so the statement goes back for reuse even when the
            // delete throws.
            this.__preparedStmtOfDeleteAdFeatureByDestinationId.release(_stmt);
        }

    }

    @Override
    public void deleteAdFeatureById(final Integer advertisementId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAdFeatureById.acquire();
        // As with the destination delete, a null advertisementId binds NULL and removes no rows.
        if (advertisementId == null) {
            _stmt.bindNull(1);
        } else {
            long _tmp = advertisementId.intValue();
            _stmt.bindLong(1, _tmp);
        }

        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAdFeatureById.release(_stmt);
        }

    }

    @Override
    public AdFeature getAdFeatureById(final Integer destinationId, final String fromDate, final String toDate, final Integer advertisementId, final Integer retailerId) {
        // Arguments arrive as destination, from, to, advertisement, retailer, but are bound in SQL
        // order: 1 destination, 2 retailer, 3 advertisement, 4 fromDate, 5 toDate.
        String sql = "Select * from AdFeature where destinationId=? and retailerId=? and advertisementId=? and fromDate like? and toDate like?";
        // Takes a pooled query object sized for five arguments; release in finally returns it to
        // the pool.
        RoomSQLiteQuery parameterizedQuery = RoomSQLiteQuery.acquire(sql, 5);
        if (destinationId == null) {
            parameterizedQuery.bindNull(1);
        } else {
            parameterizedQuery.bindLong(1, destinationId);
        }

        if (retailerId == null) {
            parameterizedQuery.bindNull(2);
        } else {
            parameterizedQuery.bindLong(2, retailerId);
        }

        if (advertisementId == null) {
            parameterizedQuery.bindNull(3);
        } else {
            parameterizedQuery.bindLong(3, advertisementId);
        }

        // Both dates are matched with LIKE, so % and _ in the passed value act as wildcards and a
        // null value matches nothing.
        if (fromDate == null) {
            parameterizedQuery.bindNull(4);
        } else {
            parameterizedQuery.bindString(4, fromDate);
        }

        if (toDate == null) {
            parameterizedQuery.bindNull(5);
        } else {
            parameterizedQuery.bindString(5, toDate);
        }

        this.__db.assertNotSuspendingTransaction();
        // false asks for no copied cursor and null supplies no cancellation signal; the cursor
        // stays open until the finally block closes it.
        Cursor _cursor = DBUtil.query(this.__db, parameterizedQuery, false, null);

        try {
            Cursor _cursor_1 = _cursor;
            // Columns are found by name, so a table missing any of them throws
            // IllegalArgumentException before any row is read.
            int _tmpId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
            int _tmpDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "destinationId");
            int _tmpRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "retailerId");
            int _tmpToDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "toDate");
            int _tmpFromDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "fromDate");
            int _tmpBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "boosterId");
            int _tmpIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isDeleted");
            int _tmpAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "advertisementId");
            AdFeature _result = null;
            // Only the first row is read: extra matches are ignored and no match leaves the result
            // null.
            if (_cursor_1.moveToFirst()) {
                int tmpId = _cursor_1.getInt(_tmpId);
                Integer tmpDestinationId = _cursor_1.isNull(_tmpDestinationId) ? null : _cursor_1.getInt(_tmpDestinationId);
                Integer tmpRetailerId = _cursor_1.isNull(_tmpRetailerId) ? null : _cursor_1.getInt(_tmpRetailerId);
                String tmpToDate = _cursor_1.getString(_tmpToDate);
                String tmpFromDate = _cursor_1.getString(_tmpFromDate);
                Integer tmpBoosterId = _cursor_1.isNull(_tmpBoosterId) ? null : _cursor_1.getInt(_tmpBoosterId);
                Integer tmp_1 = null;
                if (_cursor_1.isNull(_tmpIsDeleted)) {
                    tmp_1 = null;
                } else {
                    tmp_1 = _cursor_1.getInt(_tmpIsDeleted);
                }

                // Any non-zero stored value reads back as true, zero as false and NULL as null.
                Boolean tmpIsDeleted = tmp_1 == null ? null : tmp_1 != 0;
                Integer tmpAdvertisementId = _cursor_1.isNull(_tmpAdvertisementId) ? null : _cursor_1.getInt(_tmpAdvertisementId);
                _result = new AdFeature(tmpId, tmpDestinationId, tmpRetailerId, tmpToDate, tmpFromDate, tmpBoosterId, tmpIsDeleted, tmpAdvertisementId);
            }

            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally happens on both return and
            // exception.
            _cursor.close();
            parameterizedQuery.release();
        }

    }

    @Override
    public AdFeature getAdFeatureById(final Integer advertisementId) {
        String sql = "Select * from AdFeature where advertisementId=?";
        // Uses the same binding and mapping steps as the five-argument lookup, with one
        // placeholder for the advertisement id.
        RoomSQLiteQuery parameterizedQuery = RoomSQLiteQuery.acquire(sql, 1);
        if (advertisementId == null) {
            parameterizedQuery.bindNull(1);
        } else {
            parameterizedQuery.bindLong(1, advertisementId);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, parameterizedQuery, false, null);

        try {
            Cursor _cursor_1 = _cursor;
            int _tmpId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
            int _tmpDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "destinationId");
            int _tmpRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "retailerId");
            int _tmpToDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "toDate");
            int _tmpFromDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "fromDate");
            int _tmpBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "boosterId");
            int _tmpIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isDeleted");
            int _tmpAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "advertisementId");
            AdFeature _result = null;
            // If several rows share the advertisement id, only the first the database returns
            // becomes the result.
            if (_cursor_1.moveToFirst()) {
                int tmpId = _cursor_1.getInt(_tmpId);
                Integer tmpDestinationId = _cursor_1.isNull(_tmpDestinationId) ? null : _cursor_1.getInt(_tmpDestinationId);
                Integer tmpRetailerId = _cursor_1.isNull(_tmpRetailerId) ? null : _cursor_1.getInt(_tmpRetailerId);
                String tmpToDate = _cursor_1.getString(_tmpToDate);
                String tmpFromDate = _cursor_1.getString(_tmpFromDate);
                Integer tmpBoosterId = _cursor_1.isNull(_tmpBoosterId) ? null : _cursor_1.getInt(_tmpBoosterId);
                Integer tmp_1 = null;
                if (_cursor_1.isNull(_tmpIsDeleted)) {
                    tmp_1 = null;
                } else {
                    tmp_1 = _cursor_1.getInt(_tmpIsDeleted);
                }

                Boolean tmpIsDeleted = tmp_1 == null ? null : tmp_1 != 0;
                Integer tmpAdvertisementId = _cursor_1.isNull(_tmpAdvertisementId) ? null : _cursor_1.getInt(_tmpAdvertisementId);
                _result = new AdFeature(tmpId, tmpDestinationId, tmpRetailerId, tmpToDate, tmpFromDate, tmpBoosterId, tmpIsDeleted, tmpAdvertisementId);
            }

            return _result;
        } finally {
            _cursor.close();
            parameterizedQuery.release();
        }

    }

    @Override
    public AdFeature getAdFeatureById(final Integer advertisementId, final String date) {
        // The one date fills both placeholders, so a row matches only when toDate >= date and
        // fromDate <= date as text comparisons, and isDeleted equals '0'.
        String sql = "Select * from AdFeature where advertisementId=? and (toDate>=? and fromDate<=?) and isDeleted='0'";
        RoomSQLiteQuery parameterizedQuery = RoomSQLiteQuery.acquire(sql, 3);
        if (advertisementId == null) {
            parameterizedQuery.bindNull(1);
        } else {
            parameterizedQuery.bindLong(1, advertisementId);
        }

        // A null date binds NULL to both comparisons, which are then never true, so the method
        // returns null.
        if (date == null) {
            parameterizedQuery.bindNull(2);
        } else {
            parameterizedQuery.bindString(2, date);
        }

        if (date == null) {
            parameterizedQuery.bindNull(3);
        } else {
            parameterizedQuery.bindString(3, date);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, parameterizedQuery, false, null);

        try {
            Cursor _cursor_1 = _cursor;
            int _tmpId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
            int _tmpDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "destinationId");
            int _tmpRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "retailerId");
            int _tmpToDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "toDate");
            int _tmpFromDate = CursorUtil.getColumnIndexOrThrow(_cursor_1, "fromDate");
            int _tmpBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "boosterId");
            int _tmpIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isDeleted");
            int _tmpAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "advertisementId");
            AdFeature _result = null;
            // A row passing the date and deletion filters is mapped exactly as in the other
            // lookups.
            if (_cursor_1.moveToFirst()) {
                int tmpId = _cursor_1.getInt(_tmpId);
                Integer tmpDestinationId = _cursor_1.isNull(_tmpDestinationId) ? null : _cursor_1.getInt(_tmpDestinationId);
                Integer tmpRetailerId = _cursor_1.isNull(_tmpRetailerId) ? null : _cursor_1.getInt(_tmpRetailerId);
                String tmpToDate = _cursor_1.getString(_tmpToDate);
                String tmpFromDate = _cursor_1.getString(_tmpFromDate);
                Integer tmpBoosterId = _cursor_1.isNull(_tmpBoosterId) ? null : _cursor_1.getInt(_tmpBoosterId);
                Integer tmp_1 = null;
                if (_cursor_1.isNull(_tmpIsDeleted)) {
                    tmp_1 = null;
                } else {
                    tmp_1 = _cursor_1.getInt(_tmpIsDeleted);
                }

                Boolean tmpIsDeleted = tmp_1 == null ? null : tmp_1 != 0;
                Integer tmpAdvertisementId = _cursor_1.isNull(_tmpAdvertisementId) ? null : _cursor_1.getInt(_tmpAdvertisementId);
                _result = new AdFeature(tmpId, tmpDestinationId, tmpRetailerId, tmpToDate, tmpFromDate, tmpBoosterId, tmpIsDeleted, tmpAdvertisementId);
            }

            return _result;
        } finally {
            _cursor.close();
            parameterizedQuery.release();
        }

    }

    @Override
    public void insertAllAdFeatures(final ArrayList<AdFeature> adFeature) {
        // Performs the same suspending-transaction check as the other methods before opening the
        // insert transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // The whole list goes in within one transaction, so a failure partway leaves none of
            // it written; an empty list commits without changes.
            this.__insertionAdapterOfAdFeature.insert(adFeature);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void updateAdFeature(final AdFeature adFeature) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // Updates the row whose id equals the entity's id; when no row has it, nothing changes
            // and no error is raised.
            this.__updateAdapterOfAdFeature.handle(adFeature);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }
}
