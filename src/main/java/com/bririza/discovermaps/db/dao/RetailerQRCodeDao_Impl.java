/*
 * Stores and reads RetailerQRCode rows in a Room database, implementing the RetailerQRCodeDao
 * interface. The constructor prepares insert, delete and update adapters plus one shared
 * delete-by-destination statement. Each DAO method binds its arguments, runs its SQL and maps rows
 * back into RetailerQRCode objects. Every write runs in its own transaction, opened with
 * beginTransaction and closed by endTransaction in a finally block, so a throwing statement skips
 * setTransactionSuccessful and rolls back. Reads build a pooled RoomSQLiteQuery, open a cursor
 * through DBUtil.query, resolve column indexes by name once, and build one object per row. The
 * LiveData query reruns whenever Room's invalidation tracker reports a change to the
 * RetailerQRCode table.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.RetailerQRCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is bound to one RoomDatabase, and its adapters and shared statement are created
 * once and reused by every call on that instance.
 */
public final class RetailerQRCodeDao_Impl implements RetailerQRCodeDao {
    /**
     * Every public method except the LiveData one calls assertNotSuspendingTransaction on this
     * database before using it, so Room rejects calls made while a suspending transaction is open.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole rows with INSERT OR REPLACE, so an entity whose id already exists replaces the
     * stored row instead of failing with a constraint error.
     */
    private final EntityInsertionAdapter<RetailerQRCode> __insertionAdapterOfRetailerQRCode;

    /**
     * Deletes by primary key only; every field of the passed entity except the id is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<RetailerQRCode> __deletionAdapterOfRetailerQRCode;

    /**
     * Rewrites all nine columns of the row found by the entity's id. OR REPLACE means a conflict
     * on a unique constraint removes the conflicting row rather than aborting the update.
     */
    private final EntityDeletionOrUpdateAdapter<RetailerQRCode> __updateAdapterOfRetailerQRCode;

