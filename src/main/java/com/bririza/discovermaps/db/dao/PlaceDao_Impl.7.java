package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for Place rows. Every method runs its query synchronously on the calling
 * thread and maps each row, column by column, into the Place constructor. None of these methods
 * write to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
    // Database these queries run against. The methods never open or close it; each call only
    // borrows a cursor for the length of that call.
    private final RoomDatabase __db;

    // Returns places in a destination whose retailerLogoForAndroid matches url through SQL LIKE
    // and whose local copy of that logo is null or an empty string. When nothing matches, the list
    // is empty, never null.
    @Override
    public List<Place> getPlaceByRetailerUrl(Integer destinationId, String url) {
        // The url is bound as is, with no wildcards added. So LIKE acts as an equality test that
        // ignores ASCII case, unless the caller puts % or _ into url. A literal underscore in a
        // url also matches any single character. The 2 must equal the number of ? placeholders. A
        // null local logo and a '' local logo are both treated as not stored yet.
        RoomSQLiteQuery _argStatement = RoomSQLiteQuery.acquire("Select * from Place where destinationId=? and retailerLogoForAndroid like? and (localRetailerLogoForAndroid is null or localRetailerLogoForAndroid = '')", 2);
        int _argIndex = 1;
        // A null destinationId binds SQL NULL. Since destinationId = NULL is never true, the call
        // returns an empty list rather than throwing.
        if (destinationId == null) {
            _argStatement.bindNull(_argIndex);
        } else {
            // Bind indexes start at 1 and follow the order of the ? marks in the SQL.
            _argStatement.bindLong(_argIndex, destinationId);
        }
        _argIndex = 2;
        // Likewise, a null url makes LIKE evaluate to NULL for every row, so no place is returned.
        if (url == null) {
            _argStatement.bindNull(_argIndex);
        } else {
            _argStatement.bindString(_argIndex, url);
        }
        // Room throws here if this blocking call is made while a suspending transaction is open on
        // another thread, so the read never runs outside that transaction unnoticed.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled. The cursor stays open until the finally block.
        Cursor _cursor = DBUtil.query(this.__db, _argStatement, false, null);
        try {
            // Columns are looked up by name once, before the loop. If a column in the Place table
            // is renamed or removed, this throws IllegalArgumentException. Reordering columns does
            // not matter.
            int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfInterestId = CursorUtil.getColumnIndexOrThrow(_cursor, "interestId");
            int _cursorIndexOfRotationX = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation_x");
            int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation_y");
            int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
            int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
            int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
            int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
            int _cursorIndexOfReferenceOffsetX = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOffsetX");
            int _cursorIndexOfReferenceOffsetY = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOffsetY");
            int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            int _cursorIndexOfTotalReviewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewcount");
            int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
            int _cursorIndexOfRetailerAvatorAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatorAudio");
            int _cursorIndexOfRetailerAvatorVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerAvatorVideo");
            int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
            int _cursorIndexOfAugmentedLogForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "augmentedLogForAndroid");
            int _cursorIndexOfRetailerLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerLogoForAndroid");
            int _cursorIndexOfDonateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "donateUrl");
            int _cursorIndexOfQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qRCode");
            int _cursorIndexOfLocalAugmentedLogForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "localAugmentedLogForAndroid");
            int _cursorIndexOfLocalRetailerLogoForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "localRetailerLogoForAndroid");
            int _cursorIndexOfLocalQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localQRCode");
            // getCount sizes the list to the row count, so it does not grow while filling. Rows
            // keep whatever order SQLite returns, since the query has no ORDER BY.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop after the last row. An empty result leaves the list empty.
            while (_cursor.moveToNext()) {
                final Place _item;
                final Integer _tmpPlaceId;
                // Cursor.getInt returns 0 for a NULL column, so each nullable number is tested
                // with isNull first. Without this, a missing id, price or rating would turn into 0
                // and look the same as a real zero.
                if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                    _tmpPlaceId = null;
                } else {
                    _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                }
                final String _tmpCity;
                // getString already returns null for a NULL column, so text columns need no isNull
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
                    // The column is read as a float, so a REAL stored with double precision loses
                    // digits: 12.345678901 comes back as about 12.345679.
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
                // Booleans are stored as integers. NULL stays null, 0 gives false, and any other
                // value gives true, so 1, 2 and -1 all read as true.
                _tmpFeatured = _tmp == null ? null : _tmp != 0;
                final String _tmpLatitude;
                // Latitude and longitude are kept as text and are passed through unparsed.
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
                // Arguments are positional and must follow the Place constructor's parameter
                // order. Many neighbours share a type (String, Integer, Float), so swapping two of
                // them still compiles and silently puts a value in the wrong field.
                _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Release returns the statement
            // to Room's shared pool, so it must not be touched after this. Both steps run even
            // when a column lookup throws.
            _cursor.close();
            _argStatement.release();
        }
    }

    // Returns the place whose placeId equals the argument, or null when there is none. The
    // argument is named userId but is only ever compared with placeId.
    @Override
    public Place getPlaceId(Integer userId) {
        // placeId is matched exactly. If more than one row matched, only the first would be read.
        final String _sql = "SELECT * from Place where placeId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, which equals nothing, so the method returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Same blocking, uncopied and uncancellable cursor as in getPlaceByRetailerUrl. It must be
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            final Place _result;
            // moveToFirst returns false on an empty result, which is the only case that yields
            // null. Any further rows are ignored.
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
                // Same positional order as in getPlaceByRetailerUrl. Keep all three constructor
                // calls in step whenever Place gains, loses or reorders a field.
                _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns places in a destination that have a non-empty retailerLogoForAndroid but no local
    // copy of it (null or ''). The list is empty when none qualify.
    @Override
    public List<Place> getPlacesForRetailerLogo(int destinationId) {
        // The not-null test on retailerLogoForAndroid sits beside <> '' for clarity. A row with a
        // NULL remote logo would be excluded either way, since NULL <> '' is NULL, not true.
        // Unlike getPlaceByRetailerUrl, this matches any non-empty logo rather than one url.
        final String _sql = "SELECT * from Place where destinationId=? and (retailerLogoForAndroid is not null and retailerLogoForAndroid <> '') and (localRetailerLogoForAndroid is null or localRetailerLogoForAndroid = '')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // destinationId is a primitive int here, so there is no null branch and it is always bound
        // as a number.
        _statement.bindLong(_argIndex,destinationId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            // Sized from getCount as in the first query. Every row here already passed both logo
            // conditions, so callers need not filter again for empty remote logos.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
