/*
 * Stores and reads RetailerAugmentedLogoEntity rows through Room. Each write opens its own
 * transaction on the shared RoomDatabase, binds entity fields into a prepared statement, and
 * commits only if that statement returns without throwing. The constructor compiles the statements
 * once: an insert adapter, delete and update adapters keyed by id, and three shared deletes
 * filtered by destination. The methods reuse these statements. Reads take a pooled query, bind
 * each nullable Integer argument as NULL or long, and map each cursor row back to an entity by
 * column name. The LiveData read reruns its query whenever the table changes, so its statement has
 * to outlive the call that created it.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.RetailerAugmentedLogoEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailerAugmentedLogoDao_Impl implements RetailerAugmentedLogoDao {
  // Database that every adapter and statement below is bound to; its begin, commit and end calls
  // wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RetailerAugmentedLogoEntity> __insertionAdapterOfRetailerAugmentedLogoEntity;

  private final EntityDeletionOrUpdateAdapter<RetailerAugmentedLogoEntity> __deletionAdapterOfRetailerAugmentedLogoEntity;

  private final EntityDeletionOrUpdateAdapter<RetailerAugmentedLogoEntity> __updateAdapterOfRetailerAugmentedLogoEntity;

  // A shared statement compiles its delete once and hands it out through acquire. Each caller must
  // release it afterward so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId;

  public RetailerAugmentedLogoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetailerAugmentedLogoEntity = new EntityInsertionAdapter<RetailerAugmentedLogoEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAugmentedLogoEntity entity) {
        // Parameters follow the column order in createQuery: 1 id, 2 placeId, 3 retailerId, 4
        // destinationId, 5 augmentedLogoForAndroid. Absent nullable fields are bound as NULL
        // because unboxing a null Integer for bindLong would throw.
        statement.bindLong(1, entity.getId());
        if (entity.getPlaceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPlaceId());
        }
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDestinationId());
        }
        if (entity.getAugmentedLogoForAndroid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAugmentedLogoForAndroid());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert whose key clashes with an existing row replace that row, so
        // re-inserting id 7 overwrites row 7. nullif turns an id of 0 into NULL, which leaves the
        // key for the table to assign.
        return "INSERT OR REPLACE INTO `RetailerAugmentedLogoEntity` (`id`,`placeId`,`retailerId`,`destinationId`,`augmentedLogoForAndroid`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__deletionAdapterOfRetailerAugmentedLogoEntity = new EntityDeletionOrUpdateAdapter<RetailerAugmentedLogoEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAugmentedLogoEntity entity) {
        // Only the id is bound, so a delete matches on the key alone and ignores every other field
        // of the entity passed in.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RetailerAugmentedLogoEntity` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfRetailerAugmentedLogoEntity = new EntityDeletionOrUpdateAdapter<RetailerAugmentedLogoEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAugmentedLogoEntity entity) {
        // Binds the same five columns as the insert, then binds the id again at 6 for the WHERE
        // clause, so the row is located and rewritten under its current key.
        statement.bindLong(1, entity.getId());
        if (entity.getPlaceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPlaceId());
        }
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDestinationId());
        }
        if (entity.getAugmentedLogoForAndroid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAugmentedLogoForAndroid());
        }
        statement.bindLong(6, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `RetailerAugmentedLogoEntity` SET `id` = ?,`placeId` = ?,`retailerId` = ?,`destinationId` = ?,`augmentedLogoForAndroid` = ? WHERE `id` = ?";
      }
    };
    // The destinationId=? test in these three deletes uses SQL equality, so binding NULL matches
    // no row and the delete removes nothing.
    this.__preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE from RetailerAugmentedLogoEntity where destinationId=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE from RetailerAugmentedLogoEntity where destinationId=? and placeId=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE from RetailerAugmentedLogoEntity where destinationId=? and retailerId=?";
        return query;
      }
    };
  }

  @Override
  public long insertRetailerAugmentedLogoEntity(
      final RetailerAugmentedLogoEntity retailerAugmentedLogoEntity) {
    // This is Room's check that no suspending transaction is active on this thread before the
    // blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. Because of nullif, an entity passed
      // with id 0 gets back the key the table chose.
      long _result = __insertionAdapterOfRetailerAugmentedLogoEntity.insertAndReturnId(retailerAugmentedLogoEntity);
      // Marks the commit. If insertAndReturnId throws, this line is skipped and endTransaction in
      // the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllRetailerAugmentedLogoEntitys(
      final List<RetailerAugmentedLogoEntity> retailerAugmentedLogoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items share one transaction, so an exception on any item also undoes the items
      // already written. An empty list writes nothing.
      __insertionAdapterOfRetailerAugmentedLogoEntity.insert(retailerAugmentedLogoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRetailerAugmentedLogoEntity(
      final RetailerAugmentedLogoEntity retailerAugmentedLogoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded here. An entity whose id has no
      // stored row deletes nothing and raises no error.
      __deletionAdapterOfRetailerAugmentedLogoEntity.handle(retailerAugmentedLogoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRetailerAugmentedLogoEntity(
      final RetailerAugmentedLogoEntity retailerAugmentedLogoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an id with no stored row updates nothing without error, and the count from
      // handle is dropped.
      __updateAdapterOfRetailerAugmentedLogoEntity.handle(retailerAugmentedLogoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RetailerAugmentedLogoEntity> getRetailerAugmentedLogoEntityByDestinationID(
      final Integer destinationId) {
    final String _sql = "SELECT * from RetailerAugmentedLogoEntity where destinationId=?";
    // Takes a query object from Room's pool sized for one argument. The finally block releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destinationId is bound as NULL. Since NULL never equals anything in SQL, the result
    // is an empty list, not the rows whose destinationId is null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfAugmentedLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "augmentedLogoForAndroid");
      // The list is presized to the row count. With no matches that count is 0, so callers get an
      // empty list, never null.
      final List<RetailerAugmentedLogoEntity> _result = new ArrayList<RetailerAugmentedLogoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAugmentedLogoEntity _item;
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpPlaceId;
        // Nullable columns are tested with isNull first because getInt gives no way to tell a NULL
        // placeId from a stored 0.
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = (int) (_cursor.getInt(_cursorIndexOfRetailerId));
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpAugmentedLogoForAndroid;
        // getString already returns null for a NULL column, so the logo needs no isNull check.
        _tmpAugmentedLogoForAndroid = _cursor.getString(_cursorIndexOfAugmentedLogoForAndroid);
        _item = new RetailerAugmentedLogoEntity(_tmpId,_tmpPlaceId,_tmpRetailerId,_tmpDestinationId,_tmpAugmentedLogoForAndroid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to the pool, even when mapping a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RetailerAugmentedLogoEntity>> getRetailerAugmentedLogoEntityLiveData() {
    final String _sql = "SELECT * from RetailerAugmentedLogoEntity";
    // This statement is not released after one run, because every refresh of the LiveData below
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, the tracker reruns call() whenever a write touches
    // the named table and posts the new list. The false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RetailerAugmentedLogoEntity"}, false, new Callable<List<RetailerAugmentedLogoEntity>>() {
      @Override
      @NonNull
      public List<RetailerAugmentedLogoEntity> call() throws Exception {
        // Each run opens and closes only its own cursor; the statement stays bound for the next
        // refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfAugmentedLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "augmentedLogoForAndroid");
          final List<RetailerAugmentedLogoEntity> _result = new ArrayList<RetailerAugmentedLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RetailerAugmentedLogoEntity _item;
            final int _tmpId;
            _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
            }
            final Integer _tmpRetailerId;
            if (_cursor.isNull(_cursorIndexOfRetailerId)) {
              _tmpRetailerId = null;
            } else {
              _tmpRetailerId = (int) (_cursor.getInt(_cursorIndexOfRetailerId));
            }
            final Integer _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
            }
            final String _tmpAugmentedLogoForAndroid;
            _tmpAugmentedLogoForAndroid = _cursor.getString(_cursorIndexOfAugmentedLogoForAndroid);
            _item = new RetailerAugmentedLogoEntity(_tmpId,_tmpPlaceId,_tmpRetailerId,_tmpDestinationId,_tmpAugmentedLogoForAndroid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to the pool only when this Callable is garbage collected,
        // because call() may run again after any later change to the table.
        _statement.release();
      }
    });
  }

  @Override
  public RetailerAugmentedLogoEntity getRetailerAugmentedLogoEntityById(final Integer destinationId,
      final Integer retailerId, final Integer placeId, final String logoForAndroid) {
    // LIKE treats % and _ in logoForAndroid as wildcards and, in SQLite by default, ignores ASCII
    // letter case. For example, 'logo_1' also matches 'LOGOx1'.
    final String _sql = "SELECT * from RetailerAugmentedLogoEntity where destinationId=? and retailerId=? and placeId=? and augmentedLogoForAndroid like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The four arguments are bound in SQL order. A null in any of them makes its comparison yield
    // NULL, so no row matches and the method returns null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, retailerId);
    }
    _argIndex = 3;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 4;
    if (logoForAndroid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logoForAndroid);
    }
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfAugmentedLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "augmentedLogoForAndroid");
      final RetailerAugmentedLogoEntity _result;
      // Only the first matching row is mapped and any further matches are ignored; with no match
      // the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = (int) (_cursor.getInt(_cursorIndexOfRetailerId));
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpAugmentedLogoForAndroid;
        _tmpAugmentedLogoForAndroid = _cursor.getString(_cursorIndexOfAugmentedLogoForAndroid);
        _result = new RetailerAugmentedLogoEntity(_tmpId,_tmpPlaceId,_tmpRetailerId,_tmpDestinationId,_tmpAugmentedLogoForAndroid);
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
  public void deleteRetailerAugmentedLogoEntityByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled delete is bound before the transaction starts. The release in finally
    // returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded; removing zero
      // rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId(
      final Integer destinationId, final Integer placeId) {
    __db.assertNotSuspendingTransaction();
    // Both conditions must hold, so only rows of that destination with that placeId are removed. A
    // null in either argument removes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId(
      final Integer destinationId, final Integer retailerId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the placeId variant, with retailerId as the second condition; a null
    // argument removes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, retailerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId.release(_stmt);
    }
  }
}
