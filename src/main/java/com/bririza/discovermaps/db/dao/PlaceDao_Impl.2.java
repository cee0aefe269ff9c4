package com.bririza.discovermaps.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.Place;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByDestinationId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByPlaceId;

  // Both adapters and both shared DELETE statements are built against this same database instance.
  public PlaceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each Place is written as one row through the INSERT OR REPLACE query in createQuery().
    // bind() fills the placeholders from the entity's getters.
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place entity) {
        // Indices are 1-based and must match the column's position in createQuery(). Each nullable
        // field is checked first because bindLong and bindDouble take primitives, and unboxing a
        // null would throw a NullPointerException.
        if (entity.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPlaceId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCity());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPrice());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getState());
        }
        if (entity.getIsland() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCountry());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWebsite());
        }
        final Integer _tmp;
        if (entity.getFeatured() == null) {
          _tmp = null;
        } else {
          // A Boolean is stored as 1 or 0, and a null Boolean stays NULL. The column therefore
          // keeps three states: true, false and unset. isDeleted and isBoosterActive use the same
          // mapping.
          _tmp = entity.getFeatured() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          // Latitude is stored as text, like longitude at index 14, not as a number. Any SQL
          // comparison or sort on it is by string order, so "10.5" sorts before "9.1".
          statement.bindString(12, entity.getLatitude());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLongitude());
        }
        if (entity.getStatusId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getStatusId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryId());
        }
        if (entity.getInterestId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInterestId());
        }
        if (entity.getRotation_x() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getRotation_x());
        }
        if (entity.getRotation_y() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getRotation_y());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPhoneNumber());
        }
        if (entity.getCompanyLogo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCompanyLogo());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDestinationId());
        }
        final Integer _tmp_2;
        if (entity.isBoosterActive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isBoosterActive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_2);
        }
        if (entity.getLongDescription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLongDescription());
        }
        if (entity.getReferenceOffsetX() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getReferenceOffsetX());
        }
        if (entity.getReferenceOffsetY() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getReferenceOffsetY());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getShortDescription());
        }
        if (entity.getTotalReviewcount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getTotalReviewcount());
        }
        if (entity.getUserRating() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getUserRating());
        }
        if (entity.getRetailerAvatorAudio() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getRetailerAvatorAudio());
        }
        if (entity.getRetailerAvatorVideo() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRetailerAvatorVideo());
        }
        if (entity.getCompanyLogoLocal() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCompanyLogoLocal());
        }
        if (entity.getAugmentedLogForAndroid() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getAugmentedLogForAndroid());
        }
        if (entity.getRetailerLogoForAndroid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getRetailerLogoForAndroid());
        }
        if (entity.getDonateUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDonateUrl());
        }
        if (entity.getQRCode() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getQRCode());
        }
        if (entity.getLocalAugmentedLogForAndroid() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLocalAugmentedLogForAndroid());
        }
        if (entity.getLocalRetailerLogoForAndroid() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLocalRetailerLogoForAndroid());
        }
        if (entity.getLocalQRCode() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLocalQRCode());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // This column order fixes the bind indices in bind(): placeId is 1 and localQRCode is 39.
        // Reordering a column here without changing bind() writes values into the wrong columns,
        // usually with no error, since SQLite accepts most value types in any column. With OR
        // REPLACE, an insert whose key already exists deletes the old row and writes the new one.
        // Every column of the old row is then replaced, including those left null on the entity.
        return "INSERT OR REPLACE INTO `Place` (`placeId`,`city`,`name`,`email`,`price`,`state`,`island`,`address`,`country`,`website`,`featured`,`latitude`,`isDeleted`,`longitude`,`statusId`,`categoryId`,`interestId`,`rotation_x`,`rotation_y`,`phoneNumber`,`companyLogo`,`destinationId`,`isBoosterActive`,`longDescription`,`referenceOffsetX`,`referenceOffsetY`,`shortDescription`,`totalReviewcount`,`userRating`,`retailerAvatorAudio`,`retailerAvatorVideo`,`companyLogoLocal`,`augmentedLogForAndroid`,`retailerLogoForAndroid`,`donateUrl`,`qRCode`,`localAugmentedLogForAndroid`,`localRetailerLogoForAndroid`,`localQRCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // This bind() writes the same 39 fields in the same order as the insertion adapter, then
    // writes the key again. A field added to one bind() must be added to the other at the matching
    // position.
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place entity) {
        if (entity.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPlaceId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCity());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPrice());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getState());
        }
        if (entity.getIsland() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCountry());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWebsite());
        }
        final Integer _tmp;
        if (entity.getFeatured() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFeatured() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLatitude());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLongitude());
        }
        if (entity.getStatusId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getStatusId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryId());
        }
        if (entity.getInterestId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInterestId());
        }
        if (entity.getRotation_x() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getRotation_x());
        }
        if (entity.getRotation_y() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getRotation_y());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPhoneNumber());
        }
        if (entity.getCompanyLogo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCompanyLogo());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDestinationId());
        }
        final Integer _tmp_2;
        if (entity.isBoosterActive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isBoosterActive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_2);
        }
        if (entity.getLongDescription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLongDescription());
        }
        if (entity.getReferenceOffsetX() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getReferenceOffsetX());
        }
        if (entity.getReferenceOffsetY() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getReferenceOffsetY());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getShortDescription());
        }
        if (entity.getTotalReviewcount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getTotalReviewcount());
        }
        if (entity.getUserRating() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getUserRating());
        }
        if (entity.getRetailerAvatorAudio() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getRetailerAvatorAudio());
        }
        if (entity.getRetailerAvatorVideo() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getRetailerAvatorVideo());
        }
        if (entity.getCompanyLogoLocal() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCompanyLogoLocal());
        }
        if (entity.getAugmentedLogForAndroid() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getAugmentedLogForAndroid());
        }
        if (entity.getRetailerLogoForAndroid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getRetailerLogoForAndroid());
        }
        if (entity.getDonateUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDonateUrl());
        }
        if (entity.getQRCode() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getQRCode());
        }
        if (entity.getLocalAugmentedLogForAndroid() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLocalAugmentedLogForAndroid());
        }
        if (entity.getLocalRetailerLogoForAndroid() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLocalRetailerLogoForAndroid());
        }
        if (entity.getLocalQRCode() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLocalQRCode());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(40);
        } else {
          // Parameter 40 feeds the WHERE clause, so placeId is bound twice: once as the new value
          // in SET and once to choose the row. A null placeId gives "placeId = NULL", which is
          // never true in SQL, so the update then changes no row.
          statement.bindLong(40, entity.getPlaceId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The SET list has 39 placeholders and WHERE adds one more, 40 in all. Bind indices 1 to
        // 39 must follow this column order exactly, and adding a column moves the WHERE index to
        // 41. With OR REPLACE, if the new values collide with another row's unique or primary key,
        // SQLite deletes that other row instead of failing.
        return "UPDATE OR REPLACE `Place` SET `placeId` = ?,`city` = ?,`name` = ?,`email` = ?,`price` = ?,`state` = ?,`island` = ?,`address` = ?,`country` = ?,`website` = ?,`featured` = ?,`latitude` = ?,`isDeleted` = ?,`longitude` = ?,`statusId` = ?,`categoryId` = ?,`interestId` = ?,`rotation_x` = ?,`rotation_y` = ?,`phoneNumber` = ?,`companyLogo` = ?,`destinationId` = ?,`isBoosterActive` = ?,`longDescription` = ?,`referenceOffsetX` = ?,`referenceOffsetY` = ?,`shortDescription` = ?,`totalReviewcount` = ?,`userRating` = ?,`retailerAvatorAudio` = ?,`retailerAvatorVideo` = ?,`companyLogoLocal` = ?,`augmentedLogForAndroid` = ?,`retailerLogoForAndroid` = ?,`donateUrl` = ?,`qRCode` = ?,`localAugmentedLogForAndroid` = ?,`localRetailerLogoForAndroid` = ?,`localQRCode` = ? WHERE `placeId` = ?";
      }
    };
    // Built once and reused on every call, with destinationId bound at index 1 by the caller. A
    // null destinationId matches no rows, because "= NULL" is never true in SQL.
    this.__preparedStmtOfDeletePlaceByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from Place where destinationId=?";
        return _query;
      }
    };
    // Deletes every row whose placeId equals the value bound at index 1. As with the query above,
    // binding NULL deletes nothing.
    this.__preparedStmtOfDeletePlaceByPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from Place where placeId=?";
        return _query;
      }
    };
  }
}
