/*
 * Stores and reads offer rows in the SQLite table OfferItem through a RoomDatabase, mapping the 26
 * table columns to the 26 getters and constructor arguments of OfferItem. Writes go through an
 * insert-or-replace adapter, an update-or-replace adapter keyed on id, and four reusable DELETE
 * statements. Each write method asserts it is not inside a suspending transaction, opens a
 * transaction, marks it successful only after the statement runs, and ends it in a finally block.
 * Reads bind a pooled query, walk a cursor and rebuild OfferItem objects column by column; one
 * read is exposed as LiveData that reruns when the table changes.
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

import com.bririza.discovermaps.db.entity.OfferItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OfferItemDao against the one RoomDatabase passed to the constructor. The adapters and
 * shared statements are built once there and reused by every call. Four orders must stay in step:
 * the column order in the insert and update query text, the bind indices in both bind methods, and
 * the argument order of the OfferItem constructor that every reader calls.
 */
public final class OfferItemDao_Impl implements OfferItemDao {
  /**
   * The database every method works through. It supplies transactions, the cursors for reads, and
   * the invalidation tracker that drives the LiveData query. The adapters and shared statements
   * below are tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds an OfferItem into the 26 placeholders of the INSERT OR REPLACE query. insertOfferItem
   * uses it for a single row and insertAllOfferItems uses it for a list.
   */
  private final EntityInsertionAdapter<OfferItem> __insertionAdapterOfOfferItem;

  /**
   * Binds an OfferItem into the UPDATE OR REPLACE query. Its 27th placeholder is the id used in
   * the WHERE clause. Only updateOfferItem uses it.
   */
  private final EntityDeletionOrUpdateAdapter<OfferItem> __updateAdapterOfOfferItem;

