/*
 * Maps Tour objects to and from rows of the Tour SQLite table through Room. The constructor builds
 * three entity adapters (insert-or-replace, delete by tourId, update by tourId) and two reusable
 * delete statements, all tied to one RoomDatabase, and the write methods wrap each of them in a
 * begin, mark-successful, end transaction. Read methods take a pooled RoomSQLiteQuery, bind
 * arguments by position, run it, and turn each cursor row into a Tour through a 33-argument
 * constructor, mapping SQL NULL to Java null and stored integers to Booleans. Every query method
 * closes its cursor and releases its statement in a finally block. Each public method calls Room's
 * suspending-transaction guard before it touches the database.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Tour;


import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import static androidx.room.util.DBUtil.query;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

/**
 * Implements TourDao over a single RoomDatabase, and every method runs synchronously on the
 * calling thread. Room's own checks inside query and beginTransaction reject main-thread use
 * unless the database was built to allow it, so callers normally invoke these methods from a
 * background thread.
 */
public final class TourDao_Impl implements TourDao {
  /**
   * Shared by every adapter and statement built in the constructor. All transactions and queries
   * in this class go through it, so they see the same connection state and the same nesting of
   * transactions.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole Tour as one INSERT OR REPLACE row. Only insertAllTour uses it, and that method
   * wraps the whole batch in a single transaction.
   */
  private final EntityInsertionAdapter<Tour> __insertionAdapterOfTour;

