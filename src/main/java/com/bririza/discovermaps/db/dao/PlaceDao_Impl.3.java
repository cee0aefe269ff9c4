package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bririza.discovermaps.db.entity.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Place table. Each query runs as a suspending call and maps every row to a Place
 * through its full constructor.
 */
public final class PlaceDao_Impl implements PlaceDao {
  /**
   * Database that every query in this class runs against and that supplies the background
   * executor.
   */
  private final RoomDatabase __db;

  /**
   * Returns every row of Place, in no guaranteed order since the query has no ORDER BY. An empty
   * table yields an empty list, never null.
   */
  @Override
  public Object getAllPlaces(final Continuation<? super List<Place>> continuation) {
    final String _sql = "SELECT * from Place";
    // The second argument is the number of ? placeholders, zero here. The statement comes from a
    // shared pool and must be released exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. The callable runs on Room's query
    // executor, so the caller suspends instead of blocking its own thread.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() {
        // No cursor copy and no cancellation signal are requested, so the cursor stays open until
        // the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per query, not per row. A column missing from the
          // result throws IllegalArgumentException before any row is read, so a renamed entity
          // field fails here rather than yielding nulls.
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
          // These two column names use underscores, unlike the field-style names around them. The
          // string must match the stored column name exactly.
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
          // The list is sized to the row count up front, so filling it never has to grow the
          // backing array.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // moveToNext starts before the first row, so a zero-row cursor skips the loop and
          // returns the empty list.
          while(_cursor.moveToNext()) {
            final Place _item;
            final Integer _tmpPlaceId;
            // The isNull check is needed because getInt returns 0 for a NULL cell. Without it, a
            // missing id would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final String _tmpCity;
            // getString already returns null for a NULL cell, so text columns need no isNull
            // check.
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // getFloat narrows SQLite's 8-byte REAL to a 4-byte float, so stored values lose
              // precision. For example, 4.123456789 reads back as about 4.123457.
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
            // Booleans are stored as integers. The Integer step keeps NULL apart from 0 so the
            // three states null, false and true survive the read.
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            if (_tmp == null) {
              _tmpFeatured = null;
            } else {
              // Any nonzero value counts as true, so a stored 2 or -1 reads as true, and only 0
              // reads as false.
              _tmpFeatured = _tmp != 0;
            }
            final String _tmpLatitude;
            // Latitude and longitude are read as text, not numbers. Whatever string was stored
            // comes back unchanged, with no parsing or range check.
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Float _tmpRotationX;
            if (_cursor.isNull(_cursorIndexOfRotationX)) {
              _tmpRotationX = null;
            } else {
              _tmpRotationX = _cursor.getFloat(_cursorIndexOfRotationX);
            }
            final Float _tmpRotationY;
            if (_cursor.isNull(_cursorIndexOfRotationY)) {
              _tmpRotationY = null;
            } else {
              _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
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
            if (_tmp_2 == null) {
              _tmpIsBoosterActive = null;
            } else {
              _tmpIsBoosterActive = _tmp_2 != 0;
            }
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
            // Arguments are passed by position in the constructor's parameter order. Swapping two
            // neighbouring String or Integer values would still compile but put data in the wrong
            // field. Any change to Place's constructor must be mirrored here and in the matching
            // call in getAllPlacesByCategoryID.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          // Rows are added in cursor order, one Place per row, with no filtering. Rows whose
          // isDeleted is true are returned as well.
          return _result;
        } finally {
          // The finally block runs even when a column lookup or row read throws, so neither the
          // cursor nor the pooled statement is left open.
          _cursor.close();
          // The statement is released after the cursor is closed. Once released it goes back to
          // the pool and must not be bound or queried again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows whose categoryId equals the filter. A null filter binds SQL NULL, and since
   * categoryId = NULL is never true in SQL, that call returns an empty list rather than the rows
   * with no category.
   */
  @Override
  public Object getAllPlacesByCategoryID(final Integer categoryFilter,
      final Continuation<? super List<Place>> continuation) {
    // The single ? is filled by binding, not by string concatenation. The filter value never
    // changes the SQL text.
    final String _sql = "SELECT * from Place where categoryId=?";
    // One placeholder is declared, matching the one ? in the query text. Adding a condition with
    // another ? requires raising this count and binding the extra argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // bindLong cannot take a null Integer, since unboxing it would throw NullPointerException.
    // Null is therefore bound separately.
    if (categoryFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryFilter);
    }
    // Binding is done before execute, on the caller's thread. The callable only reads, and it runs
    // without a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() {
        // The cursor is held open for the whole row loop and closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the result's column order does not matter. A
          // column missing from the result throws IllegalArgumentException before any row is read.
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
          // The capacity comes from the filtered row count. A category with no places yields an
          // empty list.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            final Integer _tmpPlaceId;
            // isNull is checked first because getInt would turn a NULL cell into 0.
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
            if (_tmp == null) {
              _tmpFeatured = null;
            } else {
              // As in getAllPlaces, only 0 maps to false, any other integer maps to true, and NULL
              // stays null.
              _tmpFeatured = _tmp != 0;
            }
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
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
            final Float _tmpRotationX;
            if (_cursor.isNull(_cursorIndexOfRotationX)) {
              _tmpRotationX = null;
            } else {
              _tmpRotationX = _cursor.getFloat(_cursorIndexOfRotationX);
            }
            final Float _tmpRotationY;
            if (_cursor.isNull(_cursorIndexOfRotationY)) {
              _tmpRotationY = null;
            } else {
              _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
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
            if (_tmp_2 == null) {
              _tmpIsBoosterActive = null;
            } else {
              _tmpIsBoosterActive = _tmp_2 != 0;
            }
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
            // This row mapping is the same as in getAllPlaces. A column added to Place must be
            // read and passed in the same constructor position in both methods.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, on both the success and
          // the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
