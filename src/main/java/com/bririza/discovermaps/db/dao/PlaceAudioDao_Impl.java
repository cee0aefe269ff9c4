/*
 * Implements PlaceAudioDao on a Room database, mapping PlaceAudio objects to rows of the
 * seven-column PlaceAudio table. Writes go through one insertion adapter, one update adapter and
 * four shared DELETE statements. The constructor builds all of them once, and each write runs in
 * its own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor
 * and rebuild each row with the seven-argument PlaceAudio constructor, then close the cursor and
 * release the query. Blocking reads run on the caller's thread, the Continuation methods run
 * through CoroutinesRoom, and one method returns LiveData that requeries when the table changes.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.PlaceAudio;

import androidx.room.util.CursorUtil;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every member reaches the database only through __db and the statements built over it in the
 * constructor, so the class adds no state of its own beyond these final fields.
 */
public final class PlaceAudioDao_Impl implements PlaceAudioDao {
  private final RoomDatabase __db;

  /**
   * Turns a PlaceAudio into the bound INSERT built below, for both the single-row and the list
   * insert.
   */
  private final EntityInsertionAdapter<PlaceAudio> __insertionAdapterOfPlaceAudio;

  /**
   * Binds a PlaceAudio into the UPDATE built below, matching the row by its id.
   */
  private final EntityDeletionOrUpdateAdapter<PlaceAudio> __updateAdapterOfPlaceAudio;