  /**
   * Deletes by tourId alone. Every other field of the passed Tour is ignored, so a Tour that
   * carries only the right tourId is enough to remove the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<Tour> __deletionAdapterOfTour;

  /**
   * Rewrites all 33 columns of the row whose tourId matches. The tourId is bound twice, once as a
   * SET value and once as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<Tour> __updateAdapterOfTour;

  /**
   * Its SQL is compiled on first acquire and reused while no other caller holds it. Each acquire
   * must be paired with a release, which deleteTourByPlaceAndDestinationId does in its finally
   * block even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTourByPlaceAndDestinationId;

  /**
   * Same reuse rule as the statement above. It has one placeholder, filled by
   * deleteTourByDestinationId before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTourByDestinationId;

  /**
   * Builds all five helpers up front, but each one compiles its SQL only when it is first
   * acquired, so the constructor itself runs no SQL and does not open the database.
   */
  public TourDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // The bind method below fills placeholders 1 to 33 in exactly the order of the column list in
    // createQuery. Adding, removing or reordering a Tour column means changing the bind indices
    // and the SQL text together, or values land in the wrong columns.
    this.__insertionAdapterOfTour = new EntityInsertionAdapter<Tour>(__db) {
      // The handle is cast to FrameworkSQLiteStatement before anything is bound. Any other
      // SupportSQLiteStatement implementation passed here fails with ClassCastException and binds
      // nothing.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Tour entity) {
        // Values are bound on the underlying framework program.
        final var frameworkStatement = new Object() { final SupportSQLiteStatement delegate = statement; };
        // The delegate field holds the very statement passed in, so each call below binds straight
        // onto it with no conversion in between. tourId is bound with no null branch, unlike most
        // of the nullable columns that follow.
        frameworkStatement.delegate.bindLong(1, entity.getTourId());
        // Nullable wrapper columns all follow this pattern. Null is bound as SQL NULL rather than
        // a default number, so a later read with isNull gives back null instead of 0.
        if (entity.getPlaceId() == null) {
          frameworkStatement.delegate.bindNull(2);
        } else {
          frameworkStatement.delegate.bindLong(2, entity.getPlaceId());
        }
        // A destinationId of 0 is stored as a real number, not as NULL. Several read queries below
        // return rows with destinationId 0 for any destination argument, so 0 does not behave like
        // a missing value.
        if (entity.getDestinationId() == null) {
          frameworkStatement.delegate.bindNull(3);
        } else {
          frameworkStatement.delegate.bindLong(3, entity.getDestinationId());
        }
        // Boolean columns are stored as integers: true becomes 1, false becomes 0 and null stays
        // null. The isDeleted='0' filters in the read queries compare against this stored value.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          frameworkStatement.delegate.bindNull(4);
        } else {
          frameworkStatement.delegate.bindLong(4, _tmp);
        }
        // The logo text is stored exactly as given. getTourByFileUrl and getTourOnlyByFileUrl
        // later match it with =, so only identical text finds the row again.
        if (entity.getLogo() == null) {
          frameworkStatement.delegate.bindNull(5);
        } else {
          frameworkStatement.delegate.bindString(5, entity.getLogo());
        }
        // The Float is widened to double for binding. The readers narrow it back with getFloat, so
        // a value written here comes back as the same float.
        if (entity.getDuration() == null) {
          frameworkStatement.delegate.bindNull(6);
        } else {
          frameworkStatement.delegate.bindDouble(6, entity.getDuration());
        }
        // featured is an Integer rather than a Boolean, so any whole number is kept as it is.
        // Unboxing to long for bindLong happens only in the non-null branch, so a null never
        // reaches the unboxing.
        if (entity.getFeatured() == null) {
          frameworkStatement.delegate.bindNull(7);
        } else {
          frameworkStatement.delegate.bindLong(7, entity.getFeatured());
        }
        if (entity.getLogoText() == null) {
          frameworkStatement.delegate.bindNull(8);
        } else {
          frameworkStatement.delegate.bindString(8, entity.getLogoText());
        }
        if (entity.getTourName() == null) {
          frameworkStatement.delegate.bindNull(9);
        } else {
          frameworkStatement.delegate.bindString(9, entity.getTourName());
        }
        if (entity.getBookingUrl() == null) {
          frameworkStatement.delegate.bindNull(10);
        } else {
          frameworkStatement.delegate.bindString(10, entity.getBookingUrl());
        }
        if (entity.getCategoryId() == null) {
          frameworkStatement.delegate.bindNull(11);
        } else {
          frameworkStatement.delegate.bindLong(11, entity.getCategoryId());
        }
        // Worked example of the float round trip: a rating of 4.7f is widened and stored as
        // 4.699999809265137, and getFloat on read narrows it back to exactly 4.7f.
        if (entity.getRating() == null) {
          frameworkStatement.delegate.bindNull(12);
        } else {
          frameworkStatement.delegate.bindDouble(12, entity.getRating());
        }
        if (entity.getCompanyName() == null) {
          frameworkStatement.delegate.bindNull(13);
        } else {
          frameworkStatement.delegate.bindString(13, entity.getCompanyName());
        }
        if (entity.getMeetingPoint() == null) {
          frameworkStatement.delegate.bindNull(14);
        } else {
          frameworkStatement.delegate.bindString(14, entity.getMeetingPoint());
        }
        // Same nullable double pattern as duration and rating. A null price stays NULL and is
        // never turned into 0.0.
        if (entity.getStartingPrice() == null) {
          frameworkStatement.delegate.bindNull(15);
        } else {
          frameworkStatement.delegate.bindDouble(15, entity.getStartingPrice());
        }
        // Stored as 1, 0 or NULL. getTourswithDistance sorts on this column in descending order,
        // so this value decides the order of tours that share the same distance key there.
        final Integer _tmp_1 = entity.isBoosterActive() == null ? null : (entity.isBoosterActive() ? 1 : 0);
        if (_tmp_1 == null) {
          frameworkStatement.delegate.bindNull(16);
        } else {
          frameworkStatement.delegate.bindLong(16, _tmp_1);
        }
        if (entity.getLongDescription() == null) {
          frameworkStatement.delegate.bindNull(17);
        } else {
          frameworkStatement.delegate.bindString(17, entity.getLongDescription());
        }
        if (entity.getHoursOfOperation() == null) {
          frameworkStatement.delegate.bindNull(18);
        } else {
          frameworkStatement.delegate.bindString(18, entity.getHoursOfOperation());
        }
        if (entity.getTotalReviewCount() == null) {
          frameworkStatement.delegate.bindNull(19);
        } else {
          frameworkStatement.delegate.bindLong(19, entity.getTotalReviewCount());
        }
        if (entity.getCancellationPolicy() == null) {
          frameworkStatement.delegate.bindNull(20);
        } else {
          frameworkStatement.delegate.bindString(20, entity.getCancellationPolicy());
        }
        // Coordinates are stored as text, not as numbers. getTourswithDistance casts them to
        // double only when sorting, so the exact text written here shapes that ordering.
        if (entity.getMeetingPointLatitude() == null) {
          frameworkStatement.delegate.bindNull(21);
        } else {
          frameworkStatement.delegate.bindString(21, entity.getMeetingPointLatitude());
        }
        // Longitude follows the same text rule as latitude. Both must hold numeric text for the
        // sort in getTourswithDistance to rank the row by its real position.
        if (entity.getMeetingPointLongitude() == null) {
          frameworkStatement.delegate.bindNull(22);
        } else {
          frameworkStatement.delegate.bindString(22, entity.getMeetingPointLongitude());
        }
        // distance is bound with no null branch, so every row gets a value from the getter. The
        // readers likewise take it with getFloat and no isNull check.
        frameworkStatement.delegate.bindDouble(23, entity.getDistance());
        if (entity.getRetailerPhone() == null) {
          frameworkStatement.delegate.bindNull(24);
        } else {
          frameworkStatement.delegate.bindString(24, entity.getRetailerPhone());
        }
        if (entity.getLogoLocalUrl() == null) {
          frameworkStatement.delegate.bindNull(25);
        } else {
          frameworkStatement.delegate.bindString(25, entity.getLogoLocalUrl());
        }
        // Third Boolean column, converted the same way as isDeleted and isBoosterActive. On read,
        // any nonzero integer becomes true.
        final Integer _tmp_2 = entity.isApiTour() == null ? null : (entity.isApiTour() ? 1 : 0);
        if (_tmp_2 == null) {
          frameworkStatement.delegate.bindNull(26);
        } else {
          frameworkStatement.delegate.bindLong(26, _tmp_2);
        }
        if (entity.getRetailerName() == null) {
          frameworkStatement.delegate.bindNull(27);
        } else {
          frameworkStatement.delegate.bindString(27, entity.getRetailerName());
        }
        if (entity.getShortDescription() == null) {
          frameworkStatement.delegate.bindNull(28);
        } else {
          frameworkStatement.delegate.bindString(28, entity.getShortDescription());
        }
        if (entity.getLocation() == null) {
          frameworkStatement.delegate.bindNull(29);
        } else {
          frameworkStatement.delegate.bindString(29, entity.getLocation());
        }
        if (entity.getGroupSize() == null) {
          frameworkStatement.delegate.bindNull(30);
        } else {
          frameworkStatement.delegate.bindString(30, entity.getGroupSize());
        }
        if (entity.getTourFeatures() == null) {
          frameworkStatement.delegate.bindNull(31);
        } else {
          frameworkStatement.delegate.bindString(31, entity.getTourFeatures());
        }
        if (entity.getIsland() == null) {
          frameworkStatement.delegate.bindNull(32);
        } else {
          frameworkStatement.delegate.bindString(32, entity.getIsland());
        }
        // expireOn is stored as plain text and fills the last placeholder, 33. None of the queries
        // in this class filter or sort on it.
        if (entity.getExpireOn() == null) {
          frameworkStatement.delegate.bindNull(33);
        } else {
          frameworkStatement.delegate.bindString(33, entity.getExpireOn());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with a uniqueness constraint, SQLite
        // deletes the clashing row and then inserts this one. Re-inserting a Tour with an existing
        // key therefore overwrites every column, including any left null in the new object. The 33
        // question marks must stay in step with the 33 bind indices above.
        return "INSERT OR REPLACE INTO `Tour` (`tourId`,`placeId`,`destinationId`,`isDeleted`,`logo`,`duration`,`featured`,`logoText`,`tourName`,`bookingUrl`,`categoryId`,`rating`,`companyName`,`meetingPoint`,`startingPrice`,`isBoosterActive`,`longDescription`,`hoursOfOperation`,`totalReviewCount`,`cancellationPolicy`,`meetingPointLatitude`,`meetingPointLongitude`,`distance`,`retailerPhone`,`logoLocalUrl`,`isApiTour`,`retailerName`,`shortDescription`,`location`,`groupSize`,`tourFeatures`,`island`,`expireOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Room's handle method binds the entity, runs this DELETE and returns the number of rows it
    // removed.
    this.__deletionAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Tour entity) {
        // Only placeholder 1 is bound because the DELETE has a single parameter, the tourId.
        statement.bindLong(1, entity.getTourId());
      }

