/*
 * Implements AnalyticsDao over analytics_table with Room. Insert and delete run through
 * CoroutinesRoom.execute with its transaction flag set, and each also wraps its statement in an
 * explicit transaction. getAnalyticsList reads every row the same way but without that flag.
 * getAnalyticsDBChange instead builds a LiveData from the invalidation tracker that reruns its
 * query whenever analytics_table changes. Both reads map rows alike and keep NULL columns as null.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Analytics;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  /**
   * Used only by insertAnalytics.
   */
  private final EntityInsertionAdapter<Analytics> __insertionAdapterOfAnalytics;

  /**
   * Shared by every deleteAnalyticsList call; it is acquired and released inside each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnalyticsList;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalytics = new EntityInsertionAdapter<Analytics>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is nullable and binds NULL when absent; no nullif is applied
        // here. INSERT OR REPLACE overwrites a row that has the same key.
        return "INSERT OR REPLACE INTO `analytics_table` (`id`,`engagement_id`,`action_id`,`action_date`,`place_id`,`action_date_ms`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Analytics entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEngagementId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEngagementId());
        }
        if (entity.getActionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActionId());
        }
        if (entity.getActionDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActionDate());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPlaceId());
        }
        if (entity.getDatetimeMillisecond() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDatetimeMillisecond());
        }
      }
    };
    this.__preparedStmtOfDeleteAnalyticsList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from analytics_table WHERE action_date_ms <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAnalytics(final Analytics analytics,
      final Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom that the callable needs a transaction; the callable still
    // opens and commits its own.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalytics.insert(analytics);
          __db.setTransactionSuccessful();
          // The value is returned before finally runs endTransaction, so the commit happens on the
          // way out.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAnalyticsList(final long timestamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired inside call, so each execution takes and returns the shared
        // statement on the thread that runs it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnalyticsList.acquire();
        int _argIndex = 1;
        // For a timestamp of 1000, rows at 1000 and below are deleted, while
        // getAnalyticsDBChange(1000) shows only rows above 1000, so the two ranges never overlap.
        // Rows with NULL action_date_ms match neither.
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAnalyticsList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Analytics>> getAnalyticsDBChange(final long timestamp) {
    // Only rows strictly newer than timestamp, newest first.
    final String _sql = "SELECT * from analytics_table WHERE action_date_ms > ? ORDER BY action_date_ms DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // The array names the table whose changes trigger a rerun, and false means the callable runs
    // without a transaction. The query is bound once here, so every rerun uses the same timestamp.
    return __db.getInvalidationTracker().createLiveData(new String[] {"analytics_table"}, false, new Callable<List<Analytics>>() {
      @Override
      public List<Analytics> call() {
        // The statement is not released here, because the LiveData calls this method again after
        // every table change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEngagementId = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "action_date");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
          final int _cursorIndexOfDatetimeMillisecond = CursorUtil.getColumnIndexOrThrow(_cursor, "action_date_ms");
          final List<Analytics> _result = new ArrayList<Analytics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Analytics _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpEngagementId;
            if (_cursor.isNull(_cursorIndexOfEngagementId)) {
              _tmpEngagementId = null;
            } else {
              _tmpEngagementId = _cursor.getInt(_cursorIndexOfEngagementId);
            }
            final Integer _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            }
            final String _tmpActionDate;
            // action_date comes back as null when the column is NULL.
            _tmpActionDate = _cursor.getString(_cursorIndexOfActionDate);
            final Integer _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            // action_date_ms is read as a long, unlike the int columns, so millisecond values
            // beyond the int range are kept.
            final Long _tmpDatetimeMillisecond;
            if (_cursor.isNull(_cursorIndexOfDatetimeMillisecond)) {
              _tmpDatetimeMillisecond = null;
            } else {
              _tmpDatetimeMillisecond = _cursor.getLong(_cursorIndexOfDatetimeMillisecond);
            }
            _item = new Analytics(_tmpId,_tmpEngagementId,_tmpActionId,_tmpActionDate,_tmpPlaceId,_tmpDatetimeMillisecond);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAnalyticsList(final Continuation<? super List<Analytics>> continuation) {
    final String _sql = "SELECT * from analytics_table";
    // A query with no argument slots. It is released at the end of call, so each query object
    // serves a single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this plain read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Analytics>>() {
      @Override
      public List<Analytics> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEngagementId = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "action_date");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
          final int _cursorIndexOfDatetimeMillisecond = CursorUtil.getColumnIndexOrThrow(_cursor, "action_date_ms");
          final List<Analytics> _result = new ArrayList<Analytics>(_cursor.getCount());
          // Each row becomes one Analytics; an empty table gives an empty list.
          while (_cursor.moveToNext()) {
            final Analytics _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpEngagementId;
            if (_cursor.isNull(_cursorIndexOfEngagementId)) {
              _tmpEngagementId = null;
            } else {
              _tmpEngagementId = _cursor.getInt(_cursorIndexOfEngagementId);
            }
            final Integer _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            }
            final String _tmpActionDate;
            _tmpActionDate = _cursor.getString(_cursorIndexOfActionDate);
            final Integer _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final Long _tmpDatetimeMillisecond;
            if (_cursor.isNull(_cursorIndexOfDatetimeMillisecond)) {
              _tmpDatetimeMillisecond = null;
            } else {
              _tmpDatetimeMillisecond = _cursor.getLong(_cursorIndexOfDatetimeMillisecond);
            }
            _item = new Analytics(_tmpId,_tmpEngagementId,_tmpActionId,_tmpActionDate,_tmpPlaceId,_tmpDatetimeMillisecond);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
