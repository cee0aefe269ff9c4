package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Place;

import cursor.DBUtil;

import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PlaceDao over the single Place table. The two read methods build Place
 * objects column by column; the three write methods each run inside their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // Owns the connection, the transactions and the invalidation tracker that every method here goes
  // through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // Returns a LiveData that re-queries the whole Place table. The same prepared statement is
  // reused for every re-run, so it is not released after each call.
  @Override
  public LiveData<List<Place>> getPlacesLiveData() {
    final String _sql = "SELECT * from Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the "Place" table is watched, so the LiveData re-runs after writes to that table and
    // not others. If the query is ever widened to join another table, that table must be added to
    // this array or the results will go stale.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // The statement is only borrowed here. It stays acquired because the next invalidation
        // runs this same call again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, not for every row. A column
          // missing from the result makes this throw, so every name below must match the Place
          // table schema exactly.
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
          // The column is named rotation_x in the table, not rotationX, so the lookup must use the
          // column name.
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
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            final Integer _tmpPlaceId;
            // getInt would return 0 for SQL NULL. The isNull check keeps a missing id as null
            // rather than turning it into a real 0.
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final String _tmpCity;
            // String columns need no null check because getString already returns null for SQL
            // NULL.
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
            // Booleans are stored as integers. NULL stays null rather than false, and any non-zero
            // value counts as true: 0 gives false, while 1 and 2 both give true.
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final String _tmpLatitude;
            // Latitude and longitude are read as text, not as numbers.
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
            // Arguments are positional, so this order must match the Place constructor exactly.
            // Swapping two columns of the same type, such as the two rotations or two strings,
            // would compile but store values in the wrong fields.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws. The statement is not released here.
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is finalized, because every
      // LiveData re-run reuses it. Releasing it in call() would break the next refresh.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the places of one destination whose QR code has both a remote value and a local value.
  // This is a blocking call, and it is not observed for changes.
  @Override
  public List<Place> getQrCodes(final int destinationId) {
    // Both the null test and the empty-string test are needed because NULL <> '' is not true in
    // SQL. A row where either qRCode or localQRCode is NULL or '' is left out.
    final String _sql = "SELECT * from Place where destinationId=? and (localQRCode is not null and localQRCode <> '') and (qRCode is not null and qRCode <> '')";
    // The 1 is the number of ? placeholders in the query. It must change if more parameters are
    // added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0. The int destinationId is widened to long for binding.
    _statement.bindLong(_argIndex, destinationId);
    // Throws if this blocking query is started while the thread holds a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block below, so it must not be kept or reused after
    // this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Even with no matching rows, the result is an empty list, never null.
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
        // Same positional constructor call as in getPlacesLiveData. Both calls must be kept in
        // step with the Place constructor.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even if mapping throws.
      _cursor.close();
      // Returns the statement to the pool. Unlike the LiveData query, this one is used once and
      // released right away.
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so either all places are written or none are. If
  // any insert throws, endTransaction rolls back the ones already written.
  @Override
  public void insertAllPlaces(final List<Place> places) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlace.insert(places);
      // This must be the last step inside try. Without it, endTransaction rolls everything back
      // even when no exception was thrown.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one place and returns the row id the insertion adapter reports for it.
  @Override
  public long insertPlace(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes back from inside the transaction. The finally block still runs endTransaction
      // before the caller receives it, so the row is committed by the time the id is seen.
      long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one place through the update adapter inside its own transaction.
  @Override
  public void updatePlace(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any row count from handle is dropped here, so the caller cannot tell whether any row was
      // actually updated.
      __updateAdapterOfPlace.handle(place);
      // If handle throws, this line is skipped and endTransaction rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
