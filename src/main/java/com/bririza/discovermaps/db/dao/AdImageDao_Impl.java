/*
 * Stores and loads AdImage rows (seven columns) through the RoomDatabase passed to the
 * constructor. The constructor builds each write statement once: an insert-or-replace adapter, a
 * delete-by-id adapter, an update-by-id adapter and two shared delete statements. Each write
 * method reuses one of these inside a transaction that it begins and ends on the same database.
 * Each read method acquires a RoomSQLiteQuery, binds its arguments in the order they appear in the
 * SQL, and runs it through DBUtil.query. It then maps rows to AdImage objects using column indexes
 * looked up by name, and releases the cursor and the query in a finally block.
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

import com.bririza.discovermaps.db.entity.AdImage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdImageDao_Impl implements AdImageDao {
  // The single database that every adapter and shared statement is bound to, and on which every
  // method begins and ends its transaction.
  private final RoomDatabase __db;

  // Insert adapter whose bind positions 1 to 7 follow the column order in its INSERT statement, so
  // adding a column means changing both together.
  private final EntityInsertionAdapter<AdImage> __insertionAdapterOfAdImage;

  // Delete adapter that matches on the id column alone; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<AdImage> __deletionAdapterOfAdImage;

  // Update adapter that rewrites all seven columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AdImage> __updateAdapterOfAdImage;

  // Compiled once and shared; each use must acquire it and then release it in a finally block so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdImageByDestinationId;

  // Despite the name, the query for this statement deletes by the advertisementId column, not by
  // id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdImageById;

  public AdImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdImage = new EntityInsertionAdapter<AdImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AdImage entity) {
        // The primitive id is always bound, and nullif(?, 0) in the query turns an id of 0 into
        // NULL in the inserted row.
        statement.bindLong(1, entity.getId());
        // Nullable Integer fields are null-checked and bound as SQL NULL, because passing a null
        // Integer to bindLong would unbox it and throw a NullPointerException.
        if (entity.getDestinationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDestinationId());
        }
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        if (entity.getAdvertisementId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAdvertisementId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getAdImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAdImageUrl());
        }
        if (entity.getLocalAdImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalAdImageUrl());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and the new row takes its
        // place. For example, inserting id 5 when id 5 already exists overwrites all of that row's
        // columns.
        return "INSERT OR REPLACE INTO `AdImage` (`id`,`destinationId`,`retailerId`,`advertisementId`,`title`,`adImageUrl`,`localAdImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfAdImage = new EntityDeletionOrUpdateAdapter<AdImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AdImage entity) {
        // Only position 1 is bound because the DELETE statement has a single placeholder.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `AdImage` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAdImage = new EntityDeletionOrUpdateAdapter<AdImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AdImage entity) {
        // Positions 1 to 7 fill the SET list in the same order as the insert adapter. Position 8,
        // bound at the end, fills the WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getDestinationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDestinationId());
        }
        if (entity.getRetailerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRetailerId());
        }
        if (entity.getAdvertisementId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAdvertisementId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getAdImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAdImageUrl());
        }
        if (entity.getLocalAdImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalAdImageUrl());
        }
        // The id is bound twice. For an entity with id 7, both position 1 and position 8 get 7, so
        // the matched row keeps its id.
        statement.bindLong(8, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets an update that would break a unique constraint delete the conflicting
        // row instead of aborting.
        return "UPDATE OR REPLACE `AdImage` SET `id` = ?,`destinationId` = ?,`retailerId` = ?,`advertisementId` = ?,`title` = ?,`adImageUrl` = ?,`localAdImageUrl` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAdImageByDestinationId = new SharedSQLiteStatement(__db) {
      @NonNull
      public String createQuery() {
        // The argument is a primitive int, so it can never be bound as NULL.
        final String _query = "Delete from AdImage where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAdImageById = new SharedSQLiteStatement(__db) {
      @NonNull
      public String createQuery() {
        // With a NULL argument, advertisementId=? is never true in SQL, so no row is deleted.
        final String _query = "Delete from AdImage where advertisementId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAdImage(final AdImage images) {
    // Throws if the call is made from inside a suspending transaction that this blocking call
    // cannot join. The check runs before any work is done.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if handle returns normally. endTransaction in the
    // finally block then commits; if handle threw, it rolls back. An entity whose id matches no
    // row deletes nothing and raises no error.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdImage.handle(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdImageByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released only after
    // endTransaction, so it goes back for reuse whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdImageByDestinationId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdImageByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteAdImageById(final Integer advertisementId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdImageById.acquire();
    int _argIndex = 1;
    // A null advertisementId is bound as NULL, and the equality test then matches no row.
    if (advertisementId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, advertisementId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdImageById.release(_stmt);
    }
  }

  @Override
  public List<AdImage> getAdImageByFileUrl(final Integer destinationId, final String adImageUrl) {
    // Returns rows for one destination whose adImageUrl matches the caller's LIKE pattern as
    // given, and whose localAdImageUrl is NULL or empty. No wildcards are added, but % and _
    // inside the argument still act as wildcards: the pattern a_b.png also matches axb.png.
    // SQLite's LIKE ignores ASCII case. A null destinationId or adImageUrl matches nothing.
    final String _sql = "Select * from AdImage where destinationId=? and adImageUrl like? and(localAdImageUrl is null or localAdImageUrl = '')";
    // The 2 is the number of placeholders in the SQL and must match the bind positions used below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (adImageUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adImageUrl);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, so the column order of Select * does
      // not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      // The list is sized to the row count up front; an empty result returns an empty list, never
      // null.
      final List<AdImage> _result = new ArrayList<AdImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        // isNull is tested before getInt so a NULL column becomes a null Integer instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        // The constructor arguments follow the table's column order, the same order the insert
        // adapter binds.
        _item = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdImage getAdImageById(final Integer advertisementId) {
    // Returns a single entity. If several rows share the advertisementId, only the first row the
    // cursor returns is mapped.
    final String _sql = "Select * from AdImage where advertisementId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (advertisementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, advertisementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      final AdImage _result;
      // moveToFirst returns false on an empty result, so the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        _result = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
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
  public AdImage getAdImageById(final Integer advertisementId, final Integer destinationId,
      final String adImageUrl, final Integer retailerId) {
    // All four conditions must hold. Binding follows the order of the SQL, not of the parameters:
    // retailerId, the fourth parameter, goes to position 3 and adImageUrl, the third, to position
    // 4. Any null argument makes its condition false, so the method returns null.
    final String _sql = "Select * from AdImage where advertisementId=? and destinationId=? and retailerId=? and adImageUrl like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (advertisementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, advertisementId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, retailerId);
    }
    _argIndex = 4;
    if (adImageUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adImageUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      final AdImage _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        _result = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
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
  public List<AdImage> getAllAdImageByDestinationId(final int destinationId) {
    // Because the parameter is an int, the filter always uses a concrete destination value.
    final String _sql = "Select * from AdImage where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, destinationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      final List<AdImage> _result = new ArrayList<AdImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        _item = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdImage> getAllAdImageByDestinationIdForImage(final int destinationId) {
    // Keeps rows whose adImageUrl is non-null and non-empty while localAdImageUrl is NULL or
    // empty. For example, a row with adImageUrl "x.png" and localAdImageUrl "" is returned, but
    // one with localAdImageUrl "/files/x.png" is not.
    final String _sql = "Select * from AdImage where destinationId=? and(adImageUrl is not null and adImageUrl <> '')and(localAdImageUrl is null or localAdImageUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, destinationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      final List<AdImage> _result = new ArrayList<AdImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        _item = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdImage> getAllAdImagesById(final Integer advertisementId) {
    // Same filter as the single-row getAdImageById, but every matching row is returned. A null
    // argument gives an empty list.
    final String _sql = "Select * from AdImage where advertisementId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (advertisementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, advertisementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "adImageUrl");
      final int _cursorIndexOfLocalAdImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAdImageUrl");
      final List<AdImage> _result = new ArrayList<AdImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_cursorIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_cursorIndexOfAdvertisementId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAdImageUrl;
        _tmpAdImageUrl = _cursor.getString(_cursorIndexOfAdImageUrl);
        final String _tmpLocalAdImageUrl;
        _tmpLocalAdImageUrl = _cursor.getString(_cursorIndexOfLocalAdImageUrl);
        _item = new AdImage(_tmpId,_tmpDestinationId,_tmpRetailerId,_tmpAdvertisementId,_tmpTitle,_tmpAdImageUrl,_tmpLocalAdImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllAdImages(final ArrayList<AdImage> images) {
    // The whole list is inserted in one transaction, so if any row fails, none of the batch is
    // kept. An empty list commits without changing anything.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdImage(final AdImage image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is discarded, so an entity whose id matches no row passes
      // silently.
      __updateAdapterOfAdImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
