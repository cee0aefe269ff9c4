package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;

import f1.l_2;
import f1.n_2;

import h1.b_2;

import tg.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  private final l_2 __db;

  // Reads every Place whose destinationId equals id. The list is built inside a Callable handed on
  // together with continuation, so it is not returned directly. The returned Object is whatever
  // that call yields.
  @Override
  public Object getAllPlacesByDestinationID(Integer id,
      d_2<? super List<Place>> continuation) {
    // SQL '=' is never true against NULL. Rows with a NULL destinationId can't be reached through
    // this query, and if the bound value is NULL the result is an empty list. The query does not
    // filter on isDeleted, so rows flagged as deleted are returned as well.
    final String _sql = "SELECT * from Place where destinationId=?";
    final n_2 _statement = n_2.e(_sql, 1);
    // SQL parameters are numbered from 1, so index 1 is the single '?' in the query.
    int _argIndex = 1;
    if (id == null) {
      _statement.m(_argIndex);
    } else {
      _statement.l(_argIndex, id);
    }
    // The statement is built and bound outside the Callable but released only in the Callable's
    // finally block. Each call of this method therefore gets its own statement, and running the
    // same Callable a second time would query through a statement that has already been released.
    return f1.b_2.a(__db, false, new Callable< List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop. Rows are then read
          // without a per-row name lookup, and the column order produced by SELECT * doesn't
          // matter.
          final int _cursorIndexOfPlaceId = f.b_2.j(_cursor, "placeId");
          final int _cursorIndexOfCity = f.b_2.j(_cursor, "city");
          final int _cursorIndexOfName = f.b_2.j(_cursor, "name");
          final int _cursorIndexOfEmail = f.b_2.j(_cursor, "email");
          final int _cursorIndexOfPrice = f.b_2.j(_cursor, "price");
          final int _cursorIndexOfState = f.b_2.j(_cursor, "state");
          final int _cursorIndexOfIsland = f.b_2.j(_cursor, "island");
          final int _cursorIndexOfAddress = f.b_2.j(_cursor, "address");
          final int _cursorIndexOfCountry = f.b_2.j(_cursor, "country");
          final int _cursorIndexOfWebsite = f.b_2.j(_cursor, "website");
          final int _cursorIndexOfFeatured = f.b_2.j(_cursor, "featured");
          final int _cursorIndexOfLatitude = f.b_2.j(_cursor, "latitude");
          final int _cursorIndexOfIsDeleted = f.b_2.j(_cursor, "isDeleted");
          final int _cursorIndexOfLongitude = f.b_2.j(_cursor, "longitude");
          final int _cursorIndexOfStatusId = f.b_2.j(_cursor, "statusId");
          final int _cursorIndexOfCategoryId = f.b_2.j(_cursor, "categoryId");
          final int _cursorIndexOfInterestId = f.b_2.j(_cursor, "interestId");
          // Column names must match the table exactly, not the Java names: rotation_x, rotation_y,
          // totalReviewcount and qRCode are spelled that way in the schema strings.
          final int _cursorIndexOfRotationX = f.b_2.j(_cursor, "rotation_x");
          final int _cursorIndexOfRotationY = f.b_2.j(_cursor, "rotation_y");
          final int _cursorIndexOfPhoneNumber = f.b_2.j(_cursor, "phoneNumber");
          final int _cursorIndexOfCompanyLogo = f.b_2.j(_cursor, "companyLogo");
          final int _cursorIndexOfDestinationId = f.b_2.j(_cursor, "destinationId");
          final int _cursorIndexOfIsBoosterActive = f.b_2.j(_cursor, "isBoosterActive");
          final int _cursorIndexOfLongDescription = f.b_2.j(_cursor, "longDescription");
          final int _cursorIndexOfReferenceOffsetX = f.b_2.j(_cursor, "referenceOffsetX");
          final int _cursorIndexOfReferenceOffsetY = f.b_2.j(_cursor, "referenceOffsetY");
          final int _cursorIndexOfShortDescription = f.b_2.j(_cursor, "shortDescription");
          final int _cursorIndexOfTotalReviewcount = f.b_2.j(_cursor, "totalReviewcount");
          final int _cursorIndexOfUserRating = f.b_2.j(_cursor, "userRating");
          final int _cursorIndexOfRetailerAvatorAudio = f.b_2.j(_cursor, "retailerAvatorAudio");
          final int _cursorIndexOfRetailerAvatorVideo = f.b_2.j(_cursor, "retailerAvatorVideo");
          final int _cursorIndexOfCompanyLogoLocal = f.b_2.j(_cursor, "companyLogoLocal");
          final int _cursorIndexOfAugmentedLogForAndroid = f.b_2.j(_cursor, "augmentedLogForAndroid");
          final int _cursorIndexOfRetailerLogoForAndroid = f.b_2.j(_cursor, "retailerLogoForAndroid");
          final int _cursorIndexOfDonateUrl = f.b_2.j(_cursor, "donateUrl");
          final int _cursorIndexOfQRCode = f.b_2.j(_cursor, "qRCode");
          final int _cursorIndexOfLocalAugmentedLogForAndroid = f.b_2.j(_cursor, "localAugmentedLogForAndroid");
          final int _cursorIndexOfLocalRetailerLogoForAndroid = f.b_2.j(_cursor, "localRetailerLogoForAndroid");
          final int _cursorIndexOfLocalQRCode = f.b_2.j(_cursor, "localQRCode");
          // The list is presized from the cursor's row count. A query with no matching rows gives
          // an empty list, never null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            final Integer _tmpPlaceId;
            // The isNull check has to come first because Cursor.getInt does not return null for a
            // NULL value. Without it, a missing placeId would turn into a number such as 0 and
            // look like a real id.
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final String _tmpCity;
            // String columns are read without an isNull check because a SQLite cursor already
            // returns null from getString for a NULL value.
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // getFloat narrows SQLite's 8-byte REAL to float. A price saved as 19.99 comes back
              // as the nearest float rather than an exact decimal, so equality tests on it are
              // unreliable.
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
            // The column stores an integer flag. 0 maps to false and any other value maps to true,
            // so 2 or -1 also give true. NULL stays null instead of becoming false.
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final String _tmpLatitude;
            // Latitude and longitude are read as text, not numbers, and nothing here checks that
            // they hold a number.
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
            // Same integer-to-Boolean rule as featured: 0 gives false, any other value gives true,
            // and NULL stays null.
            _tmpIsBoosterActive = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final Float _tmpReferenceOffsetX;
            if (_cursor.isNull(_cursorIndexOfReferenceOffsetX)) {
              _tmpReferenceOffsetX = null;
            } else {
              // Offsets keep NULL as null rather than 0.0, so an unset offset can be told apart
              // from a zero offset.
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
              // A NULL review count stays null instead of reading as 0, so a caller can tell "no
              // count stored" from "zero reviews".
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
            // The arguments are positional and must follow the order of Place's constructor
            // parameters. Many neighbours share a type (String, Integer, Float), so swapping two
            // of them still compiles and puts values in the wrong fields without any error. The
            // same list is repeated in all three queries and must be changed in all three
            // together.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping a row throws, so the cursor is closed and the statement
          // released on every path. The cursor is closed before the statement it came from is
          // released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every Place for destId that has an augmented logo value but no local one. Unlike
  // getAllPlacesByDestinationID, the query runs and the rows are mapped within this call and
  // returned directly.
  @Override
  public List<Place> getAugmentLogoByDestId(final Integer destId) {
    // Returns only rows whose augmentedLogForAndroid is neither NULL nor empty and whose
    // localAugmentedLogForAndroid is NULL or empty. Both NULL and '' count as missing on the local
    // side, so dropping either test would leave out the rows stored in that form.
    final String _sql = "SELECT * from Place where destinationId=? and (augmentedLogForAndroid is not null and augmentedLogForAndroid <> '') and (localAugmentedLogForAndroid is null or localAugmentedLogForAndroid = '')";
    final n_2 _statement = n_2.e(_sql, 1);
    int _argIndex = 1;
    // A null destId takes its own binding branch. As with the '=' test in
    // getAllPlacesByDestinationID, a NULL value matches no row, so the result is an empty list.
    if (destId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.l(_argIndex, destId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = f.b_2.j(_cursor, "placeId");
      final int _cursorIndexOfCity = f.b_2.j(_cursor, "city");
      final int _cursorIndexOfName = f.b_2.j(_cursor, "name");
      final int _cursorIndexOfEmail = f.b_2.j(_cursor, "email");
      final int _cursorIndexOfPrice = f.b_2.j(_cursor, "price");
      final int _cursorIndexOfState = f.b_2.j(_cursor, "state");
      final int _cursorIndexOfIsland = f.b_2.j(_cursor, "island");
      final int _cursorIndexOfAddress = f.b_2.j(_cursor, "address");
      final int _cursorIndexOfCountry = f.b_2.j(_cursor, "country");
      final int _cursorIndexOfWebsite = f.b_2.j(_cursor, "website");
      final int _cursorIndexOfFeatured = f.b_2.j(_cursor, "featured");
      final int _cursorIndexOfLatitude = f.b_2.j(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = f.b_2.j(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = f.b_2.j(_cursor, "longitude");
      final int _cursorIndexOfStatusId = f.b_2.j(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = f.b_2.j(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = f.b_2.j(_cursor, "interestId");
      final int _cursorIndexOfRotationX = f.b_2.j(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = f.b_2.j(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = f.b_2.j(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = f.b_2.j(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = f.b_2.j(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = f.b_2.j(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = f.b_2.j(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = f.b_2.j(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = f.b_2.j(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = f.b_2.j(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = f.b_2.j(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = f.b_2.j(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = f.b_2.j(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = f.b_2.j(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = f.b_2.j(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = f.b_2.j(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = f.b_2.j(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = f.b_2.j(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = f.b_2.j(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = f.b_2.j(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = f.b_2.j(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = f.b_2.j(_cursor, "localQRCode");
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item;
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
        _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        final String _tmpLocalAugmentedLogForAndroid;
        _tmpLocalAugmentedLogForAndroid = _cursor.getString(_cursorIndexOfLocalAugmentedLogForAndroid);
        final String _tmpLocalRetailerLogoForAndroid;
        _tmpLocalRetailerLogoForAndroid = _cursor.getString(_cursorIndexOfLocalRetailerLogoForAndroid);
        final String _tmpLocalQRCode;
        _tmpLocalQRCode = _cursor.getString(_cursorIndexOfLocalQRCode);
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // destinationId is a primitive int, so unlike the other two queries there is no null branch. A
  // caller passing a null Integer fails with NullPointerException on unboxing before this method
  // runs.
  @Override
  public List<Place> getAugmentedByFileUrl(final int destinationId, final String filename) {
    // The filename is used as a LIKE pattern exactly as passed, so the caller supplies any
    // wildcards: "%logo.png" matches every augmentedLogForAndroid ending in logo.png, while plain
    // "logo.png" matches only that whole value. A '_' or '%' inside the name also acts as a
    // wildcard, so "a_b.png" matches "aXb.png" too. SQLite's LIKE ignores ASCII case by default,
    // so "Logo.PNG" matches "logo.png". A NULL pattern makes LIKE yield NULL, and then no row
    // matches.
    final String _sql = "SELECT * from Place where destinationId=? and augmentedLogForAndroid like? and (localAugmentedLogForAndroid is null or localAugmentedLogForAndroid = '')";
    final n_2 _statement = n_2.e(_sql, 2);
    int _argIndex = 1;
    _statement.l(_argIndex, destinationId);
    // The index moves to 2 because parameters follow the order of the '?' marks: destinationId
    // comes first and filename second.
    _argIndex = 2;
    if (filename == null) {
      _statement.m(_argIndex);
    } else {
      _statement.n(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = f.b_2.j(_cursor, "placeId");
      final int _cursorIndexOfCity = f.b_2.j(_cursor, "city");
      final int _cursorIndexOfName = f.b_2.j(_cursor, "name");
      final int _cursorIndexOfEmail = f.b_2.j(_cursor, "email");
      final int _cursorIndexOfPrice = f.b_2.j(_cursor, "price");
      final int _cursorIndexOfState = f.b_2.j(_cursor, "state");
      final int _cursorIndexOfIsland = f.b_2.j(_cursor, "island");
      final int _cursorIndexOfAddress = f.b_2.j(_cursor, "address");
      final int _cursorIndexOfCountry = f.b_2.j(_cursor, "country");
      final int _cursorIndexOfWebsite = f.b_2.j(_cursor, "website");
      final int _cursorIndexOfFeatured = f.b_2.j(_cursor, "featured");
      final int _cursorIndexOfLatitude = f.b_2.j(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = f.b_2.j(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = f.b_2.j(_cursor, "longitude");
      final int _cursorIndexOfStatusId = f.b_2.j(_cursor, "statusId");
      final int _cursorIndexOfCategoryId = f.b_2.j(_cursor, "categoryId");
      final int _cursorIndexOfInterestId = f.b_2.j(_cursor, "interestId");
      final int _cursorIndexOfRotationX = f.b_2.j(_cursor, "rotation_x");
      final int _cursorIndexOfRotationY = f.b_2.j(_cursor, "rotation_y");
      final int _cursorIndexOfPhoneNumber = f.b_2.j(_cursor, "phoneNumber");
      final int _cursorIndexOfCompanyLogo = f.b_2.j(_cursor, "companyLogo");
      final int _cursorIndexOfDestinationId = f.b_2.j(_cursor, "destinationId");
      final int _cursorIndexOfIsBoosterActive = f.b_2.j(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = f.b_2.j(_cursor, "longDescription");
      final int _cursorIndexOfReferenceOffsetX = f.b_2.j(_cursor, "referenceOffsetX");
      final int _cursorIndexOfReferenceOffsetY = f.b_2.j(_cursor, "referenceOffsetY");
      final int _cursorIndexOfShortDescription = f.b_2.j(_cursor, "shortDescription");
      final int _cursorIndexOfTotalReviewcount = f.b_2.j(_cursor, "totalReviewcount");
      final int _cursorIndexOfUserRating = f.b_2.j(_cursor, "userRating");
      final int _cursorIndexOfRetailerAvatorAudio = f.b_2.j(_cursor, "retailerAvatorAudio");
      final int _cursorIndexOfRetailerAvatorVideo = f.b_2.j(_cursor, "retailerAvatorVideo");
      final int _cursorIndexOfCompanyLogoLocal = f.b_2.j(_cursor, "companyLogoLocal");
      final int _cursorIndexOfAugmentedLogForAndroid = f.b_2.j(_cursor, "augmentedLogForAndroid");
      final int _cursorIndexOfRetailerLogoForAndroid = f.b_2.j(_cursor, "retailerLogoForAndroid");
      final int _cursorIndexOfDonateUrl = f.b_2.j(_cursor, "donateUrl");
      final int _cursorIndexOfQRCode = f.b_2.j(_cursor, "qRCode");
      final int _cursorIndexOfLocalAugmentedLogForAndroid = f.b_2.j(_cursor, "localAugmentedLogForAndroid");
      final int _cursorIndexOfLocalRetailerLogoForAndroid = f.b_2.j(_cursor, "localRetailerLogoForAndroid");
      final int _cursorIndexOfLocalQRCode = f.b_2.j(_cursor, "localQRCode");
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item;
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
        _tmpQRCode = _cursor.getString(_cursorIndexOfQRCode);
        final String _tmpLocalAugmentedLogForAndroid;
        _tmpLocalAugmentedLogForAndroid = _cursor.getString(_cursorIndexOfLocalAugmentedLogForAndroid);
        final String _tmpLocalRetailerLogoForAndroid;
        _tmpLocalRetailerLogoForAndroid = _cursor.getString(_cursorIndexOfLocalRetailerLogoForAndroid);
        final String _tmpLocalQRCode;
        _tmpLocalQRCode = _cursor.getString(_cursorIndexOfLocalQRCode);
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
