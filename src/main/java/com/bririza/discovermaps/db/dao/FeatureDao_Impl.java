package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Feature;

import f1.EntityDeletionOrUpdateAdapter;
import f1.EntityInsertionAdapter;
import f1.RoomDatabase;
import f1.RoomSQLiteQuery;
import f1.SharedSQLiteStatement;

import h1.DBUtil;

import i1.SupportSQLiteStatement;

import j1.FrameworkSQLiteProgram;
import j1.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs in its own transaction and each read frees its cursor and query in finally. Id,
 * tourId, destinationId, placeId and boosterId are ints and are always bound; only the dates can
 * be NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDao_Impl implements FeatureDao {
  private final RoomDatabase database;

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
        // nullif turns an id of 0 into NULL, so 0 itself is never written as an id. Any other id
        // is kept, and OR REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `Feature` (`id`,`isDeleted`,`tourId`,`destinationId`,`placeId`,`boosterId`,`fromDate`,`toDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature entity) {
        ((FrameworkSQLiteProgram) statement).f.bindLong(1, entity.getId());
        // isDeleted is a plain boolean here, so it is always 1 or 0, never NULL.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        ((FrameworkSQLiteProgram) statement).f.bindLong(2, _tmp);
        ((FrameworkSQLiteProgram) statement).f.bindLong(3, entity.getTourId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(4, entity.getDestinationId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(5, entity.getPlaceId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(6, entity.getBoosterId());
        if (entity.getFromDate() == null) {
          ((FrameworkSQLiteProgram) statement).f.bindNull(7);
        } else {
          ((FrameworkSQLiteProgram) statement).f.bindString(7, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          ((FrameworkSQLiteProgram) statement).f.bindNull(8);
        } else {
          ((FrameworkSQLiteProgram) statement).f.bindString(8, entity.getToDate());
        }
      }
    };
    this.updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(database) {
      @Override
      public String createQuery() {
        // Keyed on id, which is bound at slot 1 for SET and again at slot 9 for WHERE. An entity
        // whose id matches no row changes nothing.
        return "UPDATE OR REPLACE `Feature` SET `id` = ?,`isDeleted` = ?,`tourId` = ?,`destinationId` = ?,`placeId` = ?,`boosterId` = ?,`fromDate` = ?,`toDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature entity) {
        ((FrameworkSQLiteProgram) statement).f.bindLong(1, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        ((FrameworkSQLiteProgram) statement).f.bindLong(2, _tmp);
        ((FrameworkSQLiteProgram) statement).f.bindLong(3, entity.getTourId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(4, entity.getDestinationId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(5, entity.getPlaceId());
        ((FrameworkSQLiteProgram) statement).f.bindLong(6, entity.getBoosterId());
        if (entity.getFromDate() == null) {
          ((FrameworkSQLiteProgram) statement).f.bindNull(7);
        } else {
          ((FrameworkSQLiteProgram) statement).f.bindString(7, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          ((FrameworkSQLiteProgram) statement).f.bindNull(8);
        } else {
          ((FrameworkSQLiteProgram) statement).f.bindString(8, entity.getToDate());
        }
        ((FrameworkSQLiteProgram) statement).f.bindLong(9, entity.getId());
      }
    };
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
        // LIKE rather than =, so % or _ in a bound date acts as a wildcard and ASCII letters match
        // regardless of case. A NULL argument matches no row.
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

  // The whole list goes in as one transaction, so if any insert throws, none of them stay.
  @Override
  public void insertAllFeatures(final ArrayList<Feature> features) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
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
      FeatureDao_Impl.this.updateAdapterOfFeature.handle(feature);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Deletes the matching rows for every tour and every date range; only placeId and destinationId
  // are checked.
  @Override
  public void deleteFeatureByPlaceAndDestinationId(final Integer placeId, final Integer destinationId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFeatureByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, destinationId);
    }
    // Arguments are bound before the transaction opens. The shared statement is released in
    // finally even if the delete throws.
    this.database.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFeatureByPlaceAndDestinationId.release(_stmt);
    }
  }

  // Removes only rows where all five values match. Because the dates use LIKE, a pattern value can
  // remove several rows at once.
  @Override
  public void deleteFeatureByPlaceDestinationTourFromDateAndToDate(final Integer placeId,
      final Integer destinationId, final Integer tourId, final String fromDate,
      final String toDate) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFeatureByPlaceDestinationTourFromDateAndToDate.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (tourId == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, tourId);
    }
    _argIndex = 4;
    if (fromDate == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindString(_argIndex, fromDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindString(_argIndex, toDate);
    }
    this.database.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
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
      ((FrameworkSQLiteProgram) _stmt).f.bindNull(_argIndex);
    } else {
      ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, destinationId);
    }
    this.database.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFeatureByDestinationId.release(_stmt);
    }
  }

  // tourId is a primitive int, so there is no null branch and a value is always bound.
  @Override
  public void deleteTourFeatureByTourId(final int tourId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteTourFeatureByTourId.acquire();
    int _argIndex = 1;
    ((FrameworkSQLiteProgram) _stmt).f.bindLong(_argIndex, tourId);
    this.database.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteTourFeatureByTourId.release(_stmt);
    }
  }

  // Returns null when nothing matches, which includes any null argument, since NULL never compares
  // equal.
  @Override
  public Feature getFeatureById(final Integer placeId, final Integer destinationId,
      final Integer tourId, final String fromDate, final String toDate) {
    final String _sql = "Select * from Feature where placeId=? and destinationId=? and tourId=? and fromDate like? and toDate like?";
    // Five bind slots, one for each "?" in the SQL, bound in the same order as the arguments.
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
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.b_2.j(_cursor, "id");
      final int _cursorIndexOfIsDeleted = f.b_2.j(_cursor, "isDeleted");
      final int _cursorIndexOfTourId = f.b_2.j(_cursor, "tourId");
      final int _cursorIndexOfDestinationId = f.b_2.j(_cursor, "destinationId");
      final int _cursorIndexOfPlaceId = f.b_2.j(_cursor, "placeId");
      final int _cursorIndexOfBoosterId = f.b_2.j(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = f.b_2.j(_cursor, "fromDate");
      final int _cursorIndexOfToDate = f.b_2.j(_cursor, "toDate");
      final Feature _result;
      // Only the first matching row is read; others are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true.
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

  // Returns an empty list, not null, when the tour has no rows.
  @Override
  public List<Feature> getAllFeaturesByTourId(final int tourId) {
    final String _sql = "Select * from Feature where tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.b_2.j(_cursor, "id");
      final int _cursorIndexOfIsDeleted = f.b_2.j(_cursor, "isDeleted");
      final int _cursorIndexOfTourId = f.b_2.j(_cursor, "tourId");
      final int _cursorIndexOfDestinationId = f.b_2.j(_cursor, "destinationId");
      final int _cursorIndexOfPlaceId = f.b_2.j(_cursor, "placeId");
      final int _cursorIndexOfBoosterId = f.b_2.j(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = f.b_2.j(_cursor, "fromDate");
      final int _cursorIndexOfToDate = f.b_2.j(_cursor, "toDate");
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
      _cursor.close();
      _statement.release();
    }
  }
}
