/*
 * Reads and writes rows of the WeekSchedules table through Room, implementing WeekScheduleDao. The
 * constructor builds the insert, update and delete statements once against the shared database,
 * and every write method binds its values and runs inside its own transaction that commits only if
 * the statement finishes without throwing. Read methods bind parameters to a pooled query, walk
 * the cursor and rebuild each WeekSchedules from its seven columns, turning the integer isDeleted
 * column back into a nullable Boolean. Reads come in blocking, LiveData and coroutine forms, and
 * blocking calls check Room's suspending-transaction rule before touching the database.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.WeekSchedules;

import kotlin.coroutines.Continuation;

import util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle plus one adapter or shared statement per write operation; all are
 * created in the constructor, so each SQL string is built once per DAO instance rather than once
 * per call.
 */
public final class WeekScheduleDao_Impl implements WeekScheduleDao {
  /**
   * Shared by every method; transactions, queries, the invalidation tracker and the coroutine
   * executor all go through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing key
   * overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<WeekSchedules> __insertionAdapterOfWeekSchedules;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<WeekSchedules> __updateAdapterOfWeekSchedules;

  /**
   * The four delete statements below are compiled lazily and reused; each call must acquire one
   * and release it afterwards so a later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeekSchedulesByPlaceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeekSchedulesByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeekSchedulesByPlaceDestinationAndWeekDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeekSchedulesByDestinationId;

  public WeekScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekSchedules = new EntityInsertionAdapter<WeekSchedules>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting SQLite pick a fresh rowid: an entity
        // with id 0 becomes a new row, while one with id 5 replaces row 5 if it exists.
        return "INSERT OR REPLACE INTO `WeekSchedules` (`id`,`weekday`,`placeId`,`destinationId`,`toTime`,`fromTime`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statementHandle,
          final WeekSchedules entity) {
        // Bind indexes follow the column list in the INSERT text, 1 for id through 7 for
        // isDeleted; reordering either side without the other writes values into the wrong
        // columns.
        statementHandle.bindLong(1, entity.getId());
        if (entity.getWeekday() == null) {
          statementHandle.bindNull(2);
        } else {
          statementHandle.bindString(2, entity.getWeekday());
        }
        statementHandle.bindLong(3, entity.getPlaceId());
        statementHandle.bindLong(4, entity.getDestinationId());
        if (entity.getToTime() == null) {
          statementHandle.bindNull(5);
        } else {
          statementHandle.bindString(5, entity.getToTime());
        }
        if (entity.getFromTime() == null) {
          statementHandle.bindNull(6);
        } else {
          statementHandle.bindString(6, entity.getFromTime());
        }
        // isDeleted is a nullable Boolean stored as an integer: null stays NULL, true becomes 1
        // and false becomes 0, which the read methods reverse.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statementHandle.bindNull(7);
        } else {
          statementHandle.bindLong(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfWeekSchedules = new EntityDeletionOrUpdateAdapter<WeekSchedules>(__db) {
      @Override
      public String createQuery() {
        // The new id is bound at position 1 and the current id again at position 8 for the WHERE
        // clause, so the entity's id both finds the row and is written back unchanged.
        return "UPDATE OR REPLACE `WeekSchedules` SET `id` = ?,`weekday` = ?,`placeId` = ?,`destinationId` = ?,`toTime` = ?,`fromTime` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statementHandle,
          final WeekSchedules entity) {
        statementHandle.bindLong(1, entity.getId());
        if (entity.getWeekday() == null) {
          statementHandle.bindNull(2);
        } else {
          statementHandle.bindString(2, entity.getWeekday());
        }
        statementHandle.bindLong(3, entity.getPlaceId());
        statementHandle.bindLong(4, entity.getDestinationId());
        if (entity.getToTime() == null) {
          statementHandle.bindNull(5);
        } else {
          statementHandle.bindString(5, entity.getToTime());
        }
        if (entity.getFromTime() == null) {
          statementHandle.bindNull(6);
        } else {
          statementHandle.bindString(6, entity.getFromTime());
        }
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statementHandle.bindNull(7);
        } else {
          statementHandle.bindLong(7, _tmp);
        }
        // Position 8 feeds WHERE id = ?; an entity whose id matches no row updates nothing and
        // raises no error.
        statementHandle.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteWeekSchedulesByPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL for placeId makes placeId = NULL false for every row, so a null argument
        // deletes nothing.
        final String _query = "DELETE from WeekSchedules where placeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeekSchedulesByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeekSchedules where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeekSchedulesByPlaceDestinationAndWeekDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // weekday is compared with LIKE, so in SQLite "monday" also matches "Monday" for ASCII
        // text, and a % or _ inside the argument acts as a wildcard, deleting every row whose
        // weekday fits the pattern.
        final String _query = "DELETE from WeekSchedules where placeId=? and destinationId=? and weekday like?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeekSchedulesByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeekSchedules where destinationId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllWeekSchedules(final List<WeekSchedules> weekSchedules) {
    // Room's assertNotSuspendingTransaction guards these blocking calls against running inside a
    // coroutine transaction from the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction: if any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole list. An empty list commits an empty
      // transaction.
      __insertionAdapterOfWeekSchedules.insert(weekSchedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWeekSchedules(final WeekSchedules weekSchedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; for id 0 that is the newly assigned
      // id, and with REPLACE it is the id of the row that now holds the data.
      final long _result = __insertionAdapterOfWeekSchedules.insertAndReturnId(weekSchedules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWeekSchedules(final WeekSchedules weekSchedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether a row with that id existed.
      __updateAdapterOfWeekSchedules.handle(weekSchedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWeekSchedulesByPlaceId(final Integer placeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeekSchedulesByPlaceId.acquire();
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, placeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction; the statement must not be handed to another caller
      // while this transaction still uses it.
      __preparedStmtOfDeleteWeekSchedulesByPlaceId.release(_stmt);
    }
  }

  @Override
  public void deleteWeekSchedulesByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Both ids must match for a row to be removed; a null for either one matches nothing, so no
    // row is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeekSchedulesByPlaceAndDestinationId.acquire();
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeekSchedulesByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteWeekSchedulesByPlaceDestinationAndWeekDay(final Integer placeId,
      final String weekday, final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeekSchedulesByPlaceDestinationAndWeekDay.acquire();
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, placeId);
    }
    // The method takes (placeId, weekday, destinationId), but the SQL places weekday last, so
    // destinationId binds at 2 and weekday at 3; the bind order follows the placeholders, not the
    // parameters.
    if (destinationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, destinationId);
    }
    if (weekday == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, weekday);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeekSchedulesByPlaceDestinationAndWeekDay.release(_stmt);
    }
  }

  @Override
  public void deleteWeekSchedulesByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeekSchedulesByDestinationId.acquire();
    // destinationId is a primitive int here, so there is no null branch and every call binds a
    // concrete value.
    _stmt.bindLong(1, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeekSchedulesByDestinationId.release(_stmt);
    }
  }

  @Override
  public List<WeekSchedules> getAllWeekSchedules() {
    final String _sql = "SELECT * from WeekSchedules";
    // The pooled query has no parameters; it is released in the finally block below once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, so this and the other blocking reads must not
    // be called where disk access is forbidden.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once from the cursor before the loop, so the rows are read
      // by position and SELECT * column order does not matter.
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfWeekday = Utils.getColumnIndexOrThrowSafe(_cursor, "weekday");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfToTime = Utils.getColumnIndexOrThrowSafe(_cursor, "toTime");
      final int _cursorIndexOfFromTime = Utils.getColumnIndexOrThrowSafe(_cursor, "fromTime");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      // The list is sized to the cursor's row count up front; an empty table yields an empty list,
      // never null.
      final List<WeekSchedules> _result = new ArrayList<WeekSchedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeekSchedules _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpToTime;
        _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
        final String _tmpFromTime;
        _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        // The NULL check comes before getInt, so a NULL isDeleted comes back as null instead of
        // being read as 0 and becoming false.
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          // Any nonzero value reads as true, so 1 and, say, 2 both give true; only 0 gives false.
          _tmpIsDeleted = _tmp != 0;
        }
        _item = new WeekSchedules(_tmpId,_tmpWeekday,_tmpPlaceId,_tmpDestinationId,_tmpToTime,_tmpFromTime,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen even if building an
      // entity throws.
      _statement.release();
    }
  }

  @Override
  public List<WeekSchedules> getAllWeekSchedulesByPlaceId(final Integer placeId) {
    final String _sql = "SELECT * from WeekSchedules where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null placeId binds NULL, and placeId = NULL matches no row, so the method returns an empty
    // list.
    if (placeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, placeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfWeekday = Utils.getColumnIndexOrThrowSafe(_cursor, "weekday");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfToTime = Utils.getColumnIndexOrThrowSafe(_cursor, "toTime");
      final int _cursorIndexOfFromTime = Utils.getColumnIndexOrThrowSafe(_cursor, "fromTime");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      // Same row mapping as getAllWeekSchedules, applied only to rows of the requested place.
      final List<WeekSchedules> _result = new ArrayList<WeekSchedules>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeekSchedules _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpToTime;
        _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
        final String _tmpFromTime;
        _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        _item = new WeekSchedules(_tmpId,_tmpWeekday,_tmpPlaceId,_tmpDestinationId,_tmpToTime,_tmpFromTime,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WeekSchedules>> getAllWeekSchedulesLiveData() {
    final String _sql = "SELECT * from WeekSchedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the WeekSchedules table, and the callable runs again whenever Room
    // reports a change to it while there are active observers, so observers receive a new list
    // after each insert, update or delete made through this database.
    return __db.getInvalidationTracker().createLiveData(new String[] {"WeekSchedules"}, false, new Callable<List<WeekSchedules>>() {
      @Override
      public List<WeekSchedules> call() {
        // Each run opens and closes its own cursor but keeps the same bound statement, because the
        // query must be run again on every table change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
          final int _cursorIndexOfWeekday = Utils.getColumnIndexOrThrowSafe(_cursor, "weekday");
          final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
          final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
          final int _cursorIndexOfToTime = Utils.getColumnIndexOrThrowSafe(_cursor, "toTime");
          final int _cursorIndexOfFromTime = Utils.getColumnIndexOrThrowSafe(_cursor, "fromTime");
          final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
          final List<WeekSchedules> _result = new ArrayList<WeekSchedules>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeekSchedules _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final String _tmpToTime;
            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
            final String _tmpFromTime;
            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _item = new WeekSchedules(_tmpId,_tmpWeekday,_tmpPlaceId,_tmpDestinationId,_tmpToTime,_tmpFromTime,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, since every re-run
      // needs it; releasing it after the first run would break later refreshes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getWeekScheduleByPlaceIdWeekDay(final Integer placeId, final String weekday,
      final Continuation<? super WeekSchedules> continuation) {
    // Only placeId and a LIKE match on weekday filter the rows, so several destinations for the
    // same place and day can match; only the first row returned is used.
    final String _sql = "SELECT * from WeekSchedules where placeId=? and weekday like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (placeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, placeId);
    }
    if (weekday == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, weekday);
    }
    // CoroutinesRoom.execute runs the callable off the caller's thread (false means no
    // transaction) and hands the entity, or null, to the continuation; the Object returned is the
    // suspend-function result that the coroutine machinery handles.
    return CoroutinesRoom.execute(__db, false, new Callable<WeekSchedules>() {
      @Override
      public WeekSchedules call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
          final int _cursorIndexOfWeekday = Utils.getColumnIndexOrThrowSafe(_cursor, "weekday");
          final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
          final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
          final int _cursorIndexOfToTime = Utils.getColumnIndexOrThrowSafe(_cursor, "toTime");
          final int _cursorIndexOfFromTime = Utils.getColumnIndexOrThrowSafe(_cursor, "fromTime");
          final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
          final WeekSchedules _result;
          // moveToFirst reads just one row; with no match the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final String _tmpToTime;
            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
            final String _tmpFromTime;
            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _result = new WeekSchedules(_tmpId,_tmpWeekday,_tmpPlaceId,_tmpDestinationId,_tmpToTime,_tmpFromTime,_tmpIsDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used only once, so it is released right after the single read,
          // unlike the LiveData query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public WeekSchedules getWeekSchedulesById(final Integer placeId, final String weekday,
      final Integer destinationId) {
    // Despite taking three filters, this reads only the first matching row; which row comes first
    // among duplicates is not fixed, since the SQL has no ORDER BY.
    final String _sql = "SELECT * from WeekSchedules where placeId=? and weekday like? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (placeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, placeId);
    }
    if (weekday == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, weekday);
    }
    // A null for any of the three arguments binds NULL, which makes the matching equality or LIKE
    // test fail for every row, so the method returns null.
    if (destinationId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfWeekday = Utils.getColumnIndexOrThrowSafe(_cursor, "weekday");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfToTime = Utils.getColumnIndexOrThrowSafe(_cursor, "toTime");
      final int _cursorIndexOfFromTime = Utils.getColumnIndexOrThrowSafe(_cursor, "fromTime");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final WeekSchedules _result;
      // One row at most is mapped; if the cursor is empty the method returns null, so callers must
      // check for it before use.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpToTime;
        _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
        final String _tmpFromTime;
        _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        _result = new WeekSchedules(_tmpId,_tmpWeekday,_tmpPlaceId,_tmpDestinationId,_tmpToTime,_tmpFromTime,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally block together with closing the cursor, so the pooled query goes
      // back even when mapping the row throws.
      _statement.release();
    }
  }
}
