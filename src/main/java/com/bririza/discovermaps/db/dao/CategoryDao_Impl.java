/*
 * Data access for the `category_table` SQLite table on Android via Room: it turns `Category`
 * objects into rows and rows back into `Category` objects. All writes share one `RoomDatabase`,
 * three prepared-statement holders built once in the constructor, and one pattern: begin a
 * transaction, write, mark success, end in `finally`. Blocking methods run on the caller's thread
 * and first refuse to run inside a suspending transaction. Methods that take a `Continuation` hand
 * a `Callable` to `CoroutinesRoom.execute`, which runs it off the caller and resumes the coroutine
 * with the result. Every read maps the same nine columns by name, turning SQL NULL into Java
 * `null`.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririza.discovermaps.db.entity.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements `CategoryDao` with fixed SQL strings. Reads and writes must agree on the nine column
 * names and on the order in which the adapters bind them.
 */
@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Database that owns every transaction, cursor and pooled statement used here. Every method
   * reaches SQLite only through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, compiled lazily and reused. Shared by the single, list
   * and coroutine insert methods.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Holds the UPDATE statement keyed by `category_id`. Used only by `updateCategory`.
   */
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  /**
   * Reusable DELETE-by-id statement. Callers must pair each `acquire()` with a `release()` so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  /**
   * Builds the three statement holders against the given database. No SQL runs here; each holder
   * compiles its query the first time it is used.
   */
  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds a `Category` into parameters 1 to 9, in the same order as the column list in
    // `createQuery` below. Reordering either side alone would write values into the wrong columns.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        // Every boxed field is checked for null first because unboxing a null `Integer` into
        // `bindLong` would throw. A null field is stored as SQL NULL instead.
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCategoryId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryIcon());
        }
        if (entity.getCategoryType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryType());
        }
        // `isDiscover()` is an `Integer`, so it is stored as its raw numeric value and no boolean
        // mapping is applied.
        if (entity.isDiscover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDiscover());
        }
        if (entity.getMapPinColour() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMapPinColour());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdated_at());
        }
        // `isDeleted()` is a `Boolean` kept as an integer column. For example, `true` becomes 1,
        // `false` becomes 0, and `null` stays `null` and is bound as SQL NULL.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getLocalCategoryIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalCategoryIcon());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting a row whose `category_id` collides with an existing key
        // deletes the old row and writes the new one. Re-inserting the same category overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `category_table` (`category_id`,`category_name`,`category_Icon`,`category_Type`,`category_is_discover`,`map_pin_color`,`updated_at`,`isDeleted`,`localCategoryIcon`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same nine values as the insert adapter, plus the id again as the WHERE parameter.
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Category entity) {
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCategoryId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryIcon());
        }
        if (entity.getCategoryType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCategoryType());
        }
        if (entity.isDiscover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDiscover());
        }
        if (entity.getMapPinColour() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMapPinColour());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdated_at());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getLocalCategoryIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalCategoryIcon());
        }
        // Parameter 10 feeds `WHERE category_id = ?`, so the row is matched on the entity's own
        // id. If the id is null, the comparison with NULL matches no row and nothing is updated.
        if (entity.getCategoryId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCategoryId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Every column, including the key, is rewritten from the entity. OR REPLACE resolves any
        // uniqueness conflict raised by the new values by removing the conflicting row.
        return "UPDATE OR REPLACE `category_table` SET `category_id` = ?,`category_name` = ?,`category_Icon` = ?,`category_Type` = ?,`category_is_discover` = ?,`map_pin_color` = ?,`updated_at` = ?,`isDeleted` = ?,`localCategoryIcon` = ? WHERE `category_id` = ?";
      }
    };
    // Single-parameter delete. The id is bound per call in `deleteCategoryById`.
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from category_table where category_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(final Category category) {
    // Room throws here if a suspending transaction is open in this coroutine context but this
    // thread is not the transaction thread. A blocking call there could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    // One transaction per call, so the write is committed whole or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      // `endTransaction` in `finally` commits only if `setTransactionSuccessful` was reached. If
      // `insert` threw, the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<Category> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction. If any row fails, every earlier row from
      // this list is rolled back too.
      __insertionAdapterOfCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllCategory(final List<Category> categoryList,
      final Continuation<? super Unit> $completion) {
    // The `true` flag makes `CoroutinesRoom` run the block on the database's transaction context.
    // The returned `Object` is either the result or the coroutine-suspended marker, per the Kotlin
    // continuation convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategory.insert(categoryList);
          __db.setTransactionSuccessful();
          // `Unit.INSTANCE` is the value the suspending caller receives when it resumes. It is
          // returned before `finally` runs, so the commit happens before the caller continues.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds and executes the update for this one entity. The number of affected rows it
      // reports is not used, so an update that matches nothing passes silently.
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategoryById(final int categoryId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE and binds the id before opening the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    int _argIndex = 1;
    // The `int` id widens to `long` for the binding, so any `int`, negative ones included, is
    // passed through unchanged.
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after `endTransaction` so the statement goes back to the holder whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<Category> getCategoryList() {
    // Blocking read of every row with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * from category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so `SELECT *` column order does not
      // matter. `getColumnIndexOrThrow` throws if a name is absent.
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
      final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
      final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
      // Sizes the list to the row count up front. An empty table gives an empty list, never
      // `null`.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final Integer _tmpCategoryId;
        // `isNull` is checked before `getInt` because `getInt` on a NULL column returns 0. That
        // would be indistinguishable from a real id of 0.
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        // String columns need no check: `getString` returns `null` for a NULL column, and that is
        // passed straight into the entity.
        _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
        final Integer _tmpCategoryType;
        if (_cursor.isNull(_columnIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
        }
        final Integer _tmpIsDiscover;
        if (_cursor.isNull(_columnIndexOfIsDiscover)) {
          _tmpIsDiscover = null;
        } else {
          _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
        }
        final String _tmpMapPinColour;
        _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        // The stored integer is mapped back to a `Boolean` with any non-zero meaning true. For
        // example, 1 becomes `true`, 0 becomes `false`, 2 becomes `true`, and NULL stays `null`.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLocalCategoryIcon;
        _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
        // Constructor arguments follow the same nine-field order as the adapters' bind indexes.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on every path, including an exception thrown while
      // mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllCategoryNames() {
    // Blocking read of only the name column, one string per row, in table order.
    final String _sql = "SELECT category_name from category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the query selects exactly one column. A NULL name becomes a
        // `null` list entry.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getCategoryListForImages() {
    // Selects rows with a non-empty `category_Icon` but an empty or NULL `localCategoryIcon`. For
    // example, icon "a.png" with local NULL is returned; with local "x" it is skipped; an icon of
    // '' is skipped whatever the local value.
    final String _sql = "SELECT * from category_table where (category_Icon is not null and category_Icon <> '') and (localCategoryIcon is null or localCategoryIcon = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
      final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
      final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
        final Integer _tmpCategoryType;
        if (_cursor.isNull(_columnIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
        }
        final Integer _tmpIsDiscover;
        if (_cursor.isNull(_columnIndexOfIsDiscover)) {
          _tmpIsDiscover = null;
        } else {
          _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
        }
        final String _tmpMapPinColour;
        _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLocalCategoryIcon;
        _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCategoryById(final int categoryId,
      final Continuation<? super Category> $completion) {
    // Suspending lookup by id. A `category_id` match yields at most one row here, so the ORDER BY
    // has no visible effect on the single returned entity.
    final String _sql = "SELECT * from category_table where category_id=? ORDER BY category_name";
    // The pooled query is acquired with room for one argument and bound before the work is handed
    // to the executor. The `Callable` then reads the already-bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // The `false` flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, new Callable<Category>() {
      @Override
      public Category call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
          final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
          final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
          final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
          final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
          final Category _result;
          // Only the first row is mapped. Any further rows would be ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
            final Integer _tmpCategoryType;
            if (_cursor.isNull(_columnIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
            }
            final Integer _tmpIsDiscover;
            if (_cursor.isNull(_columnIndexOfIsDiscover)) {
              _tmpIsDiscover = null;
            } else {
              _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
            }
            final String _tmpMapPinColour;
            _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalCategoryIcon;
            _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
            _result = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
          } else {
            // No matching row produces `null`, so the suspending caller must handle a missing
            // category.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released inside the `Callable`, after the cursor is read, because the
          // `Callable` is what uses it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Category getCategoryPresentById(final int categoryId) {
    // Blocking variant of the id lookup: same mapping, no ORDER BY, runs on the caller's thread.
    // It returns `null` when the id is absent.
    final String _sql = "SELECT * from category_table where category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
      final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
      final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
      final Category _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
        final Integer _tmpCategoryType;
        if (_cursor.isNull(_columnIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
        }
        final Integer _tmpIsDiscover;
        if (_cursor.isNull(_columnIndexOfIsDiscover)) {
          _tmpIsDiscover = null;
        } else {
          _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
        }
        final String _tmpMapPinColour;
        _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLocalCategoryIcon;
        _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
        _result = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getIsCategoryDiscoverable(final int categoryId,
      final Continuation<? super Integer> $completion) {
    // Returns the raw `category_is_discover` value for one id.
    final String _sql = "SELECT category_is_discover from category_table where category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // A missing row and a NULL column both give `null`, so the caller cannot tell them
            // apart from the result alone.
            final Integer _tmp_1 = null;
            _result = _tmp_1;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMapPinColor(final int categoryId,
      final Continuation<? super String> $completion) {
    // Returns only the `map_pin_color` string for one id, or `null` if the row is absent or the
    // column is NULL.
    final String _sql = "SELECT map_pin_color from category_table where category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // Index 0 is the single selected column.
            _tmp = _cursor.getString(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCategory(final Continuation<? super List<Category>> $completion) {
    // Suspending twin of `getCategoryList`: same query and mapping, but run through
    // `CoroutinesRoom` instead of on the calling thread.
    final String _sql = "SELECT * from category_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
          final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
          final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
          final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
          final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
            final Integer _tmpCategoryType;
            if (_cursor.isNull(_columnIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
            }
            final Integer _tmpIsDiscover;
            if (_cursor.isNull(_columnIndexOfIsDiscover)) {
              _tmpIsDiscover = null;
            } else {
              _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
            }
            final String _tmpMapPinColour;
            _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalCategoryIcon;
            _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
            _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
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

  @Override
  public Object getCategoryByType(final int type,
      final Continuation<? super List<Category>> $completion) {
    // Suspending read of every row whose `category_Type` equals `type`, sorted by name. An unknown
    // type yields an empty list.
    final String _sql = "SELECT * from category_table where category_Type=? ORDER BY category_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
          final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
          final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
          final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
          final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
            final Integer _tmpCategoryType;
            if (_cursor.isNull(_columnIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
            }
            final Integer _tmpIsDiscover;
            if (_cursor.isNull(_columnIndexOfIsDiscover)) {
              _tmpIsDiscover = null;
            } else {
              _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
            }
            final String _tmpMapPinColour;
            _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalCategoryIcon;
            _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
            _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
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

  @Override
  public List<Category> getCategoriesForSearch() {
    // Blocking read limited to rows whose `category_Type` is exactly 1. Rows with a NULL type
    // never match.
    final String _sql = "Select * from category_table where category_Type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
      final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
      final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
        final Integer _tmpCategoryType;
        if (_cursor.isNull(_columnIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
        }
        final Integer _tmpIsDiscover;
        if (_cursor.isNull(_columnIndexOfIsDiscover)) {
          _tmpIsDiscover = null;
        } else {
          _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
        }
        final String _tmpMapPinColour;
        _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLocalCategoryIcon;
        _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getCategoryByFileUri(final String fileUri) {
    // `fileUri` is used as a LIKE pattern, so `%` and `_` inside it act as wildcards. Only rows
    // still lacking a local icon, NULL or empty, are returned.
    final String _sql = "SELECT * from category_table where category_Icon like? and (localCategoryIcon is null or localCategoryIcon = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `fileUri` is bound as SQL NULL. `LIKE NULL` evaluates to NULL, so the query then
    // returns an empty list.
    if (fileUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUri);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _columnIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _columnIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Icon");
      final int _columnIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Type");
      final int _columnIndexOfIsDiscover = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_discover");
      final int _columnIndexOfMapPinColour = CursorUtil.getColumnIndexOrThrow(_cursor, "map_pin_color");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _columnIndexOfLocalCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryIcon");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_columnIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_columnIndexOfCategoryIcon);
        final Integer _tmpCategoryType;
        if (_cursor.isNull(_columnIndexOfCategoryType)) {
          _tmpCategoryType = null;
        } else {
          _tmpCategoryType = _cursor.getInt(_columnIndexOfCategoryType);
        }
        final Integer _tmpIsDiscover;
        if (_cursor.isNull(_columnIndexOfIsDiscover)) {
          _tmpIsDiscover = null;
        } else {
          _tmpIsDiscover = _cursor.getInt(_columnIndexOfIsDiscover);
        }
        final String _tmpMapPinColour;
        _tmpMapPinColour = _cursor.getString(_columnIndexOfMapPinColour);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_columnIndexOfUpdatedAt);
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpLocalCategoryIcon;
        _tmpLocalCategoryIcon = _cursor.getString(_columnIndexOfLocalCategoryIcon);
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpCategoryType,_tmpIsDiscover,_tmpMapPinColour,_tmpUpdated_at,_tmpIsDeleted,_tmpLocalCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
