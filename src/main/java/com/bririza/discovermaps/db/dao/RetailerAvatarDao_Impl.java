/*
 * Reads and writes RetailerAvatar rows in a Room-managed SQLite database, turning each entity's
 * nine fields into SQL parameters and each result row back into a RetailerAvatar through its
 * nine-argument constructor. The constructor prepares three entity adapters (insert, delete,
 * update) and four reusable parameterised delete statements, all tied to the one RoomDatabase held
 * in __db. Every write runs in an explicit transaction that commits only when
 * setTransactionSuccessful is reached. Most reads block the calling thread and release their
 * pooled query in a finally block. One read returns LiveData that re-runs when the table changes,
 * and one is a suspend function run through CoroutinesRoom.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.RetailerAvatar;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RetailerAvatarDao by hand-binding parameters and hand-mapping cursor columns, so any
 * change to the RetailerAvatar columns or constructor order must be mirrored in every bind method,
 * SQL string and mapping block below.
 */
public final class RetailerAvatarDao_Impl implements RetailerAvatarDao {
  /**
   * Single database handle shared by every adapter, prepared statement and query in this class;
   * transactions, cursors and invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once in the constructor and reused by both insert methods; its SQL replaces any
   * existing row that conflicts on a constraint instead of failing.
   */
  private final EntityInsertionAdapter<RetailerAvatar> __insertionAdapterOfRetailerAvatar;

