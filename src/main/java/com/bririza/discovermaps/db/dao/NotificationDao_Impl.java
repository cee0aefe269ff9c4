/*
 * Implements the Notification data-access interface on top of one RoomDatabase, turning each
 * interface method into SQL against the Notification table. Writes (insert, update, delete) all
 * run through prepared statement helpers built once in the constructor and wrapped in a
 * begin/success/end transaction. Reads acquire a pooled RoomSQLiteQuery, bind arguments, run it
 * through DBUtil.query, and map each cursor row to a Notification by reading fifteen columns in a
 * fixed order. Every method first asserts it is not inside a suspending transaction and is
 * blocking, so callers must keep it off the main thread. Cursors and pooled queries are always
 * given back in finally blocks.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.Notification;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database plus four reusable statement helpers, all created once in the constructor and
 * shared by every call on this instance. The insert and update adapters each carry their own bind
 * method mapping Notification getters to numbered placeholders. The two delete helpers carry only
 * SQL, and their single argument is bound by the calling method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every method goes through this database, both to guard against suspending transactions and to
  // open, commit or roll back the transaction around each write.
  private final RoomDatabase __db;

  // Shared by insertNotification and insertAllNotification, so the single and list inserts bind
  // columns the same way and use the same INSERT OR REPLACE conflict rule.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Used only by updateNotification. It binds sixteen values, fifteen for SET and one more for the
  // WHERE key.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Reusable DELETE keyed on notificationId. deleteNotificationById acquires it, binds its one
  // argument, and releases it after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

  // Reusable DELETE keyed on destinationId, acquired and released by
  // deleteNotificationByDestinationId in the same way as the notificationId delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByDestinationId;

  // Only builds the helper objects and keeps the database reference. No SQL is compiled here; each
  // helper compiles its createQuery text when it is first acquired.
  public NotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Column list order fixes which placeholder holds which value: placeholder 1 is
        // notificationId and placeholder 15 is userDelete. The bind method below must use exactly
        // these indices, so adding or moving a column means changing both places together. With OR
        // REPLACE, an incoming row that conflicts with an existing row on a unique key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Notification` (`notificationId`,`userId`,`notificationTypeId`,`image`,`isRead`,`actionId`,`isDeleted`,`lastName`,`createdAt`,`firstName`,`destinationId`,`notificationMessage`,`localImage`,`userRead`,`userDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement handle, final Notification entity) {
        // Values are bound on the underlying framework program
        final SupportSQLiteStatement statement = handle;
        // Nullable values get a bindNull branch so a missing value is stored as SQL NULL. For
        // example, a null notificationId binds NULL at index 1, while 42 binds the long 42.
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNotificationId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getNotificationTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNotificationTypeId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // isRead is bound with no null branch, so this column is always written as a number, never
        // NULL. The same holds for isDeleted at index 7.
        statement.bindLong(5, entity.isRead());
        if (entity.getActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getActionId());
        }
        // Index 7 must stay isDeleted to match the seventh name in the column list above.
        statement.bindLong(7, entity.isDeleted());
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          // createdAt is stored with bindString, so whatever text format the entity holds is saved
          // as it is. Queries below read it back with getString and do no date parsing.
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFirstName());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(11);
        } else {
          // destinationId is bound as a long here. The read paths convert it back to Integer, so a
          // stored value that does not fit in an int would be narrowed on read.
          statement.bindLong(11, entity.getDestinationId());
        }
        if (entity.getNotificationMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotificationMessage());
        }
        if (entity.getLocalImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalImage());
        }
        // userRead and userDelete are always bound as numbers. The read queries filter on them
        // with values such as userRead=0 and userDelete=1, so they are expected to stay integers.
        statement.bindLong(14, entity.getUserRead());
        statement.bindLong(15, entity.getUserDelete());
      }
    };
    // Updates a stored row from a Notification. Indices 1 to 15 follow the same column order as
    // the insert adapter, and index 16 is the key in the WHERE clause.
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by notificationId, and SET writes every column, including
        // notificationId, with the entity's values, so fields absent on the entity overwrite
        // stored values with NULL. OR REPLACE means that if the new values collide with a unique
        // constraint on another row, SQLite deletes that other row and the update still goes
        // ahead.
        return "UPDATE OR REPLACE `Notification` SET `notificationId` = ?,`userId` = ?,`notificationTypeId` = ?,`image` = ?,`isRead` = ?,`actionId` = ?,`isDeleted` = ?,`lastName` = ?,`createdAt` = ?,`firstName` = ?,`destinationId` = ?,`notificationMessage` = ?,`localImage` = ?,`userRead` = ?,`userDelete` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement handle, final Notification entity) {
        // Values are bound on the underlying framework program
        final SupportSQLiteStatement statement = handle;
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNotificationId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getNotificationTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNotificationTypeId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // As in the insert binder, isRead and isDeleted have no null branch, so an update always
        // writes them as numbers.
        statement.bindLong(5, entity.isRead());
        if (entity.getActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getActionId());
        }
        statement.bindLong(7, entity.isDeleted());
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFirstName());
        }
        if (entity.getDestinationId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDestinationId());
        }
        if (entity.getNotificationMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotificationMessage());
        }
        if (entity.getLocalImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalImage());
        }
        // userRead and userDelete come from the entity as it is, so an update can clear a read or
        // delete mark that was set earlier if the entity carries 0.
        statement.bindLong(14, entity.getUserRead());
        statement.bindLong(15, entity.getUserDelete());
        // The WHERE key is read from the same entity as the SET values, so the row changed is the
        // one whose notificationId equals the entity's. A null id binds NULL, and since
        // notificationId = NULL is never true in SQL, no row is updated.
        if (entity.getNotificationId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getNotificationId());
        }
      }
    };
    // Deletes at most the rows whose notificationId equals the bound value. The placeholder is
    // filled by deleteNotificationById on each call.
    this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Notification where notificationId=?";
        return _query;
      }
    };
    // Deletes every row for one destinationId, across all users, because the SQL has no userId
    // condition.
    this.__preparedStmtOfDeleteNotificationByDestinationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Notification where destinationId=?";
        return _query;
      }
    };
  }

  // Stores one notification inside its own transaction, using the shared insertion adapter and its
  // INSERT OR REPLACE rule.
  @Override
  public void insertNotification(final Notification notification) {
    // Throws if called from within a suspending (coroutine) transaction, where this blocking call
    // must not run. Every method here begins with this check.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back, so a partly bound row is never committed.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, runs the bind method above, executes it, and releases
      // the statement again. The inserted row id it returns is discarded.
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by notificationId using the shared prepared statement. The number of rows removed is
  // not returned.
  @Override
  public void deleteNotificationById(final Integer notificationId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement, or a fresh one if it is already in use, so
    // binding must happen after acquire and release must follow every path out of this method.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationById.acquire();
    // A null id binds SQL NULL. Because notificationId = NULL never matches, the call then deletes
    // nothing and raises no error.
    if (notificationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, notificationId);
    }
    // Binding happens before beginTransaction, so only the execute step runs inside the
    // transaction. A failing execute is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not given back while it may still
      // be part of the open transaction. Skipping release would keep the shared statement marked
      // as in use, and later calls would compile a new one each time.
      __preparedStmtOfDeleteNotificationById.release(_stmt);
    }
  }

  // Removes every notification for a destination, for all users at once. The primitive int means
  // no null branch is needed.
  @Override
  public void deleteNotificationByDestinationId(final int destinationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByDestinationId.acquire();
    // Example: destinationId 7 binds the long 7, and every row with destinationId 7 is deleted in
    // one statement.
    _stmt.bindLong(1, destinationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationByDestinationId.release(_stmt);
    }
  }

  // Stores a whole list in one transaction, so either all rows are written or none are. For
  // example, with three items where the second fails, the first is rolled back and the third is
  // never tried.
  @Override
  public void insertAllNotification(final ArrayList<Notification> notification) {
    // A null list would reach the adapter's loop; an empty list runs an empty transaction and
    // writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload reuses one acquired statement for every item, binding and executing
      // it once per element in list order. With INSERT OR REPLACE, a later element that conflicts
      // on a unique key with an earlier one replaces it.
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one stored row from the entity, keyed by its notificationId, inside a transaction.
  @Override
  public void updateNotification(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all sixteen values and runs the update. It returns the number of rows
      // changed, which is ignored here, so an entity whose id matches no row updates nothing
      // without any error.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every notification for one destination and user, including rows the user marked as
  // deleted, because unlike getAllNotifications there is no userDelete filter.
  @Override
  public List<Notification> getAllNotificationsById(final int destinationId, final int userId) {
    // Both conditions must hold. Example: destinationId 3 and userId 10 return only rows where
    // destinationId is 3 and userId is 10.
    final String _sql = "Select * from Notification where destinationId=? and userId=?";
    // The second argument is the placeholder count. The pooled query must be given back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, destinationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy (false) and no cancellation signal (null), so the
    // returned cursor reads from the database directly and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fifteen column indices are looked up once before the loop, so each row is read by
      // index instead of by name. Select * returns every table column, so this lookup depends on
      // the table still having these names.
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // getCount presizes the list, so the result has exactly one element per matching row and is
      // empty, not null, when nothing matches.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every matching row once, in the
      // order SQLite returns them. There is no ORDER BY, so that order is not fixed.
      while (_cursor.moveToNext()) {
        final Integer _tmpNotificationId;
        // Integer columns that may be NULL are checked with isNull first, so a NULL stays null on
        // the entity instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        // Text columns are read with getString and no isNull check, because on a NULL column
        // getString returns null.
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        // isRead is read as a plain int with no null check, so a stored NULL would come back as 0.
        // isDeleted, userRead and userDelete below are read the same way.
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        // Constructor arguments follow the same fifteen-column order used by the insert and update
        // binders; a change to the Notification constructor signature must be mirrored here and in
        // every read method below.
        _result.add(new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's notifications that have not been marked deleted by that user (userDelete=0),
  // across all destinations.
  @Override
  public List<Notification> getAllNotifications(final int id) {
    // Example: rows for user 5 with userDelete 0, 1, 0 give a list of two. Rows whose userDelete
    // is NULL are left out too, because NULL = 0 is not true in SQL.
    final String _sql = "Select * from Notification where userDelete=0 and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id fills the only placeholder, which the SQL compares with userId.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // Empty results yield an empty list, so callers can iterate without a null check.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _result.add(new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects a user's rows that carry either mark, userRead=1 or userDelete=1, giving the set of
  // notifications the user has already acted on.
  @Override
  public List<Notification> getAllReadAndDeletedNotifications(final int id) {
    // The parentheses keep the OR inside the userId condition. Example: for user 5, a row with
    // userRead 0 and userDelete 1 is included, a row with both 0 is not, and any row of user 6 is
    // never included.
    final String _sql = "Select * from Notification where (userRead=1 or userDelete=1) and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the user id is bound; the flag values 1 are written into the SQL text itself.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // Rows where both flags are 1 are returned once, not twice, because this is one SELECT with
      // an OR condition.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _result.add(new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's rows with userRead=0. Rows with userDelete=1 are still included, because this
  // query does not look at userDelete.
  @Override
  public List<Notification> getAllUnReadNotifications(final int id) {
    // Example: user 5 has rows with userRead 0, 1 and 0 and gets a list of two. Rows whose
    // userRead is NULL are excluded, since NULL = 0 is not true.
    final String _sql = "Select * from Notification where userRead=0 and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // The list is sized from getCount, so an unread count can be taken from its size without a
      // second query.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _result.add(new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one notification by destination, notification id and user together. It returns null
  // instead of an empty list when nothing matches.
  @Override
  public Notification getNotificationById(final Integer destinationId, final Integer notificationId,
      final int userId) {
    // Three placeholders are filled in order: destinationId at 1, notificationId at 2 and userId
    // at 3.
    final String _sql = "Select * from Notification where destinationId=? and notificationId =? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null destinationId binds SQL NULL, and because destinationId = NULL is never true, the
    // query then finds nothing and the method returns null.
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    _argIndex = 2;
    // The same holds for a null notificationId: no row can match, and the result is null.
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, notificationId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      final Notification _result;
      // Only the first row is mapped, and any further matches are ignored. Without ORDER BY, which
      // row comes first when several match is up to SQLite.
      if (_cursor.moveToFirst()) {
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _result = new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete);
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches a notification by its id alone, across all users and destinations. A null id matches
  // nothing and the method returns null.
  @Override
  public Notification getNotificationsById(final Integer notificationId) {
    final String _sql = "Select * from Notification where notificationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      final Notification _result;
      // Only the first row is read, and when notificationId matches several rows, which one comes
      // first is not fixed.
      if (_cursor.moveToFirst()) {
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _result = new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete);
      } else {
        // Returns null when the id is absent, and the cursor and pooled query are still released
        // by the finally block below.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows whose image matches the given pattern and whose local image is still missing,
  // returning every match as a list.
  @Override
  public List<Notification> getNotificationByFileUrl(final String s3Path) {
    // The argument is a LIKE pattern, so % and _ in it act as wildcards. With neither, it must
    // match the whole image value, ignoring ASCII case by SQLite's default. Rows count as lacking
    // a local image when localImage is NULL or the empty string.
    final String _sql = "Select * from Notification where image like? and (localImage is null or localImage = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and image LIKE NULL is never true, so the list comes back empty.
    if (s3Path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s3Path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // Matches across all users and destinations are returned, because the SQL filters only on
      // the two image columns.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        // Each row is built into _item first and then added, with the same field order as the
        // other read methods.
        _item = new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every notification that has a remote image but no local copy yet, across all users and
  // destinations.
  @Override
  public List<Notification> getAllNotificationsForImgs() {
    // image must be non-NULL and not empty, while localImage must be NULL or empty. Example: image
    // "a" with localImage NULL is returned, but image "" or localImage "b" is not.
    final String _sql = "Select * from Notification where (image is not null and image <> '') and (localImage is null or localImage = '')";
    // Zero arguments are declared because the SQL has no placeholders, so nothing is bound before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // When every row already has a local image, the result is an empty list.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _item = new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getAllNotificationsForImgs, limited to one destination. A null destinationId
  // binds NULL and returns an empty list.
  @Override
  public List<Notification> getAllNotificationsByIdForImage(final Integer destinationId) {
    // All three conditions are joined by AND, so a row is returned only when it belongs to the
    // destination, has a non-empty image and has no local image.
    final String _sql = "Select * from Notification where destinationId=? and (image is not null and image <> '') and (localImage is null or localImage = '')";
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
      final int _cursorIndexOfNotificationId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationId");
      final int _cursorIndexOfUserId = Utils.getColumnIndexOrThrowSafe(_cursor, "userId");
      final int _cursorIndexOfNotificationTypeId = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationTypeId");
      final int _cursorIndexOfImage = Utils.getColumnIndexOrThrowSafe(_cursor, "image");
      final int _cursorIndexOfIsRead = Utils.getColumnIndexOrThrowSafe(_cursor, "isRead");
      final int _cursorIndexOfActionId = Utils.getColumnIndexOrThrowSafe(_cursor, "actionId");
      final int _cursorIndexOfIsDeleted = Utils.getColumnIndexOrThrowSafe(_cursor, "isDeleted");
      final int _cursorIndexOfLastName = Utils.getColumnIndexOrThrowSafe(_cursor, "lastName");
      final int _cursorIndexOfCreatedAt = Utils.getColumnIndexOrThrowSafe(_cursor, "createdAt");
      final int _cursorIndexOfFirstName = Utils.getColumnIndexOrThrowSafe(_cursor, "firstName");
      final int _cursorIndexOfDestinationId = Utils.getColumnIndexOrThrowSafe(_cursor, "destinationId");
      final int _cursorIndexOfNotificationMessage = Utils.getColumnIndexOrThrowSafe(_cursor, "notificationMessage");
      final int _cursorIndexOfLocalImage = Utils.getColumnIndexOrThrowSafe(_cursor, "localImage");
      final int _cursorIndexOfUserRead = Utils.getColumnIndexOrThrowSafe(_cursor, "userRead");
      final int _cursorIndexOfUserDelete = Utils.getColumnIndexOrThrowSafe(_cursor, "userDelete");
      // Rows from every user at that destination are included, because there is no userId
      // condition.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = (int) (_cursor.getInt(_cursorIndexOfNotificationId));
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = (int) (_cursor.getInt(_cursorIndexOfUserId));
        }
        final Integer _tmpNotificationTypeId;
        if (_cursor.isNull(_cursorIndexOfNotificationTypeId)) {
          _tmpNotificationTypeId = null;
        } else {
          _tmpNotificationTypeId = (int) (_cursor.getInt(_cursorIndexOfNotificationTypeId));
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final int _tmpIsRead;
        _tmpIsRead = (int) (_cursor.getInt(_cursorIndexOfIsRead));
        final Integer _tmpActionId;
        if (_cursor.isNull(_cursorIndexOfActionId)) {
          _tmpActionId = null;
        } else {
          _tmpActionId = (int) (_cursor.getInt(_cursorIndexOfActionId));
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = (int) (_cursor.getInt(_cursorIndexOfIsDeleted));
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final Integer _tmpDestinationId;
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _tmpDestinationId = null;
        } else {
          _tmpDestinationId = (int) (_cursor.getInt(_cursorIndexOfDestinationId));
        }
        final String _tmpNotificationMessage;
        _tmpNotificationMessage = _cursor.getString(_cursorIndexOfNotificationMessage);
        final String _tmpLocalImage;
        _tmpLocalImage = _cursor.getString(_cursorIndexOfLocalImage);
        final int _tmpUserRead;
        _tmpUserRead = (int) (_cursor.getInt(_cursorIndexOfUserRead));
        final int _tmpUserDelete;
        _tmpUserDelete = (int) (_cursor.getInt(_cursorIndexOfUserDelete));
        _item = new Notification(_tmpNotificationId,_tmpUserId,_tmpNotificationTypeId,_tmpImage,_tmpIsRead,_tmpActionId,_tmpIsDeleted,_tmpLastName,_tmpCreatedAt,_tmpFirstName,_tmpDestinationId,_tmpNotificationMessage,_tmpLocalImage,_tmpUserRead,_tmpUserDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose notificationId appears in the list, within one transaction. The SQL is
  // built at call time because the number of placeholders depends on the list length.
  @Override
  public void deleteAllUserDeletedRecordsPresentInList(final ArrayList<String> notificationIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from Notification where notificationId in (");
    // A null list throws at size before any SQL runs. The size sets how many placeholders the IN
    // list gets.
    final int _inputSize = notificationIds.size();
    // Writes one ? per element, separated by commas. Example: three ids give "Delete from
    // Notification where notificationId in (?,?,?)". An empty list gives "in ()", which SQLite
    // accepts as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call, not taken from a shared helper, because its text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound in list order starting at index 1, so the element at list position i fills
    // placeholder i+1. Duplicate ids are harmless: IN only tests membership.
    for (final String _item : notificationIds) {
      // A null element binds SQL NULL, which matches no row in an IN test, while the other
      // elements still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction, so an error during execution rolls back every removal
    // from this call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
