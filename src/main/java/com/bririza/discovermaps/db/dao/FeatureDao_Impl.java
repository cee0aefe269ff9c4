/*
 * Provides the Room-backed storage for Feature rows, which link a tour, destination, place and
 * booster to a from/to date range. Bulk insert and update go through entity adapters. The four
 * deletes each reuse one pooled SharedSQLiteStatement that is acquired, bound, run in a
 * transaction and released. The two reads build RoomSQLiteQuery objects and map every column of
 * the cursor into the Feature constructor. Each write commits only after setTransactionSuccessful,
 * so an exception rolls it back. All id-style columns are bound as longs without null checks, and
 * only the date strings may be NULL.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Feature;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.List;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDao_Impl implements FeatureDao {
  private final RoomDatabase database;

  // Inserts with OR REPLACE, so a row that clashes on a unique key is replaced rather than
  // rejected.
  private final EntityInsertionAdapter<Feature> insertionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> updateAdapterOfFeature;

  private final SharedSQLiteStatement preparedStmtOfDeleteFeatureByPlaceAndDestinationId;

  private final SharedSQLiteStatement preparedStmtOfDeleteFeatureByPlaceDestinationTourFromDateAndToDate;

  private final SharedSQLiteStatement preparedStmtOfDeleteFeatureByDestinationId;

  private final SharedSQLiteStatement preparedStmtOfDeleteTourFeatureByTourId;

  public FeatureDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0; if id is the table's integer primary
        // key, SQLite then picks a fresh key, so new Features can be built with id 0.
        return "INSERT OR REPLACE INTO `Feature` (`id`,`isDeleted`,`tourId`,`destinationId`,`placeId`,`boosterId`,`fromDate`,`toDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature entity) {
        // These fields are bound with no null branch, and isDeleted maps only to 1 or 0.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getTourId());
        statement.bindLong(4, entity.getDestinationId());
        statement.bindLong(5, entity.getPlaceId());
        statement.bindLong(6, entity.getBoosterId());
        if (entity.getFromDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getToDate());
        }
      }
    };
    this.updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on id, bound again at position 9, so updateFeature needs the
        // row's current id.
        return "UPDATE OR REPLACE `Feature` SET `id` = ?,`isDeleted` = ?,`tourId` = ?,`destinationId` = ?,`placeId` = ?,`boosterId` = ?,`fromDate` = ?,`toDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getTourId());
        statement.bindLong(4, entity.getDestinationId());
        statement.bindLong(5, entity.getPlaceId());
        statement.bindLong(6, entity.getBoosterId());
        if (entity.getFromDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getToDate());
        }
        // The same id is bound as the WHERE key; an id that matches no row leaves the table
        // unchanged.
        statement.bindLong(9, entity.getId());
      }
    };
    // Each of the four delete statements is compiled once and reused; the delete methods acquire
    // it, bind it and then release it.
    this.preparedStmtOfDeleteFeatureByPlaceAndDestinationId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Feature where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteFeatureByPlaceDestinationTourFromDateAndToDate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The dates are compared with LIKE, not =. With no % or _ in the bound text this behaves
        // as an exact match, except that SQLite's default LIKE ignores case for ASCII letters. A %
        // or _ inside the value acts as a wildcard.
        final String _query = "Delete from Feature where placeId=? and destinationId=? and tourId=? and fromDate like? and toDate like?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteFeatureByDestinationId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Feature where destinationId=?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteTourFeatureByTourId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Feature where tourId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllFeatures(final ArrayList<Feature> features) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Every feature in the list is written in one transaction, so if any insert fails the whole
      // batch is rolled back.
      FeatureDao_Impl.this.insertionAdapterOfFeature.insert(features);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateFeature(final Feature feature) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle runs one UPDATE keyed on the feature's id inside its own transaction.
      FeatureDao_Impl.this.updateAdapterOfFeature.handle(feature);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteFeatureByPlaceAndDestinationId(final Integer placeId, final Integer destinationId) {
    this.database.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and is returned to the pool in the
    // finally block.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFeatureByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    // A null placeId binds NULL, and placeId=NULL is never true, so the call deletes nothing.
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    // The index follows the order of the placeholders in the query: placeId first, then
    // destinationId.
    _argIndex = 2;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFeatureByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteFeatureByPlaceDestinationTourFromDateAndToDate(final Integer placeId,
      final Integer destinationId, final Integer tourId, final String fromDate,
      final String toDate) {
    this.database.assertNotSuspendingTransaction();
    // Five placeholders are bound in query order: placeId, destinationId, tourId, fromDate,
    // toDate.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFeatureByPlaceDestinationTourFromDateAndToDate.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (tourId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tourId);
    }
    _argIndex = 4;
    // A null date binds NULL; LIKE NULL is never true, so no row is deleted.
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, toDate);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFeatureByPlaceDestinationTourFromDateAndToDate.release(_stmt);
    }
  }

  @Override
  public void deleteFeatureByDestinationId(final Integer destinationId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFeatureByDestinationId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    this.database.beginTransaction();
    try {
      // Removes every Feature with this destinationId, whatever its place, tour or dates.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFeatureByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteTourFeatureByTourId(final int tourId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteTourFeatureByTourId.acquire();
    int _argIndex = 1;
    // tourId is a primitive int here, so there is no null branch and value 0 is matched literally.
    _stmt.bindLong(_argIndex, tourId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteTourFeatureByTourId.release(_stmt);
    }
  }

  @Override
  public Feature getFeatureById(final Integer placeId, final Integer destinationId,
      final Integer tourId, final String fromDate, final String toDate) {
    final String _sql = "Select * from Feature where placeId=? and destinationId=? and tourId=? and fromDate like? and toDate like?";
    // The query is acquired with five argument slots, matching the five placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    _argIndex = 4;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    this.database.assertNotSuspendingTransaction();
    // The cursor must be closed and the query released in the finally block below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final Feature _result;
      // Only the first matching row is mapped; further matches are ignored, and when nothing
      // matches the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value, such as 1, reads back as true.
        _tmpIsDeleted = _tmp != 0;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpBoosterId;
        _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
          // The arguments follow the constructor's order, which differs from the SELECT column
          // order, so each value is picked by its looked-up index.
          _result = new Feature(_tmpId,_tmpIsDeleted,_tmpTourId,_tmpDestinationId,_tmpPlaceId,_tmpBoosterId,_tmpFromDate,_tmpToDate);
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
  public List<Feature> getAllFeaturesByTourId(final int tourId) {
    final String _sql = "Select * from Feature where tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      // The list is sized from getCount; a tour with no features gives an empty list.
      final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feature _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpBoosterId;
        _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
          _item = new Feature(_tmpId,_tmpIsDeleted,_tmpTourId,_tmpDestinationId,_tmpPlaceId,_tmpBoosterId,_tmpFromDate,_tmpToDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
