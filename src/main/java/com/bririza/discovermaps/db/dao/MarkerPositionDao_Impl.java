/*
 * Implements MarkerPositionDao by running SQL against the MarkerPositionEntity table through the
 * RoomDatabase passed to the constructor. The constructor builds three reusable write helpers: an
 * insert-or-replace adapter, an update-or-replace adapter and a shared delete statement. The write
 * methods run these helpers inside a transaction that is committed only when the call returns
 * normally. The read methods bind their arguments into a pooled query, walk the cursor and turn
 * each row into a MarkerPositionEntity, releasing the cursor and query in finally blocks. Every
 * DAO method first calls Room's check against running inside a suspending transaction, so all of
 * them are blocking calls.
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

import com.bririza.discovermaps.db.entity.MarkerPositionEntity;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MarkerPositionDao_Impl implements MarkerPositionDao {
  /**
   * Database that owns the connection, the transactions and the statement pools; every adapter and
   * statement below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertMarkerPosition and insertAllMarkerPosition, so single and bulk inserts
   * follow the same conflict rule.
   */
  private final EntityInsertionAdapter<MarkerPositionEntity> __insertionAdapterOfMarkerPositionEntity;

  /**
   * Runs the UPDATE OR REPLACE statement for updateMarkerPosition, finding the row by the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<MarkerPositionEntity> __updateAdapterOfMarkerPositionEntity;

  /**
   * Reusable compiled delete statement; each use must acquire, bind, execute and then release it
   * so that later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarkerPositionEntityByDestinationId;

  public MarkerPositionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkerPositionEntity = new EntityInsertionAdapter<MarkerPositionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below. nullif turns an
        // id of 0 into NULL, so an entity built with id 0 never stores 0 as its key; when id is
        // the table's integer primary key, SQLite then assigns the next rowid. OR REPLACE deletes
        // any existing row that clashes on a unique key, such as the same id, before the new row
        // is inserted.
        return "INSERT OR REPLACE INTO `MarkerPositionEntity` (`id`,`idType`,`posX`,`posY`,`posTop`,`posLeft`,`placeId`,`destinationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement handle,
          @NonNull final MarkerPositionEntity entity) {
        // id, placeId and destinationId are always bound as integers, while idType and the four
        // position fields are bound as NULL when their getter returns null.
        final long _tmpId = entity.getId();
        handle.bindLong(1, _tmpId);
        if (entity.getIdType() == null) {
          handle.bindNull(2);
        } else {
          handle.bindString(2, entity.getIdType());
        }
        if (entity.getPosX() == null) {
          handle.bindNull(3);
        } else {
          // The query methods read the positions back as float, so a value written here keeps only
          // float precision when it is loaded again.
          handle.bindDouble(3, entity.getPosX());
        }
        if (entity.getPosY() == null) {
          handle.bindNull(4);
        } else {
          handle.bindDouble(4, entity.getPosY());
        }
        if (entity.getPosTop() == null) {
          handle.bindNull(5);
        } else {
          handle.bindDouble(5, entity.getPosTop());
        }
        if (entity.getPosLeft() == null) {
          handle.bindNull(6);
        } else {
          handle.bindDouble(6, entity.getPosLeft());
        }
        final long _tmpPlaceId = entity.getPlaceId();
        handle.bindLong(7, _tmpPlaceId);
        final long _tmpDestinationId = entity.getDestinationId();
        handle.bindLong(8, _tmpDestinationId);
      }
    };
    this.__updateAdapterOfMarkerPositionEntity = new EntityDeletionOrUpdateAdapter<MarkerPositionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice: index 1 writes it back into the id column and index 9 selects the
        // row in WHERE. If no row has this id, nothing changes. If the new values would clash with
        // another row's unique key, OR REPLACE removes that other row.
        return "UPDATE OR REPLACE `MarkerPositionEntity` SET `id` = ?,`idType` = ?,`posX` = ?,`posY` = ?,`posTop` = ?,`posLeft` = ?,`placeId` = ?,`destinationId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement handle,
          @NonNull final MarkerPositionEntity entity) {
        final long _tmpId = entity.getId();
        handle.bindLong(1, _tmpId);
        if (entity.getIdType() == null) {
          handle.bindNull(2);
        } else {
          handle.bindString(2, entity.getIdType());
        }
        if (entity.getPosX() == null) {
          handle.bindNull(3);
        } else {
          handle.bindDouble(3, entity.getPosX());
        }
        if (entity.getPosY() == null) {
          handle.bindNull(4);
        } else {
          handle.bindDouble(4, entity.getPosY());
        }
        if (entity.getPosTop() == null) {
          handle.bindNull(5);
        } else {
          handle.bindDouble(5, entity.getPosTop());
        }
        if (entity.getPosLeft() == null) {
          handle.bindNull(6);
        } else {
          handle.bindDouble(6, entity.getPosLeft());
        }
        final long _tmpPlaceId = entity.getPlaceId();
        handle.bindLong(7, _tmpPlaceId);
        final long _tmpDestinationId = entity.getDestinationId();
        handle.bindLong(8, _tmpDestinationId);
        // This is the same getter as index 1, read again for the WHERE clause, so an update never
        // changes a row's id.
        final long _tmpId_1 = entity.getId();
        handle.bindLong(9, _tmpId_1);
      }
    };
    this.__preparedStmtOfDeleteMarkerPositionEntityByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A NULL destinationId matches no rows, because destinationId=NULL is never true in SQL.
        return "Delete from MarkerPositionEntity where destinationId=?";
      }
    };
  }

  @Override
  public void insertAllMarkerPosition(final List<MarkerPositionEntity> markerPositions) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction makes the bulk insert all-or-nothing. If any entity fails,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written.
      __insertionAdapterOfMarkerPositionEntity.insert(markerPositions);
      __db.setTransactionSuccessful();
    } finally {
      // Running this in finally closes the transaction on every path: it commits only when the
      // transaction was marked successful, and otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertMarkerPosition(final MarkerPositionEntity markerPositionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. When the entity's id was 0 and id is the
      // integer primary key, this is the newly assigned id.
      final long _result = __insertionAdapterOfMarkerPositionEntity.insertAndReturnId(markerPositionEntity);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs endTransaction before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMarkerPosition(final MarkerPositionEntity markerPositionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the update. The affected-row count that handle returns is not used
      // here, so callers cannot tell whether any row matched.
      __updateAdapterOfMarkerPositionEntity.handle(markerPositionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMarkerPositionEntityByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarkerPositionEntityByDestinationId.acquire();
    // A null destinationId binds NULL, which no row equals, so the call deletes nothing.
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    __db.beginTransaction();
    try {
      // Removes every marker position with this destinationId in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMarkerPositionEntityByDestinationId.release(_stmt);
    }
  }

  @Override
  public List<MarkerPositionEntity> getAllMarkerPosition() {
    final String _sql = "SELECT * from MarkerPositionEntity";
    // Borrows a pooled query object that takes zero arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails at
      // this point if the result lacks any of the eight columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfPosTop = CursorUtil.getColumnIndexOrThrow(_cursor, "posTop");
      final int _cursorIndexOfPosLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "posLeft");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      // The list is sized from the row count. With no rows, the method returns an empty list,
      // never null.
      final List<MarkerPositionEntity> _result = new ArrayList<MarkerPositionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkerPositionEntity _item;
        final int _tmpId;
        // id, placeId and destinationId are read with no NULL check and narrowed to int.
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final String _tmpIdType;
        // idType comes back as null when the column is NULL.
        _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        final Float _tmpPosX;
        // Each position column is checked for NULL first, so a missing position stays null instead
        // of becoming 0.0f.
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = (float) (_cursor.getFloat(_cursorIndexOfPosX));
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = (float) (_cursor.getFloat(_cursorIndexOfPosY));
        }
        final Float _tmpPosTop;
        if (_cursor.isNull(_cursorIndexOfPosTop)) {
          _tmpPosTop = null;
        } else {
          _tmpPosTop = (float) (_cursor.getFloat(_cursorIndexOfPosTop));
        }
        final Float _tmpPosLeft;
        if (_cursor.isNull(_cursorIndexOfPosLeft)) {
          _tmpPosLeft = null;
        } else {
          _tmpPosLeft = (float) (_cursor.getFloat(_cursorIndexOfPosLeft));
        }
        final int _tmpPlaceId;
        _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        final int _tmpDestinationId;
        _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        // Arguments follow the constructor order id, idType, posX, posY, posTop, posLeft, placeId,
        // destinationId. Swapping two of the Float positions would still compile, but each value
        // would land in the wrong field.
        _item = new MarkerPositionEntity(_tmpId,_tmpIdType,_tmpPosX,_tmpPosY,_tmpPosTop,_tmpPosLeft,_tmpPlaceId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MarkerPositionEntity getMarkerPositionByTypePlaceAndDestId(final String idType,
      final int placeId, final Integer destinationId) {
    final String _sql = "SELECT * from MarkerPositionEntity where idType=? and placeId=? and destinationId=?";
    // The three arguments bind in the order idType, placeId, destinationId to match the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null idType or destinationId binds NULL, which no column value equals, so the lookup then
    // returns null.
    if (idType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfPosTop = CursorUtil.getColumnIndexOrThrow(_cursor, "posTop");
      final int _cursorIndexOfPosLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "posLeft");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final MarkerPositionEntity _result;
      // Only the first row is read. If several rows share the three values, which one is returned
      // is not fixed, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final String _tmpIdType;
        _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = (float) (_cursor.getFloat(_cursorIndexOfPosX));
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = (float) (_cursor.getFloat(_cursorIndexOfPosY));
        }
        final Float _tmpPosTop;
        if (_cursor.isNull(_cursorIndexOfPosTop)) {
          _tmpPosTop = null;
        } else {
          _tmpPosTop = (float) (_cursor.getFloat(_cursorIndexOfPosTop));
        }
        final Float _tmpPosLeft;
        if (_cursor.isNull(_cursorIndexOfPosLeft)) {
          _tmpPosLeft = null;
        } else {
          _tmpPosLeft = (float) (_cursor.getFloat(_cursorIndexOfPosLeft));
        }
        final int _tmpPlaceId;
        _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        final int _tmpDestinationId;
        _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        _result = new MarkerPositionEntity(_tmpId,_tmpIdType,_tmpPosX,_tmpPosY,_tmpPosTop,_tmpPosLeft,_tmpPlaceId,_tmpDestinationId);
      } else {
        // When no row matches, the result is null, so callers must check it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MarkerPositionEntity getMarkerPositionById(final Integer id) {
    final String _sql = "SELECT * from MarkerPositionEntity where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, finds no row and makes the method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfPosTop = CursorUtil.getColumnIndexOrThrow(_cursor, "posTop");
      final int _cursorIndexOfPosLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "posLeft");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final MarkerPositionEntity _result;
      // Only the first row of the result is used to build the entity.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final String _tmpIdType;
        _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = (float) (_cursor.getFloat(_cursorIndexOfPosX));
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = (float) (_cursor.getFloat(_cursorIndexOfPosY));
        }
        final Float _tmpPosTop;
        if (_cursor.isNull(_cursorIndexOfPosTop)) {
          _tmpPosTop = null;
        } else {
          _tmpPosTop = (float) (_cursor.getFloat(_cursorIndexOfPosTop));
        }
        final Float _tmpPosLeft;
        if (_cursor.isNull(_cursorIndexOfPosLeft)) {
          _tmpPosLeft = null;
        } else {
          _tmpPosLeft = (float) (_cursor.getFloat(_cursorIndexOfPosLeft));
        }
        final int _tmpPlaceId;
        _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        final int _tmpDestinationId;
        _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        _result = new MarkerPositionEntity(_tmpId,_tmpIdType,_tmpPosX,_tmpPosY,_tmpPosTop,_tmpPosLeft,_tmpPlaceId,_tmpDestinationId);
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
  public List<MarkerPositionEntity> getMarkerPositionByPlaceId(final Integer placeId) {
    final String _sql = "SELECT * from MarkerPositionEntity where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null placeId binds NULL and yields an empty list.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfPosTop = CursorUtil.getColumnIndexOrThrow(_cursor, "posTop");
      final int _cursorIndexOfPosLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "posLeft");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      // Builds one entity per matching row, in cursor order; an unknown placeId gives an empty
      // list.
      final List<MarkerPositionEntity> _result = new ArrayList<MarkerPositionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkerPositionEntity _item;
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final String _tmpIdType;
        _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = (float) (_cursor.getFloat(_cursorIndexOfPosX));
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = (float) (_cursor.getFloat(_cursorIndexOfPosY));
        }
        final Float _tmpPosTop;
        if (_cursor.isNull(_cursorIndexOfPosTop)) {
          _tmpPosTop = null;
        } else {
          _tmpPosTop = (float) (_cursor.getFloat(_cursorIndexOfPosTop));
        }
        final Float _tmpPosLeft;
        if (_cursor.isNull(_cursorIndexOfPosLeft)) {
          _tmpPosLeft = null;
        } else {
          _tmpPosLeft = (float) (_cursor.getFloat(_cursorIndexOfPosLeft));
        }
        final int _tmpPlaceId;
        _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        final int _tmpDestinationId;
        _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        _item = new MarkerPositionEntity(_tmpId,_tmpIdType,_tmpPosX,_tmpPosY,_tmpPosTop,_tmpPosLeft,_tmpPlaceId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MarkerPositionEntity> getMarkerPositionByDestId(final Integer destinationId) {
    final String _sql = "SELECT * from MarkerPositionEntity where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destinationId yields an empty list, just as deleteMarkerPositionEntityByDestinationId
    // removes nothing for null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfPosTop = CursorUtil.getColumnIndexOrThrow(_cursor, "posTop");
      final int _cursorIndexOfPosLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "posLeft");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final List<MarkerPositionEntity> _result = new ArrayList<MarkerPositionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkerPositionEntity _item;
        final int _tmpId;
        _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
        final String _tmpIdType;
        _tmpIdType = _cursor.getString(_cursorIndexOfIdType);
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = (float) (_cursor.getFloat(_cursorIndexOfPosX));
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = (float) (_cursor.getFloat(_cursorIndexOfPosY));
        }
        final Float _tmpPosTop;
        if (_cursor.isNull(_cursorIndexOfPosTop)) {
          _tmpPosTop = null;
        } else {
          _tmpPosTop = (float) (_cursor.getFloat(_cursorIndexOfPosTop));
        }
        final Float _tmpPosLeft;
        if (_cursor.isNull(_cursorIndexOfPosLeft)) {
          _tmpPosLeft = null;
        } else {
          _tmpPosLeft = (float) (_cursor.getFloat(_cursorIndexOfPosLeft));
        }
        final int _tmpPlaceId;
        _tmpPlaceId = (int) (_cursor.getInt(_cursorIndexOfPlaceId));
        final int _tmpDestinationId;
        _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        _item = new MarkerPositionEntity(_tmpId,_tmpIdType,_tmpPosX,_tmpPosY,_tmpPosTop,_tmpPosLeft,_tmpPlaceId,_tmpDestinationId);
        _result.add(_item);
      }
      // Every row has already been copied into entities, so closing the cursor in finally leaves
      // the returned list intact.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
