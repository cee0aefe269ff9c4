/*
 * Reads and writes UserReview rows through a RoomDatabase, implementing UserReviewsDao. Writes go
 * through one of five helpers built in the constructor: an insertion adapter, an update adapter,
 * or one of three reusable delete statements. Each write runs inside a transaction that is begun
 * and ended on __db. Reads acquire a pooled RoomSQLiteQuery, bind its arguments, walk a Cursor and
 * build each UserReview from the table's 15 columns in a fixed constructor order. Every method
 * first asserts that no suspending transaction is active, and it releases its cursor or statement
 * in a finally block.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.UserReview;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserReviewsDao_Impl implements UserReviewsDao {
  // The database that every statement and transaction runs against; it is also handed to each
  // adapter and shared statement so they compile their SQL on it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, binding all 15 columns in the order of the
  // column list in its query.
  private final EntityInsertionAdapter<UserReview> __insertionAdapterOfUserReview;

  // Writes whole entities with UPDATE OR REPLACE; it binds 16 arguments, the last being the id
  // used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserReview> __updateAdapterOfUserReview;

  // Compiled delete reused across calls through acquire and release; it takes three arguments:
  // placeId, destinationId and reviewType.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserReviewByPlaceAndDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserReviewByDestinationId;

  // Despite the method name, this statement deletes every row whose tourId equals its single
  // argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserReview;

  // Only builds the helpers; none of them touches the database until a DAO method uses it.
  public UserReviewsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserReview = new EntityInsertionAdapter<UserReview>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserReview entity) {
        // Placeholder positions must match the column list in createQuery below, so id is 1,
        // reviewId is 2 and so on up to localImg at 15; reordering either side shifts values into
        // the wrong columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getReviewId());
        stmt.bindLong(3, entity.getPlaceId());
        stmt.bindLong(4, entity.getDestinationId());
        // Nullable boxed fields are checked first, because passing a null Integer to bindLong
        // would unbox it and throw NullPointerException; null is stored as SQL NULL instead.
        if (entity.getReviewedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getReviewedUserId());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getImage());
        }
        if (entity.getRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getRating());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getComment());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastName());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUpdatedAt());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getFirstName());
        }
        // reviewType is read as a primitive here, so it always gets a value and never NULL.
        stmt.bindLong(13, entity.getReviewType());
        if (entity.getTourId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getTourId());
        }
        if (entity.getLocalImg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getLocalImg());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit id. Any row clashing on a unique key is replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `UserReview` (`id`,`reviewId`,`placeId`,`destinationId`,`reviewedUserId`,`image`,`rating`,`comment`,`lastName`,`createdAt`,`updatedAt`,`firstName`,`reviewType`,`tourId`,`localImg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfUserReview = new EntityDeletionOrUpdateAdapter<UserReview>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserReview entity) {
        // Same 15 bindings in the same order as the insertion adapter, matching the SET list
        // below.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getReviewId());
        stmt.bindLong(3, entity.getPlaceId());
        stmt.bindLong(4, entity.getDestinationId());
        if (entity.getReviewedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getReviewedUserId());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getImage());
        }
        if (entity.getRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getRating());
        }
        if (entity.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getComment());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastName());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUpdatedAt());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getFirstName());
        }
        stmt.bindLong(13, entity.getReviewType());
        if (entity.getTourId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getTourId());
        }
        if (entity.getLocalImg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getLocalImg());
        }
        // The id is bound a second time for the WHERE clause, so the row is matched by the
        // entity's own id; because SET uses that same value, this path can never change a row's
        // id.
        stmt.bindLong(16, entity.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, the conflicting
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `UserReview` SET `id` = ?,`reviewId` = ?,`placeId` = ?,`destinationId` = ?,`reviewedUserId` = ?,`image` = ?,`rating` = ?,`comment` = ?,`lastName` = ?,`createdAt` = ?,`updatedAt` = ?,`firstName` = ?,`reviewType` = ?,`tourId` = ?,`localImg` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteUserReviewByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument order is placeId, destinationId, reviewType; the method below binds them as
        // positions 1, 2 and 3.
        final String _query = "Delete from UserReview where placeId=? and destinationId=? and reviewType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserReviewByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from UserReview where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserReview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from UserReview where tourId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllReviews(final ArrayList<UserReview> reviewsList) {
    // Refuses to run while a suspending transaction is open, since this blocking write would not
    // take part in it.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, endTransaction rolls back
    // and none are kept. An empty list commits with no rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserReview.insert(reviewsList);
      // Marks success only after every insert returned; without it, endTransaction would roll the
      // inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReview(final UserReview review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle writes the one entity; if no row has its id, nothing changes and no error is
      // raised.
      __updateAdapterOfUserReview.handle(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserReviewByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId, final int reviewType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must go back through release so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserReviewByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    // A null placeId binds NULL, and since placeId = NULL is never true in SQL, the delete then
    // removes nothing. For example, placeId null, destinationId 5 and reviewType 1 deletes no
    // rows.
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
    _stmt.bindLong(_argIndex, reviewType);
    // Arguments are bound before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and in finally, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteUserReviewByPlaceAndDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteUserReviewByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserReviewByDestinationId.acquire();
    int _argIndex = 1;
    // Every row with this destinationId is deleted, whatever its placeId, tourId or reviewType.
    _stmt.bindLong(_argIndex, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserReviewByDestinationId.release(_stmt);
    }
  }

  @Override
  public void deleteUserReview(final int tourId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserReview.acquire();
    int _argIndex = 1;
    // Removes every review whose tourId matches; rows whose tourId is NULL never match.
    _stmt.bindLong(_argIndex, tourId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserReview.release(_stmt);
    }
  }

  @Override
  public UserReview getReviewsById(final Integer placeId, final Integer destinationId,
      final Integer reviewId, final Integer reviewType) {
    // All four conditions must hold. A null argument binds NULL and matches nothing, so the method
    // then returns null.
    final String _sql = "Select * from UserReview where placeId=? and destinationId=? and reviewId=? and reviewType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (reviewId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, reviewId);
    }
    _argIndex = 4;
    if (reviewType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, reviewType);
    }
    // The assertion comes after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    // The false skips copying the cursor into memory, and the null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than position because of SELECT *.
      // getColumnIndexOrThrow throws if the table lacks a column, so a schema change surfaces
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfReviewedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedUserId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      final UserReview _result;
      // Only the first matching row is used: extra matches are ignored and no match yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReviewId;
        _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpReviewedUserId;
        // Nullable integer columns are checked with isNull first, because getInt returns a
        // primitive and cannot yield null.
        if (_cursor.isNull(_cursorIndexOfReviewedUserId)) {
          _tmpReviewedUserId = null;
        } else {
          _tmpReviewedUserId = _cursor.getInt(_cursorIndexOfReviewedUserId);
        }
        final String _tmpImage;
        // String columns are read directly with getString, with no separate isNull check.
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final String _tmpLocalImg;
        _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        // Arguments must follow the UserReview constructor's order, which here mirrors the column
        // order used by the insert.
        _result = new UserReview(_tmpId,_tmpReviewId,_tmpPlaceId,_tmpDestinationId,_tmpReviewedUserId,_tmpImage,_tmpRating,_tmpComment,_tmpLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpFirstName,_tmpReviewType,_tmpTourId,_tmpLocalImg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a column throws;
      // skipping either would leak the query object or the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserReview getReviewsByReviewId(final int reviewId) {
    // The lookup is by reviewId alone; if several rows share it, only the first one read is
    // returned, and no match gives null.
    final String _sql = "Select * from UserReview where reviewId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reviewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfReviewedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedUserId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      final UserReview _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReviewId;
        _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpReviewedUserId;
        if (_cursor.isNull(_cursorIndexOfReviewedUserId)) {
          _tmpReviewedUserId = null;
        } else {
          _tmpReviewedUserId = _cursor.getInt(_cursorIndexOfReviewedUserId);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final String _tmpLocalImg;
        _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        _result = new UserReview(_tmpId,_tmpReviewId,_tmpPlaceId,_tmpDestinationId,_tmpReviewedUserId,_tmpImage,_tmpRating,_tmpComment,_tmpLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpFirstName,_tmpReviewType,_tmpTourId,_tmpLocalImg);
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
  public List<UserReview> getReviewsByTourId(final int tourId) {
    // Collects every review whose tourId equals the argument, in the order SQLite returns them.
    final String _sql = "Select * from UserReview where tourId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfReviewedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedUserId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      // The list is presized to the row count; with no matching rows the method returns an empty
      // list, never null.
      final List<UserReview> _result = new ArrayList<UserReview>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once and stops
      // after the last.
      while (_cursor.moveToNext()) {
        final UserReview _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReviewId;
        _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpReviewedUserId;
        if (_cursor.isNull(_cursorIndexOfReviewedUserId)) {
          _tmpReviewedUserId = null;
        } else {
          _tmpReviewedUserId = _cursor.getInt(_cursorIndexOfReviewedUserId);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final String _tmpLocalImg;
        _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        _item = new UserReview(_tmpId,_tmpReviewId,_tmpPlaceId,_tmpDestinationId,_tmpReviewedUserId,_tmpImage,_tmpRating,_tmpComment,_tmpLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpFirstName,_tmpReviewType,_tmpTourId,_tmpLocalImg);
        // Each row becomes its own UserReview, so the list holds one entry per matching row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserReview> getReviewsByPlaceId(final int placeId) {
    // Collects every review with this placeId across all destinations, tours and review types.
    final String _sql = "Select * from UserReview where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfReviewedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedUserId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfReviewType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewType");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "localImg");
      // A zero-row cursor gives an empty list, so callers can iterate the result without a null
      // check.
      final List<UserReview> _result = new ArrayList<UserReview>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserReview _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReviewId;
        _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpReviewedUserId;
        if (_cursor.isNull(_cursorIndexOfReviewedUserId)) {
          _tmpReviewedUserId = null;
        } else {
          _tmpReviewedUserId = _cursor.getInt(_cursorIndexOfReviewedUserId);
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final int _tmpReviewType;
        _tmpReviewType = _cursor.getInt(_cursorIndexOfReviewType);
        final Integer _tmpTourId;
        if (_cursor.isNull(_cursorIndexOfTourId)) {
          _tmpTourId = null;
        } else {
          _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        }
        final String _tmpLocalImg;
        _tmpLocalImg = _cursor.getString(_cursorIndexOfLocalImg);
        _item = new UserReview(_tmpId,_tmpReviewId,_tmpPlaceId,_tmpDestinationId,_tmpReviewedUserId,_tmpImage,_tmpRating,_tmpComment,_tmpLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpFirstName,_tmpReviewType,_tmpTourId,_tmpLocalImg);
        _result.add(_item);
      }
      // The list is returned before the finally block runs; it holds no reference to the cursor,
      // so closing the cursor does not affect the result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
