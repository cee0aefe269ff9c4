/*
 * Stores, updates, deletes and reads OfferFeatureEntity rows in a Room database, using SQL
 * statements that the constructor sets up once. Every write runs its statement inside a
 * transaction that commits only when setTransactionSuccessful is reached. The insert and update
 * adapters and the three delete statements are shared by all calls on this instance. A read
 * instead takes a pooled RoomSQLiteQuery for each call and gives it back when it closes the
 * cursor. Nullable arguments are bound as SQL NULL, and rows are rebuilt into entities column by
 * column, with the integer isDeleted column turned back into a Boolean.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.OfferFeatureEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OfferFeatureDao, and each method calls assertNotSuspendingTransaction on the database
 * before doing its query or write.
 */
public final class OfferFeatureDao_Impl implements OfferFeatureDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so an entity that clashes with an existing row on a unique key
   * takes that row's place instead of failing the insert.
   */
  private final EntityInsertionAdapter<OfferFeatureEntity> __insertionAdapterOfOfferFeatureEntity;

  private final EntityDeletionOrUpdateAdapter<OfferFeatureEntity> __updateAdapterOfOfferFeatureEntity;

  /**
   * The three delete statements are compiled lazily by SharedSQLiteStatement and reused. Each
   * caller must acquire one, bind it, execute it and then release it, so that a concurrent caller
   * gets its own statement instead of overwriting these bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureByDestinationIdAndOfferId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureByOfferId;

  public OfferFeatureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferFeatureEntity = new EntityInsertionAdapter<OfferFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OfferFeatureEntity` (`id`,`boosterId`,`fromDate`,`isDeleted`,`toDate`,`offerId`,`destinationId`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered 1 to 7 in the column order of the INSERT text, so adding a
      // column means changing both the query and every index here. A null field binds SQL NULL
      // instead of failing on unboxing.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OfferFeatureEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBoosterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBoosterId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromDate());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, which matches the read side, where any non-zero value means true.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getToDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToDate());
        }
        if (entity.getOfferId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOfferId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDestinationId());
        }
      }
    };
    this.__updateAdapterOfOfferFeatureEntity = new EntityDeletionOrUpdateAdapter<OfferFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE lets the new values overwrite another row they would otherwise clash
        // with on a unique column.
        return "UPDATE OR REPLACE `OfferFeatureEntity` SET `id` = ?,`boosterId` = ?,`fromDate` = ?,`isDeleted` = ?,`toDate` = ?,`offerId` = ?,`destinationId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OfferFeatureEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBoosterId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBoosterId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromDate());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getToDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToDate());
        }
        if (entity.getOfferId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOfferId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDestinationId());
        }
        // Parameter 8 repeats id for the WHERE clause. With a null id, `id = NULL` is never true,
        // so no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteFeatureByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OfferFeatureEntity where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureByDestinationIdAndOfferId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OfferFeatureEntity where destinationId=? and offerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureByOfferId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OfferFeatureEntity where offerId=?";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction. If any row fails, endTransaction runs without
   * setTransactionSuccessful and the entire batch is rolled back.
   */
  @Override
  public void insertAllFeatures(final ArrayList<OfferFeatureEntity> offerFeatureEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferFeatureEntity.insert(offerFeatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeatures(final OfferFeatureEntity offerFeatureEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferFeatureEntity.insert(offerFeatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, and that number is dropped here, so an entity whose
   * id matches no row changes nothing and raises no error.
   */
  @Override
  public void updateFeature(final OfferFeatureEntity offerFeatureEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOfferFeatureEntity.handle(offerFeatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null destinationId makes the WHERE clause compare against NULL, so no rows are deleted.
   */
  @Override
  public void deleteFeatureByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureByDestinationId.acquire();
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    // Binding happens before the transaction begins. In finally, endTransaction comes first and
    // then release, so the shared statement is returned even when execute throws.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureByDestinationId.release(_stmt);
    }
  }

  /**
   * Only rows that match both ids are deleted. If either id is null, nothing is deleted.
   */
  @Override
  public void deleteFeatureByDestinationIdAndOfferId(final Integer destinationId,
      final Integer offerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureByDestinationIdAndOfferId.acquire();
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    if (offerId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, offerId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureByDestinationIdAndOfferId.release(_stmt);
    }
  }

  @Override
  public void deleteFeatureByOfferId(final Integer offerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureByOfferId.acquire();
    if (offerId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, offerId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureByOfferId.release(_stmt);
    }
  }

  /**
   * Takes a primitive int, so it cannot look up rows whose offerId is NULL. The list is presized
   * to the cursor's row count, and it is empty rather than null when no row matches.
   */
  @Override
  public List<OfferFeatureEntity> getAllFeaturesByOfferId(final int offerId) {
    final String _sql = "Select * from OfferFeatureEntity where offerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfBoosterId = Utils.getColumnIndexOrThrowSafe(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = Utils.getColumnIndexOrThrowSafe(_cursor, "fromDate");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfToDate = Utils.getColumnIndexOrThrowSafe(_cursor, "toDate");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final ArrayList<OfferFeatureEntity> _result = new ArrayList<OfferFeatureEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferFeatureEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBoosterId;
        if (_cursor.isNull(_cursorIndexOfBoosterId)) {
          _tmpBoosterId = null;
        } else {
          _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
        }
        final String _tmpFromDate;
        // The date columns are read without an isNull check, because an Android cursor's getString
        // returns null for a NULL column.
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Any non-zero stored value reads as true: for example 1 and 5 both give true, 0 gives
        // false and NULL gives null.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        _item = new OfferFeatureEntity(_tmpId,_tmpBoosterId,_tmpFromDate,_tmpIsDeleted,_tmpToDate,_tmpOfferId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so the pooled statement is
      // returned even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * fromDate and toDate are matched with LIKE, so % and _ inside them act as wildcards and ASCII
   * letters match regardless of case. A null date binds NULL, which matches no row and makes the
   * method return null. Only the first matching row is read, even when several rows match.
   */
  @Override
  public OfferFeatureEntity getFeatureById(final Integer offerId, final Integer DestinationId,
      final String fromDate, final String toDate) {
    final String _sql = "Select * from OfferFeatureEntity where destinationId=? and offerId=? and fromDate like? and toDate like?";
    // The query comes from a shared pool and is sized for four arguments, and the release in
    // finally returns it to that pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offerId);
    }
    _argIndex = 2;
    if (DestinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, DestinationId);
    }
    _argIndex = 3;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 4;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfBoosterId = Utils.getColumnIndexOrThrowSafe(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = Utils.getColumnIndexOrThrowSafe(_cursor, "fromDate");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfToDate = Utils.getColumnIndexOrThrowSafe(_cursor, "toDate");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final OfferFeatureEntity _result;
      // moveToFirst is false for an empty result, which gives a null result instead of an
      // exception.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBoosterId;
        if (_cursor.isNull(_cursorIndexOfBoosterId)) {
          _tmpBoosterId = null;
        } else {
          _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
        }
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        _result = new OfferFeatureEntity(_tmpId,_tmpBoosterId,_tmpFromDate,_tmpIsDeleted,_tmpToDate,_tmpOfferId,_tmpDestinationId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
