/*
 * Stores and reads place-feature rows in a Room database and links them to places. Inserts,
 * updates and deletes go through adapters and shared statements that the constructor builds once.
 * Each write runs synchronously in its own transaction after checking that no suspending
 * transaction is active. Reads bind their arguments, map each cursor row column by column into a
 * PlaceFeatureEntity, and close the cursor and release the query in a finally block.
 * getPlacesFeature reads the places of one destination, gathers their place ids, and lets the
 * private relationship helper load the matching feature rows with IN queries in batches. It then
 * pairs each place row with its list inside one transaction.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.FeatureWithPlaces;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.PlaceFeatureEntity;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method uses the database reference and the prebuilt adapters and statements held in the
 * fields below. A shared statement is acquired before binding and released after its transaction
 * ends, so a single compiled statement can be reused across calls.
 */
public final class PlaceFeatureDao_Impl implements PlaceFeatureDao {
  /**
   * Every adapter, shared statement, query and transaction in this class is bound to this single
   * database instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. An entity whose id already exists replaces the
   * stored row instead of raising a conflict.
   */
  private final EntityInsertionAdapter<PlaceFeatureEntity> __insertionAdapterOfPlaceFeatureEntity;

  /**
   * Matches rows by primary key only. Every other field of the entity passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<PlaceFeatureEntity> __deletionAdapterOfPlaceFeatureEntity;

  /**
   * Rewrites all seven columns of the row whose id equals the entity's id. That same id is bound
   * both as a new value and as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<PlaceFeatureEntity> __updateAdapterOfPlaceFeatureEntity;

  /**
   * Shared statement that deletes by the pair of place id and destination id. Parameter 1 is
   * placeId and parameter 2 is destinationId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceFeatureByPlaceAndDestinationId;

  /**
   * Shared statement that removes every feature row for one destination, whatever its place id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceFeatureByDestinationId;

  public PlaceFeatureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the seven placeholders in the same order as the column list in createQuery. A
    // nullable field whose value is null is bound as SQL NULL.
    this.__insertionAdapterOfPlaceFeatureEntity = new EntityInsertionAdapter<PlaceFeatureEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaceFeatureEntity entity) {
        // The id is always bound as a number. The nullif in the query below decides whether a zero
        // is stored as given.
        statement.bindLong(1, entity.getId());
        if (entity.getToDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getToDate());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPlaceId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDestinationId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFromDate());
        }
        if (entity.getBoosterId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBoosterId());
        }
        // A nullable Boolean is stored as an integer: true binds 1, false binds 0, and null binds
        // NULL. For example, isDeleted=false writes 0.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a zero id is not written as the key. Any
        // other id is inserted as given, and OR REPLACE overwrites an existing row with that id.
        // For example, id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `PlaceFeatureEntity` (`id`,`toDate`,`placeId`,`destinationId`,`fromDate`,`boosterId`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    // The DELETE has a single placeholder, so bind only supplies the primary key.
    this.__deletionAdapterOfPlaceFeatureEntity = new EntityDeletionOrUpdateAdapter<PlaceFeatureEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaceFeatureEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `PlaceFeatureEntity` WHERE `id` = ?";
      }
    };
    // The update binds eight parameters. Parameters 1 to 7 are the SET values in insert order and
    // parameter 8 is the WHERE id.
    this.__updateAdapterOfPlaceFeatureEntity = new EntityDeletionOrUpdateAdapter<PlaceFeatureEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaceFeatureEntity entity) {
        // The null handling is the same as in the insertion adapter: nullable Integer and String
        // fields become NULL, and isDeleted becomes 1, 0 or NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getToDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getToDate());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPlaceId());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDestinationId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFromDate());
        }
        if (entity.getBoosterId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBoosterId());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // The same id goes into the WHERE clause, so the row is found by its current id and its id
        // column keeps that value.
        statement.bindLong(8, entity.getId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that a uniqueness conflict during the update deletes the other row
        // instead of failing the statement.
        return "UPDATE OR REPLACE `PlaceFeatureEntity` SET `id` = ?,`toDate` = ?,`placeId` = ?,`destinationId` = ?,`fromDate` = ?,`boosterId` = ?,`isDeleted` = ? WHERE `id` = ?";
      }
    };
    // The query text is compiled once and shared. acquire hands out the cached statement and
    // release gives it back for the next call.
    this.__preparedStmtOfDeletePlaceFeatureByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to either placeholder makes its = comparison unknown for every row, so
        // passing null for either id deletes nothing.
        final String _query = "Delete from PlaceFeatureEntity where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaceFeatureByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL here matches no row, because destinationId=NULL is never true in SQL.
        final String _query = "Delete from PlaceFeatureEntity where destinationId=?";
        return _query;
      }
    };
  }

  /**
   * Removes the row whose id matches place's id. The delete is committed only if handle returns
   * normally, because ending a transaction that was not marked successful rolls it back.
   */
  @Override
  public void deletePlaceFeature(final PlaceFeatureEntity place) {
    // This blocking call must not run inside a suspending Room transaction on this thread. The
    // check throws before any work is done if one is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE. An id with no stored row changes
      // nothing and raises no error.
      __deletionAdapterOfPlaceFeatureEntity.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when handle throws, so the transaction is always closed and is rolled back if it
      // was not marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every feature row whose placeId and destinationId both equal the arguments. There may
   * be zero rows or many.
   */
  @Override
  public void deletePlaceFeatureByPlaceAndDestinationId(final Integer placeId,
      final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The statement stays acquired until the
    // finally block releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceFeatureByPlaceAndDestinationId.acquire();
    if (placeId == null) {
      _stmt.bindNull(1);
    } else {
      // An Integer argument is widened to long for binding. For example, placeId 12 binds 12L.
      _stmt.bindLong(1, placeId);
    }
    if (destinationId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, destinationId);
    }
    __db.beginTransaction();
    try {
      // runs the bound delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeletePlaceFeatureByPlaceAndDestinationId.release(_stmt);
    }
  }

