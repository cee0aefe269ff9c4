/*
 * Stores and loads `Place` rows in SQLite through Room, turning the 39 columns of each row into a
 * `Place` object and back. The constructor uses the one `RoomDatabase` to build an insert adapter,
 * an update adapter and two shared delete statements. Every write wraps its work in begin,
 * mark-successful and end transaction calls, so a failure rolls back. Every read follows one path:
 * acquire a pooled `RoomSQLiteQuery`, bind arguments by 1-based index, open a cursor, look up
 * column indices by name, convert row by row, then close the cursor and release the query in
 * `finally`. Suspending reads go through `CoroutinesRoom`, blocking reads run on the caller's
 * thread, and `getPlacesLiveData` runs its query again whenever the table changes.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Place;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Implements `PlaceDao` over a single `RoomDatabase`. The adapters and shared statements are
 * created once in the constructor and reused by every call. Apart from them, an instance keeps no
 * state: each method acquires and releases whatever query object it uses. Warnings about unchecked
 * generic operations and deprecated APIs are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // The database that every adapter, shared statement, query and transaction in the class goes
  // through. Queries run against it, and the write methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Insert adapter whose `bind` fills the 39 placeholders of an `INSERT OR REPLACE`.
  // `insertAllPlaces` and `insertPlace` both use it, so a row whose unique key already exists is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  // Update adapter used by `updatePlace`. It binds all 39 columns for the SET clause and then
  // binds the place id once more for the WHERE clause, so the row changed is the one whose
  // `placeId` equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // Compiled `DELETE ... where placeId=?` that `deletePlaceByPlaceId` reuses across calls. Each
  // use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByPlaceId;

  // Compiled `DELETE ... where destinationId=?`. `deletePlaceByDestinationId` uses it to remove
  // every place of one destination with a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceByDestinationId;

  // Builds all write helpers up front from the given database. Each adapter and shared statement
  // only supplies SQL text through `createQuery`, which Room asks for when it needs a compiled
  // statement, so building them here runs no SQL.
  public PlaceDao_Impl(@NonNull final RoomDatabase __db) {
    // Kept so the read methods, which build their queries on each call, reach the same database
    // that the adapters write to.
    this.__db = __db;
    // Anonymous insert adapter. Room calls `bind` once per entity on a statement compiled from
    // `createQuery`, so every bind index below must match the position of its column in that SQL
    // string.
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      // Copies each field of the entity into placeholders 1 to 39. A null field is bound as SQL
      // NULL, because `bindLong` and `bindDouble` take primitives and `bindString` needs a
      // non-null string, so none of them can carry a Java null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place entity) {
        // Placeholder 1 is `placeId`. When the id is null, NULL is bound, and what happens next
        // depends on how the table declares that column. When the id is set, `INSERT OR REPLACE`
        // overwrites any existing row with the same id.
        if (entity.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPlaceId());
        }
        // Every text column, `city` included, follows the same rule: null becomes SQL NULL, and
        // any other value, an empty string included, is stored unchanged as text.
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
        // Price is bound with `bindDouble`, which widens the getter's value to a double. Every
        // reader in the class takes it back with `getFloat`, so it always returns as a float.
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
        // SQLite has no boolean type, so the nullable `featured` flag passes through an Integer
        // first. True becomes 1, false becomes 0, and null stays null and is bound as SQL NULL at
        // index 11.
        final Integer _tmp;
        if (entity.getFeatured() == null) {
          _tmp = null;
        } else {
          // The flag is unboxed only after the null check above, so a null Boolean never reaches
          // the conditional operator, where unboxing it would throw.
          _tmp = entity.getFeatured() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // Latitude is bound as text at index 12, not as a number. The readers fetch it with
        // `getString`, so the value comes back exactly as it was written.
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLatitude());
        }
        final Integer _tmp_1;
        // `isDeleted` goes through the same three-way conversion as `featured` and lands at index
        // 13 as 1, 0 or NULL. None of the queries in this class filter on it, so rows flagged as
        // deleted still come back from every read.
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
        // Longitude, like latitude, is stored as text, here at index 14.
        if (entity.getLongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLongitude());
        }
        // Integer ids such as `statusId`, `categoryId` and `interestId` use `bindLong`. The
        // category id at index 16 is the value that `getAllPlacesByCategoryID` and
        // `getAllPlacesByCategoryIDs` match against.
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
        // Rotation values are bound as doubles at indexes 18 and 19, and every reader fetches them
        // with `getFloat`.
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
        // Index 22 holds `destinationId`, which most queries and `deletePlaceByDestinationId`
        // select on. If it is stored as NULL, those destination filters never reach the row,
        // because `destinationId=?` is never true for NULL.
        if (entity.getDestinationId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDestinationId());
        }
        final Integer _tmp_2;
        // `isBoosterActive` uses the same mapping of true to 1, false to 0 and null to NULL, and
        // fills index 23.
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
        // Reference offsets are bound as doubles at indexes 25 and 26 and read back as floats.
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
        // The review count at index 28 is an integer column. The rating at index 29 is bound as a
        // double and read back with `getFloat`.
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
        // Every field from index 30 onward is text. Several form pairs: a source column such as
        // `retailerLogoForAndroid` and a matching `local...` column. Several queries below select
        // rows where the source is set but its local partner is null or empty.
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
        // The getter is named `getQRCode` while the column is `qRCode`. Only the position ties
        // them together, so index 36 must match the 36th column named in `createQuery`.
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
        // Index 39 is the last placeholder. Adding a column means extending, in the same order,
        // this bind list, the update bind list, both column lists in the SQL, and the `Place`
        // constructor call in every reader.
        if (entity.getLocalQRCode() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLocalQRCode());
        }
      }

      // Supplies the SQL that the adapter compiles into the statement that `bind` receives.
      @Override
      @NonNull
      public String createQuery() {
        // Names 39 columns and has 39 placeholders, in the order `bind` fills them. With `OR
        // REPLACE`, a row whose unique key clashes is deleted and the new row is inserted in its
        // place. So inserting a place whose id already exists overwrites every column, nulls
        // included.
        return "INSERT OR REPLACE INTO `Place` (`placeId`,`city`,`name`,`email`,`price`,`state`,`island`,`address`,`country`,`website`,`featured`,`latitude`,`isDeleted`,`longitude`,`statusId`,`categoryId`,`interestId`,`rotation_x`,`rotation_y`,`phoneNumber`,`companyLogo`,`destinationId`,`isBoosterActive`,`longDescription`,`referenceOffsetX`,`referenceOffsetY`,`shortDescription`,`totalReviewcount`,`userRating`,`retailerAvatorAudio`,`retailerAvatorVideo`,`companyLogoLocal`,`augmentedLogForAndroid`,`retailerLogoForAndroid`,`donateUrl`,`qRCode`,`localAugmentedLogForAndroid`,`localRetailerLogoForAndroid`,`localQRCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Update adapter used by `updatePlace`. Its `bind` repeats the insert binding and then adds
    // the key for the WHERE clause.
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      // Fills placeholders 1 to 39 with the new column values exactly as the insert adapter does,
      // then binds the id again at index 40 to select the row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place entity) {
        // The id is also written into the SET clause, so the matched row's `placeId` is rewritten
        // with the same value it already has.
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
        // The same Integer step as in the insert binding. It keeps booleans stored identically
        // after inserts and updates, so readers always see 1, 0 or NULL.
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
        // Placeholder 40 feeds `WHERE placeId = ?`. A null id binds NULL, and because `placeId =
        // NULL` is never true, the update then changes no row.
        if (entity.getPlaceId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getPlaceId());
        }
      }

      // Returns the UPDATE statement. The order of its SET clauses must stay in line with the 40
      // bind positions above.
      @Override
      @NonNull
      public String createQuery() {
        // With `UPDATE OR REPLACE`, if the new values clash with a unique key, the conflicting row
        // is deleted instead of the update being aborted. If no row has the given id, nothing
        // changes.
        return "UPDATE OR REPLACE `Place` SET `placeId` = ?,`city` = ?,`name` = ?,`email` = ?,`price` = ?,`state` = ?,`island` = ?,`address` = ?,`country` = ?,`website` = ?,`featured` = ?,`latitude` = ?,`isDeleted` = ?,`longitude` = ?,`statusId` = ?,`categoryId` = ?,`interestId` = ?,`rotation_x` = ?,`rotation_y` = ?,`phoneNumber` = ?,`companyLogo` = ?,`destinationId` = ?,`isBoosterActive` = ?,`longDescription` = ?,`referenceOffsetX` = ?,`referenceOffsetY` = ?,`shortDescription` = ?,`totalReviewcount` = ?,`userRating` = ?,`retailerAvatorAudio` = ?,`retailerAvatorVideo` = ?,`companyLogoLocal` = ?,`augmentedLogForAndroid` = ?,`retailerLogoForAndroid` = ?,`donateUrl` = ?,`qRCode` = ?,`localAugmentedLogForAndroid` = ?,`localRetailerLogoForAndroid` = ?,`localQRCode` = ? WHERE `placeId` = ?";
      }
    };
    // Shared delete keyed on the destination. The SQL text is returned whenever Room asks for a
    // compiled copy.
    this.__preparedStmtOfDeletePlaceByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every place of one destination in one statement. `deletePlaceByDestinationId`
        // binds the single placeholder.
        final String _query = "DELETE from Place where destinationId=?";
        return _query;
      }
    };
    // Shared delete keyed on the place id, used by `deletePlaceByPlaceId`.
    this.__preparedStmtOfDeletePlaceByPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only rows with that id. Binding NULL matches none, because `placeId=NULL` is
        // never true in SQL.
        final String _query = "DELETE from Place where placeId=?";
        return _query;
      }
    };
  }

  // Deletes the row with the given id. It acquires the shared statement, binds the id, runs the
  // delete inside a transaction, and hands the statement back in `finally` whatever the outcome.
  @Override
  public void deletePlaceByPlaceId(final Integer placeId) {
    // Room's check that rejects a blocking call made inside a suspending transaction. It runs
    // before the statement is acquired, so when it throws there is nothing to release.
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled delete. It must be released once the work is done so the next caller
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceByPlaceId.acquire();
    // A null id is bound as NULL, which matches no row. The call then completes normally and
    // deletes nothing.
    if (placeId == null) {
        _stmt.bindNull(1);
    } else {
        _stmt.bindLong(1, placeId);
    }
    // Wrapping the delete in a transaction means that if execution throws, the success mark below
    // is never reached and `endTransaction` rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method discards, so callers cannot tell
      // whether the id existed.
      _stmt.executeUpdateDelete();
      // Marks the transaction to commit. Without this call, `endTransaction` would roll the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the delete threw. It commits if the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
      // Returned to the shared statement only after the transaction has ended, and on both the
      // normal and the exception path, so the statement is never left checked out.
      __preparedStmtOfDeletePlaceByPlaceId.release(_stmt);
    }
  }

  // Deletes every place whose `destinationId` equals the argument. It uses the same acquire, bind,
  // transaction and release steps as the delete by id.
  @Override
  public void deletePlaceByDestinationId(final Integer destinationId) {
    // Rejects the call when it is made inside a suspending transaction, before any resource is
    // taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceByDestinationId.acquire();
    // A null destination binds NULL and removes nothing. For example, destination 7 with 12 places
    // has all 12 removed by this one statement.
    if (destinationId == null) {
        _stmt.bindNull(1);
    } else {
        _stmt.bindLong(1, destinationId);
    }
    // The transaction covers the single delete, so either every matching row is removed or, if it
    // throws, none are.
    __db.beginTransaction();
    try {
      // The driver returns a row count, and this method drops it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back whether the delete succeeded or threw.
      __preparedStmtOfDeletePlaceByDestinationId.release(_stmt);
    }
  }

  // Suspending query for the places of one destination whose category is in a given list. The
  // length of the IN list changes from call to call, so the SQL is assembled here on each call
  // instead of being a constant. The query object is sized to the number of categories plus one.
  @Override
  public Object getAllPlacesByCategoryIDs(final List<Integer> categoryId, final Integer destId,
      final Continuation<? super List<Place>> $completion) {
    // Builds `SELECT * from Place where categoryId in (?,...) and destinationId=?` piece by piece.
    final StringBuilder _sb1 = new StringBuilder();
    _sb1.append("SELECT ");
    _sb1.append("*");
    _sb1.append(" from Place where categoryId in (");
    // The list size is read first. A null list throws a NullPointerException here, before any
    // query object is acquired.
    final int _inputSize1 = categoryId.size();
    // Appends one `?` per category, separated by commas. Three ids give `in (?,?,?)`; an empty
    // list appends no placeholder and leaves `in ()`.
    StringUtil.appendPlaceholders(_sb1, _inputSize1);
    // Closes the IN list and starts the destination condition.
    _sb1.append(") and");
    // The leading space separates `and` from the column name. Without it the joined SQL would read
    // `anddestinationId`.
    _sb1.append(" destinationId=");
    _sb1.append("?");
    final String _sql = _sb1.toString();
    // One slot per category plus one for the destination. Three categories give four arguments,
    // with the destination bound last, at index 4.
    final int _argCount = 1 + _inputSize1;
    // Pooled query object with room for exactly that many arguments. It is released in the
    // callable's `finally`, after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based, so the first category goes to index 1.
    int _argIndex = 1;
    // Binds the categories in list order. A duplicate id is bound twice and only repeats a value
    // in the IN list; each row is still returned at most once.
    for (Integer _item_1 : categoryId) {
      // A null element is bound as NULL. `categoryId in (NULL)` never matches, so null entries
      // select nothing.
      if (_item_1 == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Sets the destination's position from the list size rather than from the loop counter; after
    // the loop both equal 1 + size.
    _argIndex = 1 + _inputSize1;
    // The destination goes in the final slot. A null destination matches no row, and the result is
    // then empty.
    if (destId == null) {
        _statement.bindNull(_argIndex);
    } else {
        _statement.bindLong(_argIndex, destId);
    }
    // Passes the read to Room's coroutine support with `inTransaction` set to false. Room runs the
    // callable on its own executor and resumes the caller's continuation with the list. The return
    // value is whatever `CoroutinesRoom.execute` returns, which is how the Kotlin suspend
    // signature appears from Java.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Opens the cursor with `maybeCopy` false, so the rows are not copied into memory first,
        // and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, through the project's `Utils` helper
          // rather than Room's `CursorUtil`, and then reused for every row.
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
          // Capacity is preset to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // Each `moveToNext` advances one row, and the loop stops after the last one.
          while (_cursor.moveToNext()) {
            final Place _item_2;
            final Integer _tmpPlaceId;
            // Numeric and boolean columns are checked with `isNull` first, because `getInt` and
            // `getFloat` return primitives. Without the check, a SQL NULL would come back as a
            // number instead of a Java null.
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
                _tmpPlaceId = null;
            } else {
                _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final String _tmpCity;
            // Text columns are read with `getString` directly, with no null check, and passed on
            // as returned.
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final Float _tmpPrice;
            // Price is read as a float whatever way it was bound, so a stored 19.99 comes back as
            // the nearest float value.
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
            // Boolean columns take two steps: first the raw integer or null, then a Boolean.
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            if (_tmp == null) {
                _tmpFeatured = null;
            } else {
                // Any nonzero integer counts as true: a stored 1 or 2 gives true, 0 gives false,
                // and NULL gives null.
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
            // The arguments follow the column order used by the insert binding. Swapping two
            // arguments of the same type here would exchange those fields without any error.
            _item_2 = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item_2);
          }
          // Handed back to `CoroutinesRoom`, which resumes the suspended caller with this list.
          return _result;
        } finally {
          // Close and release both run even if a conversion throws. The query is pooled, so it
          // must be returned even on failure.
          _cursor.close();
          // Returns the query to Room's pool. Neither `_statement` nor its bindings may be used
          // after this point.
          _statement.release();
        }
      }
    }, $completion);
  }



  // Suspending read of every Place row, with no filter. There is no ORDER BY, so the rows come in
  // whatever order SQLite returns them.
  @Override
  public Object getAllPlaces(final Continuation<? super List<Place>> continuation) {
    // The SQL is fixed and takes no arguments.
    final String _sql = "SELECT * from Place";
    // With no placeholders, the pooled query is acquired with an argument count of 0 and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same coroutine hand-off as the category query. The callable captures `_statement`, so
    // the statement is released inside the callable rather than here.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() {
        // The cursor is opened when Room runs the callable, not when this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices here come from Room's `CursorUtil.getColumnIndexOrThrow`, which throws if a
          // column is missing. So a table lacking any of these 39 columns fails before a single
          // row is read.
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
          // The list is presized from `getCount`. For an empty table the loop never runs and an
          // empty list is returned.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // One `Place` is built per row, in cursor order.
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
            if (_tmp == null) {
              _tmpFeatured = null;
            } else {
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
            // Builds the entity from all 39 values in column order.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          // Returned through the continuation to the suspended caller.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit from the callable.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending query for the places of one category, across all destinations.
  @Override
  public Object getAllPlacesByCategoryID(final Integer categoryFilter,
      final Continuation<? super List<Place>> continuation) {
    // A single placeholder, compared by equality against `categoryId`.
    final String _sql = "SELECT * from Place where categoryId=?";
    // Acquired with room for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter binds NULL, and `categoryId=NULL` is never true, so the result is an empty
    // list rather than the places with no category.
    if (categoryFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryFilter);
    }
    // The bound query is captured by the callable, which Room runs off the caller's coroutine and
    // outside any transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() {
        // Opens the cursor without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves every column position by name once, and throws if any column is missing.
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
          // Sized to the number of matching rows; for example, a category with 5 places yields a
          // list of 5.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // Converts each row with the same null and boolean rules used throughout the class.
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
            if (_tmp == null) {
              _tmpFeatured = null;
            } else {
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
            // Constructor arguments in column order.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool even when a read fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }


  // Suspending read of every place in a destination. The blocking `getPlaceByDestinationID` runs
  // the same SQL on the caller's thread instead.
  @Override
  public Object getAllPlacesByDestinationID(Integer id,
      Continuation<? super List<Place>> continuation) {
    // Equality on `destinationId`, with no other condition.
    final String _sql = "SELECT * from Place where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and produces an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // As in the other suspending reads, Room runs the callable off the caller's coroutine and
    // resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, new Callable< List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // The cursor is opened inside the callable, on Room's executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved with `CursorUtil`, which throws when a column name is
          // absent.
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
          // Presized to the row count of the cursor.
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
            // The conditional gives the same three results as the if/else blocks elsewhere.
            // Because one branch is `null`, the expression has type Boolean, so no null is
            // unboxed: null stays null, 0 is false, anything else is true.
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
            // `isDeleted` gets the same conversion; the query does not filter on it.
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
            // Booster flag: a stored 1 gives true, 0 gives false, NULL gives null.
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
            // All 39 converted values, in column order.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          // Returned through the continuation.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path out of the callable.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking query for the places of a destination whose `augmentedLogForAndroid` is non-null and
  // non-empty while `localAugmentedLogForAndroid` is null or empty.
  @Override
  public List<Place> getAugmentLogoByDestId(final Integer destId) {
    // For the local column, both NULL and '' count as missing; the source column must be neither.
    // A row with source 'abc' and local '' matches; the same row with local 'xyz' does not.
    final String _sql = "SELECT * from Place where destinationId=? and (augmentedLogForAndroid is not null and augmentedLogForAndroid <> '') and (localAugmentedLogForAndroid is null or localAugmentedLogForAndroid = '')";
    // One argument, the destination.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destination binds NULL and yields an empty list.
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until the cursor is open. Callers must therefore
    // stay off the main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop, and resolution throws if a column is missing.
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
      // An empty list when no place of the destination meets both conditions.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      // One entity per qualifying row.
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
        // Same three-way conversion of the `featured` integer as in the other readers.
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
        // Constructor arguments follow the column order.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      // The list goes straight to the caller; unlike the suspending reads, there is no
      // continuation.
      return _result;
    } finally {
      // Cursor and pooled query are freed before the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query for the places of one destination whose `augmentedLogForAndroid` matches a LIKE
  // pattern and whose local column is still null or empty.
  @Override
  public List<Place> getAugmentedByFileUrl(final int destinationId, final String filename) {
    // `like?` is valid SQL despite the missing space. The bound filename is the whole pattern, so
    // any `%` or `_` in it acts as a wildcard, and a name with neither matches only that exact
    // value, ignoring ASCII letter case.
    final String _sql = "SELECT * from Place where destinationId=? and augmentedLogForAndroid like? and (localAugmentedLogForAndroid is null or localAugmentedLogForAndroid = '')";
    // Two arguments: the destination at index 1, the pattern at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The destination is a primitive int, so it cannot be null and has no null branch; it is
    // widened to long for binding.
    _statement.bindLong(_argIndex, destinationId);
    // The pattern takes the second slot.
    _argIndex = 2;
    // A null pattern binds NULL, and `like NULL` is never true, so the result is then empty.
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Queries synchronously on the calling thread.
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
      // Empty when nothing matches the destination, the pattern and the empty-local condition
      // together.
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
        // Entity built in column order.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      // Returned directly to the caller.
      return _result;
    } finally {
      // Cleanup runs on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }



  // Blocking read of every place in a destination. It runs the same SQL as the suspending
  // `getAllPlacesByDestinationID`, but on the caller's thread.
  @Override
  public List<Place> getPlaceByDestinationID(Integer destId) {
    // Plain equality on the destination, with no further filter.
    final String _sql = "SELECT * from Place where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL and returns an empty list.
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Like the category-list query, this method looks up indices through the project's `Utils`
      // helper instead of `CursorUtil`.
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
      // Presized to the row count.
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
        // Column-ordered constructor call.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool before leaving.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query for the places of a destination whose `companyLogo` is non-null and non-empty
  // while `companyLogoLocal` is null or empty.
  @Override
  public List<Place> getPlaceByDestinationIDForImage(Integer destId) {
    // Same shape as the other source-set, local-missing filters, applied here to the company logo
    // pair of columns.
    final String _sql = "SELECT * from Place where destinationId=? and (companyLogo is not null and companyLogo <> '') and (companyLogoLocal is null or companyLogoLocal = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destination binds NULL and returns nothing.
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices come from the project's `Utils` helper, as in `getPlaceByDestinationID`.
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
      // Empty when every logo of the destination already has a local value or none has a source.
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
        // Entity in column order.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query for the places of a destination whose `qRCode` is set and non-empty while
  // `localQRCode` is null or empty. `getQrCodes` is its counterpart and requires both columns to
  // be set.
  @Override
  public List<Place> getPlaceByDestinationIDForQrCode(Integer destId) {
    // A row moves out of this result once its local column is filled and into the result of
    // `getQrCodes`, as long as the source is still set.
    final String _sql = "SELECT * from Place where destinationId=? and (qRCode is not null and qRCode <> '') and (localQRCode is null or localQRCode = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destination binds NULL, giving an empty list.
    if (destId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices come from the project's `Utils` helper.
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
      // Presized to the number of matching rows.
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
        // Entity in column order.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }


  // Blocking query for the places of a destination where both augmented columns are non-null.
  // Unlike the queries that check for a missing local value, it tests only for NULL, so a row with
  // an empty string in either column still qualifies.
  @Override
  public List<Place> getPlaceByDestinationIDHavingModel(final Integer destinationId) {
    // Only `is not null` conditions here; '' passes them. A row with source 'abc' and local '' is
    // therefore returned both here and by `getAugmentLogoByDestId`.
    final String _sql = "SELECT * from Place where destinationId=? and localAugmentedLogForAndroid is not null and augmentedLogForAndroid is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destination binds NULL and returns an empty list.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices resolved with `CursorUtil`, which throws on a missing column.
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
      // Presized from the cursor count.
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
        // In this reader the raw integer takes the field's name and the Boolean gets a `_1`
        // suffix. The conversion is the same as elsewhere.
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
          // Nonzero becomes true; for example, a stored 1 gives true and 0 gives false.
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
        // The booster flag follows the same two-step conversion, again with the `_1` name for the
        // Boolean.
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
        // Passes the `_1` Boolean variables, not the raw integers, into the constructor's boolean
        // positions.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      // Returned to the caller once every row has been converted.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one place by id. Returns null when no row matches.
  @Override
  public Place getPlaceById(final Integer placeId) {
    // The SQL is identical to that of `getPlaceByPlaceId` and `getPlaceId`; only the calling style
    // differs.
    final String _sql = "SELECT * from Place where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches nothing, and so returns null.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 39 indices are resolved even though at most one row is read.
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
      // Assigned exactly once on either branch below, so it can be final.
      final Place _result;
      // Only the first row is read. If no row matches, `moveToFirst` returns false and the method
      // returns null.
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
        // Raw integer first, then a Boolean under a `_1` name, as in
        // `getPlaceByDestinationIDHavingModel`.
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
        // Builds the single result in column order.
        _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
      } else {
        // No row for that id: null, not an empty entity.
        _result = null;
      }
      // Either the entity or null.
      return _result;
    } finally {
      // Runs whether the lookup found a row, found none, or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of one place by id. The continuation is resumed with the entity, or with
  // null when no row matches.
  @Override
  public Object getPlaceByPlaceId(final Integer placeId, final Continuation<? super Place> $completion) {
    // Same SQL as the blocking `getPlaceById`.
    final String _sql = "SELECT * from Place where placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the result is null.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // Room runs the callable off the caller's coroutine and outside a transaction, and the method
    // returns what `CoroutinesRoom.execute` returns.
    return CoroutinesRoom.execute(__db, false, new Callable<Place>() {
      @Override
      public Place call() {
        // The cursor is opened on Room's executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices resolved by name with `CursorUtil`.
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
          // Assigned once on either branch.
          final Place _result;
          // Reads only the first row; an empty cursor leads to a null result.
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
            // The single entity, in column order.
            _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured_1,_tmpLatitude,_tmpIsDeleted_1,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive_1,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
          } else {
            // No matching row: the continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whatever the outcome.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }


    // Blocking query for the places of a destination whose `retailerLogoForAndroid` matches a LIKE
    // pattern and whose local retailer logo column is null or empty.
    @Override
    public List<Place> getPlaceByRetailerUrl(Integer destinationId, String url) {
        // The SQL is passed straight to `acquire` with room for two arguments. As in
        // `getAugmentedByFileUrl`, the bound url is the whole LIKE pattern, so `%` and `_` in it
        // act as wildcards.
        RoomSQLiteQuery _argStatement = RoomSQLiteQuery.acquire("Select * from Place where destinationId=? and retailerLogoForAndroid like? and (localRetailerLogoForAndroid is null or localRetailerLogoForAndroid = '')", 2);
        int _argIndex = 1;
        // The destination is an Integer here, so a null binds NULL and the result is empty.
        if (destinationId == null) {
            _argStatement.bindNull(_argIndex);
        } else {
            _argStatement.bindLong(_argIndex, destinationId);
        }
        // The pattern goes in the second slot.
        _argIndex = 2;
        // A null url binds NULL, and `like NULL` never matches.
        if (url == null) {
            _argStatement.bindNull(_argIndex);
        } else {
            _argStatement.bindString(_argIndex, url);
        }
        // Rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread.
        Cursor _cursor = DBUtil.query(this.__db, _argStatement, false, null);
        try {
            // Indices resolved with `CursorUtil`; a missing column throws before any row is read.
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
            // Presized to the number of matching rows.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // One entity per row.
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
                // Column-ordered constructor call.
                _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
                _result.add(_item);
            }
            // Returned directly, never null.
            return _result;
        } finally {
            // The query object here is named `_argStatement`, and it is released alongside the
            // cursor close.
            _cursor.close();
            _argStatement.release();
        }
    }

    // Blocking lookup by place id that returns the first matching row or null. The parameter is
    // named `userId`, but its value is bound to the `placeId` placeholder.
    @Override
    public Place getPlaceId(Integer userId) {
        // The same SQL as `getPlaceById`.
        final String _sql = "SELECT * from Place where placeId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null binds NULL and gives a null result.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, userId);
        }
        // Rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor on the calling thread.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // All column positions resolved by name up front.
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
            // Assigned once on either branch below.
            final Place _result;
            // Only the first row is used; with no row the method returns null.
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
                // Entity in column order.
                _result = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            } else {
                // No match gives null.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query on both the normal and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking query for the places of a destination whose `retailerLogoForAndroid` is non-null
    // and non-empty while `localRetailerLogoForAndroid` is null or empty.
    @Override
    public List<Place> getPlacesForRetailerLogo(int destinationId) {
        // Same shape as the other source-set, local-missing filters, applied to the retailer logo
        // pair of columns.
        final String _sql = "SELECT * from Place where destinationId=? and (retailerLogoForAndroid is not null and retailerLogoForAndroid <> '') and (localRetailerLogoForAndroid is null or localRetailerLogoForAndroid = '')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The destination is a primitive int, so there is no null case; it is widened to long when
        // bound.
        _statement.bindLong(_argIndex,destinationId);
        // Rejects this blocking call when it is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices resolved with `CursorUtil`.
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
            // Presized from the cursor count.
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
                // Column-ordered entity.
                _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
                _result.add(_item);
            }
            // Handed back to the caller.
            return _result;
        } finally {
            // Cleanup on every exit.
            _cursor.close();
            _statement.release();
        }
    }


  // Returns a LiveData holding every place. Room runs the query when the LiveData becomes active
  // and runs it again each time the `Place` table is changed, so observers see inserts, updates
  // and deletes without asking again.
  @Override
  public LiveData<List<Place>> getPlacesLiveData() {
    // Unfiltered, like `getAllPlaces`, with no ORDER BY.
    final String _sql = "SELECT * from Place";
    // This query object lives as long as the LiveData, because the callable reuses it on every
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers the callable with the invalidation tracker for the `Place` table, with
    // `inTransaction` set to false. Any write to that table, including every write method in this
    // class, marks the data stale and triggers another run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // A new cursor is opened on every run of the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved on every run, because each run has its own cursor.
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
          // A fresh list on each run. An empty table gives an empty list, which is delivered to
          // observers.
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
            // Entity in column order.
            _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
            _result.add(_item);
          }
          // Each returned list becomes the LiveData's new value.
          return _result;
        } finally {
          // Only the cursor is closed here. The query must survive for the next run, so it is not
          // released.
          _cursor.close();
        }
      }

      // Called when the garbage collector finalizes the callable, after the LiveData stops
      // referencing it. This is the only place the long-lived query is returned to the pool.
      @Override
      public void finalize() {
        // Releases the pooled query exactly once, at the end of the callable's life rather than
        // after each run.
        _statement.release();
      }
    });
  }

  // Blocking query for the places of a destination where both `localQRCode` and `qRCode` are
  // non-null and non-empty. These are the rows that `getPlaceByDestinationIDForQrCode` no longer
  // returns.
  @Override
  public List<Place> getQrCodes(final int destinationId) {
    // Both columns must pass the null and the empty check; a row with `qRCode` 'abc' and
    // `localQRCode` '' is excluded here.
    final String _sql = "SELECT * from Place where destinationId=? and (localQRCode is not null and localQRCode <> '') and (qRCode is not null and qRCode <> '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The destination is a primitive int, so there is no null branch.
    _statement.bindLong(_argIndex, destinationId);
    // Rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Queries on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices resolved by name with `CursorUtil`.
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
      // Presized to the row count.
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
        // Column-ordered constructor call.
        _item = new Place(_tmpPlaceId,_tmpCity,_tmpName,_tmpEmail,_tmpPrice,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpWebsite,_tmpFeatured,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpStatusId,_tmpCategoryId,_tmpInterestId,_tmpRotationX,_tmpRotationY,_tmpPhoneNumber,_tmpCompanyLogo,_tmpDestinationId,_tmpIsBoosterActive,_tmpLongDescription,_tmpReferenceOffsetX,_tmpReferenceOffsetY,_tmpShortDescription,_tmpTotalReviewcount,_tmpUserRating,_tmpRetailerAvatorAudio,_tmpRetailerAvatorVideo,_tmpCompanyLogoLocal,_tmpAugmentedLogForAndroid,_tmpRetailerLogoForAndroid,_tmpDonateUrl,_tmpQRCode,_tmpLocalAugmentedLogForAndroid,_tmpLocalRetailerLogoForAndroid,_tmpLocalQRCode);
        _result.add(_item);
      }
      // Returned to the caller; empty when no place of the destination has both values.
      return _result;
    } finally {
      // Cleanup on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces every place in the list inside one transaction, so either all rows are
  // written or none are.
  @Override
  public void insertAllPlaces(final List<Place> places) {
    // Rejects the call when it is made inside a suspending transaction, before the transaction
    // opens.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list. If the third of five inserts throws, the success mark
    // is never set and the first two are rolled back too.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its `INSERT OR REPLACE` once per element, reusing one
      // compiled statement. An empty list executes nothing. A null list, or a null element, fails
      // inside the adapter and rolls everything back.
      __insertionAdapterOfPlace.insert(places);
      // Reached only after every element has been written, so the commit covers the complete list.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back.
      __db.endTransaction();
    }
  }

  // Inserts or replaces one place and returns the row id SQLite assigned to the new row.
  @Override
  public long insertPlace(final Place place) {
    // Rejects the call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction around the single insert.
    __db.beginTransaction();
    try {
      // Uses the same `INSERT OR REPLACE` as the list insert. When the place's id already exists,
      // the old row is replaced and the returned id is that of the new row.
      long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      // Marks the transaction to commit before returning.
      __db.setTransactionSuccessful();
      // The return inside `try` still passes through `finally`, so the transaction ends before the
      // caller receives the id.
      return _result;
    } finally {
      // Ends the transaction on both the return path and the exception path.
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose `placeId` matches the entity's id. A place whose id
  // is absent or null changes nothing.
  @Override
  public void updatePlace(final Place place) {
    // Rejects the call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction around the update.
    __db.beginTransaction();
    try {
      // Binds 40 values and runs the `UPDATE OR REPLACE`. The adapter's returned row count is not
      // used, so callers cannot tell whether a row matched.
      __updateAdapterOfPlace.handle(place);
      // Marks the transaction to commit; if the update throws first, this is skipped and the
      // change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when it was marked successful.
      __db.endTransaction();
    }
  }
}
