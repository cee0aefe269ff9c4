package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;

import coroutines.Continuation;

import cursor.CursorColumns;

import room.CoroutinesRoom;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import roomutil.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class implements PlaceDao by mapping rows of the Place table to Place objects. The three
 * readers repeat the same column-to-field mapping, so a schema change has to be applied to each
 * copy.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class PlaceDao_Impl implements PlaceDao {
  
  // All queries here run against this database. It is final, so it stays the same database for the
  // life of this object.
  private final RoomDatabase __db;

  @Override
  public List<Place> getPlaceByDestinationIDHavingModel(final Integer destinationId) {
    // Only rows where both augmented log columns are non-null come back, so a place with just one
    // of the two set is left out. A null destinationId is bound as NULL, and "destinationId =
    // NULL" is never true in SQL. Such a call therefore always returns an empty list, not the
    // places that have no destination.
    final String _sql = "SELECT * from Place where destinationId=? and localAugmentedLogForAndroid is not null and augmentedLogForAndroid is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1 and match the single "?" in the SQL.
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding. SQLite integers are 64-bit, so no
      // int value is lost.
      _statement.bindLong(_argIndex, destinationId);
    }
    // This blocking read must not run inside a suspending transaction. The check comes before the
    // query, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and then reused for
      // every row. Because the query is "SELECT *", this mapping stays right if the table's
      // columns are reordered. A renamed column, however, must be renamed in these strings too.
      final int _cursorIndexOfPlaceId = CursorColumns.columnIndex(_cursor, "placeId");
      final int _cursorIndexOfCity = CursorColumns.columnIndex(_cursor, "city");
      final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
      final int _cursorIndexOfEmail = CursorColumns.columnIndex(_cursor, "email");
      final int _cursorIndexOfPrice = CursorColumns.columnIndex(_cursor, "price");
      final int _cursorIndexOfState = CursorColumns.columnIndex(_cursor, "state");
      final int _cursorIndexOfIsland = CursorColumns.columnIndex(_cursor, "island");
      final int _cursorIndexOfAddress = CursorColumns.columnIndex(_cursor, "address");
      final int _cursorIndexOfCountry = CursorColumns.columnIndex(_cursor, "country");
      final int _cursorIndexOfWebsite = CursorColumns.columnIndex(_cursor, "website");
      final int _cursorIndexOfFeatured = CursorColumns.columnIndex(_cursor, "featured");
      final int _cursorIndexOfLatitude = CursorColumns.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorColumns.columnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorColumns.columnIndex(_cursor, "longitude");
      // Ids such as statusId, categoryId and interestId come back as plain Integers. They are not
      // checked against any other table here.
      final int _cursorIndexOfStatusId = CursorColumns.columnIndex(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = CursorColumns.columnIndex(_cursor, "interestId");
      final int _cursorIndexOfRotationX = CursorColumns.columnIndex(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = CursorColumns.columnIndex(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = CursorColumns.columnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = CursorColumns.columnIndex(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = CursorColumns.columnIndex(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = CursorColumns.columnIndex(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = CursorColumns.columnIndex(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = CursorColumns.columnIndex(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = CursorColumns.columnIndex(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = CursorColumns.columnIndex(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = CursorColumns.columnIndex(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = CursorColumns.columnIndex(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = CursorColumns.columnIndex(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = CursorColumns.columnIndex(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = CursorColumns.columnIndex(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = CursorColumns.columnIndex(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = CursorColumns.columnIndex(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = CursorColumns.columnIndex(_cursor, "localQRCode");
      // The list is sized to the row count up front, so adding rows never makes it grow. When no
      // row matches, the result is an empty list, never null.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      // moveToNext steps to the next row and returns false once it passes the last one, which ends
      // the loop. It also moves onto the first row on the first pass.
      while (_cursor.moveToNext()) {
        final Place _item;
        final Integer _tmpPlaceId;
        // The isNull check must come before getInt, because getInt has no way to report a NULL
        // column and hands back a number instead. Checking first keeps a missing id as a null
        // Integer rather than a made-up 0. Every numeric column below is guarded the same way.
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          // getInt narrows the stored 64-bit integer to an int. Ids are kept as Integer so that a
          // NULL id can stay null.
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpCity;
        // Text columns need no isNull check, because getString already yields null for a NULL
        // column.
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // REAL values are read through getFloat, so they are narrowed to float precision. A
          // stored 0.1 comes back as the nearest float, about 0.100000001, so exact equality
          // checks against the stored value can fail.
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
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final Boolean _tmpFeatured_1;
        if (_tmpFeatured == null) {
          _tmpFeatured_1 = null;
        } else {
          // SQLite stores this flag as an integer. 0 becomes false and any other value becomes
          // true, so 1 and 2 both read as true. A NULL column stays null rather than defaulting to
          // false, so callers can tell an unset flag from a cleared one.
          _tmpFeatured_1 = _tmpFeatured != 0;
        }
        final String _tmpLatitude;
        // Latitude and longitude are read as text, not as numbers, so turning them into
        // coordinates is left to whoever uses the Place.
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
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
        // In the destination query this value always equals the bound argument, because the WHERE
        // clause matches on it. The other readers return whatever is stored, including null.
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpIsBoosterActive;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        final Boolean _tmpIsBoosterActive_1;
        if (_tmpIsBoosterActive == null) {
          _tmpIsBoosterActive_1 = null;
        } else {
          _tmpIsBoosterActive_1 = _tmpIsBoosterActive != 0;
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
        // In this query this column and localAugmentedLogForAndroid are never null, because the
        // WHERE clause drops such rows. The other two readers can return null for both.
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
        // The constructor takes all 39 values by position, in exactly this order. Many neighbours
        // share a type: city, name and email are all String, and rotationX and rotationY are both
        // Float. Swapping two of them still compiles but silently fills the wrong fields, so any
        // change to Place's constructor must be mirrored here and in the two single-row readers
        // below.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup is in finally, so it runs whether mapping finishes or throws. The cursor is
      // closed first because it was produced from the statement. The statement is then handed back
      // and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Place getPlaceById(final Integer placeId) {
    // Matches on placeId alone, with no other filter.
    final String _sql = "SELECT * from Place where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = CursorColumns.columnIndex(_cursor, "placeId");
      final int _cursorIndexOfCity = CursorColumns.columnIndex(_cursor, "city");
      final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
      final int _cursorIndexOfEmail = CursorColumns.columnIndex(_cursor, "email");
      final int _cursorIndexOfPrice = CursorColumns.columnIndex(_cursor, "price");
      final int _cursorIndexOfState = CursorColumns.columnIndex(_cursor, "state");
      final int _cursorIndexOfIsland = CursorColumns.columnIndex(_cursor, "island");
      final int _cursorIndexOfAddress = CursorColumns.columnIndex(_cursor, "address");
      final int _cursorIndexOfCountry = CursorColumns.columnIndex(_cursor, "country");
      final int _cursorIndexOfWebsite = CursorColumns.columnIndex(_cursor, "website");
      final int _cursorIndexOfFeatured = CursorColumns.columnIndex(_cursor, "featured");
      final int _cursorIndexOfLatitude = CursorColumns.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorColumns.columnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorColumns.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfStatusId = CursorColumns.columnIndex(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = CursorColumns.columnIndex(_cursor, "interestId");
      final int _cursorIndexOfRotationX = CursorColumns.columnIndex(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = CursorColumns.columnIndex(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = CursorColumns.columnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = CursorColumns.columnIndex(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = CursorColumns.columnIndex(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = CursorColumns.columnIndex(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = CursorColumns.columnIndex(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = CursorColumns.columnIndex(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = CursorColumns.columnIndex(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = CursorColumns.columnIndex(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = CursorColumns.columnIndex(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = CursorColumns.columnIndex(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = CursorColumns.columnIndex(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = CursorColumns.columnIndex(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = CursorColumns.columnIndex(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = CursorColumns.columnIndex(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = CursorColumns.columnIndex(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = CursorColumns.columnIndex(_cursor, "localQRCode");
      final Place _result;
      // Only the first matching row is read, and any further rows with the same placeId are
      // ignored. No row gives null, which also happens when placeId itself is null, because
      // "placeId = NULL" never matches.
      if (_cursor.moveToFirst()) {
        // From here on, the single-row mapping follows the same rules as the list reader above. It
        // checks isNull before every number, converts 0 and non-zero to Boolean, and lets strings
        // pass through.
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
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final Boolean _tmpFeatured_1;
        if (_tmpFeatured == null) {
          _tmpFeatured_1 = null;
        } else {
          _tmpFeatured_1 = _tmpFeatured != 0;
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted_1;
        if (_tmpIsDeleted == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmpIsDeleted != 0;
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
        final Integer _tmpIsBoosterActive;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        final Boolean _tmpIsBoosterActive_1;
        if (_tmpIsBoosterActive == null) {
          _tmpIsBoosterActive_1 = null;
        } else {
          _tmpIsBoosterActive_1 = _tmpIsBoosterActive != 0;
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
        _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
      } else {
        // A missing place is reported as null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getPlaceByPlaceId(final Integer placeId, final Continuation<? super Place> $completion) {
    final String _sql = "SELECT * from Place where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound on the caller's thread, before execute. The query itself only runs
    // later, inside the Callable.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // Unlike the blocking readers, this path does not assert on the transaction context; execute
    // decides where and when the Callable runs. _statement is final so the anonymous Callable can
    // capture it.
    return CoroutinesRoom.execute(__db, false, new Callable<Place>() {
      @Override
      public Place call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlaceId = CursorColumns.columnIndex(_cursor, "placeId");
          final int _cursorIndexOfCity = CursorColumns.columnIndex(_cursor, "city");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfEmail = CursorColumns.columnIndex(_cursor, "email");
          final int _cursorIndexOfPrice = CursorColumns.columnIndex(_cursor, "price");
          final int _cursorIndexOfState = CursorColumns.columnIndex(_cursor, "state");
          final int _cursorIndexOfIsland = CursorColumns.columnIndex(_cursor, "island");
          final int _cursorIndexOfAddress = CursorColumns.columnIndex(_cursor, "address");
          final int _cursorIndexOfCountry = CursorColumns.columnIndex(_cursor, "country");
          final int _cursorIndexOfWebsite = CursorColumns.columnIndex(_cursor, "website");
          final int _cursorIndexOfFeatured = CursorColumns.columnIndex(_cursor, "featured");
          final int _cursorIndexOfLatitude = CursorColumns.columnIndex(_cursor, "latitude");
          final int _cursorIndexOfIsDeleted = CursorColumns.columnIndex(_cursor, "isDeleted");
          final int _cursorIndexOfLongitude = CursorColumns.columnIndex(_cursor, "longitude");
          final int _cursorIndexOfStatusId = CursorColumns.columnIndex(_cursor, "statusId");
          final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "categoryId");
          final int _cursorIndexOfInterestId = CursorColumns.columnIndex(_cursor, "interestId");
          final int _cursorIndexOfRotationX = CursorColumns.columnIndex(_cursor, "rotation_x");
          final int _cursorIndexOfRotationY = CursorColumns.columnIndex(_cursor, "rotation_y");
          final int _cursorIndexOfPhoneNumber = CursorColumns.columnIndex(_cursor, "phoneNumber");
          final int _cursorIndexOfCompanyLogo = CursorColumns.columnIndex(_cursor, "companyLogo");
          final int _cursorIndexOfDestinationId = CursorColumns.columnIndex(_cursor, "destinationId");
          final int _cursorIndexOfIsBoosterActive = CursorColumns.columnIndex(_cursor, "isBoosterActive");
          final int _cursorIndexOfLongDescription = CursorColumns.columnIndex(_cursor, "longDescription");
          final int _cursorIndexOfReferenceOffsetX = CursorColumns.columnIndex(_cursor, "referenceOffsetX");
          final int _cursorIndexOfReferenceOffsetY = CursorColumns.columnIndex(_cursor, "referenceOffsetY");
          final int _cursorIndexOfShortDescription = CursorColumns.columnIndex(_cursor, "shortDescription");
          final int _cursorIndexOfTotalReviewcount = CursorColumns.columnIndex(_cursor, "totalReviewcount");
          final int _cursorIndexOfUserRating = CursorColumns.columnIndex(_cursor, "userRating");
          final int _cursorIndexOfRetailerAvatorAudio = CursorColumns.columnIndex(_cursor, "retailerAvatorAudio");
          final int _cursorIndexOfRetailerAvatorVideo = CursorColumns.columnIndex(_cursor, "retailerAvatorVideo");
          final int _cursorIndexOfCompanyLogoLocal = CursorColumns.columnIndex(_cursor, "companyLogoLocal");
          final int _cursorIndexOfAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "augmentedLogForAndroid");
          final int _cursorIndexOfRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "retailerLogoForAndroid");
          final int _cursorIndexOfDonateUrl = CursorColumns.columnIndex(_cursor, "donateUrl");
          final int _cursorIndexOfQRCode = CursorColumns.columnIndex(_cursor, "qRCode");
          final int _cursorIndexOfLocalAugmentedLogForAndroid = CursorColumns.columnIndex(_cursor, "localAugmentedLogForAndroid");
          final int _cursorIndexOfLocalRetailerLogoForAndroid = CursorColumns.columnIndex(_cursor, "localRetailerLogoForAndroid");
          final int _cursorIndexOfLocalQRCode = CursorColumns.columnIndex(_cursor, "localQRCode");
          final Place _result;
          // As in getPlaceById, only the first row is used, and no row yields null.
          if (_cursor.moveToFirst()) {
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
            final Integer _tmpFeatured;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmpFeatured = null;
            } else {
              _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
            }
            final Boolean _tmpFeatured_1;
            if (_tmpFeatured == null) {
              _tmpFeatured_1 = null;
            } else {
              _tmpFeatured_1 = _tmpFeatured != 0;
            }
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final Integer _tmpIsDeleted;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted_1;
            if (_tmpIsDeleted == null) {
              _tmpIsDeleted_1 = null;
            } else {
              _tmpIsDeleted_1 = _tmpIsDeleted != 0;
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
            final Integer _tmpIsBoosterActive;
            if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
              _tmpIsBoosterActive = null;
            } else {
              _tmpIsBoosterActive = _cursor.getInt(_cursorIndexOfIsBoosterActive);
            }
            final Boolean _tmpIsBoosterActive_1;
            if (_tmpIsBoosterActive == null) {
              _tmpIsBoosterActive_1 = null;
            } else {
              _tmpIsBoosterActive_1 = _tmpIsBoosterActive != 0;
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
            _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here inside call, not in the outer method. The Callable
          // still needs it after getPlaceByPlaceId returns, so releasing it earlier would hand it
          // back before the query had used it.
          _statement.release();
        }
      }
    }, $completion);
  }
}
