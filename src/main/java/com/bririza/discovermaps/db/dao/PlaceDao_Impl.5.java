package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;
import support.ParameterizedQuery;
import support.RoomDatabase;

import helper.CursorQueryHelper;

import util.Utils;

import java.util.ArrayList;
import java.util.List;

// Data-access implementation for places: queries that read places by destination,
// optionally limited to places whose logo or QR code has not been stored locally yet.
public final class PlaceDao_Impl implements PlaceDao {
  /**
   * Database every query in this class runs against. It is final, so all three lookups always read
   * the same database.
   */
  private final RoomDatabase __db;

  /**
   * Returns every place whose destinationId equals destId, in no fixed order, because the query
   * has no ORDER BY. A destination with no places gives an empty list, never null. A null destId
   * binds SQL NULL, and "destinationId = NULL" is never true, so a null destId also gives an empty
   * list rather than the places that have no destination.
   */
  @Override
  public List<Place> getPlaceByDestinationID(Integer destId) {
    final String _sql = "SELECT * from Place where destinationId=?";
    // The 1 is the number of ? placeholders in _sql. Adding a parameter to the filter means
    // raising this count and binding the new index.
    final ParameterizedQuery _statement = ParameterizedQuery.create(_sql, 1);
    // Bind indexes start at 1, not 0.
    int _argIndex = 1;
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long, so no value is lost.
      _statement.bindLong(_argIndex, destId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query instead of once per row. This keeps SELECT *
      // from tying the code to the table's column order. Each name must match the table's column
      // exactly as spelled, including "rotation_x", "rotation_y", "qRCode" and "totalReviewcount".
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfCity = Utils.getColumnIndexOrThrowSafe(_cursor, "city");
      final int _cursorIndexOfName = Utils.getColumnIndexOrThrowSafe(_cursor, "name");
      final int _cursorIndexOfEmail = Utils.getColumnIndexOrThrowSafe(_cursor, "email");
      final int _cursorIndexOfPrice = Utils.getColumnIndexOrThrowSafe(_cursor, "price");
      final int _cursorIndexOfState = Utils.getColumnIndexOrThrowSafe(_cursor, "state");
      final int _cursorIndexOfIsland = Utils.getColumnIndexOrThrowSafe(_cursor, "island");
      final int _cursorIndexOfAddress = Utils.getColumnIndexOrThrowSafe(_cursor, "address");
      final int _cursorIndexOfCountry = Utils.getColumnIndexOrThrowSafe(_cursor, "country");
      final int _cursorIndexOfWebsite = Utils.getColumnIndexOrThrowSafe(_cursor, "website");
      final int _cursorIndexOfFeatured = Utils.getColumnIndexOrThrowSafe(_cursor, "featured");
      final int _cursorIndexOfLatitude = Utils.getColumnIndexOrThrowSafe(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = Utils.getColumnIndexOrThrowSafe(_cursor, "longitude");
      final int _cursorIndexOfStatusId = Utils.getColumnIndexOrThrowSafe(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = Utils.getColumnIndexOrThrowSafe(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = Utils.getColumnIndexOrThrowSafe(_cursor, "interestId");
      final int _cursorIndexOfRotationX = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = Utils.getColumnIndexOrThrowSafe(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = Utils.getColumnIndexOrThrowSafe(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = Utils.getColumnIndexOrThrowSafe(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = Utils.getColumnIndexOrThrowSafe(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "localQRCode");
      // Sized to the row count up front, so the list does not grow while it fills. With no rows it
      // stays empty.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        final Integer _tmpPlaceId;
        // Numeric columns are checked with isNull first because getInt cannot return null. Without
        // the check, a SQL NULL could come back as a number such as 0 and could not be told apart
        // from a stored 0.
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpCity;
        // Text columns are read with getString and have no isNull branch. On SQLite cursors a NULL
        // text value reaches Place as null.
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // The stored number is narrowed to float, so extra precision is rounded. For example,
          // 19.99 comes back as about 19.9899998f.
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
        // Booleans are stored as integers: 0 gives false, any other value (1, 2 or -1) gives true,
        // and NULL gives null. The null case is kept so Place can tell "not set" from false.
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final String _tmpLatitude;
        // Latitude and longitude are read as text, not numbers, to match the String parameters
        // they fill in Place.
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
        final Float _tmpRotationX;
        // Rotation and reference offsets are nullable floats. The isNull check keeps a missing
        // value from turning into a zero rotation or offset.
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
        // Arguments are positional and must follow the order of the Place constructor's parameters
        // exactly. Many neighbours share a type (String, Integer, Float), so swapping two of them
        // still compiles but puts values in the wrong fields.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      // Rows come back whether or not isDeleted is set, because this query does not filter on it.
      return _result;
    } finally {
      // Runs on every exit, including an exception from a column lookup or from the constructor.
      // So the cursor is always closed and the statement always released, with the cursor closed
      // first.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the places of destId that have a companyLogo but no companyLogoLocal, which are the
   * logos not yet stored locally. On both sides, NULL and '' count as "no value". For example,
   * companyLogo = 'a.png' with companyLogoLocal = '' is returned. With companyLogoLocal = ' ' (one
   * space) it is not, because a space is neither NULL nor empty. A null destId gives an empty
   * list, as in getPlaceByDestinationID.
   */
  @Override
  public List<Place> getPlaceByDestinationIDForImage(Integer destId) {
    // The "companyLogoLocal is null" test is needed because "companyLogoLocal = ''" is not true
    // for NULL. In SQL a comparison with NULL yields NULL, which WHERE treats as false. For the
    // same reason, "companyLogo <> ''" on its own already excludes NULL logos.
    final String _sql = "SELECT * from Place where destinationId=? and (companyLogo is not null and companyLogo <> '') and (companyLogoLocal is null or companyLogoLocal = '')";
    // One placeholder, for destinationId. The logo conditions are fixed in the SQL and take no
    // parameters.
    final ParameterizedQuery _statement = ParameterizedQuery.create(_sql, 1);
    int _argIndex = 1;
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(__db, _statement, false, null);
    try {
      // From here on, the mapping matches getPlaceByDestinationID column for column. A column
      // added to Place has to be looked up and read in all three methods, in the same constructor
      // position.
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfCity = Utils.getColumnIndexOrThrowSafe(_cursor, "city");
      final int _cursorIndexOfName = Utils.getColumnIndexOrThrowSafe(_cursor, "name");
      final int _cursorIndexOfEmail = Utils.getColumnIndexOrThrowSafe(_cursor, "email");
      final int _cursorIndexOfPrice = Utils.getColumnIndexOrThrowSafe(_cursor, "price");
      final int _cursorIndexOfState = Utils.getColumnIndexOrThrowSafe(_cursor, "state");
      final int _cursorIndexOfIsland = Utils.getColumnIndexOrThrowSafe(_cursor, "island");
      final int _cursorIndexOfAddress = Utils.getColumnIndexOrThrowSafe(_cursor, "address");
      final int _cursorIndexOfCountry = Utils.getColumnIndexOrThrowSafe(_cursor, "country");
      final int _cursorIndexOfWebsite = Utils.getColumnIndexOrThrowSafe(_cursor, "website");
      final int _cursorIndexOfFeatured = Utils.getColumnIndexOrThrowSafe(_cursor, "featured");
      final int _cursorIndexOfLatitude = Utils.getColumnIndexOrThrowSafe(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = Utils.getColumnIndexOrThrowSafe(_cursor, "longitude");
      final int _cursorIndexOfStatusId = Utils.getColumnIndexOrThrowSafe(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = Utils.getColumnIndexOrThrowSafe(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = Utils.getColumnIndexOrThrowSafe(_cursor, "interestId");
      final int _cursorIndexOfRotationX = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = Utils.getColumnIndexOrThrowSafe(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = Utils.getColumnIndexOrThrowSafe(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = Utils.getColumnIndexOrThrowSafe(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = Utils.getColumnIndexOrThrowSafe(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "localQRCode");
      // An empty list here means every logo of the destination is already stored locally, or none
      // is set.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        final Integer _tmpPlaceId;
        // Same isNull handling as the other queries. Without it, a NULL id would come back as a
        // number instead of null.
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
        // Stored integer to Boolean: 0 gives false, non-zero gives true, NULL gives null.
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final String _tmpLatitude;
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
        // Because of the WHERE clause, companyLogo is always non-null and non-empty in rows
        // returned here.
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
        // Because of the WHERE clause, companyLogoLocal is always NULL or '' in rows returned
        // here.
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
        // Positional arguments in the order of the Place constructor, the same order as in the
        // other two methods.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and releases the statement, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the places of destId that have a qRCode but no localQRCode, which are the QR codes not
   * yet stored locally. NULL and '' both count as "no value". For example, qRCode = 'q1' with
   * localQRCode NULL is returned, and with localQRCode = 'q1.png' it is not. Logo fields play no
   * part in this filter, so a place can appear here and in getPlaceByDestinationIDForImage at the
   * same time.
   */
  @Override
  public List<Place> getPlaceByDestinationIDForQrCode(Integer destId) {
    // "localQRCode is null" is needed alongside "= ''", because a comparison with NULL is never
    // true in a WHERE clause.
    final String _sql = "SELECT * from Place where destinationId=? and (qRCode is not null and qRCode <> '') and (localQRCode is null or localQRCode = '')";
    // One placeholder, for destinationId.
    final ParameterizedQuery _statement = ParameterizedQuery.create(_sql, 1);
    int _argIndex = 1;
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long before binding.
      _statement.bindLong(_argIndex, destId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(__db, _statement, false, null);
    try {
      // Same column lookups as the other two methods, found by name so the table's column order
      // does not matter.
      final int _cursorIndexOfPlaceId = Utils.getColumnIndexOrThrowSafe(_cursor, "placeId");
      final int _cursorIndexOfCity = Utils.getColumnIndexOrThrowSafe(_cursor, "city");
      final int _cursorIndexOfName = Utils.getColumnIndexOrThrowSafe(_cursor, "name");
      final int _cursorIndexOfEmail = Utils.getColumnIndexOrThrowSafe(_cursor, "email");
      final int _cursorIndexOfPrice = Utils.getColumnIndexOrThrowSafe(_cursor, "price");
      final int _cursorIndexOfState = Utils.getColumnIndexOrThrowSafe(_cursor, "state");
      final int _cursorIndexOfIsland = Utils.getColumnIndexOrThrowSafe(_cursor, "island");
      final int _cursorIndexOfAddress = Utils.getColumnIndexOrThrowSafe(_cursor, "address");
      final int _cursorIndexOfCountry = Utils.getColumnIndexOrThrowSafe(_cursor, "country");
      final int _cursorIndexOfWebsite = Utils.getColumnIndexOrThrowSafe(_cursor, "website");
      final int _cursorIndexOfFeatured = Utils.getColumnIndexOrThrowSafe(_cursor, "featured");
      final int _cursorIndexOfLatitude = Utils.getColumnIndexOrThrowSafe(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = Utils.getColumnIndexOrThrowSafe(_cursor, "longitude");
      final int _cursorIndexOfStatusId = Utils.getColumnIndexOrThrowSafe(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = Utils.getColumnIndexOrThrowSafe(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = Utils.getColumnIndexOrThrowSafe(_cursor, "interestId");
      final int _cursorIndexOfRotationX = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = Utils.getColumnIndexOrThrowSafe(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = Utils.getColumnIndexOrThrowSafe(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = Utils.getColumnIndexOrThrowSafe(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = Utils.getColumnIndexOrThrowSafe(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = Utils.getColumnIndexOrThrowSafe(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = Utils.getColumnIndexOrThrowSafe(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = Utils.getColumnIndexOrThrowSafe(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = Utils.getColumnIndexOrThrowSafe(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = Utils.getColumnIndexOrThrowSafe(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = Utils.getColumnIndexOrThrowSafe(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = Utils.getColumnIndexOrThrowSafe(_cursor, "localQRCode");
      // Sized to the row count. With no matching rows the result is empty, not null.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        final Integer _tmpPlaceId;
        // isNull is checked before getInt so a NULL id stays null instead of turning into a
        // number.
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
        // Stored integer to Boolean, keeping NULL as null rather than false.
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final String _tmpLatitude;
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
        // Because of the WHERE clause, qRCode is always non-null and non-empty in rows returned
        // here.
        _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        final String _tmpLocalAugmentedLogForAndroid;
        _tmpLocalAugmentedLogForAndroid = _cursor.getString(_cursorIndexOfLocalAugmentedLogForAndroid);
        final String _tmpLocalRetailerLogoForAndroid;
        _tmpLocalRetailerLogoForAndroid = _cursor.getString(_cursorIndexOfLocalRetailerLogoForAndroid);
        final String _tmpLocalQRCode;
        // Because of the WHERE clause, localQRCode is always NULL or '' in rows returned here.
        _tmpLocalQRCode = _cursor.getString(_cursorIndexOfLocalQRCode);
        // The argument order must match the Place constructor. Same-typed neighbours would compile
        // silently if swapped.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally so they also run when a lookup or the constructor
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
