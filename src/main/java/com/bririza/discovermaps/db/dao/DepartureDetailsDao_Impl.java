/*
 * Implements DepartureDetailsDao on a RoomDatabase. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, turn each cursor row into a DepartureDetails, and release the cursor and query
 * in finally. Writes go through an insertion adapter, an update adapter or one of four shared
 * DELETE statements, and each write runs between beginTransaction, setTransactionSuccessful and
 * endTransaction, so a statement that throws is rolled back. Every public method first calls
 * assertNotSuspendingTransaction. A null boxed argument is bound as SQL NULL, and a comparison
 * such as tourId=NULL is never true, so such a call matches no rows.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.DepartureDetails;

import util.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation" })
public final class DepartureDetailsDao_Impl implements DepartureDetailsDao {
  // Database that every adapter and shared statement is built on; it also opens the transactions
  // and runs the queries.
  private final RoomDatabase __db;

  // Used by both addDepartureDetails and insertAllDepartureDetails, so single and bulk inserts
  // share the same conflict handling.
  private final EntityInsertionAdapter<DepartureDetails> __insertionAdapterOfDepartureDetails;

  private final EntityDeletionOrUpdateAdapter<DepartureDetails> __updateAdapterOfDepartureDetails;

  // Each shared statement wraps one fixed DELETE; callers acquire it, bind fresh arguments and
  // release it so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartureDetailsByPlaceDestinationTourAndDespartureDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartureDetailsByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartureDetailsByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeparture;

  // Only pairs each SQL string with its binding code; the statements are executed later by the DAO
  // methods below.
  public DepartureDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartureDetails = new EntityInsertionAdapter<DepartureDetails>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DepartureDetails entity) {
        // Parameter indexes 1 to 8 must follow the column order in createQuery; reordering either
        // side writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTourId());
        statement.bindLong(3, entity.getPlaceId());
        statement.bindLong(4, entity.getDestinationId());
        // The boolean is stored as 1 or 0, and the readers turn it back with != 0.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Nullable text columns get an explicit NULL, so a null departureDay stays null and does
        // not become an empty string.
        if (entity.getDepartureDay() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDepartureDay());
        }
        if (entity.getDepartureTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDepartureTime());
        }
        // departureDayId is a boxed Integer and may be null, unlike the four int ids above it.
        if (entity.getDepartureDayId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDepartureDayId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) passes NULL instead of an id of 0. A new entity with id 0 is therefore
        // inserted without an explicit id, while id 7 is written as 7. OR REPLACE overwrites any
        // existing row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `DepartureDetails` (`id`,`tourId`,`placeId`,`destinationId`,`isDeleted`,`departureDay`,`departureTime`,`departureDayId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfDepartureDetails = new EntityDeletionOrUpdateAdapter<DepartureDetails>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DepartureDetails entity) {
        // Binds the SET values in the same order as the insertion adapter.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTourId());
        statement.bindLong(3, entity.getPlaceId());
        statement.bindLong(4, entity.getDestinationId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDepartureDay() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDepartureDay());
        }
        if (entity.getDepartureTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDepartureTime());
        }
        if (entity.getDepartureDayId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDepartureDayId());
        }
        // The ninth parameter fills WHERE id and uses the same id as SET id. This method therefore
        // updates the row with the entity's current id and cannot move a row to a new id.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, if the new values violate a unique constraint held by another row, that
        // other row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `DepartureDetails` SET `id` = ?,`tourId` = ?,`placeId` = ?,`destinationId` = ?,`isDeleted` = ?,`departureDay` = ?,`departureTime` = ?,`departureDayId` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteDepartureDetailsByPlaceDestinationTourAndDespartureDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // departureDay uses LIKE, which in SQLite ignores ASCII case and treats % and _ in the
        // argument as wildcards. For example, "monday" deletes "Monday" rows and "%" matches every
        // day.
        final String _query = "Delete from DepartureDetails where placeId=? and destinationId=? and tourId=? and departureDay like?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDepartureDetailsByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the rows for this place and destination across every tour and day, including
        // rows already marked deleted.
        final String _query = "Delete from DepartureDetails where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDepartureDetailsByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for the destination, whatever its place or tour.
        final String _query = "Delete from DepartureDetails where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDeparture = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of the tour, soft-deleted or not.
        final String _query = "Delete from DepartureDetails where tourId=?";
        return _query;
      }
    };
  }

  @Override
  public void addDepartureDetails(final DepartureDetails departureDetails) {
    // Refuses to run inside a suspending Room transaction, because this blocking call would run
    // outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of INSERT OR REPLACE, a row whose key clashes is replaced rather than rejected.
      __insertionAdapterOfDepartureDetails.insert(departureDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DepartureDetails> getAllDepartureDetailsByTourId(final Integer tourId) {
    // isDeleted=0 hides soft-deleted rows, so a row whose flag was set through
    // updateDepartureDetails disappears from this list without being removed.
    final String _sql = "SELECT * from DepartureDetails where tourId=? and isDeleted=0";
    // Takes a pooled query sized for one argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query and then reused for every row.
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfTourId = Utils.getColumnIndexOrThrowSafe(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfDepartureDay = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDay");
      final int _cursorIndexOfDepartureTime = Utils.getColumnIndexOrThrowSafe(_cursor, "departureTime");
      final int _cursorIndexOfDepartureDayId = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDayId");
      // Pre-sized to the row count; when no row matches, an empty list is returned, never null.
      final List<DepartureDetails> _result = new ArrayList<DepartureDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DepartureDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value counts as deleted.
        _tmpIsDeleted = _tmp != 0;
        final String _tmpDepartureDay;
        // Checking isNull first keeps a SQL NULL as a Java null instead of reading it as a value.
        if (_cursor.isNull(_cursorIndexOfDepartureDay)) {
          _tmpDepartureDay = null;
        } else {
          _tmpDepartureDay = _cursor.getString(_cursorIndexOfDepartureDay);
        }
        final String _tmpDepartureTime;
        if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
          _tmpDepartureTime = null;
        } else {
          _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        }
        final Integer _tmpDepartureDayId;
        if (_cursor.isNull(_cursorIndexOfDepartureDayId)) {
          _tmpDepartureDayId = null;
        } else {
          _tmpDepartureDayId = _cursor.getInt(_cursorIndexOfDepartureDayId);
        }
        // Arguments follow the constructor's order: id, tourId, placeId, destinationId, isDeleted,
        // day, time, dayId.
        _item = new DepartureDetails(_tmpId,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpDepartureDay,_tmpDepartureTime,_tmpDepartureDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and the pooled query even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepartureDetails> getAllDepartureDetailsByTourIdSorted(final Integer tourId) {
    // The CASE maps exact day names to 1 to 7 starting with Sunday, and rows of the same day are
    // then ordered by TIME(departureTime). For example, rows (Monday 09:00), (Sunday 18:30) and
    // (Sunday 07:15) come back as Sunday 07:15, Sunday 18:30, Monday 09:00. The comparison is
    // case-sensitive, so "monday" or a null day gets NULL, which SQLite sorts ahead of 1. A time
    // string that TIME cannot parse also yields NULL and sorts first within its day.
    final String _sql = "SELECT * from DepartureDetails where tourId=? and isDeleted=0 ORDER BY CASE WHEN departureDay = 'Sunday' THEN 1 WHEN departureDay = 'Monday' THEN 2 WHEN departureDay = 'Tuesday' THEN 3 WHEN departureDay = 'Wednesday' THEN 4 WHEN departureDay = 'Thursday' THEN 5 WHEN departureDay = 'Friday' THEN 6 WHEN departureDay = 'Saturday' THEN 7 END ASC, TIME(departureTime) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfTourId = Utils.getColumnIndexOrThrowSafe(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfDepartureDay = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDay");
      final int _cursorIndexOfDepartureTime = Utils.getColumnIndexOrThrowSafe(_cursor, "departureTime");
      final int _cursorIndexOfDepartureDayId = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDayId");
      // Mapping is the same as in getAllDepartureDetailsByTourId; only the row order differs.
      final List<DepartureDetails> _result = new ArrayList<DepartureDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DepartureDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpDepartureDay;
        if (_cursor.isNull(_cursorIndexOfDepartureDay)) {
          _tmpDepartureDay = null;
        } else {
          _tmpDepartureDay = _cursor.getString(_cursorIndexOfDepartureDay);
        }
        final String _tmpDepartureTime;
        if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
          _tmpDepartureTime = null;
        } else {
          _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        }
        final Integer _tmpDepartureDayId;
        if (_cursor.isNull(_cursorIndexOfDepartureDayId)) {
          _tmpDepartureDayId = null;
        } else {
          _tmpDepartureDayId = _cursor.getInt(_cursorIndexOfDepartureDayId);
        }
        _item = new DepartureDetails(_tmpId,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpDepartureDay,_tmpDepartureTime,_tmpDepartureDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DepartureDetails getDepartureDetailsById(final Integer placeId, final Integer destinationId,
      final Integer tourId, final String departureDay) {
    // Unlike the two list queries, this one has no isDeleted filter, so it can return a
    // soft-deleted row. The day is matched with LIKE, so case is ignored and wildcards apply.
    final String _sql = "Select * from DepartureDetails where placeId=? and tourId=? and destinationId=? and departureDay like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // Index 2 is tourId because the SQL orders its placeholders as placeId, tourId, destinationId,
    // which differs from the method's parameter order.
    _argIndex = 2;
    if (tourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tourId);
    }
    _argIndex = 3;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 4;
    if (departureDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departureDay);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfTourId = Utils.getColumnIndexOrThrowSafe(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfDepartureDay = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDay");
      final int _cursorIndexOfDepartureTime = Utils.getColumnIndexOrThrowSafe(_cursor, "departureTime");
      final int _cursorIndexOfDepartureDayId = Utils.getColumnIndexOrThrowSafe(_cursor, "departureDayId");
      final DepartureDetails _result;
      // Only the first row is read. With no ORDER BY, which row comes first among several matches,
      // such as a LIKE pattern hitting many days, is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpDepartureDay;
        if (_cursor.isNull(_cursorIndexOfDepartureDay)) {
          _tmpDepartureDay = null;
        } else {
          _tmpDepartureDay = _cursor.getString(_cursorIndexOfDepartureDay);
        }
        final String _tmpDepartureTime;
        if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
          _tmpDepartureTime = null;
        } else {
          _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
        }
        final Integer _tmpDepartureDayId;
        if (_cursor.isNull(_cursorIndexOfDepartureDayId)) {
          _tmpDepartureDayId = null;
        } else {
          _tmpDepartureDayId = _cursor.getInt(_cursorIndexOfDepartureDayId);
        }
        _result = new DepartureDetails(_tmpId,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpDepartureDay,_tmpDepartureTime,_tmpDepartureDayId);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All rows are inserted in one transaction, so if any insert throws, none of the list is kept.
  @Override
  public void insertAllDepartureDetails(final ArrayList<DepartureDetails> departureDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartureDetails.insert(departureDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDepartureDetails(final DepartureDetails departureDetails) {
    // Blocking call, so it is rejected inside a suspending transaction like the others.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by the entity's id; if no row has that id, nothing changes and no error is
      // raised.
      __updateAdapterOfDepartureDetails.handle(departureDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDepartureDetailsByPlaceDestinationTourAndDespartureDay(final Integer placeId,
      final Integer destinationId, final Integer tourId, final String departureDay) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound afresh on every call; the release in finally hands it back for
    // the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartureDetailsByPlaceDestinationTourAndDespartureDay.acquire();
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
    // The day is bound as text for the LIKE comparison, so a pattern string passes through
    // unchanged.
    _argIndex = 4;
    if (departureDay == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, departureDay);
    }
    // The transaction starts only after binding, so a failure while binding leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not handed out again while it may still
      // be in use.
      __preparedStmtOfDeleteDepartureDetailsByPlaceDestinationTourAndDespartureDay.release(_stmt);
    }
  }

  @Override
  public void deleteDepartureDetailsByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The same acquire, bind, execute and release sequence as the four-key delete, with two
    // arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartureDetailsByPlaceAndDestinationId.acquire();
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
    __db.beginTransaction();
    try {
      // Deletes across every tour, since the WHERE clause has no tourId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDepartureDetailsByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteDepartureDetailsByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // One argument; a null destinationId deletes nothing, because destinationId=NULL is never
    // true.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartureDetailsByDestinationId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDepartureDetailsByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteAllDeparture(final Integer tourId) {
    __db.assertNotSuspendingTransaction();
    // Clears the tour's departures, for example before a fresh set is written with
    // insertAllDepartureDetails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeparture.acquire();
    int _argIndex = 1;
    if (tourId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tourId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDeparture.release(_stmt);
    }
  }
}
