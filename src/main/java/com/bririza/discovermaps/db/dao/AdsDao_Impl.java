/*
 * Stores and reads rows of the Ads table through a Room database and maps each row to and from an
 * Ads object with 28 columns. The constructor builds insert, update and delete adapters plus five
 * reusable statements, all tied to the one RoomDatabase held in __db. Each write method first
 * checks that it is not running inside a suspending transaction, then runs its statement inside a
 * transaction that commits only if no exception occurs. Each read method borrows a pooled query,
 * binds its arguments in placeholder order, and reads the cursor by column name. Integer flags are
 * turned back into Booleans with NULL kept apart from false, and the cursor is closed and the
 * query released in a finally block. getAdsLiveData instead keeps its query and reruns it whenever
 * the Ads table changes.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.Ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the AdsDao operations against a single RoomDatabase. The bind positions in each
 * adapter and statement must match the placeholders in that adapter's or statement's SQL text. If
 * the column order changes in the SQL but not in the bind code, or the other way round, values are
 * written to the wrong columns without any error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsDao_Impl implements AdsDao {
  // Database that owns every adapter, shared statement and transaction in this class. Write
  // methods begin and end their transactions on it, read methods pass it to DBUtil.query, and
  // getAdsLiveData takes its invalidation tracker from it.
  private final RoomDatabase __db;

  // Writes one Ads row with INSERT OR REPLACE. insertAds uses it for a single entity and needs the
  // returned row id; insertAllAds uses it for a whole list on the same statement.
  private final EntityInsertionAdapter<Ads> __insertionAdapterOfAds;

  // Deletes by primary key alone. Its bind copies only the id into the single placeholder, so
  // every other field of the Ads passed to deleteAd is ignored when the row is chosen.
  private final EntityDeletionOrUpdateAdapter<Ads> __deletionAdapterOfAds;

  // Rewrites all 28 columns of the row whose id equals the entity's id. updateAds uses it; an
  // entity whose id matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<Ads> __updateAdapterOfAds;

  // Compiled DELETE keyed on destinationId. deleteAdsByDestinationId borrows it with acquire and
  // must give it back with release, so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdsByDestinationId;

  // Compiled DELETE keyed on both placeId and destinationId. Its two placeholders are bound in
  // that order by deleteAdsByPlaceAndDestinationId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdsByPlaceAndDestinationId;

  // Compiled DELETE that needs destinationId, advertisementId and placeId to all match.
  // deleteAdsById binds the three values in that placeholder order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdsById;

  // Compiled UPDATE that sets viewCount on every row with a given advertisementId, whatever its
  // destination or place. updateAdViewCount uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAdViewCount;

  // Compiled UPDATE that sets viewCount only on rows of one destination whose count still matches
  // '0'. updateAdViewCounts uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAdViewCounts;

  // Creates every adapter and shared statement once, so later calls only bind values and run them.
  // The objects hold SQL text and binding code, and the database compiles the SQL when a statement
  // is first acquired.
  public AdsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds each Ads field into the 28 placeholders of the INSERT OR REPLACE
    // statement below, in column order.
    this.__insertionAdapterOfAds = new EntityInsertionAdapter<Ads>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement handle, @NonNull final Ads entity) {
        // id goes to position 1 and destinationId to position 2, with no null branch. The SQL
        // wraps position 1 in nullif, so an id of 0 is written as NULL instead of 0.
        handle.bindLong(1, entity.getId());
        handle.bindLong(2, entity.getDestinationId());
        // Each nullable text column binds SQL NULL when its getter returns null, so a missing url
        // is stored as NULL and not as an empty string. Queries that test for NULL, or for NULL or
        // empty, rely on this.
        if (entity.getUrl() == null) {
          handle.bindNull(3);
        } else {
          handle.bindString(3, entity.getUrl());
        }
        // A Boolean flag is stored as an integer with three states: null stays NULL, true becomes
        // 1 and false becomes 0. The read methods turn any nonzero value back into true and NULL
        // back into null, so the round trip keeps all three states.
        final Integer _tmp = entity.isValid() == null ? null : (entity.isValid() ? 1 : 0);
        if (_tmp == null) {
          handle.bindNull(4);
        } else {
          handle.bindLong(4, _tmp);
        }
        // expireOn is stored as text. Several queries compare it with a bound date string using
        // >=, which SQLite does character by character, so both strings need the same fixed-width,
        // most-significant-part-first layout for the comparison to follow calendar order.
        if (entity.getExpireOn() == null) {
          handle.bindNull(5);
        } else {
          handle.bindString(5, entity.getExpireOn());
        }
        // featured is a nullable integer and is stored as-is. Queries sort on it in descending
        // order, and in that order SQLite puts NULL values after every number.
        if (entity.getFeatured() == null) {
          handle.bindNull(6);
        } else {
          handle.bindLong(6, entity.getFeatured());
        }
        // isDeleted uses the same null/1/0 encoding as isValid. Queries filter it with
        // isDeleted='0', so a NULL flag fails that filter, just as true does.
        final Integer _tmp_1 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          handle.bindNull(7);
        } else {
          handle.bindLong(7, _tmp_1);
        }
        // retailerId is a nullable integer, bound as a long or as NULL.
        if (entity.getRetailerId() == null) {
          handle.bindNull(8);
        } else {
          handle.bindLong(8, entity.getRetailerId());
        }
        // visibility is read with getVisibility and not an is- getter, but it is encoded like the
        // other Boolean flags. getAllActiveAds and getAdsForRetailerScreen require visibility='1'.
        final Integer _tmp_2 = entity.getVisibility() == null ? null : (entity.getVisibility() ? 1 : 0);
        if (_tmp_2 == null) {
          handle.bindNull(9);
        } else {
          handle.bindLong(9, _tmp_2);
        }
        // description, companyLogo, city, state, island, address and country below are all
        // nullable text columns handled the same way. companyLogo is what getAdsByFileUrl matches
        // and what getAdsByDestinationIDForImage tests for being non-empty.
        if (entity.getDescription() == null) {
          handle.bindNull(10);
        } else {
          handle.bindString(10, entity.getDescription());
        }
        if (entity.getCompanyLogo() == null) {
          handle.bindNull(11);
        } else {
          handle.bindString(11, entity.getCompanyLogo());
        }
        if (entity.getCity() == null) {
          handle.bindNull(12);
        } else {
          handle.bindString(12, entity.getCity());
        }
        if (entity.getState() == null) {
          handle.bindNull(13);
        } else {
          handle.bindString(13, entity.getState());
        }
        if (entity.getIsland() == null) {
          handle.bindNull(14);
        } else {
          handle.bindString(14, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          handle.bindNull(15);
        } else {
          handle.bindString(15, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          handle.bindNull(16);
        } else {
          handle.bindString(16, entity.getCountry());
        }
        // placeId is nullable. Any query or delete that filters with placeId=? cannot match a row
        // whose placeId is NULL, because an equality test against NULL is never true in SQL.
        if (entity.getPlaceId() == null) {
          handle.bindNull(17);
        } else {
          handle.bindLong(17, entity.getPlaceId());
        }
        // latitude is stored as text. The distance ordering in getDiscoverAds and
        // getTestAdswithDistance converts it with CAST(latitude as double) before subtracting the
        // user's coordinate.
        if (entity.getLatitude() == null) {
          handle.bindNull(18);
        } else {
          handle.bindString(18, entity.getLatitude());
        }
        // placeIsDeleted is a separate Boolean flag from isDeleted. It goes into position 19 with
        // the same null/1/0 encoding.
        final Integer _tmp_3 = entity.getPlaceIsDeleted() == null ? null : (entity.getPlaceIsDeleted() ? 1 : 0);
        if (_tmp_3 == null) {
          handle.bindNull(19);
        } else {
          handle.bindLong(19, _tmp_3);
        }
        // longitude is text for the same reason as latitude. It is bound at position 20, after
        // placeIsDeleted, because the column list places it there.
        if (entity.getLongitude() == null) {
          handle.bindNull(20);
        } else {
          handle.bindString(20, entity.getLongitude());
        }
        // categoryId is nullable. getAdsForRetailerScreen compares it with != and =, and neither
        // comparison is true for a NULL categoryId, so such rows never appear in that screen's
        // results.
        if (entity.getCategoryId() == null) {
          handle.bindNull(21);
        } else {
          handle.bindLong(21, entity.getCategoryId());
        }
        // advertisementId is separate from the primary key id. updateAdViewCount and both
        // getAdsById overloads look rows up by it.
        if (entity.getAdvertisementId() == null) {
          handle.bindNull(22);
        } else {
          handle.bindLong(22, entity.getAdvertisementId());
        }
        // isBoosterActive uses the null/1/0 encoding. Several queries use it as a descending sort
        // key, where the NULLs come last.
        final Integer _tmp_4 = entity.isBoosterActive() == null ? null : (entity.isBoosterActive() ? 1 : 0);
        if (_tmp_4 == null) {
          handle.bindNull(23);
        } else {
          handle.bindLong(23, _tmp_4);
        }
        if (entity.getAdvertisementName() == null) {
          handle.bindNull(24);
        } else {
          handle.bindString(24, entity.getAdvertisementName());
        }
        // viewCount is bound without a null branch. The view-count updates and the ascending sort
        // on it expect a number in every row.
        handle.bindLong(25, entity.getViewCount());
        if (entity.getLocalCompanyLogo() == null) {
          handle.bindNull(26);
        } else {
          handle.bindString(26, entity.getLocalCompanyLogo());
        }
        // score is bound as a floating-point value at position 27 and is read back with getDouble.
        handle.bindDouble(27, entity.getScore());
        // isNearby is a primitive boolean, so it has only two stored states, 1 and 0, and unlike
        // the other flags it has no NULL branch.
        final int _tmp_5 = entity.isNearby() ? 1 : 0;
        handle.bindLong(28, _tmp_5);
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so the database can choose the key; any
        // nonzero id is kept. OR REPLACE makes a constraint conflict delete the clashing row
        // before inserting, so inserting the same id twice leaves the newest values instead of
        // throwing.
        return "INSERT OR REPLACE INTO `Ads` (`id`,`destinationId`,`url`,`isValid`,`expireOn`,`featured`,`isDeleted`,`retailerId`,`visibility`,`description`,`companyLogo`,`city`,`state`,`island`,`address`,`country`,`placeId`,`latitude`,`placeIsDeleted`,`longitude`,`categoryId`,`advertisementId`,`isBoosterActive`,`advertisementName`,`viewCount`,`localCompanyLogo`,`score`,`isNearby`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The deletion adapter binds only the entity's id into a DELETE keyed on the primary key.
    this.__deletionAdapterOfAds = new EntityDeletionOrUpdateAdapter<Ads>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement handle, @NonNull final Ads entity) {
        // Only the id is read from the entity. Two Ads objects with the same id delete the same
        // row, even if all their other fields differ.
        handle.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched. A row with the same advertisementId but a different id is not
        // removed.
        return "DELETE FROM `Ads` WHERE `id` = ?";
      }
    };
    // The update adapter binds the same 28 values as the insertion adapter, then the id again for
    // the WHERE clause.
    this.__updateAdapterOfAds = new EntityDeletionOrUpdateAdapter<Ads>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement handle, @NonNull final Ads entity) {
        // Positions 1 to 28 repeat the insertion binding exactly. Any column added to one adapter
        // must be added to the other at the same position, or the two will write differently
        // shaped rows.
        handle.bindLong(1, entity.getId());
        handle.bindLong(2, entity.getDestinationId());
        if (entity.getUrl() == null) {
          handle.bindNull(3);
        } else {
          handle.bindString(3, entity.getUrl());
        }
        final Integer _tmp = entity.isValid() == null ? null : (entity.isValid() ? 1 : 0);
        if (_tmp == null) {
          handle.bindNull(4);
        } else {
          handle.bindLong(4, _tmp);
        }
        if (entity.getExpireOn() == null) {
          handle.bindNull(5);
        } else {
          handle.bindString(5, entity.getExpireOn());
        }
        if (entity.getFeatured() == null) {
          handle.bindNull(6);
        } else {
          handle.bindLong(6, entity.getFeatured());
        }
        final Integer _tmp_1 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          handle.bindNull(7);
        } else {
          handle.bindLong(7, _tmp_1);
        }
        if (entity.getRetailerId() == null) {
          handle.bindNull(8);
        } else {
          handle.bindLong(8, entity.getRetailerId());
        }
        final Integer _tmp_2 = entity.getVisibility() == null ? null : (entity.getVisibility() ? 1 : 0);
        if (_tmp_2 == null) {
          handle.bindNull(9);
        } else {
          handle.bindLong(9, _tmp_2);
        }
        if (entity.getDescription() == null) {
          handle.bindNull(10);
        } else {
          handle.bindString(10, entity.getDescription());
        }
        if (entity.getCompanyLogo() == null) {
          handle.bindNull(11);
        } else {
          handle.bindString(11, entity.getCompanyLogo());
        }
        if (entity.getCity() == null) {
          handle.bindNull(12);
        } else {
          handle.bindString(12, entity.getCity());
        }
        if (entity.getState() == null) {
          handle.bindNull(13);
        } else {
          handle.bindString(13, entity.getState());
        }
        if (entity.getIsland() == null) {
          handle.bindNull(14);
        } else {
          handle.bindString(14, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          handle.bindNull(15);
        } else {
          handle.bindString(15, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          handle.bindNull(16);
        } else {
          handle.bindString(16, entity.getCountry());
        }
        if (entity.getPlaceId() == null) {
          handle.bindNull(17);
        } else {
          handle.bindLong(17, entity.getPlaceId());
        }
        if (entity.getLatitude() == null) {
          handle.bindNull(18);
        } else {
          handle.bindString(18, entity.getLatitude());
        }
        final Integer _tmp_3 = entity.getPlaceIsDeleted() == null ? null : (entity.getPlaceIsDeleted() ? 1 : 0);
        if (_tmp_3 == null) {
          handle.bindNull(19);
        } else {
          handle.bindLong(19, _tmp_3);
        }
        if (entity.getLongitude() == null) {
          handle.bindNull(20);
        } else {
          handle.bindString(20, entity.getLongitude());
        }
        if (entity.getCategoryId() == null) {
          handle.bindNull(21);
        } else {
          handle.bindLong(21, entity.getCategoryId());
        }
        if (entity.getAdvertisementId() == null) {
          handle.bindNull(22);
        } else {
          handle.bindLong(22, entity.getAdvertisementId());
        }
        final Integer _tmp_4 = entity.isBoosterActive() == null ? null : (entity.isBoosterActive() ? 1 : 0);
        if (_tmp_4 == null) {
          handle.bindNull(23);
        } else {
          handle.bindLong(23, _tmp_4);
        }
        if (entity.getAdvertisementName() == null) {
          handle.bindNull(24);
        } else {
          handle.bindString(24, entity.getAdvertisementName());
        }
        handle.bindLong(25, entity.getViewCount());
        if (entity.getLocalCompanyLogo() == null) {
          handle.bindNull(26);
        } else {
          handle.bindString(26, entity.getLocalCompanyLogo());
        }
        handle.bindDouble(27, entity.getScore());
        final int _tmp_5 = entity.isNearby() ? 1 : 0;
        handle.bindLong(28, _tmp_5);
        // Position 29 feeds WHERE `id` = ?, using the same id as position 1. The row is found by
        // its id and that id is written back unchanged.
        handle.bindLong(29, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values would break a uniqueness constraint, SQLite
        // deletes the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `Ads` SET `id` = ?,`destinationId` = ?,`url` = ?,`isValid` = ?,`expireOn` = ?,`featured` = ?,`isDeleted` = ?,`retailerId` = ?,`visibility` = ?,`description` = ?,`companyLogo` = ?,`city` = ?,`state` = ?,`island` = ?,`address` = ?,`country` = ?,`placeId` = ?,`latitude` = ?,`placeIsDeleted` = ?,`longitude` = ?,`categoryId` = ?,`advertisementId` = ?,`isBoosterActive` = ?,`advertisementName` = ?,`viewCount` = ?,`localCompanyLogo` = ?,`score` = ?,`isNearby` = ? WHERE `id` = ?";
      }
    };
    // Shared statement for deleteAdsByDestinationId. It has one placeholder, filled with the
    // destination id.
    this.__preparedStmtOfDeleteAdsByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A NULL bound here deletes nothing, because destinationId=NULL is never true.
        final String _query = "DELETE from Ads where destinationId=?";
        return _query;
      }
    };
    // Shared statement for deleteAdsByPlaceAndDestinationId.
    this.__preparedStmtOfDeleteAdsByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // placeId is the first placeholder and destinationId the second. The method binds them in
        // that order; swapping the bind order would delete another place's rows.
        final String _query = "DELETE from Ads where placeId=? and destinationId=?";
        return _query;
      }
    };
    // Shared statement for deleteAdsById. Its WHERE clause needs all three keys to match.
    this.__preparedStmtOfDeleteAdsById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is destinationId, advertisementId, placeId. deleteAdsById takes its
        // arguments in that same order. If any one of them is NULL, the statement matches no rows.
        final String _query = "DELETE from Ads where destinationId=? and advertisementId=? and placeId=?";
        return _query;
      }
    };
    // Shared statement for updateAdViewCount.
    this.__preparedStmtOfUpdateAdViewCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The new count is the first placeholder and the advertisement id the second. The filter
        // has no destination or place condition, so rows that share an advertisementId in
        // different destinations all get the same count.
        final String _query = "UPDATE Ads SET viewCount=? WHERE advertisementId =?";
        return _query;
      }
    };
    // Shared statement for updateAdViewCounts.
    this.__preparedStmtOfUpdateAdViewCounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows of the destination whose viewCount matches '0' are changed. Rows whose count
        // already differs from zero keep their value.
        final String _query = "UPDATE Ads SET viewCount=? WHERE destinationId =? and viewCount='0'";
        return _query;
      }
    };
  }

  // Inserts or replaces one ad and returns the row id that the insert reports. When the entity's
  // id is 0, that returned value is the key the database chose, which the caller can keep to refer
  // to the row later.
  @Override
  public long insertAds(final Ads ads) {
    // Checks that the call is not made from inside one of Room's suspending transactions, where
    // this blocking path is not allowed. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Every write in this class follows the same steps: begin, do the work, mark success, then end
    // in finally. endTransaction commits only when success was marked, and rolls back otherwise.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity through bind,
      // runs it and releases it.
      final long _result = __insertionAdapterOfAds.insertAndReturnId(ads);
      // This line is reached only if the insert did not throw. Without it, endTransaction would
      // roll the insert back even though the method returns a row id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs even when the insert throws, so a failed insert does not leave the
      // transaction open on this thread.
      __db.endTransaction();
    }
  }

  // Writes a list of ads in one transaction. If any element fails, the whole batch rolls back and
  // no earlier element stays written. An empty list commits a transaction that changed nothing.
  @Override
  public void insertAllAds(final List<Ads> ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the whole list and binds each entity in
      // turn, instead of compiling once per ad.
      __insertionAdapterOfAds.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id equals ads.getId() with every field of the object. A null field
  // overwrites the stored value with NULL; fields are not merged with what was there before.
  @Override
  public void updateAds(final Ads ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is discarded here. Updating an
      // id that has no row therefore reports nothing to the caller.
      __updateAdapterOfAds.handle(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the single row whose primary key equals ad.getId(). No other field of the object
  // matters.
  @Override
  public void deleteAd(final Ads ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is already gone changes zero rows and does not throw.
      __deletionAdapterOfAds.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every ad of one destination. A null destinationID is bound as NULL, which matches no
  // rows, so nothing is deleted.
  @Override
  public void deleteAdsByDestinationId(final Integer destinationID) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, because acquire returns the shared compiled
    // statement that the binds then fill in.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdsByDestinationId.acquire();
    if (destinationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationID);
    }
    // The transaction starts after binding. Binding does not touch the database, so only
    // executeUpdateDelete needs to run inside the transaction.
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by executeUpdateDelete but not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally, after endTransaction, returns the statement even when the delete
      // throws, so later calls can reuse it.
      __preparedStmtOfDeleteAdsByDestinationId.release(_stmt);
    }
  }

  // Deletes the ads that belong to both a place and a destination. For example, placeID 7 with
  // destinationID 3 removes only rows that have placeId 7 and destinationId 3. If either argument
  // is null, nothing is removed.
  @Override
  public void deleteAdsByPlaceAndDestinationId(final Integer placeID, final Integer destinationID) {
    __db.assertNotSuspendingTransaction();
    // Acquire, bind, run and release follow the same order as in deleteAdsByDestinationId. The
    // release is in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdsByPlaceAndDestinationId.acquire();
    if (placeID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, placeID);
    }
    // destinationID goes to position 2 because it is the second placeholder in the SQL, after
    // placeId.
    if (destinationID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, destinationID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs inside the transaction, so if it throws, endTransaction rolls
      // back any partial effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAdsByPlaceAndDestinationId.release(_stmt);
    }
  }

  // Deletes rows that match all three ids at once. The argument order destination, advertisement,
  // place matches the placeholder order, so positions 1, 2 and 3 are bound in the order the
  // arguments arrive.
  @Override
  public void deleteAdsById(final Integer destinationID, final Integer advertisementId,
      final Integer placeID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, like the other delete methods.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdsById.acquire();
    if (destinationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, destinationID);
    }
    // advertisementId fills the middle placeholder. A null here matches nothing, even if the other
    // two ids match a row.
    if (advertisementId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, advertisementId);
    }
    // placeID is bound last because placeId is the last condition in the WHERE clause.
    if (placeID == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, placeID);
    }
    __db.beginTransaction();
    try {
      // The delete runs only after all three values are bound, so no placeholder is left unbound
      // when it executes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally, so an exception from the delete still returns the
      // statement for reuse.
      __preparedStmtOfDeleteAdsById.release(_stmt);
    }
  }

  // Writes a new viewCount to every row carrying the given advertisementId. A null advertisementId
  // is bound as NULL and matches no rows.
  @Override
  public void updateAdViewCount(final Integer advertisementId, final int viewCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdViewCount.acquire();
    // viewCount is an int, so it is bound first with no null branch. The new value is the first
    // placeholder, in the SET clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewCount);
    _argIndex = 2;
    // The advertisement id fills position 2, the WHERE placeholder.
    if (advertisementId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, advertisementId);
    }
    __db.beginTransaction();
    try {
      // The update runs in its own transaction after binding, and the number of rows changed is
      // not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release in finally returns the statement even if the update throws.
      __preparedStmtOfUpdateAdViewCount.release(_stmt);
    }
  }

  // Gives a starting count to ads of one destination that still match viewCount='0'. For example,
  // destination 3 with viewCount 5 changes a row of destination 3 from 0 to 5, but leaves a row at
  // 2 as 2 and leaves rows of destination 4 untouched.
  @Override
  public void updateAdViewCounts(final Integer destinationID, final int viewCount) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the binds, like the other shared statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdViewCounts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewCount);
    _argIndex = 2;
    // A null destinationID is bound as NULL, so no row matches and no count changes.
    if (destinationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the UPDATE. The number of rows it changed is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release in finally hands the statement back for the next call.
      __preparedStmtOfUpdateAdViewCounts.release(_stmt);
    }
  }

  // Returns every ad of one destination, in the order SQLite yields them, because the query has no
  // ORDER BY. The result is an empty list, not null, when no row matches or when destinationID is
  // null.
  @Override
  public List<Ads> getAdsByDestinationID(final Integer destinationID) {
    // SELECT * returns columns in the table's own order. That is why the code below looks up each
    // column's index by name instead of assuming a position.
    final String _sql = "SELECT * from Ads where destinationId=?";
    // Borrows a pooled query object that has room for one argument. The argument count must match
    // the number of placeholders, and the finally block hands the object back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null destinationID gives destinationId=NULL, which is never true, so the
    // query returns no rows.
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // Same check as the write methods: this blocking read must not run inside one of Room's
    // suspending transactions.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is returned and not a copied one, and null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the cursor has no column with that name, so renaming a
      // column without updating these names fails here.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the cursor's row count, so adding rows in the loop does not make it
      // grow again.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      // moveToNext returns false at once when there are no rows, which leaves the list empty.
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        // id and destinationId are read with getInt and no null check, so these columns are
        // expected never to hold NULL.
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        // isNull is checked before getInt. That check is what keeps a stored NULL apart from a
        // stored 0, which getInt alone would not show.
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        // Any nonzero stored value becomes true: a stored 1 reads as true, a stored 2 also reads
        // as true, 0 reads as false, and NULL stays null.
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        // featured stays an Integer and is not turned into a Boolean, so values other than 0 and 1
        // come back unchanged.
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        // latitude comes back as the same text that was stored. Converting it to a number is left
        // to the caller.
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        // viewCount, score and isNearby below are read with no null check, matching the insert
        // path, which always binds a value for them.
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // The constructor arguments must follow the order of the Ads constructor's parameters.
        // Several neighbours share a type, such as the run of String values from description to
        // country, so a swap would still compile but put values in the wrong fields.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps also run when
      // mapping throws, for example when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ads of one destination whose companyLogo equals fileUrl exactly and whose
  // localCompanyLogo is NULL or the empty string. Rows whose localCompanyLogo already holds a
  // value are left out.
  @Override
  public List<Ads> getAdsByFileUrl(final Integer destinationID, final String fileUrl) {
    // The test on localCompanyLogo treats NULL and '' the same way. companyLogo itself must equal
    // the bound string, so a NULL companyLogo never matches.
    final String _sql = "SELECT * from Ads where destinationId=? and companyLogo=? and (localCompanyLogo is null or localCompanyLogo = '')";
    // Two arguments are reserved, one for each placeholder, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // fileUrl fills the second placeholder because companyLogo=? comes after destinationId=? in
    // the SQL.
    _argIndex = 2;
    // A null fileUrl is bound as NULL, and companyLogo=NULL matches nothing, so the list comes
    // back empty.
    if (fileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs after both arguments are bound. The cursor is read the same way as in
    // getAdsByDestinationID.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list starts with room for every matched row, taken from the cursor's count.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        // isValid keeps its NULL state through the isNull check, instead of reading as false.
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        // companyLogo is read back as stored. For rows in this result it equals fileUrl.
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        // localCompanyLogo is read back as stored. For rows in this result it is NULL or empty.
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each row becomes a new Ads object with fields in constructor order, and is added to the
        // list in cursor order.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool whether the loop finishes
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ads of one destination that are still valid on todayDate, sorted for display. A
  // row is kept only if expireOn>=todayDate as text, isDeleted matches '0' and isValid matches
  // '1'. Rows with NULL in any of those columns are dropped.
  @Override
  public List<Ads> getDiscoverAds(final Integer destinationID, final double userLatitude,
      final double userLongitude, final String todayDate) {
    // Sort keys apply in order: fewest views first, then higher featured, then the larger value of
    // |lat - userLat| + |lon - userLon|, then booster on. Example: user at 10.0,20.0 and an ad at
    // "10.5","19.0" gives 0.5 + 1.0 = 1.5, which sorts before an ad scoring 0.2 when the earlier
    // keys tie. A NULL coordinate makes the sum NULL, which sorts after every number in DESC.
    final String _sql = "SELECT * from Ads where destinationId=? and (expireOn>=? and isDeleted='0' and isValid='1') ORDER BY viewCount ASC,  featured DESC,ABS(CAST(latitude as double) - ?) + ABS(CAST(longitude as double) - ?) DESC, isBoosterActive DESC";
    // Four arguments are reserved: destination, date, latitude and longitude, in placeholder
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // todayDate is the last parameter of the method but fills placeholder 2, because expireOn>=?
    // is the second placeholder in the SQL.
    _argIndex = 2;
    // A null todayDate is bound as NULL, and expireOn>=NULL is never true, so the result is empty.
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayDate);
    }
    // The user's coordinates are doubles bound into placeholders 3 and 4, inside the ORDER BY
    // expression. They affect only the order of the rows, not which rows are returned.
    _argIndex = 3;
    _statement.bindDouble(_argIndex, userLatitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, userLongitude);
    __db.assertNotSuspendingTransaction();
    // Filtering and sorting happen in SQLite, so the loop below only copies rows into objects in
    // the order the cursor delivers them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the count of rows that passed the filters.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      // Rows arrive already sorted, and they are added in that order, so the list keeps the ORDER
      // BY ranking.
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        // latitude is returned as the stored text, not as the CAST value used for sorting.
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each Ads is built from the same 28 fields, in the same order as the other read methods.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled query even if building an Ads
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same four-key ordering as getDiscoverAds, but with no filter on expiry, isDeleted or
  // isValid. Expired, deleted and invalid rows of the destination are included.
  @Override
  public List<Ads> getTestAdswithDistance(final Integer destinationID, final double userLatitude,
      final double userLongitude) {
    // The ordering matches getDiscoverAds. Without the date filter there are only three
    // placeholders: destination, latitude, longitude.
    final String _sql = "SELECT * from Ads where destinationId=? ORDER BY viewCount ASC,  featured DESC,ABS(CAST(latitude as double) - ?) + ABS(CAST(longitude as double) - ?) DESC, isBoosterActive DESC";
    // Three arguments are reserved, matching the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // The coordinates now fill positions 2 and 3, because there is no date placeholder ahead of
    // them.
    _argIndex = 2;
    _statement.bindDouble(_argIndex, userLatitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, userLongitude);
    __db.assertNotSuspendingTransaction();
    // Runs the sorted query. A null destinationID yields an empty cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from every row of the destination, since only destinationId filters
      // them.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        // latitude and longitude are read back as text, as they were stored.
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Rows are added in cursor order, so the list keeps the distance-based ranking.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ads of one destination with no validity filter. The outermost query sorts them by
  // isBoosterActive, highest first.
  @Override
  public List<Ads> getTestAds(final Integer destinationID) {
    // The innermost subquery selects the destination's rows ordered by viewCount. The middle one
    // orders by featured, and the outer one by isBoosterActive descending, which is the order the
    // cursor finally delivers.
    final String _sql = "SELECT * from (SELECT * from (SELECT * from Ads where destinationId=? ORDER BY viewCount ASC) ORDER BY featured DESC) ORDER BY isBoosterActive DESC";
    // One argument is reserved. The only placeholder is in the innermost subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    __db.assertNotSuspendingTransaction();
    // A single query returns the final ordering. A null destinationID yields no rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the cursor count before any row is read.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Rows become Ads objects in the order the outer query delivers them.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally: the cursor closes first, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one destination in no fixed order. The SQL is the same as in
  // getAdsByDestinationID, so the two methods give the same rows.
  @Override
  public List<Ads> getAllAdsById(final Integer destinationID) {
    // Filters on destinationId only. No flag, date or place condition applies.
    final String _sql = "SELECT * from Ads where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs after the single destination argument is bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list gets one slot for each row of the destination.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each row is mapped to an Ads object the same way as in the other list queries.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // This overload narrows the result to one place within a destination, with no ordering. If
  // either id is null, no rows match.
  @Override
  public List<Ads> getAllAdsById(final Integer placeID, final Integer destinationID) {
    // placeId is the first placeholder and destinationId the second. The parameters arrive in that
    // same order, so they are bound directly.
    final String _sql = "SELECT * from Ads where placeId=? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (placeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeID);
    }
    // destinationID fills position 2, matching the second placeholder.
    _argIndex = 2;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs once both ids are bound. Rows with a NULL placeId can never be returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized to the rows matching both ids.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // The Ads object is built with the fields in constructor order and added to the list.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released, whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ads of one destination that are live on todayDate and visible, fewest views first.
  // Compared with getDiscoverAds, it also requires visibility='1' and sorts by viewCount alone.
  @Override
  public List<Ads> getAllActiveAds(final Integer destinationID, final String todayDate) {
    // Every filter must hold for a row to be returned. A NULL in expireOn, isDeleted, isValid or
    // visibility fails its comparison, so that row is left out. Rows with equal viewCount come in
    // an order the SQL does not fix.
    final String _sql = "SELECT * from Ads where destinationId=? and (expireOn>=? and isDeleted='0' and isValid='1' and visibility='1') ORDER BY viewCount ASC";
    // Two arguments are reserved, for the destination and the date, in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // todayDate is compared with expireOn as text, so it must be laid out the same way as the
    // stored dates.
    _argIndex = 2;
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayDate);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with both arguments bound. A null date yields an empty result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the cursor count, that is, from the rows left after filtering.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        // visibility is read back as a nullable Boolean. Every row in this result stored a value
        // matching '1', so here it reads as true.
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each filtered row becomes an Ads object and is added in viewCount order.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one ad by destination, place and advertisement id. It returns null when nothing
  // matches or when any argument is null, because an equality test against NULL never matches.
  @Override
  public Ads getAdsById(final Integer destinationID, final Integer placeID,
      final Integer advertisementID) {
    // There is no ORDER BY. If several rows share all three ids, which one comes first, and so is
    // returned, is not fixed by the SQL.
    final String _sql = "SELECT * from Ads where destinationId=? and placeId=? and advertisementId=?";
    // Three arguments are reserved, one for each equality in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    _argIndex = 2;
    if (placeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeID);
    }
    // advertisementID is bound last, matching the third placeholder.
    _argIndex = 3;
    if (advertisementID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, advertisementID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs after all three ids are bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // _result stays unset until the branch below decides between a mapped row and null.
      final Ads _result;
      // moveToFirst returns false when the cursor is empty, which sends the method to the null
      // branch. Any rows after the first are never read.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Only the first row is turned into an Ads object.
        _result = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
      } else {
        // An empty result gives null instead of throwing, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are cleaned up on both the null path and the found path.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks an ad up by advertisementId alone, across every destination and place. It returns the
  // first matching row, or null.
  @Override
  public Ads getAdsById(final Integer advertisementID) {
    // There is neither a destination filter nor an ORDER BY. When several destinations hold the
    // same advertisementId, which row is returned is not fixed by the SQL.
    final String _sql = "SELECT * from Ads where advertisementId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null advertisementID is bound as NULL, so no row matches and the method returns null.
    if (advertisementID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, advertisementID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup. The result is read the same way as in the three-argument overload.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      final Ads _result;
      // Only the first row is mapped, as in the other getAdsById.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        _result = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
      } else {
        // With no match, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the live, visible ads of one destination, minus ads in categoryId from other places.
  // Ads in a different category are kept, and ads in categoryId are kept only for placeId.
  // Example: category 4 and place 9 keep category 2 everywhere and category 4 only at place 9.
  @Override
  public List<Ads> getAdsForRetailerScreen(final Integer destinationID, final Integer placeId,
      final Integer categoryId, final String todayDate) {
    // The category test reads (categoryId != ?) or (placeId = ? and categoryId = ?). categoryId is
    // used twice, which is why the statement has five placeholders for four parameters. The
    // validity filters are the same as in getAllActiveAds, and the result is sorted by viewCount.
    final String _sql = "SELECT * from Ads where ((destinationId=?) and (expireOn>=? and isDeleted='0' and isValid='1' and visibility='1') and ((categoryId!=?)or (placeId=? and categoryId=?))) ORDER BY viewCount ASC";
    // Five arguments are reserved: destination, date, category, place, category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    // todayDate is the second placeholder, after destinationId, even though it is the last
    // parameter of the method.
    _argIndex = 2;
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayDate);
    }
    // The first use of categoryId, in categoryId != ?. If categoryId is null, this comparison is
    // never true for any row.
    _argIndex = 3;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // placeId fills position 4, inside the place-and-category branch.
    _argIndex = 4;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    // categoryId is bound again at position 5 for the equality in that branch. So a null
    // categoryId makes both branches fail, and the result is empty.
    _argIndex = 5;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs after all five arguments are bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the rows that passed both the validity and the category filters.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          // categoryId is read back as a nullable Integer. No row in this result can hold NULL
          // there, because the filter rejects NULL categories.
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each row becomes an Ads object, added in ascending viewCount order.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ads of one destination that have a non-empty companyLogo but a NULL or empty
  // localCompanyLogo. Unlike getAdsByFileUrl, it does not require a particular companyLogo value.
  @Override
  public List<Ads> getAdsByDestinationIDForImage(final Integer destinationID) {
    // companyLogo must be neither NULL nor '', and localCompanyLogo must be NULL or ''. A row with
    // a remote value and an empty local value qualifies; a row with both set does not.
    final String _sql = "SELECT * from Ads where destinationId=? and(companyLogo is not null and companyLogo <>'')and (localCompanyLogo is null or localCompanyLogo = '')";
    // One argument is reserved, for the destination.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationID);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with the destination bound. A null destination returns no rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
      final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
      final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
      final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
      final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
      // The list is sized from the rows that passed the logo tests.
      final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ads _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_columnIndexOfUrl);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsValid);
        }
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
        final Integer _tmpFeatured;
        if (_cursor.isNull(_columnIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_columnIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
        }
        final Boolean _tmpVisibility;
        final Integer _tmp_2;
        if (_cursor.isNull(_columnIndexOfVisibility)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
        }
        _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_columnIndexOfDescription);
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_columnIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_columnIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_columnIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_columnIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_columnIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_columnIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
        final Boolean _tmpPlaceIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
        }
        _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final Integer _tmpAdvertisementId;
        if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
          _tmpAdvertisementId = null;
        } else {
          _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAdvertisementName;
        _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
        final String _tmpLocalCompanyLogo;
        _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_columnIndexOfScore);
        final boolean _tmpIsNearby;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
        _tmpIsNearby = _tmp_5 != 0;
        // Each row becomes an Ads object in cursor order. There is no ORDER BY.
        _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData holding every row of Ads, across all destinations, in no fixed order. It is
  // recomputed after writes to the Ads table while it has active observers.
  @Override
  public LiveData<List<Ads>> getAdsLiveData() {
    // The query has no WHERE clause and no placeholders, so each recompute reads the whole table.
    final String _sql = "SELECT * from Ads";
    // The query object is acquired once, with zero arguments. It is not released here because the
    // Callable below reuses it for every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch. The false flag means a
    // recompute does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Ads"}, false, new Callable<List<Ads>>() {
      @Override
      @Nullable
      public List<Ads> call() throws Exception {
        // Each call opens a fresh cursor over the same statement, so a recompute sees the table as
        // it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are looked up again on each recompute, because each call reads a
          // new cursor.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _columnIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _columnIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
          final int _columnIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
          final int _columnIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _columnIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
          final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
          final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _columnIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _columnIndexOfPlaceIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIsDeleted");
          final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _columnIndexOfAdvertisementId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementId");
          final int _columnIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
          final int _columnIndexOfAdvertisementName = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementName");
          final int _columnIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _columnIndexOfLocalCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "localCompanyLogo");
          final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _columnIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
          // A new list is built on each recompute, so every value the LiveData emits is a separate
          // list.
          final List<Ads> _result = new ArrayList<Ads>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ads _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_columnIndexOfDestinationId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_columnIndexOfUrl);
            final Boolean _tmpIsValid;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfIsValid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfIsValid);
            }
            _tmpIsValid = _tmp == null ? null : _tmp != 0;
            final String _tmpExpireOn;
            _tmpExpireOn = _cursor.getString(_columnIndexOfExpireOn);
            final Integer _tmpFeatured;
            if (_cursor.isNull(_columnIndexOfFeatured)) {
              _tmpFeatured = null;
            } else {
              _tmpFeatured = _cursor.getInt(_columnIndexOfFeatured);
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_columnIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_columnIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpRetailerId;
            if (_cursor.isNull(_columnIndexOfRetailerId)) {
              _tmpRetailerId = null;
            } else {
              _tmpRetailerId = _cursor.getInt(_columnIndexOfRetailerId);
            }
            final Boolean _tmpVisibility;
            final Integer _tmp_2;
            if (_cursor.isNull(_columnIndexOfVisibility)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_columnIndexOfVisibility);
            }
            _tmpVisibility = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_columnIndexOfDescription);
            final String _tmpCompanyLogo;
            _tmpCompanyLogo = _cursor.getString(_columnIndexOfCompanyLogo);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_columnIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_columnIndexOfState);
            final String _tmpIsland;
            _tmpIsland = _cursor.getString(_columnIndexOfIsland);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_columnIndexOfCountry);
            final Integer _tmpPlaceId;
            if (_cursor.isNull(_columnIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_columnIndexOfPlaceId);
            }
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
            final Boolean _tmpPlaceIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_columnIndexOfPlaceIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_columnIndexOfPlaceIsDeleted);
            }
            _tmpPlaceIsDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
            }
            final Integer _tmpAdvertisementId;
            if (_cursor.isNull(_columnIndexOfAdvertisementId)) {
              _tmpAdvertisementId = null;
            } else {
              _tmpAdvertisementId = _cursor.getInt(_columnIndexOfAdvertisementId);
            }
            final Boolean _tmpIsBoosterActive;
            final Integer _tmp_4;
            if (_cursor.isNull(_columnIndexOfIsBoosterActive)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_columnIndexOfIsBoosterActive);
            }
            _tmpIsBoosterActive = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAdvertisementName;
            _tmpAdvertisementName = _cursor.getString(_columnIndexOfAdvertisementName);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_columnIndexOfViewCount);
            final String _tmpLocalCompanyLogo;
            _tmpLocalCompanyLogo = _cursor.getString(_columnIndexOfLocalCompanyLogo);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_columnIndexOfScore);
            final boolean _tmpIsNearby;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexOfIsNearby);
            _tmpIsNearby = _tmp_5 != 0;
            // Rows are mapped with the same field order as the blocking queries.
            _item = new Ads(_tmpId,_tmpDestinationId,_tmpUrl,_tmpIsValid,_tmpExpireOn,_tmpFeatured,_tmpIsDeleted,_tmpRetailerId,_tmpVisibility,_tmpDescription,_tmpCompanyLogo,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpPlaceIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpAdvertisementId,_tmpIsBoosterActive,_tmpAdvertisementName,_tmpViewCount,_tmpLocalCompanyLogo,_tmpScore,_tmpIsNearby);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each recompute. The query object stays acquired for
          // the next one.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the Callable object is finalized during garbage
      // collection, so it stays out of the pool for as long as the Callable is alive.
      @Override
      public void finalize() {
        // Releasing here, and not in call, is what lets the same query object serve every
        // recompute.
        _statement.release();
      }
    });
  }
}