      @Override
      public String createQuery() {
        // If no row has this tourId, the statement deletes nothing and raises no error.
        return "DELETE FROM `Tour` WHERE `tourId` = ?";
      }
    };
    // Binds the same 33 columns as the insert adapter, in the same order, and then binds the
    // tourId again as parameter 34 for the WHERE clause.
    this.__updateAdapterOfTour = new EntityDeletionOrUpdateAdapter<Tour>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Tour entity) {
        final var frameworkStatement = new Object() { final SupportSQLiteStatement delegate = statement; };
        // tourId is also written back into SET, but it is the same value used in the WHERE clause.
        // This update therefore never moves a row to a different tourId.
        frameworkStatement.delegate.bindLong(1, entity.getTourId());
        if (entity.getPlaceId() == null) {
          frameworkStatement.delegate.bindNull(2);
        } else {
          frameworkStatement.delegate.bindLong(2, entity.getPlaceId());
        }
        if (entity.getDestinationId() == null) {
          frameworkStatement.delegate.bindNull(3);
        } else {
          frameworkStatement.delegate.bindLong(3, entity.getDestinationId());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          frameworkStatement.delegate.bindNull(4);
        } else {
          frameworkStatement.delegate.bindLong(4, _tmp);
        }
        if (entity.getLogo() == null) {
          frameworkStatement.delegate.bindNull(5);
        } else {
          frameworkStatement.delegate.bindString(5, entity.getLogo());
        }
        if (entity.getDuration() == null) {
          frameworkStatement.delegate.bindNull(6);
        } else {
          frameworkStatement.delegate.bindDouble(6, entity.getDuration());
        }
        if (entity.getFeatured() == null) {
          frameworkStatement.delegate.bindNull(7);
        } else {
          frameworkStatement.delegate.bindLong(7, entity.getFeatured());
        }
        if (entity.getLogoText() == null) {
          frameworkStatement.delegate.bindNull(8);
        } else {
          frameworkStatement.delegate.bindString(8, entity.getLogoText());
        }
        if (entity.getTourName() == null) {
          frameworkStatement.delegate.bindNull(9);
        } else {
          frameworkStatement.delegate.bindString(9, entity.getTourName());
        }
        if (entity.getBookingUrl() == null) {
          frameworkStatement.delegate.bindNull(10);
        } else {
          frameworkStatement.delegate.bindString(10, entity.getBookingUrl());
        }
        if (entity.getCategoryId() == null) {
          frameworkStatement.delegate.bindNull(11);
        } else {
          frameworkStatement.delegate.bindLong(11, entity.getCategoryId());
        }
        if (entity.getRating() == null) {
          frameworkStatement.delegate.bindNull(12);
        } else {
          frameworkStatement.delegate.bindDouble(12, entity.getRating());
        }
        if (entity.getCompanyName() == null) {
          frameworkStatement.delegate.bindNull(13);
        } else {
          frameworkStatement.delegate.bindString(13, entity.getCompanyName());
        }
        if (entity.getMeetingPoint() == null) {
          frameworkStatement.delegate.bindNull(14);
        } else {
          frameworkStatement.delegate.bindString(14, entity.getMeetingPoint());
        }
        if (entity.getStartingPrice() == null) {
          frameworkStatement.delegate.bindNull(15);
        } else {
          frameworkStatement.delegate.bindDouble(15, entity.getStartingPrice());
        }
        final Integer _tmp_1 = entity.isBoosterActive() == null ? null : (entity.isBoosterActive() ? 1 : 0);
        if (_tmp_1 == null) {
          frameworkStatement.delegate.bindNull(16);
        } else {
          frameworkStatement.delegate.bindLong(16, _tmp_1);
        }
        if (entity.getLongDescription() == null) {
          frameworkStatement.delegate.bindNull(17);
        } else {
          frameworkStatement.delegate.bindString(17, entity.getLongDescription());
        }
        if (entity.getHoursOfOperation() == null) {
          frameworkStatement.delegate.bindNull(18);
        } else {
          frameworkStatement.delegate.bindString(18, entity.getHoursOfOperation());
        }
        if (entity.getTotalReviewCount() == null) {
          frameworkStatement.delegate.bindNull(19);
        } else {
          frameworkStatement.delegate.bindLong(19, entity.getTotalReviewCount());
        }
        if (entity.getCancellationPolicy() == null) {
          frameworkStatement.delegate.bindNull(20);
        } else {
          frameworkStatement.delegate.bindString(20, entity.getCancellationPolicy());
        }
        if (entity.getMeetingPointLatitude() == null) {
          frameworkStatement.delegate.bindNull(21);
        } else {
          frameworkStatement.delegate.bindString(21, entity.getMeetingPointLatitude());
        }
        if (entity.getMeetingPointLongitude() == null) {
          frameworkStatement.delegate.bindNull(22);
        } else {
          frameworkStatement.delegate.bindString(22, entity.getMeetingPointLongitude());
        }
        // Same rule as in the insert adapter: distance always gets a number, because the getter
        // result is bound with no null branch.
        frameworkStatement.delegate.bindDouble(23, entity.getDistance());
        if (entity.getRetailerPhone() == null) {
          frameworkStatement.delegate.bindNull(24);
        } else {
          frameworkStatement.delegate.bindString(24, entity.getRetailerPhone());
        }
        if (entity.getLogoLocalUrl() == null) {
          frameworkStatement.delegate.bindNull(25);
        } else {
          frameworkStatement.delegate.bindString(25, entity.getLogoLocalUrl());
        }
        final Integer _tmp_2 = entity.isApiTour() == null ? null : (entity.isApiTour() ? 1 : 0);
        if (_tmp_2 == null) {
          frameworkStatement.delegate.bindNull(26);
        } else {
          frameworkStatement.delegate.bindLong(26, _tmp_2);
        }
        if (entity.getRetailerName() == null) {
          frameworkStatement.delegate.bindNull(27);
        } else {
          frameworkStatement.delegate.bindString(27, entity.getRetailerName());
        }
        if (entity.getShortDescription() == null) {
          frameworkStatement.delegate.bindNull(28);
        } else {
          frameworkStatement.delegate.bindString(28, entity.getShortDescription());
        }
        if (entity.getLocation() == null) {
          frameworkStatement.delegate.bindNull(29);
        } else {
          frameworkStatement.delegate.bindString(29, entity.getLocation());
        }
        if (entity.getGroupSize() == null) {
          frameworkStatement.delegate.bindNull(30);
        } else {
          frameworkStatement.delegate.bindString(30, entity.getGroupSize());
        }
        if (entity.getTourFeatures() == null) {
          frameworkStatement.delegate.bindNull(31);
        } else {
          frameworkStatement.delegate.bindString(31, entity.getTourFeatures());
        }
        if (entity.getIsland() == null) {
          frameworkStatement.delegate.bindNull(32);
        } else {
          frameworkStatement.delegate.bindString(32, entity.getIsland());
        }
        if (entity.getExpireOn() == null) {
          frameworkStatement.delegate.bindNull(33);
        } else {
          frameworkStatement.delegate.bindString(33, entity.getExpireOn());
        }
        // Parameter 34 is the WHERE key and comes from the same getter as parameter 1. A Tour
        // whose tourId was never stored updates zero rows; it does not insert a new row.
        frameworkStatement.delegate.bindLong(34, entity.getTourId());
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness clash during the update delete the other, conflicting row
        // instead of failing the statement.
        return "UPDATE OR REPLACE `Tour` SET `tourId` = ?,`placeId` = ?,`destinationId` = ?,`isDeleted` = ?,`logo` = ?,`duration` = ?,`featured` = ?,`logoText` = ?,`tourName` = ?,`bookingUrl` = ?,`categoryId` = ?,`rating` = ?,`companyName` = ?,`meetingPoint` = ?,`startingPrice` = ?,`isBoosterActive` = ?,`longDescription` = ?,`hoursOfOperation` = ?,`totalReviewCount` = ?,`cancellationPolicy` = ?,`meetingPointLatitude` = ?,`meetingPointLongitude` = ?,`distance` = ?,`retailerPhone` = ?,`logoLocalUrl` = ?,`isApiTour` = ?,`retailerName` = ?,`shortDescription` = ?,`location` = ?,`groupSize` = ?,`tourFeatures` = ?,`island` = ?,`expireOn` = ? WHERE `tourId` = ?";
      }
    };
    // Not tied to a Tour object. The caller binds placeId and destinationId directly on the
    // acquired statement.
    this.__preparedStmtOfDeleteTourByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both tests use =, so a null argument bound as SQL NULL matches no rows and the delete
        // removes nothing.
        final String _query = "Delete from Tour where placeId=? and destinationId=?";
        return _query;
      }
    };
    // Single-parameter delete. The caller must bind index 1 before each execution.
    this.__preparedStmtOfDeleteTourByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one destination, whatever its isDeleted flag or placeId. Rows with
        // destinationId 0 are removed only when 0 itself is passed.
        final String _query = "Delete from Tour where destinationId=?";
        return _query;
      }
    };
  }

  /**
   * Removes one row by tourId inside its own transaction. The row count returned by handle is
   * discarded, so callers cannot tell whether anything was deleted.
   */
  @Override
  public void deleteTour(final Tour tour) {
    // Room guard that throws if called from within a suspending, coroutine-based Room transaction,
    // where this blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it, and the delete
    // becomes permanent only when the outer transaction also succeeds.
    db.beginTransaction();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and the finally block rolls the
      // transaction back.
      __deletionAdapterOfTour.handle(tour);
      // Must come after the write and before endTransaction. Without it, endTransaction rolls the
      // work back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the thread
      // is never left holding it.
      db.endTransaction();
    }
  }

  /**
   * Bulk delete of every row with the given placeId and destinationId. No row count is returned.
   */
  @Override
  public void deleteTourByPlaceAndDestinationId(final Integer placeId, final Integer id) {
    db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The matching release in the finally block must run, or
    // later callers compile a fresh statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    // Argument indices follow placeholder order in the SQL: placeId is index 1 and the second
    // argument is index 2.
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    // A null id binds NULL, and because destinationId=NULL is never true, nothing is deleted in
    // that case.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The transaction only wraps execution; the values bound above stay on the statement until it
    // is released.
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method ignores.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to its owner
      // even when the delete throws.
      __preparedStmtOfDeleteTourByPlaceAndDestinationId.release(_stmt);
    }
  }

  /**
   * Deletes all rows of one destination in a transaction. A null id matches nothing.
   */
  @Override
  public void deleteTourByDestinationId(final Integer id) {
    db.assertNotSuspendingTransaction();
    // Same acquire-and-release discipline as the place-and-destination delete above.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourByDestinationId.acquire();
    int _argIndex = 1;
    // Null becomes SQL NULL, and the = comparison then matches no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    db.beginTransaction();
    try {
      // Row count ignored; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Returns the shared statement whether the delete succeeded or threw.
      __preparedStmtOfDeleteTourByDestinationId.release(_stmt);
    }
  }

  /**
   * Returns the non-deleted tours for one destination plus those with destinationId 0, as a new
   * list that is empty, never null, when nothing matches. The rows come back in whatever order
   * SQLite produces, since there is no ORDER BY.
   */
  @Override
  public List<Tour> getAllToursById(final Integer id) {
    // isDeleted='0' keeps only rows whose flag was stored as false. A row with a NULL flag fails
    // the comparison and is left out along with the deleted ones.
    final String _sql = "Select * from Tour where (destinationId=? or destinationId=0) and isDeleted='0'";
    // The second argument is the placeholder count and must equal the number of ? marks in the
    // SQL, here 1. The query object comes from a pool and is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Trace for a null id: destinationId=NULL yields NULL, NULL OR (destinationId=0) is true only
    // when destinationId is 0, so only rows with destinationId 0 are returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Checked after binding but before any database access, so a call from a suspending
    // transaction fails before a cursor is opened.
    db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor instead of a copied one, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. A missing
      // column name throws IllegalArgumentException here rather than returning bad data.
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // Sized from the cursor's row count, so the list does not grow while the rows are added.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. An empty
      // result skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        // tourId is read with no isNull check, so the primary value is expected to be present in
        // every row.
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        // isNull is checked first because getInt cannot express SQL NULL. This keeps null distinct
        // from a stored 0.
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Converts the stored integer back to Boolean: 0 gives false, any other number gives true
        // (2 gives true as well), and NULL gives null.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          // Read with getFloat to match the Float field. The stored double narrows back to the
          // float that the adapter widened.
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        // distance is read straight into a primitive float with no isNull check, matching the
        // adapter, which always binds a value for it.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Arguments are passed positionally, in the order the Tour constructor expects. Swapping
        // two fields of the same type, such as two Strings, would compile and silently mix up
        // data.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      // The list is returned only after the loop has read every row, so nothing refers to the
      // cursor once it is closed.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if building
      // a Tour throws.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Overload that matches both keys exactly. Unlike the one-argument version, it has no isDeleted
   * filter, so deleted tours are included, and it does not add rows with destinationId 0.
   */
  @Override
  public List<Tour> getAllToursById(final Integer placeId, final int destinationId) {
    // Both conditions are plain equality, so a row must match the place and the destination
    // exactly.
    final String _sql = "Select * from Tour where placeId=? and destinationId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null placeId binds NULL, and placeId=NULL matches nothing, so the result is empty.
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    // destinationId is a primitive int, so it is always bound as a number and has no null branch.
    _stmt.bindLong(_argIndex, destinationId);
    db.assertNotSuspendingTransaction();
    // Runs the query with the same non-copying cursor as the other readers.
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      // Each row yields one Tour. An empty cursor returns an empty list, not null.
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Same 0, nonzero, NULL to false, true, null mapping as in the other readers.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Constructor order is identical to every other reader in this class, so a change to
        // Tour's constructor must be repeated in each of them.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      // The caller gets a new list it can change without affecting the database.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Finds tours of a destination, or with destinationId 0, whose logo has a non-empty value but
   * whose logoLocalUrl is missing. There is no isDeleted filter, so deleted tours are returned
   * too.
   */
  @Override
  public List<Tour> getAllToursByIdForImage(final Integer id) {
    // logo <> '' skips empty text, and since logo is not null is tested first, rows with a NULL
    // logo are excluded as well. For logoLocalUrl, NULL and '' are both treated as missing, so
    // either form makes the row match.
    final String _sql = "Select * from Tour where (destinationId=? or destinationId=0) and (logo is not null and logo <> '') and (logoLocalUrl is null or logoLocalUrl = '')";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null id: only rows with destinationId 0 can match, as in getAllToursById.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // Every Tour in this list has a non-empty logo, because of the filter in the SQL.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        // distance is read the same way as in the other readers: primitive float, no null check.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          // For rows from this query, logoLocalUrl reads back as null or as an empty string, never
          // as other text.
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Built from the full row, so the caller can store a local copy in the returned Tour and
        // pass it to updateTour.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Looks up tours by the exact logo text within one place and a destination (or destinationId 0),
   * limited to rows that still have no logoLocalUrl. Once logoLocalUrl holds any non-empty text, a
   * row no longer appears here.
   */
  @Override
  public List<Tour> getTourByFileUrl(final Integer id, final Integer placeId, final String logo) {
    // Three placeholders, bound in order: destination id, placeId, logo. A NULL in any of the
    // three equality tests makes that test fail.
    final String _sql = "Select * from Tour where (destinationId=? or destinationId=0) and placeId=? and logo=? and (logoLocalUrl is null or logoLocalUrl = '')";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null id: only rows with destinationId 0 can pass the first test.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    // A null placeId makes placeId=NULL fail, so the whole result is empty.
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    _argIndex = 3;
    // A null logo also yields an empty result, because logo=NULL never holds.
    if (logo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logo);
    }
    db.assertNotSuspendingTransaction();
    // Executed after all three arguments are bound. A shortfall in binding would leave a
    // placeholder unbound.
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // Sized from the cursor count. The result is empty, not null, when no row matches.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // isDeleted is read but not filtered on, so deleted tours may appear in this list.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          // As with the image query, logoLocalUrl is null or empty for every row returned here,
          // because of the SQL filter.
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Each matching row becomes its own Tour. Several tours may share one logo, and all of
        // them are returned.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns the row with this tourId, or null when no row matches. It does not look at isDeleted.
   */
  @Override
  public Tour getTourById(final int id) {
    // Identical SQL to getToursById. The two differ only in whether the parameter can be null.
    final String _sql = "Select * from Tour where tourId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound directly as a number, so there is no null case here.
    _stmt.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // Declared final and assigned in exactly one branch below: a Tour when a row exists,
      // otherwise null.
      final Tour _result;
      // moveToFirst reads only the first row. If more than one row had this tourId, the others
      // would be ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Built with the same constructor order as the list readers.
        _result = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      // Returned before the finally block runs, but the Tour holds copied values, so closing the
      // cursor afterwards does not affect it.
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns only tours with destinationId exactly 0 and the given logo text. Deleted rows and rows
   * with a local logo are not filtered out here.
   */
  @Override
  public List<Tour> getTourOnlyByFileUrl(final String logo) {
    // Unlike the other logo lookups, there is no destination argument: only rows with
    // destinationId 0 are searched.
    final String _sql = "Select * from Tour where destinationId= 0 and logo=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null logo matches nothing, so the result is an empty list.
    if (logo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logo);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // The result is empty, not null, when nothing matches.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        // distance is read as a float with no null check, as elsewhere in this class.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // One Tour per matching row, in SQLite's natural order, since there is no ORDER BY.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Single-row lookup by tourId that accepts a nullable argument. A null tourId matches nothing
   * and returns null.
   */
  @Override
  public Tour getToursById(final Integer tourId) {
    // Same SQL as getTourById; only the binding differs.
    final String _sql = "Select * from Tour where tourId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, and tourId=NULL is never true, so the cursor comes back empty and the
    // method returns null.
    if (tourId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tourId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      // Assigned once below: the first row's Tour, or null.
      final Tour _result;
      // An empty cursor, whether from a null or an unknown tourId, goes to the null branch.
      if (_cursor.moveToFirst()) {
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        _result = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
      } else {
        // Callers cannot tell a missing row from a null argument; both give null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns the destinationId of one tour as a primitive int, with 0 standing in when no row
   * matches.
   */
  @Override
  public int getToursDestinationId(final Integer tourId) {
    // Only one column is selected, so the cursor column index is 0 and no name lookup is needed.
    final String _sql = "Select destinationId from Tour where tourId=?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tourId matches no row, so the method returns 0.
    if (tourId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, tourId);
    }
    db.assertNotSuspendingTransaction();
    // Same non-copying cursor call as the full-row readers.
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      // Primitive int, so the method cannot return null; absence has to be expressed as a number.
      final int _result;
      // Only the first row is read. tourId lookups elsewhere in this class also take a single row.
      if (_cursor.moveToFirst()) {
        // Read with no isNull check. A stored NULL destinationId therefore does not come back as a
        // Java null, because the return type is a primitive int.
        _result = _cursor.getInt(0);
      } else {
        // Missing tour gives 0, the same value that marks destination-independent rows in the
        // other queries, so callers cannot tell the two apart from this result alone.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Returns the non-deleted tours of one destination plus those with destinationId 0, nearest
   * meeting point first, using the caller's position for the ranking.
   */
  @Override
  public List<Tour> getTourswithDistance(final Integer id, final double latitude,
      final double longitude) {
    // Rows are ranked by the sum of the absolute latitude and longitude differences, measured in
    // degrees rather than true distance, and sorted ascending so the smallest sum comes first. For
    // example, a meeting point at 21.30, -157.85 and a caller at 21.28, -157.82 give a key of 0.02
    // + 0.03 = 0.05. Coordinate text that is null gives a null key, and SQLite orders null as the
    // smallest value, so those rows come first under ASC. Text with no numeric prefix casts to
    // 0.0, so its row is measured as if it sat at 0, 0. Equal keys are ordered by isBoosterActive:
    // 1, then 0, then null.
    final String _sql = "SELECT * from Tour where (destinationId=? or destinationId=0) and isDeleted='0'  ORDER BY ABS(CAST(meetingPointLatitude as double) - ?) + ABS(CAST(meetingPointLongitude as double) - ?) ASC, isBoosterActive DESC";
    // Three placeholders: the destination id, then latitude, then longitude, in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null id limits the result to rows with destinationId 0, as in getAllToursById.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    // Placeholder 2 is subtracted from the cast latitude and placeholder 3 from the cast
    // longitude. Swapping the two binds would compare latitude with longitude and scramble the
    // ranking.
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 3;
    // Both coordinates are bound as doubles, so the subtraction in SQL is done in floating point.
    _stmt.bindDouble(_argIndex, longitude);
    db.assertNotSuspendingTransaction();
    // The cursor arrives already sorted by SQLite; the loop below keeps that order in the list.
    final Cursor _cursor = query(db, _stmt, false, null);
    try {
      final int _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfPlaceId = getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLogo = getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatured = getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfLogoText = getColumnIndexOrThrow(_cursor, "logoText");
      final int _cursorIndexOfTourName = getColumnIndexOrThrow(_cursor, "tourName");
      final int _cursorIndexOfBookingUrl = getColumnIndexOrThrow(_cursor, "bookingUrl");
      final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCompanyName = getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfMeetingPoint = getColumnIndexOrThrow(_cursor, "meetingPoint");
      final int _cursorIndexOfStartingPrice = getColumnIndexOrThrow(_cursor, "startingPrice");
      final int _cursorIndexOfIsBoosterActive = getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final int _cursorIndexOfLongDescription = getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfHoursOfOperation = getColumnIndexOrThrow(_cursor, "hoursOfOperation");
      final int _cursorIndexOfTotalReviewCount = getColumnIndexOrThrow(_cursor, "totalReviewCount");
      final int _cursorIndexOfCancellationPolicy = getColumnIndexOrThrow(_cursor, "cancellationPolicy");
      // The column is read back as its raw text. The cast value used for sorting is not returned
      // to the caller.
      final int _cursorIndexOfMeetingPointLatitude = getColumnIndexOrThrow(_cursor, "meetingPointLatitude");
      final int _cursorIndexOfMeetingPointLongitude = getColumnIndexOrThrow(_cursor, "meetingPointLongitude");
      final int _cursorIndexOfDistance = getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerPhone = getColumnIndexOrThrow(_cursor, "retailerPhone");
      final int _cursorIndexOfLogoLocalUrl = getColumnIndexOrThrow(_cursor, "logoLocalUrl");
      final int _cursorIndexOfIsApiTour = getColumnIndexOrThrow(_cursor, "isApiTour");
      final int _cursorIndexOfRetailerName = getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGroupSize = getColumnIndexOrThrow(_cursor, "groupSize");
      final int _cursorIndexOfTourFeatures = getColumnIndexOrThrow(_cursor, "tourFeatures");
      final int _cursorIndexOfIsland = getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfExpireOn = getColumnIndexOrThrow(_cursor, "expireOn");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tour _item;
        final int _tmpTourId;
        _tmpTourId = _cursor.getInt(_cursorIndexOfTourId);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Float _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpLogoText;
        if (_cursor.isNull(_cursorIndexOfLogoText)) {
          _tmpLogoText = null;
        } else {
          _tmpLogoText = _cursor.getString(_cursorIndexOfLogoText);
        }
        final String _tmpTourName;
        if (_cursor.isNull(_cursorIndexOfTourName)) {
          _tmpTourName = null;
        } else {
          _tmpTourName = _cursor.getString(_cursorIndexOfTourName);
        }
        final String _tmpBookingUrl;
        if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
          _tmpBookingUrl = null;
        } else {
          _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpMeetingPoint;
        if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
          _tmpMeetingPoint = null;
        } else {
          _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
        }
        final Float _tmpStartingPrice;
        if (_cursor.isNull(_cursorIndexOfStartingPrice)) {
          _tmpStartingPrice = null;
        } else {
          _tmpStartingPrice = _cursor.getFloat(_cursorIndexOfStartingPrice);
        }
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        _tmpIsBoosterActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpHoursOfOperation;
        if (_cursor.isNull(_cursorIndexOfHoursOfOperation)) {
          _tmpHoursOfOperation = null;
        } else {
          _tmpHoursOfOperation = _cursor.getString(_cursorIndexOfHoursOfOperation);
        }
        final Integer _tmpTotalReviewCount;
        if (_cursor.isNull(_cursorIndexOfTotalReviewCount)) {
          _tmpTotalReviewCount = null;
        } else {
          _tmpTotalReviewCount = _cursor.getInt(_cursorIndexOfTotalReviewCount);
        }
        final String _tmpCancellationPolicy;
        if (_cursor.isNull(_cursorIndexOfCancellationPolicy)) {
          _tmpCancellationPolicy = null;
        } else {
          _tmpCancellationPolicy = _cursor.getString(_cursorIndexOfCancellationPolicy);
        }
        final String _tmpMeetingPointLatitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLatitude)) {
          _tmpMeetingPointLatitude = null;
        } else {
          // Returned exactly as stored, so callers get the same text that the ranking cast to
          // double.
          _tmpMeetingPointLatitude = _cursor.getString(_cursorIndexOfMeetingPointLatitude);
        }
        final String _tmpMeetingPointLongitude;
        if (_cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
          _tmpMeetingPointLongitude = null;
        } else {
          _tmpMeetingPointLongitude = _cursor.getString(_cursorIndexOfMeetingPointLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerPhone;
        if (_cursor.isNull(_cursorIndexOfRetailerPhone)) {
          _tmpRetailerPhone = null;
        } else {
          _tmpRetailerPhone = _cursor.getString(_cursorIndexOfRetailerPhone);
        }
        final String _tmpLogoLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLogoLocalUrl)) {
          _tmpLogoLocalUrl = null;
        } else {
          _tmpLogoLocalUrl = _cursor.getString(_cursorIndexOfLogoLocalUrl);
        }
        final Boolean _tmpIsApiTour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsApiTour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsApiTour);
        }
        _tmpIsApiTour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpRetailerName;
        if (_cursor.isNull(_cursorIndexOfRetailerName)) {
          _tmpRetailerName = null;
        } else {
          _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpGroupSize;
        if (_cursor.isNull(_cursorIndexOfGroupSize)) {
          _tmpGroupSize = null;
        } else {
          _tmpGroupSize = _cursor.getString(_cursorIndexOfGroupSize);
        }
        final String _tmpTourFeatures;
        if (_cursor.isNull(_cursorIndexOfTourFeatures)) {
          _tmpTourFeatures = null;
        } else {
          _tmpTourFeatures = _cursor.getString(_cursorIndexOfTourFeatures);
        }
        final String _tmpIsland;
        if (_cursor.isNull(_cursorIndexOfIsland)) {
          _tmpIsland = null;
        } else {
          _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        }
        final String _tmpExpireOn;
        if (_cursor.isNull(_cursorIndexOfExpireOn)) {
          _tmpExpireOn = null;
        } else {
          _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        }
        // Added in cursor order, so the list index matches the distance rank from the SQL.
        _item = new Tour(_tmpTourId,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpLogo,_tmpDuration,_tmpFeatured,_tmpLogoText,_tmpTourName,_tmpBookingUrl,_tmpCategoryId,_tmpRating,_tmpCompanyName,_tmpMeetingPoint,_tmpStartingPrice,_tmpIsBoosterActive,_tmpLongDescription,_tmpHoursOfOperation,_tmpTotalReviewCount,_tmpCancellationPolicy,_tmpMeetingPointLatitude,_tmpMeetingPointLongitude,_tmpDistance,_tmpRetailerPhone,_tmpLogoLocalUrl,_tmpIsApiTour,_tmpRetailerName,_tmpShortDescription,_tmpLocation,_tmpGroupSize,_tmpTourFeatures,_tmpIsland,_tmpExpireOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released in finally, as in every other reader.
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Inserts or replaces each Tour in the list within one transaction, so either all rows are
   * written or, if one fails, none are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAllTour(final ArrayList<Tour> tour) {
    // Same suspending-transaction guard as the other write methods.
    db.assertNotSuspendingTransaction();
    // One transaction for the whole batch, which also avoids a separate commit for each row.
    db.beginTransaction();
    try {
      // Room's insert loops over the list with the shared INSERT OR REPLACE statement. Duplicate
      // tourIds in one list leave the last one written.
      __insertionAdapterOfTour.insert(tour);
      // Reached only if every insert succeeded. An exception from any row skips it, and the batch
      // rolls back.
      db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path. Without the success mark above, the whole batch is
      // undone.
      db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with the same tourId. If no such row exists, nothing is
   * written and no error is raised.
   */
  @Override
  public void updateTour(final Tour tour) {
    // Checked before the transaction opens, like the other writes.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here. A Tour that is not in
      // the table leaves the count at 0.
      __updateAdapterOfTour.handle(tour);
      // Marks the update for commit. Skipped if handle threw, which rolls the update back.
      db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, so a failed update does not leave this thread inside an open
      // transaction.
      db.endTransaction();
    }
  }
}
