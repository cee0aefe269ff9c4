/*
 * Stores and reads offer-video rows of the OfferVideoEntity table through Room, turning
 * OfferVideoEntity objects into bound SQL statement arguments and cursor rows back into
 * OfferVideoEntity objects. The constructor builds one insertion adapter, one update adapter and
 * three reusable delete statements, all tied to the same RoomDatabase, and the write methods run
 * each of them inside a begin/setTransactionSuccessful/end transaction. The read methods each
 * acquire a pooled RoomSQLiteQuery, bind the filter values, walk the cursor column by column and
 * release the cursor and query in a finally block. One method returns a LiveData that re-runs a
 * full-table query whenever the table changes.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.OfferVideoEntity;

import util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferVideoDao_Impl implements OfferVideoDao {
  // Database shared by every adapter and statement below; all transactions, queries and
  // invalidation tracking go through it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; used by both insert methods.
  private final EntityInsertionAdapter<OfferVideoEntity> __insertionAdapterOfOfferVideoEntity;

  // Rewrites every column of the row whose id matches the entity's id; used only by
  // updateOfferVideoEntity.
  private final EntityDeletionOrUpdateAdapter<OfferVideoEntity> __updateAdapterOfOfferVideoEntity;

  // Reusable delete statement for a whole destination; acquired and released around each call so
  // concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferVideoEntityByDestinationId;

  // Reusable delete keyed on destination, video and offer together; despite its name it does not
  // filter on the row's own id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferVideoEntityById;

  // Reusable delete that removes every row of one offer regardless of destination.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferVideoByOfferId;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called, and each
  // statement's SQL text is produced by its createQuery override.
  public OfferVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferVideoEntity = new EntityInsertionAdapter<OfferVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, so an entity that has not been assigned
        // an id lets SQLite pick one when id is the integer primary key, while a nonzero id that
        // already exists is replaced because of OR REPLACE.
        return "INSERT OR REPLACE INTO `OfferVideoEntity` (`id`,`videoUrl`,`videoId`,`isDeleted`,`title`,`offerId`,`destinationId`,`localVideoUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfferVideoEntity entity) {
        // Arguments are bound by position in the column list above: 1 id, 2 videoUrl, 3 videoId, 4
        // isDeleted, 5 title, 6 offerId, 7 destinationId, 8 localVideoUrl; reordering the SQL
        // columns requires reordering these indexes.
        statement.bindLong(1, entity.getId());
        if (entity.getVideoUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoUrl());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVideoId());
        }
        // The nullable Boolean is stored as 1, 0 or SQL NULL, so the three states survive the
        // round trip; the readers turn any nonzero value back into true.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getOfferId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOfferId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDestinationId());
        }
        if (entity.getLocalVideoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalVideoUrl());
        }
      }
    };
    this.__updateAdapterOfOfferVideoEntity = new EntityDeletionOrUpdateAdapter<OfferVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE; because both are bound from the same getter,
        // the row keeps its id and only the other seven columns change. OR REPLACE resolves a
        // constraint clash by removing the conflicting row.
        return "UPDATE OR REPLACE `OfferVideoEntity` SET `id` = ?,`videoUrl` = ?,`videoId` = ?,`isDeleted` = ?,`title` = ?,`offerId` = ?,`destinationId` = ?,`localVideoUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfferVideoEntity entity) {
        // Binding for positions 1 to 8 mirrors the insert adapter exactly, so a change to one
        // entity field must be made in both adapters.
        statement.bindLong(1, entity.getId());
        if (entity.getVideoUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoUrl());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVideoId());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getOfferId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOfferId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDestinationId());
        }
        if (entity.getLocalVideoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalVideoUrl());
        }
        // Ninth argument feeds the WHERE clause; an entity whose id matches no row updates nothing
        // and raises no error.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOfferVideoEntityByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL destinationId argument matches nothing here, because destinationId = NULL is
        // never true in SQL.
        final String _query = "DELETE from OfferVideoEntity where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfferVideoEntityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is destinationId, videoId, offerId, which differs from the parameter
        // order of deleteOfferVideoEntityById; the binding code there maps each parameter to its
        // placeholder.
        final String _query = "DELETE from OfferVideoEntity where destinationId=? and videoId=? and offerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfferVideoByOfferId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes across all destinations; callers wanting one destination's copy must use the
        // three-key delete instead.
        final String _query = "Delete from OfferVideoEntity where offerId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllOfferVideoEntitys(final List<OfferVideoEntity> offerVideoEntitys) {
    // Room refuses this blocking call while a suspending transaction is open on the current
    // thread; the check runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // All entities in the list are inserted in one transaction, so a failure on any of them rolls
    // back the whole batch; an empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferVideoEntity.insert(offerVideoEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOfferVideoEntity(final OfferVideoEntity offerVideoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned or reused, which for an id of 0 is the newly generated
      // key that the caller should keep for later updates.
      final long _result = __insertionAdapterOfOfferVideoEntity.insertAndReturnId(offerVideoEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOfferVideoEntity(final OfferVideoEntity offerVideoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the count of changed rows, but this method discards it, so callers
      // cannot tell whether a row was found.
      __updateAdapterOfOfferVideoEntity.handle(offerVideoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferVideoEntityByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before binding; the matching release in finally
    // returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferVideoEntityByDestinationId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    // Binding happens before the transaction begins, and the transaction commits only if
    // executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction and on every path; otherwise the shared statement
      // stays held with stale arguments.
      __preparedStmtOfDeleteOfferVideoEntityByDestinationId.release(_stmt);
    }
  }

  // Parameters arrive as (videoId, destinationId, offerId) but are bound as destinationId first,
  // videoId second and offerId third, matching the WHERE clause; e.g. (7, 3, 12) deletes rows
  // where destinationId=3, videoId=7 and offerId=12. A null for any argument deletes nothing.
  @Override
  public void deleteOfferVideoEntityById(final Integer videoId, final Integer destinationId,
      final Integer offerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferVideoEntityById.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, videoId);
    }
    _argIndex = 3;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferVideoEntityById.release(_stmt);
    }
  }

  @Override
  public void deleteOfferVideoByOfferId(final Integer offerId) {
    // Same acquire, bind, transact and release order as the other deletes; a null offerId removes
    // no rows.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferVideoByOfferId.acquire();
    int _argIndex = 1;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferVideoByOfferId.release(_stmt);
    }
  }

  // Returns every row of one destination, including rows whose isDeleted is 1; an unmatched or
  // null id gives an empty list, never null.
  @Override
  public List<OfferVideoEntity> getOfferVideoEntityByDestinationID(final Integer id) {
    final String _sql = "SELECT * from OfferVideoEntity where destinationId=?";
    // The 1 is the number of arguments the pooled query must hold; it has to match the placeholder
    // count in the SQL.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Reads run without a transaction, and the cursor is closed and the query returned to the pool
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * keeps working if
      // the table's column order changes.
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      // The list is presized to the row count, so adding rows does not regrow it.
      final List<OfferVideoEntity> _result = new ArrayList<OfferVideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferVideoEntity _item;
        final int _tmpId;
        // The id is read as a primitive int, while the other integer columns go through isNull
        // checks so that SQL NULL becomes a Java null instead of 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Any nonzero stored value reads as true, e.g. 1 or 2 both give true, 0 gives false and
        // NULL stays null.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        // Constructor argument order must match the OfferVideoEntity constructor's parameter
        // order; swapping two Integer or two String arguments would compile and silently misplace
        // data.
        _item = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and exception
      // paths.
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public List<OfferVideoEntity> getOfferVideoEntityByDestinationIDForImage(final Integer id) {
    // Keeps only rows of the destination that have a non-empty videoUrl and a null or empty
    // localVideoUrl, e.g. videoUrl set with localVideoUrl '' is returned, while videoUrl '' is
    // skipped whatever localVideoUrl holds.
    final String _sql = "SELECT * from OfferVideoEntity where destinationId=? and (videoUrl is not null and videoUrl <> '') and (localVideoUrl is null or localVideoUrl = '')";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      // Mapping from cursor to entity below is the same column-by-column conversion as in
      // getOfferVideoEntityByDestinationID, so a column change must be applied to every reader in
      // this class.
      final List<OfferVideoEntity> _result = new ArrayList<OfferVideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferVideoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        _item = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public List<OfferVideoEntity> getOfferVideoEntityByFileUrl(final Integer destnationID,
      final String fileUrl) {
    // Matches videoUrl by exact string equality and also requires localVideoUrl to be null or
    // empty, so a row whose local copy is already recorded is not returned even when its url
    // matches.
    final String _sql = "SELECT * from OfferVideoEntity where destinationId=? and videoUrl=? and (localVideoUrl is null or localVideoUrl = '')";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destnationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destnationID);
    }
    _argIndex = 2;
    // A null fileUrl is bound as NULL, and videoUrl = NULL matches no row, so the result is then
    // always empty.
    if (fileUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      // The result can hold more than one row, because neither destinationId nor videoUrl is
      // required to be unique by this query.
      final List<OfferVideoEntity> _result = new ArrayList<OfferVideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferVideoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        _item = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // First parameter is the destination, not the row id; the method returns only the first matching
  // row, and with no ORDER BY which row comes first is up to SQLite when several share the same
  // destination and offer.
  @Override
  public OfferVideoEntity getOfferVideoByOfferId(final Integer id, final Integer offerId) {
    final String _sql = "SELECT * from OfferVideoEntity where destinationId=? and offerId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (offerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      final OfferVideoEntity _result;
      // moveToFirst returning false means no match, and the method then returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        _result = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public List<OfferVideoEntity> getOfferVideoEntityByOfferId(final Integer id) {
    // isDeleted=0 excludes rows marked 1 and also rows whose isDeleted is NULL, since NULL = 0 is
    // not true; only rows explicitly stored with 0 are returned.
    final String _sql = "SELECT * from OfferVideoEntity where offerId=? and isDeleted=0";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      // Unlike the destination queries, this one spans every destination that has the offer.
      final List<OfferVideoEntity> _result = new ArrayList<OfferVideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferVideoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        _item = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // The first parameter id is matched against videoId, not the row's id column; placeholders are
  // filled as offer_id, destination_id, then id.
  @Override
  public OfferVideoEntity getOfferVideoEntityById(final Integer id, final Integer offer_id,
      final Integer destination_id) {
    final String _sql = "SELECT * from OfferVideoEntity where offerId=? and destinationId=? and videoId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding order follows the WHERE clause, e.g. (5, 12, 3) looks for offerId=12,
    // destinationId=3 and videoId=5.
    int _argIndex = 1;
    if (offer_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offer_id);
    }
    _argIndex = 2;
    if (destination_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destination_id);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
      final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
      final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
      final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
      final OfferVideoEntity _result;
      // Only the first row is mapped; a null result means no row has all three values, and a null
      // argument always yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final Integer _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpLocalVideoUrl;
        _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
        _result = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // The LiveData delivers the whole table and recomputes the list on each change to
  // OfferVideoEntity, so observers get a fresh list instead of incremental updates.
  @Override
  public LiveData<List<OfferVideoEntity>> getOfferVideoEntityLiveData() {
    final String _sql = "SELECT * from OfferVideoEntity";
    // A query with zero arguments, acquired once and reused by every recomputation of this
    // LiveData instead of being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes should trigger a requery; false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OfferVideoEntity"}, false, new Callable<List<OfferVideoEntity>>() {
      @Override
      public List<OfferVideoEntity> call() {
        // Each recomputation opens a new cursor on the shared query and closes it in the finally
        // block, but does not release the query, since later recomputations still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = Utils.getColumnIndexOrThrowSafe(_cursor, "id");
          final int _cursorIndexOfVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "videoUrl");
          final int _cursorIndexOfVideoId = Utils.getColumnIndexOrThrowSafe(_cursor, "videoId");
          final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
          final int _cursorIndexOfTitle = Utils.getColumnIndexOrThrowSafe(_cursor, "title");
          final int _cursorIndexOfOfferId = Utils.getColumnIndexOrThrowSafe(_cursor, "offerId");
          final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
          final int _cursorIndexOfLocalVideoUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "localVideoUrl");
          // Rows are mapped with the same conversions as the one-shot readers, including the
          // 1/0/NULL to Boolean rule for isDeleted.
          final List<OfferVideoEntity> _result = new ArrayList<OfferVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final Integer _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Integer _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            }
            final Integer _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            }
            final String _tmpLocalVideoUrl;
            _tmpLocalVideoUrl = _cursor.getString(_cursorIndexOfLocalVideoUrl);
            _item = new OfferVideoEntity(_tmpId,_tmpVideoUrl,_tmpVideoId,_tmpIsDeleted,_tmpTitle,_tmpOfferId,_tmpDestinationId,_tmpLocalVideoUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query is returned to the pool only when the callable is finalized, which ties
        // its lifetime to garbage collection of this LiveData's callable.
        _statement.release();
      }
    });
  }
}
