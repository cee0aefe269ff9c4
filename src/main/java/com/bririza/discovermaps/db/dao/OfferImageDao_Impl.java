/*
 * Implements OfferImageDao on Room, moving OfferImage objects to and from the OfferImage SQLite
 * table. The constructor builds the reusable insert, update and delete adapters and three shared
 * delete statements. Each write method wraps its statement in a database transaction, so it
 * commits only when setTransactionSuccessful is reached. Read methods bind their arguments to a
 * pooled query, map each cursor row field by field into a new OfferImage, and close the cursor and
 * release the query in a finally block. getOfferImageLiveData instead hands its query to Room's
 * invalidation tracker, which re-runs it whenever the OfferImage table changes.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.OfferImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferImageDao_Impl implements OfferImageDao {
  // Database that every statement runs against; its beginTransaction/endTransaction pair brackets
  // each write so that a thrown exception rolls the change back.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; used by insertOfferImage for one row and
  // insertAllOfferImages for a list.
  private final EntityInsertionAdapter<OfferImage> __insertionAdapterOfOfferImage;

  // Deletes by primary key only, so a caller need only fill in the id of the OfferImage it passes.
  private final EntityDeletionOrUpdateAdapter<OfferImage> __deletionAdapterOfOfferImage;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<OfferImage> __updateAdapterOfOfferImage;

  // Shared statements are created once and reused: each acquire must be paired with a release,
  // which is what lets the next caller reuse the same statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferImageByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferImageById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferImageByOfferId;

  // Every adapter and shared statement is created here, once per DAO instance, so the methods
  // below only bind values and execute.
  public OfferImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferImage = new EntityInsertionAdapter<OfferImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OfferImage entity) {
        // Placeholders 1 to 8 must follow the column list in createQuery exactly; a shift here
        // would write values into the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        // bindLong takes a primitive, so unboxing a null Integer would throw, and null strings are
        // written as NULL too; each nullable field is therefore checked and written with bindNull
        // instead.
        if (entity.getImageurl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageurl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getImageId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLocalImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalImageUrl());
        }
        if (entity.getOfferItemId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOfferItemId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDestinationId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity built with id 0 is not stored under key
        // 0. OR REPLACE means a row that clashes with an existing one on a unique key replaces it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `OfferImage` (`id`,`imageurl`,`title`,`imageId`,`isDeleted`,`localImageUrl`,`offerItemId`,`destinationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfOfferImage = new EntityDeletionOrUpdateAdapter<OfferImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OfferImage entity) {
        // Only the id is bound; the remaining fields of the passed entity have no effect on which
        // row is removed.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `OfferImage` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfOfferImage = new EntityDeletionOrUpdateAdapter<OfferImage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OfferImage entity) {
        // Same first eight bindings as the insert adapter, in the same order as the SET list.
        statement.bindLong(1, entity.getId());
        if (entity.getImageurl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageurl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getImageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getImageId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLocalImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalImageUrl());
        }
        if (entity.getOfferItemId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOfferItemId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDestinationId());
        }
        // The ninth placeholder is the WHERE id, so the row is located by the entity's own id and
        // its id column is rewritten to the same value.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets the update go through even if the new values clash with another row on a
        // unique key; the clashing row is removed.
        return "UPDATE OR REPLACE `OfferImage` SET `id` = ?,`imageurl` = ?,`title` = ?,`imageId` = ?,`isDeleted` = ?,`localImageUrl` = ?,`offerItemId` = ?,`destinationId` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteOfferImageByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every image row for the destination, whatever its isDeleted flag.
        final String _query = "DELETE from OfferImage where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfferImageById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Despite the field name, a row is removed only when all three columns match; a NULL in
        // any of them never compares equal, so such rows are never hit.
        final String _query = "DELETE from OfferImage where destinationId=? and imageId=? and offerItemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfferImageByOfferId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all rows of one offer item, flagged as deleted or not.
        final String _query = "Delete from OfferImage where offerItemId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteOfferImage(final OfferImage offerImage) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for the entity's id. If no row has that id nothing changes and no error is
      // raised; the affected-row count is discarded.
      __deletionAdapterOfOfferImage.handle(offerImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferImageByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It stays bound to this call until the release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferImageByDestinationId.acquire();
    // A null id is bound as NULL, and since "destinationId = NULL" is never true in SQL, the
    // delete then removes nothing.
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
      // endTransaction comes before release, and release is inside finally, so the shared
      // statement is returned even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteOfferImageByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteOfferImageById(final Integer imageId, final Integer destinationId,
      final Integer offerItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferImageById.acquire();
    // Values are bound in the order of the SQL placeholders (destination, image, offer item), not
    // the order of the method parameters; reordering either side would match the wrong columns.
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    if (imageId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, imageId);
    }
    if (offerItemId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, offerItemId);
    }
    __db.beginTransaction();
    try {
      // For example, a call with imageId 7, destinationId 3 and offerItemId 12 deletes only rows
      // holding exactly 3, 7 and 12 in those columns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferImageById.release(_stmt);
    }
  }

  @Override
  public void deleteOfferImageByOfferId(final Integer offerItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferImageByOfferId.acquire();
    // As with the other deletes, a null offer item id matches no row.
    if (offerItemId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, offerItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferImageByOfferId.release(_stmt);
    }
  }

  @Override
  public List<OfferImage> getOfferImageByDestinationID(final Integer destinationId) {
    // No isDeleted filter here, so rows flagged as deleted are returned along with the rest.
    final String _sql = "SELECT * from OfferImage where destinationId=?";
    // Takes a pooled query sized for one argument; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Passing null yields an empty list, because the equality test never matches NULL.
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, with no cursor copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so the column order returned by SELECT *
      // does not matter; a missing column throws IllegalArgumentException before any row is read.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      // The list is sized from the cursor's row count so it does not grow while filling.
      final List<OfferImage> _result = new ArrayList<OfferImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        // getInt cannot report NULL, so nullable integer columns are tested with isNull first to
        // keep a stored NULL from becoming a number.
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        // Constructor arguments follow the same eight-column order used throughout this file.
        _item = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
        _result.add(_item);
      }
      // With no matching rows the list is empty, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfferImage> getOfferImageByDestinationIDForImage(final Integer destinationId) {
    // Picks rows that have a remote URL but no local copy yet. A row with imageurl "a.jpg" and
    // localImageUrl "" is returned; one with imageurl "" or with localImageUrl "x.jpg" is skipped.
    final String _sql = "SELECT * from OfferImage where destinationId=? and (imageurl is not null and imageurl <> '') and (localImageUrl is null or localImageUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final List<OfferImage> _result = new ArrayList<OfferImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        _item = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfferImage> getOfferImageByFileUrl(final Integer destinationId,
      final String imageUrl) {
    // Exact string match on imageurl, limited to rows still lacking a local path; for example,
    // destination 3 with "a.jpg" returns only rows holding 3 and "a.jpg" whose localImageUrl is
    // NULL or empty.
    final String _sql = "SELECT * from OfferImage where destinationId=? and imageurl=? and (localImageUrl is null or localImageUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    // A null URL is bound as NULL and so matches nothing, giving an empty list.
    if (imageUrl == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, imageUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final List<OfferImage> _result = new ArrayList<OfferImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        _item = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfferImage getOfferImageById(final Integer imageId, final Integer destinationId,
      final Integer offerItemId) {
    // The placeholder order is destination, offer item, image, which differs from the parameter
    // order; the binds below follow the SQL.
    final String _sql = "SELECT * from OfferImage where destinationId=? and offerItemId=? and imageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    if (offerItemId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, offerItemId);
    }
    if (imageId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final OfferImage _result;
      // Only the first row is mapped. If several rows share the three values, the one returned
      // depends on SQLite's row order; with none, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        _result = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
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
  public List<OfferImage> getOfferImageByOfferId(final Integer offerItemId) {
    // Unlike the destination query, this one returns only rows whose isDeleted is 0.
    final String _sql = "SELECT * from OfferImage where offerItemId=? and isDeleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (offerItemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, offerItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final List<OfferImage> _result = new ArrayList<OfferImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        _item = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OfferImage>> getOfferImageLiveData() {
    final String _sql = "SELECT * from OfferImage";
    // This query has no arguments and, unlike the other reads, is not released after one run: it
    // is kept for every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the OfferImage table and runs the Callable again after any write to it.
    // The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OfferImage"}, false, new Callable<List<OfferImage>>() {
      @Override
      @Nullable
      public List<OfferImage> call() throws Exception {
        // Each run reads the whole table afresh, so observers always receive a new full list
        // rather than a diff.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
          final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
          final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final List<OfferImage> _result = new ArrayList<OfferImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferImage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
            final Integer _tmpImageId;
            if (_cursor.isNull(_columnIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
            }
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpLocalImageUrl;
            _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
            final Integer _tmpOfferItemId;
            if (_cursor.isNull(_columnIndexOfOfferItemId)) {
              _tmpOfferItemId = null;
            } else {
              _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
            }
            final Integer _tmpDestinationId;
            if (_cursor.isNull(_columnIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
            }
            _item = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the same statement is needed for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, once nothing holds the
      // LiveData any longer.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OfferImage getOfferImgByOfferId(final Integer destinationId, final Integer offerItemId) {
    // Returns a single row by destination and offer item, skipping rows flagged as deleted; if
    // either argument is null, the result is null.
    final String _sql = "SELECT * from OfferImage where destinationId=? and offerItemId=? and isDeleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, destinationId);
    }
    if (offerItemId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, offerItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _columnIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _columnIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final OfferImage _result;
      // With more than one live image for the pair, only the first row the cursor yields is
      // returned.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_columnIndexOfImageurl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_columnIndexOfTitle);
        final Integer _tmpImageId;
        if (_cursor.isNull(_columnIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getInt(_columnIndexOfImageId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalImageUrl;
        _tmpLocalImageUrl = _cursor.getString(_columnIndexOfLocalImageUrl);
        final Integer _tmpOfferItemId;
        if (_cursor.isNull(_columnIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getInt(_columnIndexOfOfferItemId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_columnIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        }
        _result = new OfferImage(_tmpId,_tmpImageurl,_tmpTitle,_tmpImageId,_tmpIsDeleted,_tmpLocalImageUrl,_tmpOfferItemId,_tmpDestinationId);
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
  public void insertAllOfferImages(final List<OfferImage> offerImages) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so an exception on any element rolls back
    // every earlier insert in the call; an empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      // Each element goes through the same INSERT OR REPLACE binding, so duplicates within the
      // list replace one another rather than failing.
      __insertionAdapterOfOfferImage.insert(offerImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOfferImage(final OfferImage offerImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the row written, which is how a caller learns the key
      // chosen when the entity's id was 0.
      final long _result = __insertionAdapterOfOfferImage.insertAndReturnId(offerImage);
      __db.setTransactionSuccessful();
      // The id is returned from inside try, but finally still runs endTransaction, committing
      // because setTransactionSuccessful was already called.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOfferImage(final OfferImage offerImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the entity's id; if no row has that id the update changes nothing and raises no
      // error.
      __updateAdapterOfOfferImage.handle(offerImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