  /**
   * Reusable DELETE by destinationId. A SharedSQLiteStatement lends out its compiled statement
   * through acquire and takes it back through release. Each caller therefore pairs the two, with
   * release in a finally block, as the delete methods below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferItemByDestinationId;

  /**
   * Reusable DELETE that needs both placeId and destinationId to match. Rows of other places in
   * the same destination are left alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferItemByPlaceAndDestinationId;

  /**
   * Reusable DELETE that matches destinationId, retailerId, offerId and placeId together, in that
   * placeholder order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferItemById;

  /**
   * Reusable DELETE that matches destinationId, retailerId and offerId with no placeId condition,
   * so it removes the matching offer at every place of the destination.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferItemByIdWithoutPlaceId;

  /**
   * Builds the two entity adapters and the four shared statements once. Nothing runs against the
   * database here; the SQL returned by each createQuery is compiled when a statement is first
   * acquired.
   */
  public OfferItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferItem = new EntityInsertionAdapter<OfferItem>(__db) {
      // Copies one entity into the insert statement, placeholder by placeholder, in the column
      // order of createQuery. A nullable reference field is bound as NULL when its getter returns
      // null, and otherwise as a long or a string. The primitive fields id, isValid, destinationId
      // and distance are bound without a null check. Adding a column means adding a placeholder
      // here, in createQuery, in the update adapter and in every reader.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OfferItem entity) {
        // Placeholder 1 sits inside nullif(?, 0) in the query. An id of 0 therefore reaches the
        // table as NULL, while any other id, say 42, is stored as given.
        statement.bindLong(1, entity.getId());
        // The same pattern repeats for each nullable field: a null getter result becomes SQL NULL,
        // and any other value is bound with its own type. For example, an offerId of 17 is bound
        // as the long 17.
        if (entity.getOfferId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOfferId());
        }
        if (entity.getCompanyLogo() == null) {
          statement.bindNull(3);
        } else {
          // companyLogo is bound as text. The image readers further down test it for NULL and for
          // the empty string.
          statement.bindString(3, entity.getCompanyLogo());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getExpireOn() == null) {
          statement.bindNull(5);
        } else {
          // expireOn is stored as text. The three-argument getAllOffersItemById compares it with a
          // bound string, so its stored format decides how that filter behaves.
          statement.bindString(5, entity.getExpireOn());
        }
        // isValid is a primitive boolean, so it is never NULL: true is stored as 1 and false as 0.
        final int _tmp = entity.isValid() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getOfferName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOfferName());
        }
        // destinationId is bound directly as a number, with no null branch. Most deletes and
        // selects in this class filter on this column.
        statement.bindLong(8, entity.getDestinationId());
        if (entity.getRetailerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRetailerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        // visibility is a nullable Boolean and keeps three states: null becomes SQL NULL, true
        // becomes 1 and false becomes 0. The intermediate Integer lets the null case pass through
        // before the 1/0 conversion.
        final Integer _tmp_1;
        if (entity.getVisibility() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getVisibility() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getFeatured() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFeatured());
        }
        // The location strings city, state, island, address and country are each stored as text or
        // NULL. No query in this class filters on them.
        if (entity.getCity() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getState());
        }
        if (entity.getIsland() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountry());
        }
        // placeId is nullable. A row stored with a NULL placeId is never matched by the queries
        // that test placeId=?, because an equality test with NULL is never true.
        if (entity.getPlaceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPlaceId());
        }
        // latitude is stored as text, not as a number. getOfferwithDistance converts it back for
        // its ordering.
        if (entity.getLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLatitude());
        }
        // isDeleted follows the same three-state mapping. The readers that add isDeleted='0' to
        // their WHERE clause skip rows where this was bound as NULL, because a comparison with
        // NULL is never true.
        final Integer _tmp_2;
        if (entity.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_2);
        }
        // longitude is stored as text, like latitude, and is turned back into a number in the same
        // place.
        if (entity.getLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLongitude());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getCategoryId());
        }
        // companyLogoLocal may be NULL or text. The image readers treat NULL and the empty string
        // alike as unset.
        if (entity.getCompanyLogoLocal() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCompanyLogoLocal());
        }
        // distance is bound as a double with no null check. The readers fetch it back with
        // getFloat.
        statement.bindDouble(24, entity.getDistance());
        if (entity.getRetailerName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRetailerName());
        }
        // isBoosterActive also uses the three-state mapping, so NULL stays distinct from false (0)
        // in the table.
        final Integer _tmp_3;
        if (entity.isBoosterActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBoosterActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
      }

      // The column list fixes what each placeholder index means, so it must match bind above. With
      // OR REPLACE, a stored row that clashes with the new one on a uniqueness constraint is
      // deleted before the insert, so saving an offer with an existing key replaces it instead of
      // failing. nullif(?, 0) yields NULL when the bound id is 0 and the bound value otherwise.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OfferItem` (`id`,`offerId`,`companyLogo`,`description`,`expireOn`,`isValid`,`offerName`,`destinationId`,`retailerId`,`url`,`visibility`,`featured`,`city`,`state`,`island`,`address`,`country`,`placeId`,`latitude`,`isDeleted`,`longitude`,`categoryId`,`companyLogoLocal`,`distance`,`retailerName`,`isBoosterActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Builds the update adapter. Its bind mirrors the insert bind for placeholders 1 to 26 and
    // then adds the key for the WHERE clause.
    this.__updateAdapterOfOfferItem = new EntityDeletionOrUpdateAdapter<OfferItem>(__db) {
      // Fills SET placeholders 1 to 26 exactly as the insert bind does, then binds the id again as
      // placeholder 27 for WHERE id = ?. Because SET id receives the same value, the row keeps its
      // id.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OfferItem entity) {
        // Placeholder 1 here is a plain ?, not nullif. An id of 0 is therefore written as 0, and
        // the update only matches a row whose id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getOfferId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOfferId());
        }
        if (entity.getCompanyLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompanyLogo());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getExpireOn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExpireOn());
        }
        final int _tmp = entity.isValid() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getOfferName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOfferName());
        }
        // destinationId is rewritten like every other column. Updating it moves the row to another
        // destination for all the destination filters.
        statement.bindLong(8, entity.getDestinationId());
        if (entity.getRetailerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRetailerId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        final Integer _tmp_1;
        if (entity.getVisibility() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getVisibility() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getFeatured() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getFeatured());
        }
        if (entity.getCity() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getState());
        }
        if (entity.getIsland() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getIsland());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountry());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPlaceId());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLatitude());
        }
        final Integer _tmp_2;
        if (entity.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_2);
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLongitude());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getCategoryId());
        }
        if (entity.getCompanyLogoLocal() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCompanyLogoLocal());
        }
        // distance is overwritten with the entity's value. An update made through this adapter
        // replaces whatever the column held.
        statement.bindDouble(24, entity.getDistance());
        if (entity.getRetailerName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRetailerName());
        }
        final Integer _tmp_3;
        if (entity.isBoosterActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isBoosterActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_3);
        }
        // The WHERE key: an entity with id 42 updates only the row whose id is 42. If no such row
        // exists, the statement changes nothing.
        statement.bindLong(27, entity.getId());
      }

      // OR REPLACE applies here too. If the new values clash with another row on a uniqueness
      // constraint, SQLite deletes that other row and the update goes ahead.
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `OfferItem` SET `id` = ?,`offerId` = ?,`companyLogo` = ?,`description` = ?,`expireOn` = ?,`isValid` = ?,`offerName` = ?,`destinationId` = ?,`retailerId` = ?,`url` = ?,`visibility` = ?,`featured` = ?,`city` = ?,`state` = ?,`island` = ?,`address` = ?,`country` = ?,`placeId` = ?,`latitude` = ?,`isDeleted` = ?,`longitude` = ?,`categoryId` = ?,`companyLogoLocal` = ?,`distance` = ?,`retailerName` = ?,`isBoosterActive` = ? WHERE `id` = ?";
      }
    };
    // Statement for deleteOfferItemByDestinationId. Its one placeholder is the destination.
    this.__preparedStmtOfDeleteOfferItemByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from OfferItem where destinationId=?";
        return _query;
      }
    };
    // Statement for deleteOfferItemByPlaceAndDestinationId. Placeholder 1 is placeId and
    // placeholder 2 is destinationId, and the method binds them in that order.
    this.__preparedStmtOfDeleteOfferItemByPlaceAndDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from OfferItem where placeId=? and destinationId=?";
        return _query;
      }
    };
    // Statement for deleteOfferItemById. The placeholders run destinationId, retailerId, offerId,
    // placeId, which matches the method's parameter order.
    this.__preparedStmtOfDeleteOfferItemById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from OfferItem where destinationId=? and retailerId=? and offerId=? and placeId=?";
        return _query;
      }
    };
    // Statement for deleteOfferItemByIdWithoutPlaceId. It has the same first three placeholders as
    // the four-key delete and no placeId test.
    this.__preparedStmtOfDeleteOfferItemByIdWithoutPlaceId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from OfferItem where destinationId=? and retailerId=? and offerId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the rowid that SQLite reports for the insert. With an
   * entity id of 0, the id column receives NULL through nullif.
   */
  @Override
  public long insertOfferItem(final OfferItem offers) {
    // Room's check that this blocking call is not being made from inside one of its suspending
    // transactions; it throws rather than carry on there.
    this.__db.assertNotSuspendingTransaction();
    // Even the single insert runs in its own transaction. If the statement throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    this.__db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity, executes it,
      // releases the statement and returns the rowid of the written row.
      final long result = this.__insertionAdapterOfOfferItem.insertAndReturnId(offers);
      // Marks the transaction for commit. This has to come after the insert and before
      // endTransaction, or endTransaction rolls the work back.
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      // Runs whether or not the insert threw, so the transaction is closed even on failure. It
      // commits only if it was marked successful above.
      this.__db.endTransaction();
    }
  }

  /**
   * Writes every column of the given entity into the row with the same id. The adapter's handle
   * returns the number of rows changed, but this method drops that count. A caller therefore
   * cannot tell from here whether a row with that id existed; if none did, nothing is written.
   */
  @Override
  public void updateOfferItem(final OfferItem offers) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle acquires the update statement, runs bind for the entity, executes it and releases
      // the statement again.
      this.__updateAdapterOfOfferItem.handle(offers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Inserts or replaces each entity, in list order, inside one transaction. If any entity fails,
   * the exception skips setTransactionSuccessful and none of the list is committed. An empty list
   * commits an empty transaction.
   */
  @Override
  public void insertAllOfferItems(final List<OfferItem> offers) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // insert(list) reuses one acquired statement for all the entities, binding and executing
      // each in turn. Unlike insertOfferItem, it returns no row ids.
      this.__insertionAdapterOfOfferItem.insert(offers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes every row of one destination, whatever its isDeleted value. The value is bound before
   * the transaction opens. A null destinationId binds NULL, and destinationId = NULL matches no
   * row, so nothing is removed.
   */
  @Override
  public void deleteOfferItemByDestinationId(final Integer destinationId) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It stays checked out until the release in the finally
    // block, so that release has to stay in the finally.
    final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteOfferItemByDestinationId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, destinationId);
    }
    // Only the execution runs inside the transaction; the binding above touches no data.
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is not passed back
      // to the caller.
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Returns the statement after the transaction ends, including when the delete threw, so the
      // next caller can reuse it.
      this.__preparedStmtOfDeleteOfferItemByDestinationId.release(stmt);
    }
  }

  /**
   * Removes the rows of one place within one destination. A null for either argument binds NULL,
   * which makes the WHERE false for every row. With placeId 3 and destinationId 8, rows with
   * placeId 3 in destination 8 are removed, while placeId 4 in destination 8 stays.
   */
  @Override
  public void deleteOfferItemByPlaceAndDestinationId(final Integer placeId, final Integer destinationId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteOfferItemByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, placeId);
    }
    // _argIndex follows the placeholder order of the query text. Swapping the two bindings would
    // delete by the wrong keys.
    _argIndex = 2;
    if (destinationId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, destinationId);
    }
    this.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteOfferItemByPlaceAndDestinationId.release(stmt);
    }
  }

  /**
   * Removes the rows that match all four keys at once. If any argument is null, its equality test
   * is never true and no row is deleted. A row whose placeId is NULL is therefore not removed
   * here; deleteOfferItemByIdWithoutPlaceId and deleteOfferItemByDestinationId do not test
   * placeId.
   */
  @Override
  public void deleteOfferItemById(final Integer destinationId, final Integer retailerId,
          final Integer offerId, final Integer placeId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteOfferItemById.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, retailerId);
    }
    _argIndex = 3;
    if (offerId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, offerId);
    }
    // placeId binds last here to fill the fourth placeholder, although the two-key delete above
    // takes placeId first.
    _argIndex = 4;
    if (placeId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, placeId);
    }
    this.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteOfferItemById.release(stmt);
    }
  }

  /**
   * Removes the rows that match destinationId, retailerId and offerId, whatever their placeId. For
   * destination 5, retailer 7 and offer 9, rows with placeId 1, 2 or NULL are all removed, while a
   * row with offer 10 stays. A null in any argument makes the delete match nothing.
   */
  @Override
  public void deleteOfferItemByIdWithoutPlaceId(final Integer destinationId, final Integer retailerId,
          final Integer offerId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteOfferItemByIdWithoutPlaceId.acquire();
    int _argIndex = 1;
    if (destinationId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, retailerId);
    }
    _argIndex = 3;
    if (offerId == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, offerId);
    }
    this.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteOfferItemByIdWithoutPlaceId.release(stmt);
    }
  }

  /**
   * Returns LiveData holding every OfferItem row, including those flagged as deleted. The query
   * object is acquired once and has nothing to bind. The callable below runs it again whenever
   * Room's invalidation tracker reports a change to the OfferItem table while the LiveData is
   * observed.
   */
  @Override
  public LiveData<List<OfferItem>> getOfferItemLiveData() {
    final String _sql = "SELECT * from OfferItem";
    // Acquired with zero arguments and kept for the lifetime of the LiveData rather than released
    // after one run, because each recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch, so a write through any method of this class triggers a
    // recompute. The false argument means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OfferItem"}, false, new Callable<List<OfferItem>>() {
      @Override
      @Nullable
      public List<OfferItem> call() throws Exception {
        // Runs the stored query on each recompute, with no cancellation signal. Each run builds a
        // new list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
          // getCount sizes the list to the row count, so it never has to grow while filling. An
          // empty table yields an empty list, not null.
          final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
          // One OfferItem is built per row, in the order SQLite returns them; the query has no
          // ORDER BY.
          while (_cursor.moveToNext()) {
            final OfferItem _item;
            final int _tmpId;
            // id, destinationId, isValid and distance are read without an isNull check, matching
            // their primitive types in the constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpOfferId;
            // Nullable integers check isNull first because getInt cannot return null. A stored
            // NULL offerId therefore stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            }
            final String _tmpCompanyLogo;
            // Strings need no check, because getString returns null for a NULL column.
            _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpExpireOn;
            _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
            final boolean _tmpIsValid;
            final int _tmp;
            // Any nonzero value reads as true: a stored 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp != 0;
            final String _tmpOfferName;
            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final Integer _tmpRetailerId;
            if (_cursor.isNull(_cursorIndexOfRetailerId)) {
              _tmpRetailerId = null;
            } else {
              _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            // Reverses the three-state mapping of the binders: NULL gives null, 0 gives false, and
            // any other integer, for example 1, gives true.
            final Boolean _tmpVisibility;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
            }
            if (_tmp_1 == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _tmp_1 != 0;
            }
            final Integer _tmpFeatured;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmpFeatured = null;
            } else {
              _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpIsland;
            _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final Integer _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            }
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCompanyLogoLocal;
            _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
            final float _tmpDistance;
            // Read as a float although it was written with bindDouble, so a value with more
            // precision than a float holds comes back rounded.
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            final Boolean _tmpIsBoosterActive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
            }
            if (_tmp_3 == null) {
              _tmpIsBoosterActive = null;
            } else {
              _tmpIsBoosterActive = _tmp_3 != 0;
            }
            // Arguments follow the column order of the insert query. Several neighbours share a
            // type (many Strings, several Integers), so a swap here would still compile and would
            // move data between fields.
            _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a read throws. The query object itself
          // is not released here, because later recomputes need it.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the garbage collector finalizes this callable, that
      // is, once the LiveData and its callable are no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows of one destination that pass the isDeleted test, as a new list that is empty
   * when nothing matches. It runs on the calling thread and blocks until the cursor has been read.
   */
  @Override
  public List<OfferItem> getAllOffersItemById(final Integer destinationId) {
    // isDeleted='0' leaves out rows marked deleted. Rows whose isDeleted is NULL are left out as
    // well, since a comparison with NULL is never true.
    final String _sql = "SELECT * from OfferItem where destinationId=? and isDeleted='0'";
    // Takes a pooled query object sized for one argument. It has to be released once the cursor is
    // done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null destinationId binds NULL, and destinationId=NULL matches nothing, so the result is an
    // empty list.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    // The check comes after binding and before the query, the first point where the database is
    // touched.
    __db.assertNotSuspendingTransaction();
    // Executes the bound query and returns the cursor that the loop below consumes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // The list capacity equals the number of rows that passed both the destination and the
      // isDeleted test.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        // Each built OfferItem has a non-null isDeleted that reads false, since only such rows
        // pass the WHERE clause.
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      // The list is returned inside try, so the finally block closes the cursor and releases the
      // query after the rows have been copied into objects.
      return _result;
    } finally {
      _cursor.close();
      // Release comes after close. Once released, the query object may be handed to another
      // caller, so nothing may use _statement after this point.
      _statement.release();
    }
  }

  /**
   * Narrows the destination read to one place. It returns the non-deleted rows where both placeId
   * and destinationId match, or an empty list. A null in either argument matches no row.
   */
  @Override
  public List<OfferItem> getAllOffersItemById(final Integer placeId, final Integer destinationId) {
    // The same filter as the one-argument overload plus placeId. The placeholder order, placeId
    // then destinationId, is the order the bindings below follow.
    final String _sql = "SELECT * from OfferItem where placeId=? and destinationId=? and isDeleted='0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // Rows with a NULL placeId never reach this list, since placeId=? cannot match them.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      // The same cleanup order as the other readers: the rows are copied out first, then the
      // cursor is closed and the query released.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the two-argument overload, but it also keeps only rows whose expireOn is not less than
   * the given date string. A null date binds NULL, and then no row passes.
   */
  @Override
  public List<OfferItem> getAllOffersItemById(final Integer placeId, final Integer destinationId,
      final String date) {
    // The date and expireOn are both text here, since the insert adapter writes expireOn with
    // bindString. The >= test therefore compares strings character by character, not as times:
    // '10' sorts before '9'. The filter tracks time only when both strings use a format whose text
    // order matches time order. Rows with a NULL expireOn fail the test.
    final String _sql = "SELECT * from OfferItem where placeId=? and destinationId=? and (expireOn>=? and isDeleted='0')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    // The third placeholder is the only string argument, so it is bound with bindString.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // The rows come back in the order SQLite chooses, because this query has no ORDER BY either.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the destinationId of an offer by offerId and returns it as an int. With no matching
   * row it returns 0, which a caller cannot tell apart from a stored destinationId of 0. With
   * several matches it takes the first row SQLite returns, as the query has no ORDER BY. Deleted
   * rows count too.
   */
  @Override
  public int getOfferDestinationId(final Integer id) {
    // Selects only destinationId, so the cursor has a single column at index 0.
    final String _sql = "SELECT destinationId from OfferItem where offerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read, from column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The fallback when nothing matches, which includes a null id binding NULL.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of a destination as a new list, empty when none match. Unlike
   * getAllOffersItemById, it has no isDeleted test, so rows marked deleted are included.
   */
  @Override
  public List<OfferItem> getOfferItemByDestinationID(final Integer destinationId) {
    final String _sql = "SELECT * from OfferItem where destinationId=?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // Here the capacity counts all rows of the destination, including deleted ones.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of a destination that have a non-empty companyLogo but a companyLogoLocal
   * that is NULL or empty. Deleted rows are not filtered out. A null destinationId gives an empty
   * list.
   */
  @Override
  public List<OfferItem> getOfferItemByDestinationIDForImage(final Integer destinationId) {
    // A row with companyLogo 'a.png' and companyLogoLocal NULL or '' qualifies. The same row with
    // companyLogoLocal set to any non-empty text does not, and a row whose companyLogo is NULL or
    // '' never does.
    final String _sql = "SELECT * from OfferItem where destinationId=? and (companyLogo is not null and companyLogo <> '') and (companyLogoLocal is null or companyLogoLocal = '')";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // The list holds only the rows that passed the two logo tests, so it shrinks as rows get a
      // non-empty companyLogoLocal.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the rows in one destination and place whose companyLogo equals fileUrl and whose
   * companyLogoLocal is still NULL or empty. Under SQLite's default comparison the match is on the
   * exact string, so a URL differing in case or by a trailing slash finds nothing.
   */
  @Override
  public List<OfferItem> getOfferItemByFileUrl(final Integer destinationId, final Integer placeId,
      final String fileUrl) {
    // The placeholder order is destinationId, placeId, fileUrl, which is also the parameter order
    // of the method.
    final String _sql = "SELECT * from OfferItem where destinationId=? and placeId=? and companyLogo=? and (companyLogoLocal is null or companyLogoLocal = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 3;
    // A null fileUrl binds NULL, and companyLogo=NULL is never true, so the result is empty.
    if (fileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // Several rows can match when the same logo string appears on more than one offer at that
      // place; each becomes its own list entry.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row that matches all four keys, or null when none does. If several rows match,
   * only the first one the cursor returns is built and the others are ignored. There is no
   * isDeleted filter.
   */
  @Override
  public OfferItem getOfferItemById(final Integer destinationId, final Integer retailerId,
      final Integer offerId, final Integer placeId) {
    // The placeholder order destinationId, retailerId, offerId, placeId matches the parameter
    // order. A null in any of them makes the result null.
    final String _sql = "SELECT * from OfferItem where destinationId=? and retailerId=? and offerId=? and placeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    if (retailerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, retailerId);
    }
    _argIndex = 3;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offerId);
    }
    _argIndex = 4;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // _result is assigned on both branches below, so the method returns either a built object or
      // null.
      final OfferItem _result;
      // moveToFirst is false for an empty cursor. No loop follows, so at most one row is read.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        // Built from the first row only, using the same column mapping as the list readers.
        _result = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
      } else {
        // Reached when no row matches, or when a null argument made the WHERE clause unmatchable.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given offerId, or null when none exists or offerId is null. Deleted
   * rows are included. When several rows share the offerId, for example one per place, the first
   * one the cursor yields is returned.
   */
  @Override
  public OfferItem getOffersItemById(final Integer offerId) {
    final String _sql = "SELECT * from OfferItem where offerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      final OfferItem _result;
      // Only the first matching row is turned into an object; any further rows with the same
      // offerId stay unread.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _result = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
      } else {
        // A null return here means no row had this offerId at all, deleted or not.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, as in the other single-row reader.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the non-deleted rows of one destination ordered by nearness to the point latValue,
   * longValue. Unlike the id parameters, the two coordinates are primitive doubles and are never
   * bound as NULL. A null destinationId still yields an empty list.
   */
  @Override
  public List<OfferItem> getOfferwithDistance(final Integer destinationId, final double latValue,
      final double longValue) {
    // The sort key is the sum of the absolute degree differences. For a row at latitude "10.5",
    // longitude "20.0" and a query point 10.0, 21.0, the key is 0.5 + 1.0 = 1.5. Rows sort by that
    // key ascending, and ties go by isBoosterActive with 1 before 0. CAST turns the stored text
    // coordinates into numbers, and an empty or non-numeric string casts to 0. A NULL coordinate
    // makes the key NULL, and NULL sorts below every number, so such rows come first. The stored
    // distance column plays no part in this order.
    final String _sql = "SELECT * from OfferItem where destinationId=? and isDeleted='0' ORDER BY ABS(CAST(latitude as double) - ?) + ABS(CAST(longitude as double) - ?) ASC, isBoosterActive DESC";
    // Three placeholders: destinationId, then the latitude and the longitude that are subtracted
    // in the ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    // Bound as doubles so that the subtraction against the cast columns is numeric.
    _statement.bindDouble(_argIndex, latValue);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCompanyLogoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogoLocal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRetailerName = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
      final int _cursorIndexOfIsBoosterActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoosterActive");
      // The list keeps the cursor order, which is the ORDER BY ranking, so the first element is
      // the nearest row by that key.
      final List<OfferItem> _result = new ArrayList<OfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfferItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpOfferId;
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        }
        final String _tmpCompanyLogo;
        _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpExpireOn;
        _tmpExpireOn = _cursor.getString(_cursorIndexOfExpireOn);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final String _tmpOfferName;
        _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final Integer _tmpRetailerId;
        if (_cursor.isNull(_cursorIndexOfRetailerId)) {
          _tmpRetailerId = null;
        } else {
          _tmpRetailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        }
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Boolean _tmpVisibility;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibility)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibility);
        }
        if (_tmp_1 == null) {
          _tmpVisibility = null;
        } else {
          _tmpVisibility = _tmp_1 != 0;
        }
        final Integer _tmpFeatured;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmpFeatured = null;
        } else {
          _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        }
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpIsland;
        _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final Integer _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        }
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpCompanyLogoLocal;
        _tmpCompanyLogoLocal = _cursor.getString(_cursorIndexOfCompanyLogoLocal);
        final float _tmpDistance;
        // The column is read back into the entity unchanged. The distance to the query point
        // computed in the ORDER BY is not written into it.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final Boolean _tmpIsBoosterActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBoosterActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBoosterActive);
        }
        if (_tmp_3 == null) {
          _tmpIsBoosterActive = null;
        } else {
          _tmpIsBoosterActive = _tmp_3 != 0;
        }
        _item = new OfferItem(_tmpId,_tmpOfferId,_tmpCompanyLogo,_tmpDescription,_tmpExpireOn,_tmpIsValid,_tmpOfferName,_tmpDestinationId,_tmpRetailerId,_tmpUrl,_tmpVisibility,_tmpFeatured,_tmpCity,_tmpState,_tmpIsland,_tmpAddress,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpIsDeleted,_tmpLongitude,_tmpCategoryId,_tmpCompanyLogoLocal,_tmpDistance,_tmpRetailerName,_tmpIsBoosterActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