  /**
   * Each SharedSQLiteStatement compiles its DELETE once and lends it out through acquire and
   * release; while it is held, another acquire compiles a separate statement, so every acquire
   * here is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceAudioByPlaceId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceAudioByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceAudioByPlaceImgAndDestination;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceAudioByDestinationId;

  public PlaceAudioDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceAudio = new EntityInsertionAdapter<PlaceAudio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks a new key for unsaved
        // objects; with OR REPLACE, a nonzero id that already exists deletes the old row and
        // writes the new values in its place.
        return "INSERT OR REPLACE INTO `PlaceAudio` (`id`,`audioUrl`,`title`,`placeId`,`isDeleted`,`destinationId`,`localAudioUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaceAudio entity) {
        // Bind indexes 1 to 7 follow the column list of the INSERT text, so adding or reordering a
        // column needs both the query and these calls changed together.
        statement.bindLong(1, entity.getId());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAudioUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getPlaceId());
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getDestinationId());
        if (entity.getLocalAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalAudioUrl());
        }
      }
    };
    this.__updateAdapterOfPlaceAudio = new EntityDeletionOrUpdateAdapter<PlaceAudio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint on another
        // row, SQLite removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `PlaceAudio` SET `id` = ?,`audioUrl` = ?,`title` = ?,`placeId` = ?,`isDeleted` = ?,`destinationId` = ?,`localAudioUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaceAudio entity) {
        // Indexes 1 to 7 set the new values; index 8 below is the WHERE key, and both take
        // getId(), so an update never moves a row to another id.
        statement.bindLong(1, entity.getId());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAudioUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.getPlaceId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getDestinationId());
        if (entity.getLocalAudioUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalAudioUrl());
        }
        // The WHERE id binds the entity's current id; if no row has that id, the update changes
        // nothing and raises no error.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePlaceAudioByPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A NULL argument matches no rows, because placeId = NULL is never true in SQL, so a null
        // placeid deletes nothing.
        final String _query = "DELETE from PlaceAudio where placeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaceAudioByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite column names are case-insensitive, so placeid here refers to the same placeId
        // column.
        final String _query = "DELETE from PlaceAudio where placeid=? and destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaceAudioByPlaceImgAndDestination = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE treats % and _ in the bound audioUrl as wildcards; with neither, it matches the
        // whole value, ignoring ASCII case, so "A.mp3" also deletes "a.mp3".
        final String _query = "DELETE from PlaceAudio where placeid=? and destinationId=? and audioUrl like?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaceAudioByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from PlaceAudio where destinationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertPlaceAudio(final PlaceAudio videos) {
    // Fails fast if this blocking call is made while a coroutine-based Room transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; for an object with id 0 that is the newly assigned
      // key, which the caller must read from this return value.
      final long _result = __insertionAdapterOfPlaceAudio.insertAndReturnId(videos);
      // Without this mark, endTransaction rolls the insert back, so it must come after the insert
      // and before the finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllPlaceAudio(final List<PlaceAudio> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception on any element rolls back
      // the elements already written; an empty list commits nothing.
      __insertionAdapterOfPlaceAudio.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlaceAudio(final PlaceAudio videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method drops; callers cannot tell an
      // update of a missing id from a real one.
      __updateAdapterOfPlaceAudio.handle(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaceAudioByPlaceId(final Integer placeid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the finally block below gives it back even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceAudioByPlaceId.acquire();
    if (placeid == null) {
      _stmt.bindNull(1);
    } else {
      final long _tmp = placeid;
      _stmt.bindLong(1, _tmp);
    }
    // Arguments are bound outside the transaction; only the execute call needs to be inside it.
    __db.beginTransaction();
    try {
      // runs the prepared delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays held until the delete has
      // committed or rolled back.
      __preparedStmtOfDeletePlaceAudioByPlaceId.release(_stmt);
    }
  }

  @Override
  public void deletePlaceAudioByPlaceAndDestinationId(final Integer placeid,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceAudioByPlaceAndDestinationId.acquire();
    // Bind indexes count the ? marks in the DELETE text from left to right: 1 is placeid, 2 is
    // destinationId.
    int _argIndex = 1;
    if (placeid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      final long _tmp = placeid;
      _stmt.bindLong(_argIndex, _tmp);
    }
    // A null destinationId binds NULL, which matches no rows, so the delete removes nothing even
    // when placeid is set.
    _argIndex = 2;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      final long _tmp_1 = destinationId;
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      // runs the prepared delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaceAudioByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deletePlaceAudioByPlaceImgAndDestination(final Integer placeid, final String audioUrl,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Binding follows the placeholder order of the SQL text, placeid then destinationId then
    // audioUrl, not the parameter order of the method, so changing the query needs these indexes
    // changed with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceAudioByPlaceImgAndDestination.acquire();
    int _argIndex = 1;
    if (placeid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      final long _tmp = placeid;
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      final long _tmp_1 = destinationId;
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    // audioUrl goes in last, as the right-hand side of LIKE; it is passed through unchanged, so
    // any wildcards must come from the caller.
    _argIndex = 3;
    if (audioUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioUrl);
    }
    __db.beginTransaction();
    try {
      // runs the prepared delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaceAudioByPlaceImgAndDestination.release(_stmt);
    }
  }

  @Override
  public void deletePlaceAudioByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Removes every PlaceAudio row whose destinationId equals the argument, across all places.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceAudioByDestinationId.acquire();
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      final long _tmp = destinationId;
      _stmt.bindLong(1, _tmp);
    }
    __db.beginTransaction();
    try {
      // runs the prepared delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaceAudioByDestinationId.release(_stmt);
    }
  }

  @Override
  public Object getAllPlaceAudioByPlaceId(final Integer placeid,
      final Continuation<? super List<PlaceAudio>> $completion) {
    // Each call takes a fresh RoomSQLiteQuery from Room's pool, sized for one argument, and it is
    // released once the cursor has been read.
    final String _sql = "SELECT * from PlaceAudio where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeid);
    }
    // The query runs as a coroutine outside a transaction (the false flag); the returned Object is
    // either the finished list or Room's suspension marker, as the Continuation contract requires.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PlaceAudio>>() {
      @Override
      @NonNull
      public List<PlaceAudio> call() {
        // The two trailing arguments mean no cursor copy and no cancellation signal, so the cursor
        // stays open over the live query until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws at once rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
          // The list is pre-sized to the cursor's row count; no match gives an empty list, never
          // null.
          final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaceAudio _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value reads back as true, so 1 and, for example, 2 both mean
            // deleted.
            _tmpIsDeleted = _tmp != 0;
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final String _tmpLocalAudioUrl;
            _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
            _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside call, so each invocation of this method builds and uses
          // its own statement only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<PlaceAudio> getAllPlaceAudioByDestinationId(final Integer destinationId) {
    // Unlike the Continuation methods, this one runs on the calling thread and blocks until every
    // matching row is read.
    final String _sql = "SELECT * from PlaceAudio where destinationId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // The check runs after binding but before the query touches the database, so a call from
    // inside a coroutine transaction fails before any read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
      final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaceAudio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpLocalAudioUrl;
        _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
        _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlaceAudio> getAllPlaceAudioByDestinationIdForAudio(final Integer destinationId) {
    // Keeps rows with a non-empty audioUrl and an empty or NULL localAudioUrl; for example,
    // audioUrl "a" with localAudioUrl "" is returned, while one with localAudioUrl set, or with
    // audioUrl "", is not.
    final String _sql = "SELECT * from PlaceAudio where destinationId =? and (audioUrl is not null and audioUrl <> '') and (localAudioUrl is null or localAudioUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
      final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaceAudio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpLocalAudioUrl;
        _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
        _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllDestinationDetailAudio(
      final Continuation<? super List<PlaceAudio>> $completion) {
    // With no WHERE clause and no arguments, the pooled query is acquired with zero bind slots.
    final String _sql = "SELECT * from PlaceAudio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PlaceAudio>>() {
      @Override
      @NonNull
      public List<PlaceAudio> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
          final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaceAudio _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final String _tmpLocalAudioUrl;
            _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
            _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PlaceAudio>> getAllPlaceAudioLiveData() {
    final String _sql = "SELECT * from PlaceAudio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns this Callable whenever the PlaceAudio table is invalidated, outside a
    // transaction, so observers get a fresh full list after each write that touches it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PlaceAudio"}, false, new Callable<List<PlaceAudio>>() {
      @Override
      @NonNull
      public List<PlaceAudio> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
          final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaceAudio _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final String _tmpLocalAudioUrl;
            _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
            _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same bound statement is used again on
          // every rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is returned to the pool only when this Callable is finalized, since
        // releasing it after the first run would break later requeries.
        _statement.release();
      }
    });
  }

  @Override
  public PlaceAudio getPlaceAudioById(final Integer placeid, final String audioUrl,
      final Integer destinationId) {
    // Equality with a NULL argument never matches, so any null among the three arguments makes the
    // method return null.
    final String _sql = "SELECT * from PlaceAudio where placeId=? and audioUrl=? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (placeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeid);
    }
    _argIndex = 2;
    if (audioUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioUrl);
    }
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
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
      final PlaceAudio _result;
      // Only the first row is read; without an ORDER BY, which row that is when several match is
      // left to SQLite.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpLocalAudioUrl;
        _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
        _result = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlaceAudio> getPlaceAudioByFileUri(final Integer destinationId, final Integer placeId,
      final String AudioUrl) {
    // audioUrl is matched with LIKE and the pattern passes through unchanged, and only rows with
    // no localAudioUrl, NULL or empty, are returned.
    final String _sql = "SELECT * from PlaceAudio where destinationId =? and placeId =? and audioUrl like? and (localAudioUrl is null or localAudioUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // The placeholder order is destinationId, placeId, then the LIKE pattern, which here also
    // matches the method's parameter order.
    _argIndex = 3;
    if (AudioUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, AudioUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfLocalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioUrl");
      final List<PlaceAudio> _result = new ArrayList<PlaceAudio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaceAudio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final String _tmpLocalAudioUrl;
        _tmpLocalAudioUrl = _cursor.getString(_cursorIndexOfLocalAudioUrl);
        _item = new PlaceAudio(_tmpId,_tmpAudioUrl,_tmpTitle,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAudioUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