  /**
   * Deletes a single row chosen only by the entity's id; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RetailerAvatar> __deletionAdapterOfRetailerAvatar;

  /**
   * Rewrites all nine columns of the row whose id equals the entity's id; it shares the binding
   * layout of the insertion adapter and adds a tenth parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<RetailerAvatar> __updateAdapterOfRetailerAvatar;

  /**
   * Reusable compiled statements for the four bulk deletes; each must be acquired before binding
   * and released afterwards so a later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAvatarsByPlaceId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAvatarByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAvatarByPlaceDestinationAndAvatarAudio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerAvatarByDestinationId;

  /**
   * Only builds the adapters and statement wrappers; the SQL is compiled lazily from createQuery
   * when a statement is first acquired, so constructing the DAO does not touch the database.
   */
  public RetailerAvatarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetailerAvatar = new EntityInsertionAdapter<RetailerAvatar>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAvatar entity) {
        // Parameter positions 1 to 9 follow the column list in createQuery below; reordering
        // either side without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable strings need bindNull because bindString does not accept a null value; the same
        // pattern repeats for every String column.
        if (entity.getAvatarAudio() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAvatarAudio());
        }
        if (entity.getAvatarVideo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarVideo());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
        statement.bindLong(5, entity.getPlaceId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and the
        // read side turns it back with a non-zero test.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // destinationId and placeId are bound with bindLong, so the entity getters must return
        // non-null numbers; a null boxed value here would fail on unboxing.
        statement.bindLong(7, entity.getDestinationId());
        if (entity.getLocalAvatarAudio() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalAvatarAudio());
        }
        if (entity.getLocalAvatarVideo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalAvatarVideo());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for the id, so an entity built with id 0 is
        // inserted without a key of its own and the column definition decides its value; any
        // non-zero id is written as given and, through OR REPLACE, overwrites a row already using
        // that id.
        return "INSERT OR REPLACE INTO `RetailerAvatar` (`id`,`avatarAudio`,`avatarVideo`,`language`,`placeId`,`isDeleted`,`destinationId`,`localAvatarAudio`,`localAvatarVideo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfRetailerAvatar = new EntityDeletionOrUpdateAdapter<RetailerAvatar>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAvatar entity) {
        // Only parameter 1 exists in this statement, so binding the id alone is enough; a row
        // whose id differs from the entity's is never touched.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RetailerAvatar` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfRetailerAvatar = new EntityDeletionOrUpdateAdapter<RetailerAvatar>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RetailerAvatar entity) {
        // The id is bound both as the new value at position 1 and as the WHERE key at position 10,
        // both from the same getter, so this update never changes a row's id.
        statement.bindLong(1, entity.getId());
        if (entity.getAvatarAudio() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAvatarAudio());
        }
        if (entity.getAvatarVideo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarVideo());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
        statement.bindLong(5, entity.getPlaceId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getDestinationId());
        if (entity.getLocalAvatarAudio() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalAvatarAudio());
        }
        if (entity.getLocalAvatarVideo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalAvatarVideo());
        }
        // If no row has this id the UPDATE affects zero rows and nothing is inserted, unlike the
        // insertion adapter.
        statement.bindLong(10, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, the conflicting
        // rows are deleted so this update can go through.
        return "UPDATE OR REPLACE `RetailerAvatar` SET `id` = ?,`avatarAudio` = ?,`avatarVideo` = ?,`language` = ?,`placeId` = ?,`isDeleted` = ?,`destinationId` = ?,`localAvatarAudio` = ?,`localAvatarVideo` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteRetailerAvatarsByPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for one placeId regardless of destination; binding NULL makes
        // placeId=NULL evaluate to unknown, so no rows are removed.
        final String query = "DELETE from RetailerAvatar where placeId=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteRetailerAvatarByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Narrower than the placeId delete: a row must match both ids, and parameter 1 is placeId
        // and parameter 2 is destinationId.
        final String query = "DELETE from RetailerAvatar where placeId=? and destinationId=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteRetailerAvatarByPlaceDestinationAndAvatarAudio = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The avatarAudio parameter is a LIKE pattern, so '%' and '_' in the bound text act as
        // wildcards; without them SQLite's LIKE compares ASCII letters case-insensitively.
        final String query = "DELETE from RetailerAvatar where placeId=? and destinationId=? and avatarAudio like?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteRetailerAvatarByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for one destination across all places.
        final String query = "DELETE from RetailerAvatar where destinationId=?";
        return query;
      }
    };
  }

  @Override
  public void insertAllRetailerAvatars(final List<RetailerAvatar> retailerAvatars) {
    // Throws if the caller is already inside a Room suspending transaction, where this blocking
    // call could deadlock the coroutine's connection.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the whole list atomic: if one insert throws, endTransaction runs
    // without the success flag and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      // Runs the compiled insert once per list element in list order; an empty list inserts
      // nothing and the empty transaction still commits.
      __insertionAdapterOfRetailerAvatar.insert(retailerAvatars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRetailerAvatar(final RetailerAvatar retailerAvatar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row, which is the id that
      // nullif(?, 0) generated when the entity's id was 0.
      final long _result = __insertionAdapterOfRetailerAvatar.insertAndReturnId(retailerAvatar);
      // The flag must be set before endTransaction in the finally block, otherwise the insert is
      // rolled back even though the id has already been computed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRetailerAvatar(final RetailerAvatar retailerAvatar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE; the count of removed rows (0 or 1)
      // is discarded, so deleting an absent entity is silently a no-op.
      __deletionAdapterOfRetailerAvatar.handle(retailerAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRetailerAvatars(final RetailerAvatar retailerAvatar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite the plural method name, this updates exactly the one row whose id matches the
      // passed entity.
      __updateAdapterOfRetailerAvatar.handle(retailerAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRetailerAvatarsByPlaceId(final Integer placeId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled DELETE; it must be released in the finally block
    // below or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAvatarsByPlaceId.acquire();
    // A null placeId is bound as SQL NULL, which never equals anything, so the call completes
    // without deleting any rows.
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, placeId);
    }
    // Parameters are bound before the transaction starts because binding does not touch the
    // database; only executeUpdateDelete needs the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteRetailerAvatarsByPlaceId.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerAvatarByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAvatarByPlaceAndDestinationId.acquire();
    // _argIndex tracks the placeholder position; here 1 is placeId and 2 is destinationId,
    // matching the order in the SQL string.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerAvatarByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerAvatarByPlaceDestinationAndAvatarAudio(final Integer placeId,
      final String avatarAudio, final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The Java parameters arrive as (placeId, avatarAudio, destinationId), but the SQL expects
    // placeId, destinationId, avatarAudio, so the bind order below follows the SQL and not the
    // method signature.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAvatarByPlaceDestinationAndAvatarAudio.acquire();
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
    // avatarAudio is bound last as a LIKE pattern; passing null deletes nothing because LIKE NULL
    // is never true.
    _argIndex = 3;
    if (avatarAudio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarAudio);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerAvatarByPlaceDestinationAndAvatarAudio.release(_stmt);
    }
  }

  @Override
  public void deleteRetailerAvatarByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute-in-transaction, release cycle as the other bulk deletes, with
    // destinationId as the only parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerAvatarByDestinationId.acquire();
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
      __preparedStmtOfDeleteRetailerAvatarByDestinationId.release(_stmt);
    }
  }

  @Override
  public List<RetailerAvatar> getAllRetailerAvatars() {
    // Unfiltered full-table read; the result order is whatever SQLite returns, since there is no
    // ORDER BY.
    final String _sql = "SELECT * from RetailerAvatar";
    // The second argument is the number of placeholders, 0 here; RoomSQLiteQuery objects come from
    // a shared pool, so release in the finally block returns this one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and no cancellation signal is passed;
    // the rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop rather than per row; a renamed
      // or missing column throws here instead of reading wrong data.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      // The list is presized to the cursor's row count, so an empty table yields an empty list,
      // never null.
      final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAvatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Reads the stored integer and treats any non-zero value as true, so a stored 2 would also
        // map to isDeleted = true.
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        // Argument order must match RetailerAvatar's constructor exactly; the string columns share
        // one type, so swapping two would still compile but mix up audio, video and local paths.
        _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RetailerAvatar>> getAllRetailerAvatarsLiveData() {
    // Same SQL as getAllRetailerAvatars, but here the query object lives as long as the LiveData,
    // because it is re-run on every refresh.
    final String _sql = "SELECT * from RetailerAvatar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the RetailerAvatar table; while the LiveData has active
    // observers, any committed write to that table, including writes from this DAO, makes Room
    // call call() again and publish a new list. false means call() is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RetailerAvatar"}, false, new Callable<List<RetailerAvatar>>() {
      @Override
      @Nullable
      public List<RetailerAvatar> call() {
        // Runs the same bound statement each time it is invoked, so the statement must stay
        // unreleased between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
          final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
          final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
          final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
          final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RetailerAvatar _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpAvatarAudio;
            _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
            final String _tmpAvatarVideo;
            _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
            final String _tmpLocalAvatarAudio;
            _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
            final String _tmpLocalAvatarVideo;
            _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
            _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing _statement at this point would break the
          // next refresh.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is garbage-collected, tying its
      // lifetime to the LiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRetailerAvatarByPlaceIdAvatarAudio(final Integer placeId,
      final String avatarAudioFile, final Continuation<? super RetailerAvatar> $completion) {
    // Matches rows by placeId and by a LIKE pattern on avatarAudio, and returns at most one of
    // them.
    final String _sql = "SELECT * from RetailerAvatar where placeId=? and avatarAudio like?";
    // Two placeholders: position 1 is placeId and position 2 is the audio pattern, bound just
    // below before the query is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (avatarAudioFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarAudioFile);
    }
    // No assertNotSuspendingTransaction here: CoroutinesRoom.execute runs the callable on Room's
    // dispatcher and resumes $completion with its result. The returned Object is either the
    // RetailerAvatar, null, or the coroutine suspension marker, per Kotlin's suspend-function
    // convention.
    return CoroutinesRoom.execute(__db, false, new Callable<RetailerAvatar>() {
      @Override
      @Nullable
      public RetailerAvatar call() {
        // Runs only once per call of the outer method, which is why this finally block, unlike the
        // LiveData one, also releases the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
          final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
          final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
          final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
          final RetailerAvatar _result;
          // Only the first row is mapped; with several matches and no ORDER BY, which row comes
          // first is not defined by SQL.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpAvatarAudio;
            _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
            final String _tmpAvatarVideo;
            _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
            final String _tmpLocalAvatarAudio;
            _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
            final String _tmpLocalAvatarVideo;
            _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
            _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
          } else {
            // An empty result gives null rather than an exception, so callers must handle a
            // missing avatar.
            _result = null;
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
  public RetailerAvatar getRetailerAvatarsById(final Integer placeId, final String avatarAudioId,
      final String avatarVideoId, final Integer destionation) {
    // Both strings are LIKE patterns and both must match; the parentheses do not change the result
    // because every condition is joined by AND. Position 4 is the destination.
    final String _sql = "SELECT * from RetailerAvatar where placeId=? and (avatarAudio like? and avatarVideo like?)  and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding order 1 placeId, 2 audio pattern, 3 video pattern, 4 destination follows the
    // placeholder order in the SQL; a null in any position makes the whole WHERE clause fail,
    // returning null.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (avatarAudioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarAudioId);
    }
    _argIndex = 3;
    if (avatarVideoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarVideoId);
    }
    _argIndex = 4;
    if (destionation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destionation);
    }
    // The check comes after binding because binding only fills the pooled query object and does
    // not touch the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      // First matching row only, or null when nothing matches.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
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
  public RetailerAvatar getRetailerAvatarAudioByFileUri(final Integer destination,
      final Integer placeId, final String avatarAudioFile) {
    // Returns a row whose localAvatarAudio is NULL or the empty string; both are treated as unset,
    // so a row with any non-empty local value is skipped even if the other filters match.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=? and placeId=? and avatarAudio like? and (localAvatarAudio is null or localAvatarAudio = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Parameter positions are 1 destination, 2 placeId, 3 audio pattern, in the same order as the
    // WHERE clause.
    int _argIndex = 1;
    if (destination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destination);
    }
    _argIndex = 2;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 3;
    if (avatarAudioFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarAudioFile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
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
  public RetailerAvatar getRetailerAvatarVideoByFileUri(final Integer destination,
      final Integer placeId, final String avatarVideoFile) {
    // Video counterpart of the audio lookup above: same filters, but on avatarVideo and
    // localAvatarVideo, so a row with audio missing locally but video present locally is not
    // returned here.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=? and placeId=? and avatarVideo like? and (localAvatarVideo is null or localAvatarVideo = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destination);
    }
    _argIndex = 2;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 3;
    if (avatarVideoFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarVideoFile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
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
  public List<RetailerAvatar> getRetailerAvatarsByDestinationId(final Integer destinationId) {
    // Every row for one destination, including rows whose isDeleted flag is set; no filtering on
    // that flag happens in SQL or in the mapping loop.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // Null destinationId binds SQL NULL, which matches no row, so the method returns an empty
    // list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAvatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAvatar> getRetailerAvatarsByDestinationIdForAudioFile(
      final Integer destinationId) {
    // Keeps rows that have a non-empty avatarAudio but an empty or NULL localAvatarAudio. Example:
    // avatarAudio 'x' with localAvatarAudio '' is included, while avatarAudio '' or avatarAudio
    // 'x' with localAvatarAudio 'y' is excluded.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=? and (avatarAudio is not null and avatarAudio <> '') and (localAvatarAudio is null or localAvatarAudio = '')";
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
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      // Presized list; an empty list means no row for this destination meets both audio
      // conditions.
      final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAvatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAvatar> getRetailerAvatarsByDestinationIdForVideoFile(
      final Integer destinationId) {
    // Same two-sided test as the audio version, applied to avatarVideo and localAvatarVideo; the
    // audio columns play no part in the filter.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=? and (avatarVideo is not null and avatarVideo <> '') and (localAvatarVideo is null or localAvatarVideo = '')";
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
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      // The mapping is identical to the audio list method, so the returned entities still carry
      // their audio fields unchanged.
      final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAvatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerAvatar> getRetailerAvatarsByPlaceId(final Integer placeId,
      final Integer destination) {
    // Two placeholders compare destinationId first and then placeId; the result is a list with no
    // defined order, empty when nothing matches.
    final String _sql = "SELECT * from RetailerAvatar where destinationId=? and placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destination);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      // Each row becomes its own RetailerAvatar instance, even if several rows are otherwise
      // identical.
      final List<RetailerAvatar> _result = new ArrayList<RetailerAvatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetailerAvatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _item = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RetailerAvatar getRetailerAvatarsOnlyById(final Integer placeId,
      final Integer destination) {
    // Looks up one row for a place and destination pair; when several rows share both ids, the
    // first one SQLite yields is returned and the rest are ignored.
    final String _sql = "SELECT * from RetailerAvatar where placeId=? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is placeId and position 2 is destination, in the same order as the WHERE clause.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destination);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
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
  public RetailerAvatar getRetailerAvatarsByIdAndAudio(final Integer placeId,
      final String avatarAudioId, final Integer destionation) {
    // Like getRetailerAvatarsById but without the video condition, so a row matches whatever its
    // avatarVideo holds.
    final String _sql = "SELECT * from RetailerAvatar where placeId=? and avatarAudio like? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bound in SQL order: 1 placeId, 2 audio pattern, 3 destination; the parameter named
    // destionation is the destinationId value.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (avatarAudioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarAudioId);
    }
    _argIndex = 3;
    if (destionation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destionation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      // Only the first match is mapped; with no ORDER BY, SQL does not define which row that is
      // when several match.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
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
  public RetailerAvatar getRetailerAvatarsByIdAndVideo(final Integer placeId,
      final String avatarVideoId, final Integer destionation) {
    // Video-pattern counterpart of the method above; the audio columns are read into the entity
    // but are not part of the filter.
    final String _sql = "SELECT * from RetailerAvatar where placeId=? and avatarVideo like? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bound in SQL order: 1 placeId, 2 video pattern, 3 destination; a null at any position makes
    // the result null.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (avatarVideoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarVideoId);
    }
    _argIndex = 3;
    if (destionation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destionation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarAudio");
      final int _columnIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfLocalAvatarAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarAudio");
      final int _columnIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final RetailerAvatar _result;
      // Returns null when no row matches; otherwise the first row is mapped with the same column
      // order as every other read in this class.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpAvatarAudio;
        _tmpAvatarAudio = _cursor.getString(_columnIndexOfAvatarAudio);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_columnIndexOfAvatarVideo);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpLocalAvatarAudio;
        _tmpLocalAvatarAudio = _cursor.getString(_columnIndexOfLocalAvatarAudio);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_columnIndexOfLocalAvatarVideo);
        _result = new RetailerAvatar(_tmpId,_tmpAvatarAudio,_tmpAvatarVideo,_tmpLanguage,_tmpPlaceId,_tmpIsDeleted,_tmpDestinationId,_tmpLocalAvatarAudio,_tmpLocalAvatarVideo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and then the pooled query are closed even if the mapping throws, keeping the
      // pool usable for the next call.
      _cursor.close();
      _statement.release();
    }
  }
}
