/*
 * Reads and writes Location rows for a destination with blocking Room calls. The constructor
 * builds the insert adapter and the shared delete statement once. Each method then binds its
 * arguments, runs in a transaction or as a single query, and hands its statement back. Null
 * arguments are bound as NULL, which matches no row in the WHERE clauses.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.Location;

import java.util.List;

/**
 * Data access for Location rows. Each write runs in its own transaction; the read closes its cursor
 * and releases its statement in a finally block.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationByDestinationId;

  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Reused for each insert; bind fills the four placeholders in column order.
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // locationId 0 is bound as NULL, so SQLite assigns the key of a new row.
        return "INSERT OR REPLACE INTO `Location` (`locationId`,`destinationId`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Location entity) {
        // locationId is a primitive and is always bound. A non-zero key that already exists makes
        // the new row replace the stored one.
        statement.bindLong(1, entity.getLocationId());
        if (entity.getDestinationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDestinationId());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLongitude());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "Delete from Location where destinationId=?";
      }
    };
  }

  @Override
  public void insertAllLocations(final List<Location> locations) {
    // These methods block, so Room checks that they are not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if one row throws, none are kept. An empty list
      // commits nothing.
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationByDestinationId.acquire();
    // A null destinationId binds NULL, and destinationId = NULL is never true in SQL, so nothing
    // is deleted.
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned after endTransaction, on success or failure.
      __preparedStmtOfDeleteLocationByDestinationId.release(_stmt);
    }
  }

  /**
   * Returns the first row matching both coordinates and the destination, or null.
   */
  @Override
  public Location getLocationByLatandLongForDestId(final String latitude, final String longitude,
      final Integer destinationId) {
    final String _sql = "SELECT * from Location where latitude=? and longitude=? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (latitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, latitude);
    }
    _argIndex = 2;
    if (longitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, longitude);
    }
    _argIndex = 3;
    // With any null argument the query matches no row, and the method returns null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // The check comes before the query, as in the writes, because the query blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name, so the column order in the table does not matter; a missing
      // column throws.
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final Location _result;
      // Only the first row is read; further rows with the same coordinates and destination are
      // ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpLocationId;
        // No isNull check here: locationId is read straight into an int.
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result = new Location(_tmpLocationId,_tmpDestinationId,_tmpLatitude,_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it is released after the cursor closes, even when reading
      // throws.
      _statement.release();
    }
  }
}