    /**
     * One DELETE statement reused across calls; each acquire must be matched by a release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerQRCodeByDestinationId;

    /**
     * Only builds the statement holders; no SQL runs here, and each adapter compiles its query
     * when it is first used.
     */
    public RetailerQRCodeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRetailerQRCode = new EntityInsertionAdapter<RetailerQRCode>(__db) {
            @Override
            protected @NonNull String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: an
                // entity with id 0 gets the next free id, while an entity with id 7 replaces row
                // 7.
                return "INSERT OR REPLACE INTO `RetailerQRCode` (`id`,`destinationId`,`retailerId`,`retailerName`,`qrCode`,`website`,`localQrCode`,`accountType`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statementHandle,
                                @Nullable final RetailerQRCode __entity) {
                // The primitive id is bound unconditionally, and placeholders 1 to 9 must stay in
                // the same order as the column list in the query.
                statementHandle.bindLong(1, __entity.getId());
                // Boxed fields are checked for null and bound as SQL NULL, because passing a null
                // Integer straight to bindLong would unbox it and throw NullPointerException.
                if (__entity.getDestinationId() == null) {
                    statementHandle.bindNull(2);
                } else {
                    statementHandle.bindLong(2, __entity.getDestinationId());
                }
                if (__entity.getRetailerId() == null) {
                    statementHandle.bindNull(3);
                } else {
                    statementHandle.bindLong(3, __entity.getRetailerId());
                }
                if (__entity.getRetailerName() == null) {
                    statementHandle.bindNull(4);
                } else {
                    statementHandle.bindString(4, __entity.getRetailerName());
                }
                if (__entity.getQrCode() == null) {
                    statementHandle.bindNull(5);
                } else {
                    statementHandle.bindString(5, __entity.getQrCode());
                }
                if (__entity.getWebsite() == null) {
                    statementHandle.bindNull(6);
                } else {
                    statementHandle.bindString(6, __entity.getWebsite());
                }
                if (__entity.getLocalQrCode() == null) {
                    statementHandle.bindNull(7);
                } else {
                    statementHandle.bindString(7, __entity.getLocalQrCode());
                }
                if (__entity.getAccountType() == null) {
                    statementHandle.bindNull(8);
                } else {
                    statementHandle.bindLong(8, __entity.getAccountType());
                }
                if (__entity.getStatus() == null) {
                    statementHandle.bindNull(9);
                } else {
                    statementHandle.bindLong(9, __entity.getStatus());
                }
            }
        };
        // Used by deleteRetailerQRCode through handle, which binds one entity and runs this
        // DELETE.
        this.__deletionAdapterOfRetailerQRCode = new EntityDeletionOrUpdateAdapter<RetailerQRCode>(__db) {
            @Override
            protected @NonNull String createQuery() {
                return "DELETE FROM `RetailerQRCode` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statementHandle,
                                @Nullable final RetailerQRCode __entity) {
                // A null entity would throw here, since getId is called without a check.
                statementHandle.bindLong(1, __entity.getId());
            }
        };
        // Used by updateRetailerQRCode; binding repeats the insert adapter's nine columns and adds
        // the key as a tenth parameter.
        this.__updateAdapterOfRetailerQRCode = new EntityDeletionOrUpdateAdapter<RetailerQRCode>(__db) {
            @Override
            protected @NonNull String createQuery() {
                // Ten placeholders: nine for the new column values and a tenth for the WHERE id.
                return "UPDATE OR REPLACE `RetailerQRCode` SET `id` = ?,`destinationId` = ?,`retailerId` = ?,`retailerName` = ?,`qrCode` = ?,`website` = ?,`localQrCode` = ?,`accountType` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statementHandle,
                                @Nullable final RetailerQRCode __entity) {
                statementHandle.bindLong(1, __entity.getId());
                if (__entity.getDestinationId() == null) {
                    statementHandle.bindNull(2);
                } else {
                    statementHandle.bindLong(2, __entity.getDestinationId());
                }
                if (__entity.getRetailerId() == null) {
                    statementHandle.bindNull(3);
                } else {
                    statementHandle.bindLong(3, __entity.getRetailerId());
                }
                if (__entity.getRetailerName() == null) {
                    statementHandle.bindNull(4);
                } else {
                    statementHandle.bindString(4, __entity.getRetailerName());
                }
                if (__entity.getQrCode() == null) {
                    statementHandle.bindNull(5);
                } else {
                    statementHandle.bindString(5, __entity.getQrCode());
                }
                if (__entity.getWebsite() == null) {
                    statementHandle.bindNull(6);
                } else {
                    statementHandle.bindString(6, __entity.getWebsite());
                }
                if (__entity.getLocalQrCode() == null) {
                    statementHandle.bindNull(7);
                } else {
                    statementHandle.bindString(7, __entity.getLocalQrCode());
                }
                if (__entity.getAccountType() == null) {
                    statementHandle.bindNull(8);
                } else {
                    statementHandle.bindLong(8, __entity.getAccountType());
                }
                if (__entity.getStatus() == null) {
                    statementHandle.bindNull(9);
                } else {
                    statementHandle.bindLong(9, __entity.getStatus());
                }
                // The WHERE clause reuses the same id as the SET, so this adapter never moves a
                // row to a new id; an id with no stored row leaves the table unchanged.
                statementHandle.bindLong(10, __entity.getId());
            }
        };
        this.__preparedStmtOfDeleteRetailerQRCodeByDestinationId = new SharedSQLiteStatement(__db) {
            @Override
            public @NonNull String createQuery() {
                // Removes every row of one destination. A null destinationId binds NULL, and since
                // destinationId = NULL is never true in SQL, nothing is deleted.
                final String _query = "DELETE from RetailerQRCode where destinationId=?";
                return _query;
            }
        };
    }

    /**
     * handle binds the entity's id into the DELETE and executes it; an id with no stored row
     * changes nothing and raises no error.
     */
    @Override
    public void deleteRetailerQRCode(final RetailerQRCode qrcode) {
        __db.assertNotSuspendingTransaction();
        // The transaction wraps the single delete so it follows the same commit and rollback path
        // as the other writes.
        __db.beginTransaction();
        try {
            __deletionAdapterOfRetailerQRCode.handle(qrcode);
            // Reached only if handle did not throw; without it, endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRetailerQRCodeByDestinationId(final Integer destinationId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction begins, and its release sits in
        // the finally so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerQRCodeByDestinationId.acquire();
        if (destinationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, destinationId);
        }
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, but that count is discarded, so callers cannot
            // tell zero deletions from many.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is not handed to another caller while
            // this transaction is still open.
            __preparedStmtOfDeleteRetailerQRCodeByDestinationId.release(_stmt);
        }
    }

    /**
     * Returns rows of one destination whose qrCode matches the url pattern and whose localQrCode
     * is null or empty. The url is used as a LIKE pattern as given, so callers add any % or _
     * wildcards; without them it must match the whole qrCode, ignoring ASCII case under SQLite's
     * default LIKE. A null destId or url binds NULL and yields an empty list.
     */
    @Override
    public List<RetailerQRCode> getQrCodeByFileUrl(final Integer destId, final String url) {
        final String _sql = "SELECT * from RetailerQRCode where destinationId=? and qrCode like? and (localQrCode is null or localQrCode = '')";
        // The 2 is the placeholder count. The query object comes from a shared pool and is
        // returned by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (destId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, destId);
        }
        _argIndex = 2;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, and no cancellation signal is
        // passed, so rows are read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // IllegalArgumentException instead of yielding -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfLocalQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQrCode");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // getCount pre-sizes the list. With no matching rows the loop never runs and an empty
            // list is returned, never null.
            final List<RetailerQRCode> _result = new ArrayList<RetailerQRCode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RetailerQRCode _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpDestinationId;
                // Nullable integer columns are checked with isNull first because getInt cannot
                // tell NULL from 0.
                if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                    _tmpDestinationId = null;
                } else {
                    _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                }
                final Integer _tmpRetailerId;
                if (_cursor.isNull(_cursorIndexOfRetailerId)) {
                    _tmpRetailerId = null;
                } else {
                    _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
                }
                final String _tmpRetailerName;
                // String columns need no isNull check, since getString returns null for a NULL
                // column.
                _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                final String _tmpQrCode;
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpLocalQrCode;
                _tmpLocalQrCode = _cursor.getString(_cursorIndexOfLocalQrCode);
                final Integer _tmpAccountType;
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                // The constructor arguments follow the table's column order, so a change to
                // RetailerQRCode's constructor must be mirrored here and in every other read
                // method.
                _item = new RetailerQRCode(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpRetailerName,_tmpQrCode,_tmpWebsite,_tmpLocalQrCode,_tmpAccountType,_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before its query goes back to the pool, so the pooled object is
            // never reused while its cursor is still open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of one destination in whatever order SQLite scans them, since the query
     * has no ORDER BY. A null destId returns an empty list.
     */
    @Override
    public List<RetailerQRCode> getRetailerQRCodeByDestinationID(final Integer destId) {
        final String _sql = "SELECT * from RetailerQRCode where destinationId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (destId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, destId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfLocalQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQrCode");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<RetailerQRCode> _result = new ArrayList<RetailerQRCode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RetailerQRCode _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpDestinationId;
                if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                    _tmpDestinationId = null;
                } else {
                    _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                }
                final Integer _tmpRetailerId;
                if (_cursor.isNull(_cursorIndexOfRetailerId)) {
                    _tmpRetailerId = null;
                } else {
                    _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
                }
                final String _tmpRetailerName;
                _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                final String _tmpQrCode;
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpLocalQrCode;
                _tmpLocalQrCode = _cursor.getString(_cursorIndexOfLocalQrCode);
                final Integer _tmpAccountType;
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item = new RetailerQRCode(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpRetailerName,_tmpQrCode,_tmpWebsite,_tmpLocalQrCode,_tmpAccountType,_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RetailerQRCode> getRetailerQRCodeByDestinationIDForImage(final Integer destId) {
        // Keeps rows that have a non-empty qrCode but no localQrCode yet: a row with qrCode
        // 'a.png' and localQrCode '' is returned, while a row with qrCode '' or a filled
        // localQrCode is skipped.
        final String _sql = "SELECT * from RetailerQRCode where destinationId=? and (qrCode is not null and qrCode <> '') and (localQrCode is null or localQrCode = '')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (destId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, destId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfLocalQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQrCode");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<RetailerQRCode> _result = new ArrayList<RetailerQRCode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RetailerQRCode _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpDestinationId;
                if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                    _tmpDestinationId = null;
                } else {
                    _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                }
                final Integer _tmpRetailerId;
                if (_cursor.isNull(_cursorIndexOfRetailerId)) {
                    _tmpRetailerId = null;
                } else {
                    _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
                }
                final String _tmpRetailerName;
                _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                final String _tmpQrCode;
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpLocalQrCode;
                _tmpLocalQrCode = _cursor.getString(_cursorIndexOfLocalQrCode);
                final Integer _tmpAccountType;
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item = new RetailerQRCode(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpRetailerName,_tmpQrCode,_tmpWebsite,_tmpLocalQrCode,_tmpAccountType,_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filters on destination, retailer and a qrCode LIKE pattern. When several rows match, only
     * the first row the cursor yields is mapped; when none match, the result is null.
     */
    @Override
    public RetailerQRCode getRetailerQRCodeById(final Integer destId, final Integer retId,
            final String qrcode) {
        final String _sql = "SELECT * from RetailerQRCode where destinationId=? and retailerId=? and qrCode like ?";
        // Three placeholders, bound in the order destId, retId, qrcode to match the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (destId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, destId);
        }
        _argIndex = 2;
        if (retId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, retId);
        }
        _argIndex = 3;
        if (qrcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, qrcode);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
            final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfLocalQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQrCode");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final RetailerQRCode _result;
            // moveToFirst returns false on an empty result, which selects the null branch instead
            // of reading a missing row.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpDestinationId;
                if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                    _tmpDestinationId = null;
                } else {
                    _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                }
                final Integer _tmpRetailerId;
                if (_cursor.isNull(_cursorIndexOfRetailerId)) {
                    _tmpRetailerId = null;
                } else {
                    _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
                }
                final String _tmpRetailerName;
                _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                final String _tmpQrCode;
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpLocalQrCode;
                _tmpLocalQrCode = _cursor.getString(_cursorIndexOfLocalQrCode);
                final Integer _tmpAccountType;
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result = new RetailerQRCode(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpRetailerName,_tmpQrCode,_tmpWebsite,_tmpLocalQrCode,_tmpAccountType,_tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the whole table as a list and re-emits after each write to RetailerQRCode. The query
     * is computed when the LiveData is observed, not when this method returns.
     */
    @Override
    public LiveData<List<RetailerQRCode>> getRetailerQRCodeLiveData() {
        final String _sql = "SELECT * from RetailerQRCode";
        // Acquired once and reused for every rerun of the callable below, so it cannot be released
        // after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false marks the query as not needing a transaction. The callable runs on Room's
        // background executor each time the table is invalidated while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[] {"RetailerQRCode"}, false, new Callable<List<RetailerQRCode>>() {
            @Override
            @Nullable
            public List<RetailerQRCode> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
                    final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
                    final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
                    final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    final int _cursorIndexOfLocalQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQrCode");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final List<RetailerQRCode> _result = new ArrayList<RetailerQRCode>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RetailerQRCode _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpDestinationId;
                        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                            _tmpDestinationId = null;
                        } else {
                            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                        }
                        final Integer _tmpRetailerId;
                        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
                            _tmpRetailerId = null;
                        } else {
                            _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
                        }
                        final String _tmpRetailerName;
                        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
                        final String _tmpQrCode;
                        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                        final String _tmpWebsite;
                        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        final String _tmpLocalQrCode;
                        _tmpLocalQrCode = _cursor.getString(_cursorIndexOfLocalQrCode);
                        final Integer _tmpAccountType;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmpAccountType = null;
                        } else {
                            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
                        }
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        _item = new RetailerQRCode(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpRetailerName,_tmpQrCode,_tmpWebsite,_tmpLocalQrCode,_tmpAccountType,_tmpStatus);
                        _result.add(_item);
                    }
                    // Each rerun builds a fresh list, so observers never receive a list that is
                    // later modified.
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement must stay alive for later
                    // reruns.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is returned only when the callable itself is garbage-collected,
                // which is the last point at which no rerun can need it.
                _statement.release();
            }
        });
    }

    /**
     * Every row goes in within one transaction, so if any insert throws, none of the list is kept;
     * an empty list commits an empty transaction.
     */
    @Override
    public void insertAllRetailerQRCodes(final List<RetailerQRCode> qrCodes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRetailerQRCode.insert(qrCodes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertRetailerQRCode(final RetailerQRCode qrcode) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the inserted or replacing row; for an entity with id 0 this is
            // the id SQLite just assigned.
            final long _result = __insertionAdapterOfRetailerQRCode.insertAndReturnId(qrcode);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Matches the stored row by the entity's id; an id with no stored row updates nothing and
     * reports no error.
     */
    @Override
    public void updateRetailerQRCode(final RetailerQRCode qrcode) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity and returns the affected-row count, which
            // is not passed back to the caller.
            __updateAdapterOfRetailerQRCode.handle(qrcode);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
