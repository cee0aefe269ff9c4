/*
 * Stores and reads the rows of analytics_location_table through Room. Each write is a suspend
 * call: CoroutinesRoom.execute runs a Callable that opens its own transaction, and Unit comes back
 * through the Continuation. The delete and the change feed take the same millisecond cutoff on
 * action_date_ms. The feed returns the rows after the cutoff and the delete removes the rows at or
 * before it, so the two split the table at one value. readAll turns a cursor into entities for
 * both reads and keeps NULL columns as null.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.LocationAnalytics;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for analytics_location_table, written like AnalyticsDao_Impl: writes run
 * through CoroutinesRoom, the change feed is a LiveData ordered newest first by action_date_ms.
 */
public final class LocationAnalyticsDao_Impl implements LocationAnalyticsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert; its bind fills the seven
   * placeholders in the column order of the INSERT.
   */
  private final EntityInsertionAdapter<LocationAnalytics> __insertionAdapterOfLocationAnalytics;

  /**
   * One statement is shared across calls. Each delete acquires it and must release it, which the
   * finally block does even when the update throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationAnalyticsList;

  public LocationAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationAnalytics = new EntityInsertionAdapter<LocationAnalytics>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `analytics_location_table` (`id`,`horizontal_accuracy`,`latitude`,`longitude`,`arrival_time`,`departure_time`,`action_date_ms`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LocationAnalytics entity) {
        // A null id goes in as NULL. A non-null id that already exists makes INSERT OR REPLACE
        // replace that whole row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Accuracy is bound here with bindDouble, and readAll reads it back as a Float with
        // getFloat.
        if (entity.getHorizontalAccuracy() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getHorizontalAccuracy());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getArrivalTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArrivalTime());
        }
        if (entity.getDepartureTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDepartureTime());
        }
        if (entity.getDatetimeMillisecond() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDatetimeMillisecond());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationAnalyticsList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same cutoff rule as analytics_table: rows at or before the given time are the sent ones.
        final String _query = "DELETE from analytics_location_table WHERE action_date_ms <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocationAnalytics(final LocationAnalytics locationAnalytics,
      final Continuation<? super Unit> continuation) {
    // The caller suspends until the Callable finishes. The Callable's own transaction commits the
    // row only if insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationAnalytics.insert(locationAnalytics);
          // This is reached only after the insert returned, so an exception skips it and
          // endTransaction rolls the row back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationAnalyticsList(final long id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationAnalyticsList.acquire();
        int _argIndex = 1;
        // The long is the cutoff. With 1000, rows at 900 and 1000 are deleted and a row at 1001
        // stays; rows whose action_date_ms is NULL never satisfy the comparison and also stay.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the shared statement goes back whether or not the
          // delete succeeded.
          __preparedStmtOfDeleteLocationAnalyticsList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<LocationAnalytics>> getLocationAnalyticsDBChange(final long destinationId) {
    // The table has no destination column: the value is the time cutoff, as in analytics_table.
    final String _sql = "SELECT * from analytics_location_table WHERE action_date_ms > ? ORDER BY action_date_ms DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Cutoff example: with 1000, rows at 1001 and 1500 come back as 1500 then 1001. Rows at or
    // below 1000 and rows with NULL times are left out.
    _statement.bindLong(_argIndex, destinationId);
    // The LiveData reruns the Callable whenever analytics_location_table is invalidated, so
    // observers get a fresh list after each insert or delete. false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"analytics_location_table"}, false, new Callable<List<LocationAnalytics>>() {
      @Override
      public List<LocationAnalytics> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every rerun reuses the bound statement, so it is released only when the Callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getLocationAnalyticsList(final Continuation<? super List<LocationAnalytics>> continuation) {
    final String _sql = "SELECT * from analytics_location_table";
    // No WHERE or ORDER BY: every row comes back, in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<LocationAnalytics>>() {
      @Override
      public List<LocationAnalytics> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement runs once, so it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  private static List<LocationAnalytics> readAll(final Cursor _cursor) {
    // Column positions are looked up once by name before the loop; a missing column throws instead
    // of reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontal_accuracy");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
    final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
    final int _cursorIndexOfDatetimeMillisecond = CursorUtil.getColumnIndexOrThrow(_cursor, "action_date_ms");
    // Sized from the row count; an empty result gives an empty list, never null.
    final List<LocationAnalytics> _result = new ArrayList<LocationAnalytics>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // isNull is checked first so that a NULL column stays null in the entity instead of becoming
      // a number.
      final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
      final Float _tmpHorizontalAccuracy = _cursor.isNull(_cursorIndexOfHorizontalAccuracy) ? null : _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
      final Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
      final Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
      // The value is taken as getString returns it, with no isNull check.
      final String _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
      final String _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
      final Long _tmpDatetimeMillisecond = _cursor.isNull(_cursorIndexOfDatetimeMillisecond) ? null : _cursor.getLong(_cursorIndexOfDatetimeMillisecond);
      _result.add(new LocationAnalytics(_tmpId,_tmpHorizontalAccuracy,_tmpLatitude,_tmpLongitude,_tmpArrivalTime,_tmpDepartureTime,_tmpDatetimeMillisecond));
    }
    return _result;
  }
}
