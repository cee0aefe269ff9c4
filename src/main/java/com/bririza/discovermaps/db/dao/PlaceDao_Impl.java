package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;

import room.CoroutinesRoom;
import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import roomutil.DBUtil;
import roomutil.StringUtil;

import sqlite.SupportSQLiteStatement;

import sqliteframework.FrameworkSQLiteProgram;
import sqliteframework.FrameworkSQLiteStatement;

import coroutines.Continuation;

import util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Database access for Place rows. Delete statements are shared and reused, and each caller
 * acquires one and releases it when done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByPlaceId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByDestinationId;

  // Deletes by place id inside its own transaction.
  @Override
  public void deletePlaceByPlaceId(final Integer placeId) {
    // The check runs before the statement is acquired, so a failing check leaves nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceByPlaceId.acquire();
    if (placeId == null) {
        ((FrameworkSQLiteProgram) _stmt).f.bindNull(1);
    } else {
        ((FrameworkSQLiteProgram) _stmt).f.bindLong(1, placeId);
    }
    // Parameters are bound before the transaction opens. If execution throws,
    // setTransactionSuccessful is skipped and endTransaction ends the transaction without
    // committing.
    __db.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the shared statement is released, so the statement is not
      // handed on while still in use.
      __db.endTransaction();
      __preparedStmtOfDeletePlaceByPlaceId.release(_stmt);
    }
  }

  // Deletes the places of a destination. It follows the same acquire, bind, transaction and
  // release order as deletePlaceByPlaceId.
  @Override
  public void deletePlaceByDestinationId(final Integer destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceByDestinationId.acquire();
    if (destinationId == null) {
        ((FrameworkSQLiteProgram) _stmt).f.bindNull(1);
    } else {
        ((FrameworkSQLiteProgram) _stmt).f.bindLong(1, destinationId);
    }
    __db.beginTransaction();
    try {
      ((FrameworkSQLiteStatement) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      // The release happens in finally so the shared statement goes back even when the delete
      // throws.
      __db.endTransaction();
      __preparedStmtOfDeletePlaceByDestinationId.release(_stmt);
    }
  }

  // Returns the places of one destination whose categoryId is in the given list.
  @Override
  public Object getAllPlacesByCategoryIDs(final List<Integer> categoryId, final Integer destId,
      final Continuation<? super List<Place>> $completion) {
    // The SQL is built on every call because the IN list needs one placeholder per category id,
    // and the list length varies.
    final StringBuilder _sb1 = new StringBuilder();
    _sb1.append("SELECT ");
    _sb1.append("*");
    _sb1.append(" from Place where categoryId in (");
    // categoryId must not be null, because size() is called on it directly.
    final int _inputSize1 = categoryId.size();
    StringUtil.appendPlaceholders(_sb1, _inputSize1);
    _sb1.append(") and");
    _sb1.append(" destinationId=");
    _sb1.append("?");
    final String _sql = _sb1.toString();
    // This must equal the number of "?" marks in _sql: one per category id plus one for
    // destinationId. Three ids give 4 arguments.
    final int _argCount = 1 + _inputSize1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item_1 : categoryId) {
      // A null element is bound as NULL, and NULL never matches in an IN list, so null ids match
      // no row.
      if (_item_1 == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The destination id always takes the last placeholder, right after the category ids. With
    // categoryId [3, 7, 9], the ids go to positions 1 to 3 and destId goes to 4.
    _argIndex = 1 + _inputSize1;
    // A null destId binds SQL NULL, and "destinationId = NULL" is never true, so the result is
    // then an empty list.
    if (destId == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindLong(_argIndex, destId);
    }
    // The query runs inside the Callable, not on the calling thread. The result is handed back
    // through $completion, which is why the return type is Object.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row. Reordering the
          // table's columns does not break the reads below.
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
          // The list is sized from the row count up front, so it does not regrow while rows are
          // added.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item_2;
            final Integer _tmpPlaceId;
            // Nullable numeric columns are checked with isNull first, so a SQL NULL reaches Place
            // as null instead of a number.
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
            // Booleans are stored as integers. Any nonzero value is true (0 gives false, 1 or 2
            // give true), and NULL stays null rather than false.
            if (_tmp == null) {
                _tmpFeatured = null;
            } else {
                _tmpFeatured = _tmp != 0;
            }
            // Latitude and longitude are text columns and are read as String, not as numbers.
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
            // Arguments are passed by position to Place's constructor. Many neighbours are all
            // String or all Float, so a swap or a new column here still compiles and silently puts
            // data in the wrong fields.
            _item_2 = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if reading a row throws.
          // _statement is bound for this call only and is not used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
