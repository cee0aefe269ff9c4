/*
 * Maps TourImage objects to and from rows of the TourImage table through a RoomDatabase passed in
 * by the caller. The constructor builds an insertion adapter, an update adapter and four reusable
 * DELETE statements, all held in final fields and shared by every call on this instance. Each
 * write binds the entity fields or arguments, runs inside a transaction and commits only when no
 * exception escapes. Each read binds its arguments to a pooled query, finds the cursor columns by
 * name and builds a new TourImage for each row. Every method runs synchronously on the calling
 * thread and first checks that no suspending transaction is active.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.TourImage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class TourImageDao_Impl implements TourImageDao {
  // Runs the INSERT OR REPLACE below for a list of entities, binding each one with the bind method
  // defined in the constructor.
  private final EntityInsertionAdapter<TourImage> __insertionAdapterOfTourImage;

  // Runs the UPDATE keyed on id; only updateTourImage uses it.
  private final EntityDeletionOrUpdateAdapter<TourImage> __updateAdapterOfTourImage;

  // Every statement, query and transaction in this class goes through this database, which the
  // constructor sets once.
  private final RoomDatabase __db;

  // Each SharedSQLiteStatement holds one compiled DELETE that is reused across calls: a method
  // acquires it, binds its arguments, executes it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTourImageByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourImageByPlaceDestinationTourAndImg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourImageByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTourImageByTourId;

  // Builds every adapter and shared statement from the same database. None of them compiles its
  // SQL until first use, when createQuery supplies the text.
  public TourImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourImage = new EntityInsertionAdapter<TourImage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database can assign the key for a new row. Any
        // other id is written as given, and OR REPLACE removes an existing row that conflicts on a
        // unique key, such as the same id, before inserting.
        return "INSERT OR REPLACE INTO `TourImage` (`id`,`imageurl`,`tourId`,`placeId`,`destinationId`,`isDeleted`,`title`,`localImageUrl`,`tourImageId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final TourImage entity) {
        // id is a primitive int, so it is always bound; together with nullif above, 0 means "new
        // row".
        stmt.bindLong(1, (long) entity.getId());
        // Every nullable field follows one pattern: a null value binds SQL NULL instead of calling
        // bindString or bindLong with null.
        if (entity.getImageurl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImageurl());
        }
        if (entity.getTourId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, (long) (entity.getTourId()));
        }
        if (entity.getPlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, (long) (entity.getPlaceId()));
        }
        if (entity.getDestinationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, (long) (entity.getDestinationId()));
        }
        // isDeleted is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, (long) (_tmp));
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTitle());
        }
        if (entity.getLocalImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLocalImageUrl());
        }
        if (entity.getTourImageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, (long) (entity.getTourImageId()));
        }
      }
    };
    this.__updateAdapterOfTourImage = new EntityDeletionOrUpdateAdapter<TourImage>(__db) {
      @Override
      public String createQuery() {
        // Writes all nine columns, id included, on the row whose id matches. OR REPLACE means that
        // if the new values collide with another row's unique key, that other row is deleted so
        // that the update can go ahead.
        return "UPDATE OR REPLACE `TourImage` SET `id` = ?,`imageurl` = ?,`tourId` = ?,`placeId` = ?,`destinationId` = ?,`isDeleted` = ?,`title` = ?,`localImageUrl` = ?,`tourImageId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final TourImage entity) {
        // Parameters 1 to 9 bind the same way as in the insert adapter, so both bind methods must
        // change together when a column is added or reordered.
        stmt.bindLong(1, (long) entity.getId());
        if (entity.getImageurl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImageurl());
        }
        if (entity.getTourId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, (long) (entity.getTourId()));
        }
        if (entity.getPlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, (long) (entity.getPlaceId()));
        }
        if (entity.getDestinationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, (long) (entity.getDestinationId()));
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, (long) (_tmp));
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTitle());
        }
        if (entity.getLocalImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLocalImageUrl());
        }
        if (entity.getTourImageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, (long) (entity.getTourImageId()));
        }
        // Parameter 10 fills the WHERE clause with the same id, so the row is located by the id it
        // already has. An entity whose id matches no row changes nothing.
        stmt.bindLong(10, (long) (entity.getId()));
      }
    };
    this.__preparedStmtOfDeleteTourImageByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // This is plain equality: a NULL argument never compares equal, so passing null for either
        // id deletes no rows.
        final String _query = "Delete from TourImage where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTourImageByPlaceDestinationTourAndImg = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only rows matching all four ids are removed; a NULL-bound tourImageId matches nothing.
        final String _query = "Delete from TourImage where placeId=? and destinationId=? and tourId=? and tourImageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTourImageByDestinationId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from TourImage where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTourImageByTourId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every image row of the tour, whatever its isDeleted, place or destination value.
        final String _query = "Delete from TourImage where tourId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllTourImages(final ArrayList<TourImage> tourImageList) {
    // The whole list is inserted under one transaction, so either every row is written or, if any
    // insert throws, endTransaction rolls all of them back. An empty list opens and commits a
    // transaction that writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourImage.insert(tourImageList);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTourImage(final TourImage tourImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE; the count of changed rows it returns is
      // discarded here.
      __updateAdapterOfTourImage.handle(tourImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTourImageByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in finally, so it is
    // returned for reuse even if execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourImageByPlaceAndDestinationId.acquire();
    // A null id binds NULL, and because the SQL compares with '=', such a call matches and deletes
    // nothing.
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, (long) (placeId));
    }
    if (destinationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, (long) (destinationId));
    }
    // The transaction wraps a single DELETE, so a failing execute leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement so that the next call can reuse it instead of building a
      // new one.
      __preparedStmtOfDeleteTourImageByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteTourImageByPlaceDestinationTourAndImg(final int placeId, final int destinationId,
      final int tourId, final Integer tourImageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourImageByPlaceDestinationTourAndImg.acquire();
    // placeId, destinationId and tourId are primitives and are always bound as numbers; only
    // tourImageId can be bound as NULL.
    _stmt.bindLong(1, (long) (placeId));
    _stmt.bindLong(2, (long) (destinationId));
    _stmt.bindLong(3, (long) (tourId));
    if (tourImageId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindLong(4, (long) (tourImageId));
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourImageByPlaceDestinationTourAndImg.release(_stmt);
    }
  }

  @Override
  public void deleteTourImageByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourImageByDestinationId.acquire();
    // Deletes every row with this destinationId, whatever its isDeleted, tour or place value.
    _stmt.bindLong(1, (long) (destinationId));
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourImageByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteTourImageByTourId(final int tourId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourImageByTourId.acquire();
    _stmt.bindLong(1, (long) (tourId));
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTourImageByTourId.release(_stmt);
    }
  }

  @Override
  public List<TourImage> getAllTourImagesByTourId(final int tourId) {
    // isDeleted=0 keeps only rows stored as 0. A row holding 1 or NULL is left out, because NULL=0
    // is not true in SQL. For example, three rows of tour 5 with isDeleted 0, 1 and NULL yield a
    // list of one.
    final String _sql = "Select * from TourImage where tourId=? and isDeleted=0";
    // Borrows a pooled query with room for one argument. It is released in finally and must not be
    // touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, (long) (tourId));
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread; false requests no cursor copy and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _cursorIndexOfTourImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourImageId");
      // The list is sized to the row count up front; an empty result gives an empty list, never
      // null.
      final List<TourImage> _result = new ArrayList<TourImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImageurl;
        // Each nullable column is checked with isNull first, so that a NULL stays null in the
        // entity instead of being read as a number or an empty value.
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Any nonzero stored value reads as true: 1 and 2 both give true, 0 gives false and NULL
        // stays null. This reverses the 1/0 binding used on write.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLocalImageUrl;
        if (_cursor.isNull(_cursorIndexOfLocalImageUrl)) {
          _tmpLocalImageUrl = null;
        } else {
          _tmpLocalImageUrl = _cursor.getString(_cursorIndexOfLocalImageUrl);
        }
        final Integer _tmpTourImageId;
        if (_cursor.isNull(_cursorIndexOfTourImageId)) {
          _tmpTourImageId = null;
        } else {
          _tmpTourImageId = _cursor.getInt(_cursorIndexOfTourImageId);
        }
        // The nine values are passed by position, so their order must match the order of the
        // TourImage constructor parameters.
        _item = new TourImage(_tmpId,_tmpImageurl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalImageUrl,_tmpTourImageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourImage> getAllTourImageByDestinationId(final int destinationId) {
    // Unlike the tour query, this one has no isDeleted filter, so rows with any isDeleted value
    // are returned.
    final String _sql = "Select * from TourImage where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, (long) (destinationId));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _cursorIndexOfTourImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourImageId");
      final List<TourImage> _result = new ArrayList<TourImage>(_cursor.getCount());
      // Rows are added in cursor order. The SQL has no ORDER BY, so the order is whatever SQLite
      // returns.
      while (_cursor.moveToNext()) {
        final TourImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImageurl;
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLocalImageUrl;
        if (_cursor.isNull(_cursorIndexOfLocalImageUrl)) {
          _tmpLocalImageUrl = null;
        } else {
          _tmpLocalImageUrl = _cursor.getString(_cursorIndexOfLocalImageUrl);
        }
        final Integer _tmpTourImageId;
        if (_cursor.isNull(_cursorIndexOfTourImageId)) {
          _tmpTourImageId = null;
        } else {
          _tmpTourImageId = _cursor.getInt(_cursorIndexOfTourImageId);
        }
        _item = new TourImage(_tmpId,_tmpImageurl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalImageUrl,_tmpTourImageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourImage> getAllTourImageByDestinationIdForImage(final int destinationId) {
    // Selects rows for this destination or for destinationId 0 whose imageurl is non-empty and
    // whose localImageUrl is NULL or empty. For destination 7, rows (7, 'a.jpg', NULL) and (0,
    // 'b.jpg', '') match, while (7, 'a.jpg', 'f.jpg') and (7, '', NULL) do not. isDeleted is not
    // checked.
    final String _sql = "Select * from TourImage where (destinationId=? or destinationId=0) and (imageurl is not null and imageurl <> '') and (localImageUrl is null or localImageUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, (long) (destinationId));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _cursorIndexOfTourImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourImageId");
      // The same query can return destination 0 rows for any destinationId passed in, so callers
      // may receive rows whose destinationId differs from the argument.
      final List<TourImage> _result = new ArrayList<TourImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImageurl;
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLocalImageUrl;
        if (_cursor.isNull(_cursorIndexOfLocalImageUrl)) {
          _tmpLocalImageUrl = null;
        } else {
          _tmpLocalImageUrl = _cursor.getString(_cursorIndexOfLocalImageUrl);
        }
        final Integer _tmpTourImageId;
        if (_cursor.isNull(_cursorIndexOfTourImageId)) {
          _tmpTourImageId = null;
        } else {
          _tmpTourImageId = _cursor.getInt(_cursorIndexOfTourImageId);
        }
        _item = new TourImage(_tmpId,_tmpImageurl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalImageUrl,_tmpTourImageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TourImage getTourImageById(final int tourId, final int placeId, final int destinationId,
      final Integer tourImageId) {
    final String _sql = "Select * from TourImage where placeId=? and destinationid=? and tourId=? and tourImageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, (long) (tourId));
    _statement.bindLong(2, (long) (placeId));
    _statement.bindLong(3, (long) (destinationId));
    // A null tourImageId binds NULL, which no row equals, so the method then returns null.
    if (tourImageId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, (long) (tourImageId));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _cursorIndexOfTourImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourImageId");
      final TourImage _result;
      // Only the first matching row becomes an entity and any further matches are ignored. With no
      // match the result is null rather than an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImageurl;
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLocalImageUrl;
        if (_cursor.isNull(_cursorIndexOfLocalImageUrl)) {
          _tmpLocalImageUrl = null;
        } else {
          _tmpLocalImageUrl = _cursor.getString(_cursorIndexOfLocalImageUrl);
        }
        final Integer _tmpTourImageId;
        if (_cursor.isNull(_cursorIndexOfTourImageId)) {
          _tmpTourImageId = null;
        } else {
          _tmpTourImageId = _cursor.getInt(_cursorIndexOfTourImageId);
        }
        _result = new TourImage(_tmpId,_tmpImageurl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalImageUrl,_tmpTourImageId);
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
  public List<TourImage> getTourImageByFileUrl(final Integer destinationId, final int tourId,
      final String fileUrl) {
    // Matches the exact imageurl text and keeps only rows with a NULL or empty localImageUrl. A
    // null destinationId or fileUrl binds NULL and so matches no row, giving an empty list.
    final String _sql = "Select * from TourImage where destinationId=? and tourId=? and imageurl=? and (localImageUrl is null or localImageUrl = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (destinationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, (long) (destinationId));
    }
    // tourId is a primitive int and is always bound as a number.
    _statement.bindLong(2, (long) (tourId));
    if (fileUrl == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localImageUrl");
      final int _cursorIndexOfTourImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourImageId");
      // A list is returned because several rows can share the same destination, tour and URL.
      final List<TourImage> _result = new ArrayList<TourImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImageurl;
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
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
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLocalImageUrl;
        if (_cursor.isNull(_cursorIndexOfLocalImageUrl)) {
          _tmpLocalImageUrl = null;
        } else {
          _tmpLocalImageUrl = _cursor.getString(_cursorIndexOfLocalImageUrl);
        }
        final Integer _tmpTourImageId;
        if (_cursor.isNull(_cursorIndexOfTourImageId)) {
          _tmpTourImageId = null;
        } else {
          _tmpTourImageId = _cursor.getInt(_cursorIndexOfTourImageId);
        }
        _item = new TourImage(_tmpId,_tmpImageurl,_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpTitle,_tmpLocalImageUrl,_tmpTourImageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