  /**
   * Clears all feature rows of one destination in a single statement inside its own transaction.
   */
  @Override
  public void deletePlaceFeatureByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceFeatureByDestinationId.acquire();
    if (destinationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationId);
    }
    __db.beginTransaction();
    try {
      // runs the bound delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared cache on every path so the next call can reuse it.
      __preparedStmtOfDeletePlaceFeatureByDestinationId.release(_stmt);
    }
  }

  /**
   * Returns the first row that matches all five filters, or null when no row matches. It runs
   * synchronously on the caller's thread and throws if any of the seven expected columns is
   * missing from the result.
   */
  @Override
  public PlaceFeatureEntity getFeatureById(final Integer placeId, final Integer destinationID,
      final Integer boostedId, final String fromDate, final String toDate) {
    // fromDate and toDate are compared with LIKE, so % and _ in those arguments act as wildcards.
    // A null argument matches no row, here and with the three = comparisons.
    final String _sql = "Select * from Feature where placeId=? and destinationId=? and boosterId=? and fromDate like? and toDate like?";
    // Takes a pooled query object sized for five arguments. It is returned to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Arguments are bound by 1-based position, in the order their placeholders appear in the SQL.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    _argIndex = 3;
    if (boostedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, boostedId);
    }
    _argIndex = 4;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    // The thread check runs after binding but before the blocking query executes.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null argument passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final PlaceFeatureEntity _result;
      // Only the first matching row is mapped. Any further matches are ignored, so which row wins
      // depends on the order the database returns them in.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // The stored integer is turned back into a Boolean: 0 gives false, any other value gives
        // true (for example 2 gives true), and NULL gives null.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpBoosterId;
        if (_cursor.isNull(_cursorIndexOfBoosterId)) {
          _tmpBoosterId = null;
        } else {
          _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
        }
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        // Values are passed in the constructor's order (id, toDate, placeId, destinationId,
        // fromDate, boosterId, isDeleted), not in the order the column indexes were looked up.
        _result = new PlaceFeatureEntity(_tmpId,_tmpToDate,_tmpPlaceId,_tmpDestinationId,_tmpFromDate,_tmpBoosterId,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of all feature rows for one place. Binding happens on the calling thread, and
   * the query runs in the Callable that CoroutinesRoom.execute schedules. The Object returned is
   * either the list or Kotlin's suspension marker, with the list delivered through the
   * continuation.
   */
  @Override
  public Object getPlaceFeatureByPlaceId(final int placeId,
      final Continuation<? super List<PlaceFeatureEntity>> continuation) {
    final String _sql = "Select * from PlaceFeatureEntity where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // placeId is a primitive int, so it is never null and needs no NULL branch.
    _statement.bindLong(_argIndex, placeId);
    // The false flag runs the callable without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PlaceFeatureEntity>>() {
      @Override
      public List<PlaceFeatureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The list is presized to the row count. No matching rows yields an empty list, never
          // null.
          final List<PlaceFeatureEntity> _result = new ArrayList<PlaceFeatureEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final PlaceFeatureEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpToDate;
            _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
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
            final String _tmpFromDate;
            _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            final Integer _tmpBoosterId;
            if (_cursor.isNull(_cursorIndexOfBoosterId)) {
              _tmpBoosterId = null;
            } else {
              _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Nonzero integers read as true, 0 reads as false and NULL reads as null, the same
            // rule used by the other reads.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            _item = new PlaceFeatureEntity(_tmpId,_tmpToDate,_tmpPlaceId,_tmpDestinationId,_tmpFromDate,_tmpBoosterId,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable after the query has run, because it must
          // stay bound until the deferred execution happens.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read that pairs each place of a destination with its feature rows. The place query
   * and all the feature queries run inside one transaction, so they see the same data.
   */
  @Override
  public Object getPlacesFeature(final int selectedDestinationId,
      final Continuation<? super List<FeatureWithPlaces>> continuation) {
    // Reads from the Place table. Features are fetched in a separate step, keyed by each place's
    // placeId.
    final String _sql = "SELECT * from Place where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedDestinationId);
    // true tells CoroutinesRoom that the work is transactional. The callable also opens and ends
    // its own transaction around both reads.
    return CoroutinesRoom.execute(__db, true, new Callable<List<FeatureWithPlaces>>() {
      @Override
      public List<FeatureWithPlaces> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Every Place column listed below must be present, or getColumnIndexOrThrow throws
            // before any row is mapped.
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfInterestId = CursorUtil.getColumnIndexOrThrow(_cursor, "interestId");
            final int _cursorIndexOfRotationX = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation_x");
            final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation_y");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
            final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
            final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
            final int _cursorIndexOfReferenceOffsetX = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOffsetX");
            final int _cursorIndexOfReferenceOffsetY = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOffsetY");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            final int _cursorIndexOfTotalReviewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewcount");
            final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
            final int _cursorIndexOfRetailerAvatorAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatorAudio");
            final int _cursorIndexOfRetailerAvatorVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatorVideo");
            final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
            final int _cursorIndexOfAugmentedLogForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "augmentedLogForAndroid");
            final int _cursorIndexOfRetailerLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerLogoForAndroid");
            final int _cursorIndexOfDonateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "donateUrl");
            final int _cursorIndexOfQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qRCode");
            final int _cursorIndexOfLocalAugmentedLogForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "localAugmentedLogForAndroid");
            final int _cursorIndexOfLocalRetailerLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "localRetailerLogoForAndroid");
            final int _cursorIndexOfLocalQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQRCode");
            // collects the place ids first so the related features can be loaded in one pass
            final LongSparseArray<ArrayList<PlaceFeatureEntity>> _collectionPlaceFeature = new LongSparseArray<ArrayList<PlaceFeatureEntity>>(10);
            // First pass over the cursor. A row with a NULL placeId adds no key, and repeated ids
            // share one list. For example, place ids 3, 3 and 7 produce the keys 3 and 7.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPlaceId)) {
                final long _key = _cursor.getLong(_cursorIndexOfPlaceId);
                ArrayList<PlaceFeatureEntity> _tmpRelation = _collectionPlaceFeature.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<PlaceFeatureEntity>();
                  _collectionPlaceFeature.put(_key, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so the second pass starts at row zero. Without this,
            // moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the empty lists in the map with the matching feature rows before any
            // FeatureWithPlaces is built, because the second pass only reads from the map.
            __fetchRelationshipPlaceFeatureEntityAscomIwadDiscovermapsDbEntityPlaceFeatureEntity(_collectionPlaceFeature);
            // The result has exactly one item per place row, including rows that produce a null
            // Place.
            final List<FeatureWithPlaces> _result = new ArrayList<FeatureWithPlaces>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FeatureWithPlaces _item;
              final Place _tmpPlace;
              // A Place is created only when at least one of its columns is non-null. A row that
              // is NULL in every column gives a null place.
              if (_cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfIsland) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfFeatured) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfInterestId) && _cursor.isNull(_cursorIndexOfRotationX) && _cursor.isNull(_cursorIndexOfRotationY) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfDestinationId) && _cursor.isNull(_cursorIndexOfIsBoosterActive) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfReferenceOffsetX) && _cursor.isNull(_cursorIndexOfReferenceOffsetY) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfTotalReviewcount) && _cursor.isNull(_cursorIndexOfUserRating) && _cursor.isNull(_cursorIndexOfRetailerAvatorAudio) && _cursor.isNull(_cursorIndexOfRetailerAvatorVideo) && _cursor.isNull(_cursorIndexOfCompanyLogoLocal) && _cursor.isNull(_cursorIndexOfAugmentedLogForAndroid) && _cursor.isNull(_cursorIndexOfRetailerLogoForAndroid) && _cursor.isNull(_cursorIndexOfDonateUrl) && _cursor.isNull(_cursorIndexOfQRCode) && _cursor.isNull(_cursorIndexOfLocalAugmentedLogForAndroid) && _cursor.isNull(_cursorIndexOfLocalRetailerLogoForAndroid) && _cursor.isNull(_cursorIndexOfLocalQRCode)) {
                _tmpPlace = null;
              } else {
                final Integer _tmpPlaceId;
                if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                  _tmpPlaceId = null;
                } else {
                  _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                }
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final Float _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpIsland;
                _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final Boolean _tmpFeatured;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFeatured)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfFeatured);
                }
                // Nonzero integers read as true, 0 reads as false and NULL reads as null.
                // isDeleted and isBoosterActive below follow the same rule.
                _tmpFeatured = _tmp == null ? null : _tmp != 0;
                final String _tmpLatitude;
                // latitude and longitude are read as strings, not as numbers.
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                final Boolean _tmpIsDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                final Integer _tmpStatusId;
                if (_cursor.isNull(_cursorIndexOfStatusId)) {
                  _tmpStatusId = null;
                } else {
                  _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
                }
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                final Integer _tmpInterestId;
                if (_cursor.isNull(_cursorIndexOfInterestId)) {
                  _tmpInterestId = null;
                } else {
                  _tmpInterestId = _cursor.getInt(_cursorIndexOfInterestId);
                }
                final Float _tmpRotation_x;
                if (_cursor.isNull(_cursorIndexOfRotationX)) {
                  _tmpRotation_x = null;
                } else {
                  _tmpRotation_x = _cursor.getFloat(_cursorIndexOfRotationX);
                }
                final Float _tmpRotation_y;
                if (_cursor.isNull(_cursorIndexOfRotationY)) {
                  _tmpRotation_y = null;
                } else {
                  _tmpRotation_y = _cursor.getFloat(_cursorIndexOfRotationY);
                }
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                final String _tmpCompanyLogo;
                _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
                final Integer _tmpDestinationId;
                if (_cursor.isNull(_cursorIndexOfDestinationId)) {
                  _tmpDestinationId = null;
                } else {
                  _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                }
                final Boolean _tmpIsBoosterActive;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
                }
                _tmpIsBoosterActive = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpLongDescription;
                _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
                final Float _tmpReferenceOffsetX;
                if (_cursor.isNull(_cursorIndexOfReferenceOffsetX)) {
                  _tmpReferenceOffsetX = null;
                } else {
                  _tmpReferenceOffsetX = _cursor.getFloat(_cursorIndexOfReferenceOffsetX);
                }
                final Float _tmpReferenceOffsetY;
                if (_cursor.isNull(_cursorIndexOfReferenceOffsetY)) {
                  _tmpReferenceOffsetY = null;
                } else {
                  _tmpReferenceOffsetY = _cursor.getFloat(_cursorIndexOfReferenceOffsetY);
                }
                final String _tmpShortDescription;
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                final Integer _tmpTotalReviewcount;
                if (_cursor.isNull(_cursorIndexOfTotalReviewcount)) {
                  _tmpTotalReviewcount = null;
                } else {
                  _tmpTotalReviewcount = _cursor.getInt(_cursorIndexOfTotalReviewcount);
                }
                final Float _tmpUserRating;
                if (_cursor.isNull(_cursorIndexOfUserRating)) {
                  _tmpUserRating = null;
                } else {
                  _tmpUserRating = _cursor.getFloat(_cursorIndexOfUserRating);
                }
                final String _tmpRetailerAvatorAudio;
                _tmpRetailerAvatorAudio = _cursor.getString(_cursorIndexOfRetailerAvatorAudio);
                final String _tmpRetailerAvatorVideo;
                _tmpRetailerAvatorVideo = _cursor.getString(_cursorIndexOfRetailerAvatorVideo);
                final String _tmpCompanyLogoLocal;
                _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
                final String _tmpAugmentedLogForAndroid;
                _tmpAugmentedLogForAndroid = _cursor.getString(_cursorIndexOfAugmentedLogForAndroid);
                final String _tmpRetailerLogoForAndroid;
                _tmpRetailerLogoForAndroid = _cursor.getString(_cursorIndexOfRetailerLogoForAndroid);
                final String _tmpDonateUrl;
                _tmpDonateUrl = _cursor.getString(_cursorIndexOfDonateUrl);
                final String _tmpQRCode;
                _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
                final String _tmpLocalAugmentedLogForAndroid;
                _tmpLocalAugmentedLogForAndroid = _cursor.getString(_cursorIndexOfLocalAugmentedLogForAndroid);
                final String _tmpLocalRetailerLogoForAndroid;
                _tmpLocalRetailerLogoForAndroid = _cursor.getString(_cursorIndexOfLocalRetailerLogoForAndroid);
                final String _tmpLocalQRCode;
                _tmpLocalQRCode = _cursor.getString(_cursorIndexOfLocalQRCode);
                // The arguments follow the Place constructor's parameter order, which matches the
                // order the column indexes were looked up.
                _tmpPlace = new Place(_tmpPlaceId, _tmpCity, _tmpName, _tmpEmail, _tmpPrice, _tmpState,
                    _tmpIsland, _tmpAddress, _tmpCountry, _tmpWebsite, _tmpFeatured, _tmpLatitude,
                    _tmpIsDeleted, _tmpLongitude, _tmpStatusId, _tmpCategoryId, _tmpInterestId,
                    _tmpRotation_x, _tmpRotation_y, _tmpPhoneNumber, _tmpCompanyLogo, _tmpDestinationId,
                    _tmpIsBoosterActive, _tmpLongDescription, _tmpReferenceOffsetX, _tmpReferenceOffsetY,
                    _tmpShortDescription, _tmpTotalReviewcount, _tmpUserRating, _tmpRetailerAvatorAudio,
                    _tmpRetailerAvatorVideo, _tmpCompanyLogoLocal, _tmpAugmentedLogForAndroid,
                    _tmpRetailerLogoForAndroid, _tmpDonateUrl, _tmpQRCode, _tmpLocalAugmentedLogForAndroid,
                    _tmpLocalRetailerLogoForAndroid, _tmpLocalQRCode);
              }
              final ArrayList<PlaceFeatureEntity> _tmpFeaturedList;
              // Looks up the list the helper filled for this row's placeId. A row with a NULL
              // placeId has no key and so gets no list.
              if (!_cursor.isNull(_cursorIndexOfPlaceId)) {
                final long _key_1 = _cursor.getLong(_cursorIndexOfPlaceId);
                _tmpFeaturedList = _collectionPlaceFeature.get(_key_1);
              } else {
                _tmpFeaturedList = null;
              }
              // A place with no feature rows, or with a NULL placeId, gets a new empty list, so
              // every item carries a non-null list.
              final ArrayList<PlaceFeatureEntity> _tmpFeatured_1 =
                  _tmpFeaturedList != null ? _tmpFeaturedList : new ArrayList<PlaceFeatureEntity>();
              // Rows that share a placeId receive the same list instance from the map, not
              // separate copies.
              _item = new FeatureWithPlaces(_tmpPlace,_tmpFeatured_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped, so an
            // exception at any point rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The inner finally runs first, so the cursor is closed and the query released before
          // the transaction ends.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction. Either every row is written, or, if one insert
   * throws, none are. An element whose id already exists replaces the stored row.
   */
  @Override
  public void insertAllFeatures(final ArrayList<PlaceFeatureEntity> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds and runs the compiled INSERT OR REPLACE once for each element, in the list's
      // order.
      __insertionAdapterOfPlaceFeatureEntity.insert(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id matches place's id. If no row has that id, nothing
   * changes.
   */
  @Override
  public void updateFeature(final PlaceFeatureEntity place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all eight parameters from the entity and runs the UPDATE once.
      __updateAdapterOfPlaceFeatureEntity.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the feature rows whose placeId equals that list's key. The helper
   * returns nothing and works only by adding to those lists, so callers read the results from the
   * same map. A key with no matching rows keeps an empty list.
   */
  private void __fetchRelationshipPlaceFeatureEntityAscomIwadDiscovermapsDbEntityPlaceFeatureEntity(
      final LongSparseArray<ArrayList<PlaceFeatureEntity>> _map) {
    // With no keys the IN list would have no placeholders, so the helper returns before building
    // any query.
    if (_map.isEmpty()) {
      return;
    }
    // large key sets are loaded in batches of 999
    if (_map.size() > 999) {
      // Each batch map holds the same list objects as _map, so rows added while a batch is handled
      // land in the caller's lists. Batches of 999 keep each query within SQLite's default limit
      // of 999 bound parameters.
      LongSparseArray<ArrayList<PlaceFeatureEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PlaceFeatureEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // For example, 2500 keys are sent as batches of 999, 999 and 502. The last batch is sent by
      // the check after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is passed to a recursive call. Because its size is exactly 999, that call
        // takes the single-query path, and a fresh map then starts the next batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipPlaceFeatureEntityAscomIwadDiscovermapsDbEntityPlaceFeatureEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlaceFeatureEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a batch. When the total is a multiple of 999
      // this count is zero and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipPlaceFeatureEntityAscomIwadDiscovermapsDbEntityPlaceFeatureEntity(_tmpInnerMap);
      }
      // Returns so that the single-query path below does not also run on the full, oversized map.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per key. For example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`toDate`,`placeId`,`destinationId`,`fromDate`,`boosterId`,`isDeleted` FROM `PlaceFeatureEntity` WHERE `placeId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no other parameters, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order. The order does not change which rows the IN
    // clause matches.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs synchronously. In getPlacesFeature this call happens inside the transaction that method
    // has already opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If placeId is missing, the helper stops and
      // leaves every list unfilled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "placeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any other missing column falls back to a default below: 0 for id and null for the
      // remaining fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(_cursor, "toDate");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndex(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndex(_cursor, "destinationId");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(_cursor, "fromDate");
      final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndex(_cursor, "boosterId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose placeId has no key in the map is skipped and adds nothing.
          final ArrayList<PlaceFeatureEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PlaceFeatureEntity _item_1;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpToDate;
            if (_cursorIndexOfToDate == -1) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final Integer _tmpPlaceId;
            if (_cursorIndexOfPlaceId == -1 || _cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final Integer _tmpDestinationId;
            if (_cursorIndexOfDestinationId == -1 || _cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            }
            final String _tmpFromDate;
            if (_cursorIndexOfFromDate == -1) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final Integer _tmpBoosterId;
            if (_cursorIndexOfBoosterId == -1 || _cursor.isNull(_cursorIndexOfBoosterId)) {
              _tmpBoosterId = null;
            } else {
              _tmpBoosterId = _cursor.getInt(_cursorIndexOfBoosterId);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursorIndexOfIsDeleted == -1) {
              _tmp = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
            }
            // Nonzero integers read as true, 0 reads as false, and NULL or a missing column reads
            // as null.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            _item_1 = new PlaceFeatureEntity(_tmpId,_tmpToDate,_tmpPlaceId,_tmpDestinationId,_tmpFromDate,_tmpBoosterId,_tmpIsDeleted);
            // Adding to the list held in the map is how results reach the caller. One place's
            // features accumulate in the order the cursor returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when placeId is missing.
      _cursor.close();
    }
  }
}
