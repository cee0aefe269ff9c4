/*
 * Stores and reads rows of the Destination table through Room. The constructor builds reusable
 * statements once: one for inserts, one for updates, and three fixed-text statements for bulk flag
 * changes and deletes. Write methods run one of these inside a transaction. Read methods bind
 * their arguments, query through DBUtil, map each cursor row into a Destination or a smaller
 * model, then close the cursor and release the statement. Download state lives in the
 * isDownloaded, isProgressing, hasDownLoadFailed and downLoadProgress columns, and most reads
 * filter on combinations of these together with hasLocations = 1.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DestinationDao against a single RoomDatabase. Every field is final and assigned in
 * the constructor, so the compiled statements are built once per DAO instance and reused by every
 * later call instead of being recompiled.
 */
public final class DestinationDao_Impl implements DestinationDao {
  /**
   * The database that every query, transaction and shared statement in this class runs against.
   * The adapters and shared statements below are constructed with this same instance, so they
   * compile their SQL on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one whole Destination as a single INSERT OR REPLACE row. insertDestination uses it for
   * one entity and insertAllDestinations uses it for a list.
   */
  private final EntityInsertionAdapter<Destination> __insertionAdapterOfDestination;

  /**
   * Rewrites all 27 columns of the row whose destinationId equals the entity's own id. Only
   * updateDestination uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Destination> __updateAdapterOfDestination;

  /**
   * Parameterless shared statement that turns every row still flagged as progressing into a
   * failed, not-downloaded row with zero progress.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllInProgressDestinationWithFailure;

  /**
   * One-parameter shared delete. The id is bound afresh after each acquire, so a value bound in
   * one call is not relied on by the next.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDestinationById;

  /**
   * Parameterless shared statement that clears hasDownLoadFailed on every row of the table,
   * whatever the row's other flags are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFailedDestination;

  /**
   * Builds all five reusable statements up front. Each anonymous subclass only supplies its SQL
   * text and, for the entity adapters, its binding, and Room compiles that SQL against __db when
   * the statement is first used.
   */
  public DestinationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 27 follow the column order in the INSERT text below. If a column is
    // added or moved in one place but not the other, values land in the wrong columns without any
    // error being raised.
    this.__insertionAdapterOfDestination = new EntityInsertionAdapter<Destination>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Destination entity) {
        // The id is a nullable Integer. Passing null to bindLong would unbox it and throw
        // NullPointerException, so SQL NULL is bound explicitly. The same null check guards every
        // nullable field that follows.
        if (entity.getDestinationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDestinationId());
        }
        // Text fields are bound as strings. A null Java string becomes SQL NULL, and later reads
        // with getString turn that NULL back into null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryId());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackgroundImage());
        }
        if (entity.getImageReference() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageReference());
        }
        if (entity.getBackgroundImageLocal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackgroundImageLocal());
        }
        if (entity.getImageReferenceLocal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageReferenceLocal());
        }
        // SQLite has no boolean type, so the three-state Boolean is folded into an integer: true
        // becomes 1, false becomes 0, and null stays NULL. A destination with isDownloaded() ==
        // true therefore stores 1, which is what the queries testing isDownloaded like 1 match.
        final Integer _tmp = entity.isDownloaded() == null ? null : (entity.isDownloaded() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // Progress is stored as an integer. The bulk failure statement later resets it to 0 for
        // rows that were progressing.
        if (entity.getDownLoadProgress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDownLoadProgress());
        }
        // Same three-state conversion as above. Rows stored with isProgressing = 1 are the ones
        // the bulk failure statement and the in-progress query select.
        final Integer _tmp_1 = entity.isProgressing() == null ? null : (entity.isProgressing() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // The failed flag is converted the same way. This is the column that the two parameterless
        // shared statements set to 1 and to 0.
        final Integer _tmp_2 = entity.getHasDownLoadFailed() == null ? null : (entity.getHasDownLoadFailed() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // Coordinates are bound as text, not as numbers. The join query further down reads these
        // same columns back with getFloat, which relies on the cursor converting the stored text
        // into a number.
        if (entity.getSWlatitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSWlatitude());
        }
        if (entity.getSWlongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSWlongitude());
        }
        if (entity.getNElatitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNElatitude());
        }
        if (entity.getNElongitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNElongitude());
        }
        if (entity.getAvatarVideo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAvatarVideo());
        }
        // The distance is bound as a REAL through bindDouble, so the full precision of the Double
        // is stored.
        if (entity.getDestinationDistance() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDestinationDistance());
        }
        // The sync-date fields are bound as plain strings. No parsing or format check of the date
        // text happens here, so whatever string the entity holds is stored unchanged.
        if (entity.getPlacesLastSyncDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPlacesLastSyncDate());
        }
        if (entity.getOfferListLastSyncDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOfferListLastSyncDate());
        }
        if (entity.getTourListLastSyncDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTourListLastSyncDate());
        }
        if (entity.getLocalAvatarVideo() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLocalAvatarVideo());
        }
        if (entity.getQrCodeLastSyncDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQrCodeLastSyncDate());
        }
        if (entity.getAdsLastSyncDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAdsLastSyncDate());
        }
        // Status is stored as an integer code; this class never interprets its value and only
        // copies it in and out.
        if (entity.getStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatus());
        }
        // Almost every read query requires hasLocations like 1, so a row stored with false or null
        // here is left out of all of them except the lookups by id.
        final Integer _tmp_3 = entity.getHasLocations() == null ? null : (entity.getHasLocations() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        // Index 27 is the last placeholder of the INSERT. The VALUES list below has exactly 27
        // question marks to match.
        if (entity.getTravelAdvisory() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTravelAdvisory());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a uniqueness or primary-key conflict makes SQLite delete the
        // existing row and insert the new one. Inserting a Destination whose id already exists
        // therefore overwrites every column, including download flags and progress, with the
        // entity's values.
        return "INSERT OR REPLACE INTO `Destination` (`destinationId`,`title`,`description`,`categoryId`,`backgroundImage`,`imageReference`,`backgroundImageLocal`,`imageReferenceLocal`,`isDownloaded`,`downLoadProgress`,`isProgressing`,`hasDownLoadFailed`,`sWlatitude`,`sWlongitude`,`nElatitude`,`nElongitude`,`avatarVideo`,`destinationDistance`,`placesLastSyncDate`,`offerListLastSyncDate`,`tourListLastSyncDate`,`localAvatarVideo`,`qrCodeLastSyncDate`,`adsLastSyncDate`,`status`,`hasLocations`,`travelAdvisory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same 27 SET values in the same order as the insert adapter, then binds the id a
    // second time for the WHERE clause. That makes 28 parameters in total.
    this.__updateAdapterOfDestination = new EntityDeletionOrUpdateAdapter<Destination>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Destination entity) {
        // The null handling for each field is identical to the insert adapter. The two bind
        // methods must be kept in step whenever a column changes.
        if (entity.getDestinationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDestinationId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryId());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackgroundImage());
        }
        if (entity.getImageReference() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageReference());
        }
        if (entity.getBackgroundImageLocal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackgroundImageLocal());
        }
        if (entity.getImageReferenceLocal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageReferenceLocal());
        }
        // The same Boolean-to-integer folding as in the insert adapter: true becomes 1, false
        // becomes 0, and null becomes NULL.
        final Integer _tmp = entity.isDownloaded() == null ? null : (entity.isDownloaded() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getDownLoadProgress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDownLoadProgress());
        }
        final Integer _tmp_1 = entity.isProgressing() == null ? null : (entity.isProgressing() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2 = entity.getHasDownLoadFailed() == null ? null : (entity.getHasDownLoadFailed() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        if (entity.getSWlatitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSWlatitude());
        }
        if (entity.getSWlongitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSWlongitude());
        }
        if (entity.getNElatitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNElatitude());
        }
        if (entity.getNElongitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNElongitude());
        }
        if (entity.getAvatarVideo() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAvatarVideo());
        }
        if (entity.getDestinationDistance() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDestinationDistance());
        }
        if (entity.getPlacesLastSyncDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPlacesLastSyncDate());
        }
        if (entity.getOfferListLastSyncDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOfferListLastSyncDate());
        }
        if (entity.getTourListLastSyncDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTourListLastSyncDate());
        }
        if (entity.getLocalAvatarVideo() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLocalAvatarVideo());
        }
        if (entity.getQrCodeLastSyncDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQrCodeLastSyncDate());
        }
        if (entity.getAdsLastSyncDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAdsLastSyncDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatus());
        }
        final Integer _tmp_3 = entity.getHasLocations() == null ? null : (entity.getHasLocations() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        if (entity.getTravelAdvisory() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTravelAdvisory());
        }
        // Position 28 fills WHERE destinationId = ?, so the row updated is the one with the
        // entity's own id. If that id is null, the comparison destinationId = NULL is never true
        // in SQL, and nothing is updated.
        if (entity.getDestinationId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDestinationId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE deletes any other row whose unique key would collide with the new
        // values. Because SET destinationId is bound to the same id as the WHERE clause, the
        // updated row keeps its key.
        return "UPDATE OR REPLACE `Destination` SET `destinationId` = ?,`title` = ?,`description` = ?,`categoryId` = ?,`backgroundImage` = ?,`imageReference` = ?,`backgroundImageLocal` = ?,`imageReferenceLocal` = ?,`isDownloaded` = ?,`downLoadProgress` = ?,`isProgressing` = ?,`hasDownLoadFailed` = ?,`sWlatitude` = ?,`sWlongitude` = ?,`nElatitude` = ?,`nElongitude` = ?,`avatarVideo` = ?,`destinationDistance` = ?,`placesLastSyncDate` = ?,`offerListLastSyncDate` = ?,`tourListLastSyncDate` = ?,`localAvatarVideo` = ?,`qrCodeLastSyncDate` = ?,`adsLastSyncDate` = ?,`status` = ?,`hasLocations` = ?,`travelAdvisory` = ? WHERE `destinationId` = ?";
      }
    };
    // Compiled once and reused by updateAllInProgressDestinationWithFailure through acquire and
    // release.
    this.__preparedStmtOfUpdateAllInProgressDestinationWithFailure = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite's LIKE compares values as text, so an integer 1 matches 1, while a row whose
        // isProgressing is NULL never matches. For example, a row with isProgressing 1 and
        // downLoadProgress 40 ends with progress 0, isDownloaded 0, isProgressing 0 and
        // hasDownLoadFailed 1.
        final String _query = "Update Destination set downLoadProgress = 0, isDownloaded = 0, isProgressing = 0,hasDownLoadFailed = 1 where isProgressing like 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDestinationById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled by deleteDestinationById before each execution.
        final String _query = "Delete from Destination where destinationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllFailedDestination = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table has its failed flag set to 0,
        // including rows that were never marked failed.
        final String _query = "UPDATE Destination set hasDownLoadFailed = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one destination and returns the SQLite rowid that executeInsert reports
   * for the written row.
   */
  @Override
  public long insertDestination(final Destination destination) {
    // Room checks here that this blocking call is not being made from inside a suspending
    // transaction on a thread other than that transaction's own thread. If it is, the call throws
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction before the write lets the finally block roll the insert back if it
    // throws.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row, or -1 when SQLite reports a
      // failure without throwing.
      final long _result = __insertionAdapterOfDestination.insertAndReturnId(destination);
      // Marking the transaction successful must happen before endTransaction. If an exception
      // skips this line, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a whole list inside one transaction, so either every row is written or
   * none is.
   */
  @Override
  public void insertAllDestinations(final List<Destination> destinations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the same compiled statement. If any insert
      // throws, the exception propagates and endTransaction discards the rows already written. An
      // empty list runs no statements and commits an empty transaction.
      __insertionAdapterOfDestination.insert(destinations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the same destinationId as the given entity. If no such row
   * exists, nothing is written, because the update adapter never inserts.
   */
  @Override
  public void updateDestination(final Destination destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. Callers cannot
      // tell from this method whether a row was actually updated.
      __updateAdapterOfDestination.handle(destination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Converts every in-progress row into a failed one in a single statement inside a transaction.
   */
  @Override
  public void updateAllInProgressDestinationWithFailure() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after the
    // transaction has ended. If two threads acquire at the same time, the shared statement hands
    // the second one a newly compiled statement rather than the one already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllInProgressDestinationWithFailure.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which this method ignores. When no
      // rows are progressing, nothing changes and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in the finally block returns it to the shared statement for reuse,
      // even when the update throws.
      __preparedStmtOfUpdateAllInProgressDestinationWithFailure.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id inside a transaction.
   */
  @Override
  public void deleteDestinationById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDestinationById.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. Since destinationId = NULL is never true in SQL, a null argument
    // deletes nothing rather than failing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDestinationById.release(_stmt);
    }
  }

  /**
   * Clears the failed flag on every row in one transaction.
   */
  @Override
  public void updateAllFailedDestination() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFailedDestination.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllFailedDestination.release(_stmt);
    }
  }

  /**
   * Returns the ids of rows that failed, are neither progressing nor downloaded, and have
   * locations. The result is an empty list when there are none, never null.
   */
  @Override
  public List<Integer> getAllDestinationWithDownloadFailed() {
    // All four flag tests must hold. For example, a row with failed 1, progressing 0, downloaded 0
    // and hasLocations 1 is returned, while the same row with hasLocations NULL is skipped,
    // because NULL never matches LIKE.
    final String _sql = "SELECT destinationId from Destination where hasDownLoadFailed like 1 and isProgressing like 0 and isDownloaded like 0 and hasLocations like 1";
    // Acquires a pooled query with zero bind arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false as maybeCopy keeps the live cursor instead of copying it into memory, and null
    // means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count, so it does not have to grow while rows are added.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is destinationId, the only selected column. A NULL id is added to the list as
        // null rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws. After
      // release, the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of rows that are downloaded, not progressing, and have locations.
   */
  @Override
  public List<Integer> getAllDownloadCompletedDestination() {
    // hasDownLoadFailed is not tested, so a downloaded row still carrying an old failed flag is
    // included.
    final String _sql = "SELECT destinationId from Destination where isProgressing like 0 and isDownloaded like 1 and hasLocations like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads full Destination rows that are downloaded and have locations, whatever their progressing
   * or failed flags are.
   */
  @Override
  public List<Destination> getAllDestinationsForPeriodicSync() {
    // The row filter is the same as in getAllPrintNeededRecords, so both methods return the same
    // rows.
    final String _sql = "SELECT * from Destination where isDownloaded like 1 and hasLocations like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. The mapping therefore does
      // not depend on the table's column order, and a missing column throws
      // IllegalArgumentException up front.
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
      final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
      final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
      final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
      final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
      final int _cursorIndexOfSWlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
      final int _cursorIndexOfSWlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
      final int _cursorIndexOfNElatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
      final int _cursorIndexOfNElongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
      final int _cursorIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _cursorIndexOfDestinationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
      final int _cursorIndexOfPlacesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesLastSyncDate");
      final int _cursorIndexOfOfferListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "offerListLastSyncDate");
      final int _cursorIndexOfTourListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListLastSyncDate");
      final int _cursorIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final int _cursorIndexOfQrCodeLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeLastSyncDate");
      final int _cursorIndexOfAdsLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLastSyncDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocations");
      final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
      // Pre-sized to the number of matched rows; an empty result yields an empty list.
      final List<Destination> _result = new ArrayList<Destination>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Destination _item;
        final Integer _tmpDestinationId;
        // isNull is checked before getInt because a nullable Integer must become null. Android
        // does not define what getInt returns for a NULL column.
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpTitle;
        // getString yields null for a NULL column, so text fields need no separate isNull check.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final String _tmpImageReference;
        _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
        final String _tmpBackgroundImageLocal;
        _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
        final String _tmpImageReferenceLocal;
        _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp;
        // The stored integer is turned back into a three-state Boolean. Any non-zero value means
        // true, so a stored 2 reads as true, 0 reads as false, and NULL reads as null.
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
        final Integer _tmpDownLoadProgress;
        if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
          _tmpDownLoadProgress = null;
        } else {
          _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
        }
        final Boolean _tmpIsProgressing;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
        }
        _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasDownLoadFailed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
        }
        _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpSWlatitude;
        _tmpSWlatitude = _cursor.getString(_cursorIndexOfSWlatitude);
        final String _tmpSWlongitude;
        _tmpSWlongitude = _cursor.getString(_cursorIndexOfSWlongitude);
        final String _tmpNElatitude;
        _tmpNElatitude = _cursor.getString(_cursorIndexOfNElatitude);
        final String _tmpNElongitude;
        _tmpNElongitude = _cursor.getString(_cursorIndexOfNElongitude);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_cursorIndexOfAvatarVideo);
        final Double _tmpDestinationDistance;
        // The distance is read back as a Double, keeping the precision it was bound with. NULL
        // becomes null.
        if (_cursor.isNull(_cursorIndexOfDestinationDistance)) {
          _tmpDestinationDistance = null;
        } else {
          _tmpDestinationDistance = _cursor.getDouble(_cursorIndexOfDestinationDistance);
        }
        final String _tmpPlacesLastSyncDate;
        _tmpPlacesLastSyncDate = _cursor.getString(_cursorIndexOfPlacesLastSyncDate);
        final String _tmpOfferListLastSyncDate;
        _tmpOfferListLastSyncDate = _cursor.getString(_cursorIndexOfOfferListLastSyncDate);
        final String _tmpTourListLastSyncDate;
        _tmpTourListLastSyncDate = _cursor.getString(_cursorIndexOfTourListLastSyncDate);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_cursorIndexOfLocalAvatarVideo);
        final String _tmpQrCodeLastSyncDate;
        _tmpQrCodeLastSyncDate = _cursor.getString(_cursorIndexOfQrCodeLastSyncDate);
        final String _tmpAdsLastSyncDate;
        _tmpAdsLastSyncDate = _cursor.getString(_cursorIndexOfAdsLastSyncDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpHasLocations;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasLocations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocations);
        }
        _tmpHasLocations = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpTravelAdvisory;
        _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
        // The 27 arguments must follow the parameter order of Destination's constructor. Swapping
        // two fields of the same type would compile but put values into the wrong fields.
        _item = new Destination(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpSWlatitude,_tmpSWlongitude,_tmpNElatitude,_tmpNElongitude,_tmpAvatarVideo,_tmpDestinationDistance,_tmpPlacesLastSyncDate,_tmpOfferListLastSyncDate,_tmpTourListLastSyncDate,_tmpLocalAvatarVideo,_tmpQrCodeLastSyncDate,_tmpAdsLastSyncDate,_tmpStatus,_tmpHasLocations,_tmpTravelAdvisory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one Destination by id. It returns null when no row matches.
   */
  @Override
  public Destination getDestinationById(final Integer destinationId) {
    final String _sql = "SELECT * from Destination where destinationId=?";
    // Acquires a pooled query with exactly one bind slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so the method returns null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
      final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
      final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
      final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
      final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
      final int _cursorIndexOfSWlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
      final int _cursorIndexOfSWlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
      final int _cursorIndexOfNElatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
      final int _cursorIndexOfNElongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
      final int _cursorIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _cursorIndexOfDestinationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
      final int _cursorIndexOfPlacesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesLastSyncDate");
      final int _cursorIndexOfOfferListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "offerListLastSyncDate");
      final int _cursorIndexOfTourListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListLastSyncDate");
      final int _cursorIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final int _cursorIndexOfQrCodeLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeLastSyncDate");
      final int _cursorIndexOfAdsLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLastSyncDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocations");
      final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
      final Destination _result;
      // Only the first row is mapped. If the cursor is empty, the result is null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final String _tmpImageReference;
        _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
        final String _tmpBackgroundImageLocal;
        _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
        final String _tmpImageReferenceLocal;
        _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
        final Integer _tmpDownLoadProgress;
        if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
          _tmpDownLoadProgress = null;
        } else {
          _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
        }
        final Boolean _tmpIsProgressing;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
        }
        _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasDownLoadFailed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
        }
        _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpSWlatitude;
        _tmpSWlatitude = _cursor.getString(_cursorIndexOfSWlatitude);
        final String _tmpSWlongitude;
        _tmpSWlongitude = _cursor.getString(_cursorIndexOfSWlongitude);
        final String _tmpNElatitude;
        _tmpNElatitude = _cursor.getString(_cursorIndexOfNElatitude);
        final String _tmpNElongitude;
        _tmpNElongitude = _cursor.getString(_cursorIndexOfNElongitude);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_cursorIndexOfAvatarVideo);
        final Double _tmpDestinationDistance;
        if (_cursor.isNull(_cursorIndexOfDestinationDistance)) {
          _tmpDestinationDistance = null;
        } else {
          _tmpDestinationDistance = _cursor.getDouble(_cursorIndexOfDestinationDistance);
        }
        final String _tmpPlacesLastSyncDate;
        _tmpPlacesLastSyncDate = _cursor.getString(_cursorIndexOfPlacesLastSyncDate);
        final String _tmpOfferListLastSyncDate;
        _tmpOfferListLastSyncDate = _cursor.getString(_cursorIndexOfOfferListLastSyncDate);
        final String _tmpTourListLastSyncDate;
        _tmpTourListLastSyncDate = _cursor.getString(_cursorIndexOfTourListLastSyncDate);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_cursorIndexOfLocalAvatarVideo);
        final String _tmpQrCodeLastSyncDate;
        _tmpQrCodeLastSyncDate = _cursor.getString(_cursorIndexOfQrCodeLastSyncDate);
        final String _tmpAdsLastSyncDate;
        _tmpAdsLastSyncDate = _cursor.getString(_cursorIndexOfAdsLastSyncDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpHasLocations;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasLocations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocations);
        }
        _tmpHasLocations = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpTravelAdvisory;
        _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
        _result = new Destination(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpSWlatitude,_tmpSWlongitude,_tmpNElatitude,_tmpNElongitude,_tmpAvatarVideo,_tmpDestinationDistance,_tmpPlacesLastSyncDate,_tmpOfferListLastSyncDate,_tmpTourListLastSyncDate,_tmpLocalAvatarVideo,_tmpQrCodeLastSyncDate,_tmpAdsLastSyncDate,_tmpStatus,_tmpHasLocations,_tmpTravelAdvisory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending version of getDestinationById. The Destination, or null, is delivered to
   * $completion instead of being returned directly.
   */
  @Override
  public Object getDestinationByDestId(final Integer destinationId,
      final Continuation<? super Destination> $completion) {
    final String _sql = "SELECT * from Destination where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound on the caller's thread before the query is handed to the coroutine
    // executor.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // CoroutinesRoom.execute runs the Callable on Room's query executor, outside a transaction
    // because of the false argument, and resumes the continuation with its result. That is why
    // this method has no assertNotSuspendingTransaction call.
    return CoroutinesRoom.execute(__db, false, new Callable<Destination>() {
      @Override
      public Destination call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
          final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
          final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
          final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
          final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
          final int _cursorIndexOfSWlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
          final int _cursorIndexOfSWlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
          final int _cursorIndexOfNElatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
          final int _cursorIndexOfNElongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
          final int _cursorIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
          final int _cursorIndexOfDestinationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
          final int _cursorIndexOfPlacesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesLastSyncDate");
          final int _cursorIndexOfOfferListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "offerListLastSyncDate");
          final int _cursorIndexOfTourListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListLastSyncDate");
          final int _cursorIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
          final int _cursorIndexOfQrCodeLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeLastSyncDate");
          final int _cursorIndexOfAdsLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLastSyncDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocations");
          final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
          final Destination _result;
          // As in the blocking lookup, only the first row is read, and an empty cursor yields
          // null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpImageReference;
            _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
            final String _tmpBackgroundImageLocal;
            _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
            final String _tmpImageReferenceLocal;
            _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
            final Boolean _tmpIsDownloaded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            }
            _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
            final Integer _tmpDownLoadProgress;
            if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
              _tmpDownLoadProgress = null;
            } else {
              _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
            }
            final Boolean _tmpIsProgressing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
            }
            _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHasDownLoadFailed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
            }
            _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpSWlatitude;
            _tmpSWlatitude = _cursor.getString(_cursorIndexOfSWlatitude);
            final String _tmpSWlongitude;
            _tmpSWlongitude = _cursor.getString(_cursorIndexOfSWlongitude);
            final String _tmpNElatitude;
            _tmpNElatitude = _cursor.getString(_cursorIndexOfNElatitude);
            final String _tmpNElongitude;
            _tmpNElongitude = _cursor.getString(_cursorIndexOfNElongitude);
            final String _tmpAvatarVideo;
            _tmpAvatarVideo = _cursor.getString(_cursorIndexOfAvatarVideo);
            final Double _tmpDestinationDistance;
            if (_cursor.isNull(_cursorIndexOfDestinationDistance)) {
              _tmpDestinationDistance = null;
            } else {
              _tmpDestinationDistance = _cursor.getDouble(_cursorIndexOfDestinationDistance);
            }
            final String _tmpPlacesLastSyncDate;
            _tmpPlacesLastSyncDate = _cursor.getString(_cursorIndexOfPlacesLastSyncDate);
            final String _tmpOfferListLastSyncDate;
            _tmpOfferListLastSyncDate = _cursor.getString(_cursorIndexOfOfferListLastSyncDate);
            final String _tmpTourListLastSyncDate;
            _tmpTourListLastSyncDate = _cursor.getString(_cursorIndexOfTourListLastSyncDate);
            final String _tmpLocalAvatarVideo;
            _tmpLocalAvatarVideo = _cursor.getString(_cursorIndexOfLocalAvatarVideo);
            final String _tmpQrCodeLastSyncDate;
            _tmpQrCodeLastSyncDate = _cursor.getString(_cursorIndexOfQrCodeLastSyncDate);
            final String _tmpAdsLastSyncDate;
            _tmpAdsLastSyncDate = _cursor.getString(_cursorIndexOfAdsLastSyncDate);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmpHasLocations;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasLocations)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocations);
            }
            _tmpHasLocations = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpTravelAdvisory;
            _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
            _result = new Destination(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpSWlatitude,_tmpSWlongitude,_tmpNElatitude,_tmpNElongitude,_tmpAvatarVideo,_tmpDestinationDistance,_tmpPlacesLastSyncDate,_tmpOfferListLastSyncDate,_tmpTourListLastSyncDate,_tmpLocalAvatarVideo,_tmpQrCodeLastSyncDate,_tmpAdsLastSyncDate,_tmpStatus,_tmpHasLocations,_tmpTravelAdvisory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable's finally block, so it is freed when the
          // background query ends rather than when this method returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending query for the rows that still need downloading: not progressing, not downloaded,
   * and with locations.
   */
  @Override
  public Object getAllDestinationsToDownload(
      final Continuation<? super List<Destination>> $completion) {
    // hasDownLoadFailed is not tested, so rows marked failed by the bulk failure statement
    // (progressing 0, downloaded 0) also appear here and can be tried again.
    final String _sql = "SELECT * from Destination where isProgressing like 0 and isDownloaded like 0 and hasLocations like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable builds a full Destination for each row, and the list is delivered through
    // $completion. An empty table yields an empty list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Destination>>() {
      @Override
      public List<Destination> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
          final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
          final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
          final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
          final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
          final int _cursorIndexOfSWlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
          final int _cursorIndexOfSWlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
          final int _cursorIndexOfNElatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
          final int _cursorIndexOfNElongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
          final int _cursorIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
          final int _cursorIndexOfDestinationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
          final int _cursorIndexOfPlacesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesLastSyncDate");
          final int _cursorIndexOfOfferListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "offerListLastSyncDate");
          final int _cursorIndexOfTourListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListLastSyncDate");
          final int _cursorIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
          final int _cursorIndexOfQrCodeLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeLastSyncDate");
          final int _cursorIndexOfAdsLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLastSyncDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfHasLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocations");
          final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
          final List<Destination> _result = new ArrayList<Destination>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Destination _item;
            final Integer _tmpDestinationId;
            if (_cursor.isNull(_cursorIndexOfDestinationId)) {
              _tmpDestinationId = null;
            } else {
              _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpImageReference;
            _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
            final String _tmpBackgroundImageLocal;
            _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
            final String _tmpImageReferenceLocal;
            _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
            final Boolean _tmpIsDownloaded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            }
            _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
            final Integer _tmpDownLoadProgress;
            if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
              _tmpDownLoadProgress = null;
            } else {
              _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
            }
            final Boolean _tmpIsProgressing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
            }
            _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpHasDownLoadFailed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
            }
            _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpSWlatitude;
            _tmpSWlatitude = _cursor.getString(_cursorIndexOfSWlatitude);
            final String _tmpSWlongitude;
            _tmpSWlongitude = _cursor.getString(_cursorIndexOfSWlongitude);
            final String _tmpNElatitude;
            _tmpNElatitude = _cursor.getString(_cursorIndexOfNElatitude);
            final String _tmpNElongitude;
            _tmpNElongitude = _cursor.getString(_cursorIndexOfNElongitude);
            final String _tmpAvatarVideo;
            _tmpAvatarVideo = _cursor.getString(_cursorIndexOfAvatarVideo);
            final Double _tmpDestinationDistance;
            if (_cursor.isNull(_cursorIndexOfDestinationDistance)) {
              _tmpDestinationDistance = null;
            } else {
              _tmpDestinationDistance = _cursor.getDouble(_cursorIndexOfDestinationDistance);
            }
            final String _tmpPlacesLastSyncDate;
            _tmpPlacesLastSyncDate = _cursor.getString(_cursorIndexOfPlacesLastSyncDate);
            final String _tmpOfferListLastSyncDate;
            _tmpOfferListLastSyncDate = _cursor.getString(_cursorIndexOfOfferListLastSyncDate);
            final String _tmpTourListLastSyncDate;
            _tmpTourListLastSyncDate = _cursor.getString(_cursorIndexOfTourListLastSyncDate);
            final String _tmpLocalAvatarVideo;
            _tmpLocalAvatarVideo = _cursor.getString(_cursorIndexOfLocalAvatarVideo);
            final String _tmpQrCodeLastSyncDate;
            _tmpQrCodeLastSyncDate = _cursor.getString(_cursorIndexOfQrCodeLastSyncDate);
            final String _tmpAdsLastSyncDate;
            _tmpAdsLastSyncDate = _cursor.getString(_cursorIndexOfAdsLastSyncDate);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Boolean _tmpHasLocations;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasLocations)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocations);
            }
            _tmpHasLocations = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpTravelAdvisory;
            _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
            // The constructor argument order is the same as in the other full-row mappings.
            _item = new Destination(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpSWlatitude,_tmpSWlongitude,_tmpNElatitude,_tmpNElongitude,_tmpAvatarVideo,_tmpDestinationDistance,_tmpPlacesLastSyncDate,_tmpOfferListLastSyncDate,_tmpTourListLastSyncDate,_tmpLocalAvatarVideo,_tmpQrCodeLastSyncDate,_tmpAdsLastSyncDate,_tmpStatus,_tmpHasLocations,_tmpTravelAdvisory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the avatarVideo text for one destination, read from a single-column query.
   */
  @Override
  public String getDestinationVideoUrl(final Integer destinationId) {
    final String _sql = "SELECT avatarVideo from Destination where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is avatarVideo. The result is null when the column is NULL and also when no row
        // matches, so callers cannot tell those two cases apart.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable failed flag for one destination. The value is recomputed whenever the Destination
   * table changes.
   */
  @Override
  public LiveData<Boolean> getDownloadFailedFromDestinationId(final Integer destinationId) {
    final String _sql = "SELECT hasDownLoadFailed from Destination where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // createLiveData reruns the Callable after any write to the Destination table while the
    // LiveData is active, not only after writes to this particular row. The false argument means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Destination"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        // The same bound statement is queried again on every rerun, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The result is null when the id matches no row, when the stored flag is NULL, or when
            // a null id was bound. Any non-zero value means true.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable object is finalized by the
      // garbage collector, because the LiveData may rerun the query until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DestinationModelWithCategoryType> getAllDestinationsNotHavingCategory() {
    // The join keeps only destinations whose categoryId equals some category_id in category_table,
    // and that also have locations. A NULL categoryId never matches, so such rows are left out,
    // and a destination matching two category rows appears twice.
    final String _sql = "SELECT destinationId,title,description,categoryId,backgroundImage,imageReference,backgroundImageLocal,imageReferenceLocal,isDownloaded,downLoadProgress,isProgressing,hasDownLoadFailed,category_Type,nElatitude,nElongitude,sWlatitude,sWlongitude,destinationDistance,travelAdvisory from Destination inner join category_table where categoryId = category_id and hasLocations like 1";
    // Zero bind arguments are needed; the join condition and the location filter are written
    // directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
      final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
      final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
      final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
      final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
      // category_Type comes from the joined category_table row, not from Destination.
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _cursorIndexOfNelatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
      final int _cursorIndexOfNelongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
      final int _cursorIndexOfSwlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
      final int _cursorIndexOfSwlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
      final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
      final List<DestinationModelWithCategoryType> _result = new ArrayList<DestinationModelWithCategoryType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DestinationModelWithCategoryType _item;
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final String _tmpImageReference;
        _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
        final String _tmpBackgroundImageLocal;
        _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
        final String _tmpImageReferenceLocal;
        _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
        final Integer _tmpDownLoadProgress;
        if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
          _tmpDownLoadProgress = null;
        } else {
          _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
        }
        final Boolean _tmpIsProgressing;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
        }
        _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasDownLoadFailed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
        }
        _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
        final int _tmpCategoryType;
        // The category type is read into a primitive int with no isNull check, so a NULL value is
        // not mapped to null.
        _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        final float _tmpNelatitude;
        // The coordinates were bound as text, but here they are read with getFloat, so the cursor
        // converts the stored text to a number. For example, a stored "12.5" reads as 12.5f.
        _tmpNelatitude = _cursor.getFloat(_cursorIndexOfNelatitude);
        final float _tmpNelongitude;
        _tmpNelongitude = _cursor.getFloat(_cursorIndexOfNelongitude);
        final float _tmpSwlatitude;
        _tmpSwlatitude = _cursor.getFloat(_cursorIndexOfSwlatitude);
        final float _tmpSwlongitude;
        _tmpSwlongitude = _cursor.getFloat(_cursorIndexOfSwlongitude);
        final float _tmpDistance;
        // The distance was stored as a double and is read here as a float, which keeps only about
        // seven significant digits. For example, 1234.56789 reads as roughly 1234.5679f.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpTravelAdvisory;
        _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
        // 19 arguments, in the order of DestinationModelWithCategoryType's constructor.
        // Coordinates here are passed as NE latitude, NE longitude, SW latitude, SW longitude.
        _item = new DestinationModelWithCategoryType(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpCategoryType,_tmpNelatitude,_tmpNelongitude,_tmpSwlatitude,_tmpSwlongitude,_tmpDistance,_tmpTravelAdvisory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full Destination rows that are downloaded and have locations. The filter and mapping
   * are the same as in getAllDestinationsForPeriodicSync.
   */
  @Override
  public List<Destination> getAllPrintNeededRecords() {
    // Same WHERE clause as the periodic sync query, so both methods return the same set of rows.
    final String _sql = "SELECT * from Destination where isDownloaded like 1 and hasLocations like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
      final int _cursorIndexOfImageReference = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReference");
      final int _cursorIndexOfBackgroundImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageLocal");
      final int _cursorIndexOfImageReferenceLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageReferenceLocal");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
      final int _cursorIndexOfIsProgressing = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgressing");
      final int _cursorIndexOfHasDownLoadFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDownLoadFailed");
      final int _cursorIndexOfSWlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlatitude");
      final int _cursorIndexOfSWlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sWlongitude");
      final int _cursorIndexOfNElatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElatitude");
      final int _cursorIndexOfNElongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nElongitude");
      final int _cursorIndexOfAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarVideo");
      final int _cursorIndexOfDestinationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationDistance");
      final int _cursorIndexOfPlacesLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesLastSyncDate");
      final int _cursorIndexOfOfferListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "offerListLastSyncDate");
      final int _cursorIndexOfTourListLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListLastSyncDate");
      final int _cursorIndexOfLocalAvatarVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatarVideo");
      final int _cursorIndexOfQrCodeLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeLastSyncDate");
      final int _cursorIndexOfAdsLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adsLastSyncDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfHasLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocations");
      final int _cursorIndexOfTravelAdvisory = CursorUtil.getColumnIndexOrThrow(_cursor, "travelAdvisory");
      final List<Destination> _result = new ArrayList<Destination>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Destination _item;
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final String _tmpImageReference;
        _tmpImageReference = _cursor.getString(_cursorIndexOfImageReference);
        final String _tmpBackgroundImageLocal;
        _tmpBackgroundImageLocal = _cursor.getString(_cursorIndexOfBackgroundImageLocal);
        final String _tmpImageReferenceLocal;
        _tmpImageReferenceLocal = _cursor.getString(_cursorIndexOfImageReferenceLocal);
        final Boolean _tmpIsDownloaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDownloaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        }
        _tmpIsDownloaded = _tmp == null ? null : _tmp != 0;
        final Integer _tmpDownLoadProgress;
        if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
          _tmpDownLoadProgress = null;
        } else {
          _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
        }
        final Boolean _tmpIsProgressing;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsProgressing)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsProgressing);
        }
        _tmpIsProgressing = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasDownLoadFailed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasDownLoadFailed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasDownLoadFailed);
        }
        _tmpHasDownLoadFailed = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpSWlatitude;
        _tmpSWlatitude = _cursor.getString(_cursorIndexOfSWlatitude);
        final String _tmpSWlongitude;
        _tmpSWlongitude = _cursor.getString(_cursorIndexOfSWlongitude);
        final String _tmpNElatitude;
        _tmpNElatitude = _cursor.getString(_cursorIndexOfNElatitude);
        final String _tmpNElongitude;
        _tmpNElongitude = _cursor.getString(_cursorIndexOfNElongitude);
        final String _tmpAvatarVideo;
        _tmpAvatarVideo = _cursor.getString(_cursorIndexOfAvatarVideo);
        final Double _tmpDestinationDistance;
        if (_cursor.isNull(_cursorIndexOfDestinationDistance)) {
          _tmpDestinationDistance = null;
        } else {
          _tmpDestinationDistance = _cursor.getDouble(_cursorIndexOfDestinationDistance);
        }
        final String _tmpPlacesLastSyncDate;
        _tmpPlacesLastSyncDate = _cursor.getString(_cursorIndexOfPlacesLastSyncDate);
        final String _tmpOfferListLastSyncDate;
        _tmpOfferListLastSyncDate = _cursor.getString(_cursorIndexOfOfferListLastSyncDate);
        final String _tmpTourListLastSyncDate;
        _tmpTourListLastSyncDate = _cursor.getString(_cursorIndexOfTourListLastSyncDate);
        final String _tmpLocalAvatarVideo;
        _tmpLocalAvatarVideo = _cursor.getString(_cursorIndexOfLocalAvatarVideo);
        final String _tmpQrCodeLastSyncDate;
        _tmpQrCodeLastSyncDate = _cursor.getString(_cursorIndexOfQrCodeLastSyncDate);
        final String _tmpAdsLastSyncDate;
        _tmpAdsLastSyncDate = _cursor.getString(_cursorIndexOfAdsLastSyncDate);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpHasLocations;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasLocations)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocations);
        }
        _tmpHasLocations = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpTravelAdvisory;
        _tmpTravelAdvisory = _cursor.getString(_cursorIndexOfTravelAdvisory);
        _item = new Destination(_tmpDestinationId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpBackgroundImage,_tmpImageReference,_tmpBackgroundImageLocal,_tmpImageReferenceLocal,_tmpIsDownloaded,_tmpDownLoadProgress,_tmpIsProgressing,_tmpHasDownLoadFailed,_tmpSWlatitude,_tmpSWlongitude,_tmpNElatitude,_tmpNElongitude,_tmpAvatarVideo,_tmpDestinationDistance,_tmpPlacesLastSyncDate,_tmpOfferListLastSyncDate,_tmpTourListLastSyncDate,_tmpLocalAvatarVideo,_tmpQrCodeLastSyncDate,_tmpAdsLastSyncDate,_tmpStatus,_tmpHasLocations,_tmpTravelAdvisory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists in-progress destinations, reading only each row's id and its download progress.
   */
  @Override
  public List<Destination> getAllDestinationWithDownloadInProgress() {
    // A row is selected only when it is progressing, not downloaded, and has locations; a row with
    // any of these flags NULL is left out.
    final String _sql = "SELECT destinationId,downLoadProgress from Destination where isProgressing like 1 and isDownloaded like 0 and hasLocations like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfDownLoadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadProgress");
      final List<Destination> _result = new ArrayList<Destination>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Destination _item;
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        }
        final Integer _tmpDownLoadProgress;
        if (_cursor.isNull(_cursorIndexOfDownLoadProgress)) {
          _tmpDownLoadProgress = null;
        } else {
          _tmpDownLoadProgress = _cursor.getInt(_cursorIndexOfDownLoadProgress);
        }
        // Only the id and downLoadProgress, the tenth constructor argument, are filled in; the
        // other 25 fields are null. That includes isProgressing and isDownloaded, even though the
        // query filtered on them, so callers must not read those fields from these objects.
        _item = new Destination(_tmpDestinationId,null,null,null,null,null,null,null,null,_tmpDownLoadProgress,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable download progress for one destination. The value is recomputed after each write to
   * the Destination table.
   */
  @Override
  public LiveData<Integer> getDownloadProgressFromDestinationId(final int destinationId) {
    final String _sql = "SELECT downLoadProgress from Destination where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is a primitive int and can never be null, so the id is always bound with
    // bindLong.
    _statement.bindLong(_argIndex, destinationId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Destination"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result is null when no row matches the id or when the stored progress is NULL.
          // Otherwise it is the stored integer, for example 40.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is finalized by the garbage
      // collector, since the LiveData keeps rerunning the same bound query until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
