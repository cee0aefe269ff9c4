/*
 * Stores and reads AdVideo rows in SQLite through Room. The constructor builds one insertion
 * adapter, one delete adapter, one update adapter and two shared delete statements, all tied to
 * the same RoomDatabase. The public methods either run those inside an explicit transaction, or
 * open a pooled RoomSQLiteQuery, bind its arguments and map each cursor row to an AdVideo through
 * its six-argument constructor. Every public method first calls assertNotSuspendingTransaction,
 * and each acquired statement, query and cursor is released or closed in a finally block. Lookups
 * by advertisementId and by destinationId map rows the same way and differ only in their WHERE
 * clause and in returning one row or a list.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.AdVideo;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class AdVideoDao_Impl implements AdVideoDao {
  /**
   * The single database handle behind every adapter, statement and query in this class, so all of
   * them see the same transactions.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAllAdVideos.
   */
  private final EntityInsertionAdapter<AdVideo> __insertionAdapterOfAdVideo;

  /**
   * Used only by deleteAdVideo; it matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<AdVideo> __deletionAdapterOfAdVideo;

  /**
   * Used only by updateAdVideo.
   */
  private final EntityDeletionOrUpdateAdapter<AdVideo> __updateAdapterOfAdVideo;

  /**
   * One compiled statement reused across calls to deleteAdVideoByDestinationId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdVideoByDestinationId;

  /**
   * Reused by deleteAdVideoById; its SQL matches the advertisementId column, not the row's id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdVideoById;

  public AdVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdVideo = new EntityInsertionAdapter<AdVideo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key
        // before inserting, so re-inserting a known id overwrites that row. nullif(?, 0) turns an
        // id of 0 into NULL, so a zero id is not stored as a literal key; when id is an INTEGER
        // PRIMARY KEY, SQLite assigns a fresh one.
        return "INSERT OR REPLACE INTO `AdVideo` (`id`,`destinationId`,`retailerId`,`advertisementId`,`title`,`adVideoUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AdVideo entity) {
        // Placeholders are 1-based and follow the column order in the SQL. retailerId, title and
        // adVideoUrl are nullable and bind NULL when absent; id, destinationId and advertisementId
        // are primitives and are bound directly.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDestinationId());
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        statement.bindLong(4, entity.getAdvertisementId());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getAdVideoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAdVideoUrl());
        }
      }
    };
    this.__deletionAdapterOfAdVideo = new EntityDeletionOrUpdateAdapter<AdVideo>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id matters here; an id that matches no row deletes nothing and does
        // not throw.
        return "DELETE FROM `AdVideo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AdVideo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAdVideo = new EntityDeletionOrUpdateAdapter<AdVideo>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound to both SET id and WHERE id, so the key never changes. OR REPLACE
        // removes another row that would clash on a unique column instead of failing the update.
        return "UPDATE OR REPLACE `AdVideo` SET `id` = ?,`destinationId` = ?,`retailerId` = ?,`advertisementId` = ?,`title` = ?,`adVideoUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AdVideo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDestinationId());
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        statement.bindLong(4, entity.getAdvertisementId());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getAdVideoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAdVideoUrl());
        }
        // Placeholder 7 is the WHERE id and must come from the same getId() as placeholder 1, or
        // the update would move the row to a new key.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAdVideoByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every AdVideo of one destination in a single statement.
        final String _query = "Delete from AdVideo where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAdVideoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AdVideo where advertisementId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAdVideo(final AdVideo adVideo) {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the delete back, leaving the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdVideo.handle(adVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdVideoByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdVideoByDestinationId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. Releasing in finally returns the shared
    // statement so later calls can reuse it.
    _stmt.bindLong(_argIndex, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdVideoByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteAdVideoById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdVideoById.acquire();
    int _argIndex = 1;
    // A null id binds NULL. In SQL, advertisementId = NULL is never true, so that call deletes no
    // rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdVideoById.release(_stmt);
    }
  }

  @Override
  public AdVideo getAdVideoById(final Integer id) {
    // Filters on advertisementId. If several rows share it, only the first row the cursor returns
    // is used, and the query sets no order.
    final String _sql = "Select * from AdVideo where advertisementId=?";
    // A pooled query object with one argument slot; release in the finally block hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final boolean _isPrimaryKey = false;
    // No cancellation signal is passed, so the read cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(_db, _statement, _isPrimaryKey, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adVideoUrl");
      final AdVideo _result;
      // An empty result yields null rather than an exception, so callers must handle a missing
      // row.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        // retailerId is the only nullable integer, read through isNull so that NULL stays null
        // instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final int _tmpAdvertisementId;
        _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        final String _tmpTitle;
        // title and adVideoUrl come back as null when the column is NULL.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdVideoUrl;
        _tmpAdVideoUrl = _cursor.getString(_cursorIndexOfAdVideoUrl);
        _result = new AdVideo(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdVideoUrl);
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
  public AdVideo getAdVideoById(final Integer id, final int destId, final String type,
      final Integer retailerId) {
    // All four conditions must hold. adVideoUrl is compared with LIKE, so type may carry % or _
    // wildcards; for example, "%.mp4" matches any URL ending in .mp4. A null id or retailerId
    // binds NULL, whose equality is never true, so the method then returns null.
    final String _sql = "Select * from AdVideo where advertisementId=? and destinationId=? and retailerId=? and adVideoUrl like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Placeholder numbers follow the SQL, not the parameter list. Here retailerId fills slot 3 and
    // type fills slot 4, although type is the third argument.
    _argIndex = 2;
    _statement.bindLong(_argIndex, destId);
    _argIndex = 3;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, retailerId);
    }
    _argIndex = 4;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final boolean _isPrimaryKey = false;
    final Cursor _cursor = DBUtil.query(_db, _statement, _isPrimaryKey, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adVideoUrl");
      final AdVideo _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final int _tmpAdvertisementId;
        _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdVideoUrl;
        _tmpAdVideoUrl = _cursor.getString(_cursorIndexOfAdVideoUrl);
        _result = new AdVideo(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the destination; with no match the list is empty, never null.
   */
  @Override
  public List<AdVideo> getAllAdVideoByDestinationId(final int destinationId) {
    final String _sql = "Select * from AdVideo where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, destinationId);
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final boolean _isPrimaryKey = false;
    final Cursor _cursor = DBUtil.query(_db, _statement, _isPrimaryKey, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adVideoUrl");
      // The list is sized from getCount up front, so it never regrows; for example, 3 matching
      // rows give capacity 3.
      final List<AdVideo> _result = new ArrayList<AdVideo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop ends after the last.
      while (_cursor.moveToNext()) {
        final AdVideo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final int _tmpAdvertisementId;
        _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdVideoUrl;
        _tmpAdVideoUrl = _cursor.getString(_cursorIndexOfAdVideoUrl);
        _item = new AdVideo(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same advertisementId filter as the single-argument getAdVideoById, but keeps every
   * match instead of only the first.
   */
  @Override
  public List<AdVideo> getAllAdVideoById(final Integer id) {
    final String _sql = "Select * from AdVideo where advertisementId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final boolean _isPrimaryKey = false;
    final Cursor _cursor = DBUtil.query(_db, _statement, _isPrimaryKey, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adVideoUrl");
      final List<AdVideo> _result = new ArrayList<AdVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdVideo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final int _tmpAdvertisementId;
        _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdVideoUrl;
        _tmpAdVideoUrl = _cursor.getString(_cursorIndexOfAdVideoUrl);
        _item = new AdVideo(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllAdVideos(final ArrayList<AdVideo> adVideos) {
    // The whole list is inserted in one transaction. If any row throws, every row already inserted
    // in this call is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdVideo.insert(adVideos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdVideo(final AdVideo adVideo) {
    // If the id matches no row, nothing is updated and nothing is inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdVideo.handle(adVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
