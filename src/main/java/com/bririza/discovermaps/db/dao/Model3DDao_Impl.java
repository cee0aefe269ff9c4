/*
 * Implements the Model3DDao interface over a RoomDatabase, reading and writing rows of the Model3D
 * table. Writes go through one insertion adapter, one update adapter and four reusable DELETE
 * statements, all built once in the constructor. Each write runs inside a database transaction
 * that commits only if the statement finishes without throwing. Reads bind their arguments into a
 * pooled query and copy each cursor row, column by column, into a new Model3D. They then close the
 * cursor and return the query to the pool. One read returns LiveData instead, which reruns its
 * query whenever the Model3D table changes, and every blocking method first asserts it is not
 * inside a suspending transaction.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Model3D;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one adapter or compiled statement per write operation, shared across calls, while every
 * read method builds and releases its own query per call.
 */
public final class Model3DDao_Impl implements Model3DDao {
  /**
   * The database that every adapter, statement and query here runs against; it also supplies the
   * transactions and the invalidation tracker behind the LiveData read.
   */
  private final RoomDatabase database;

  /**
   * Turns a Model3D into the INSERT OR REPLACE below; used by both insert methods, which run it on
   * the same underlying statement.
   */
  private final EntityInsertionAdapter<Model3D> insertionAdapterOfModel3D;

  /**
   * Turns a Model3D into the UPDATE OR REPLACE below, matched on the entity's id; used only by
   * updateModel3De.
   */
  private final EntityDeletionOrUpdateAdapter<Model3D> updateAdapterOfModel3D;

  /**
   * Each SharedSQLiteStatement field reuses one compiled DELETE while it is not in use, so
   * repeated deletes skip recompiling the SQL; every acquire must be paired with a release on the
   * same field.
   */
  private final SharedSQLiteStatement deleteModel3DDaoByPlaceId;

  private final SharedSQLiteStatement deleteModel3DDaoByPlaceAndDestinationId;

  /**
   * Its placeholders run placeId, destinationId, model3d, which is not the order of the matching
   * method's Java parameters.
   */
  private final SharedSQLiteStatement deleteModel3DByPlaceDestinationAndModel;

  private final SharedSQLiteStatement deleteModel3DDaoByDestinationId;

  /**
   * Only stores the database and builds the adapters and statements; nothing runs against the
   * database here.
   */
  public Model3DDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfModel3D = new EntityInsertionAdapter<Model3D>(database) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used in bind below, id at 1 through
        // placeModelId at 11. nullif(?, 0) stores NULL in place of an id of 0, so an entity with
        // id 0 is written without an explicit id, while any other id, say 7, is written as given.
        // OR REPLACE makes a row that clashes on a unique constraint be deleted and replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Model3D` (`id`,`model3d`,`placeId`,`destinationId`,`isDeleted`,`isDefault`,`thumbnailImage`,`localModel3D`,`localThumbnailImage`,`rotationY`,`placeModelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Model3D entity) {
        // values are bound on the wrapped platform program
        final var program = new Object() { final SupportSQLiteStatement f = statement; };
        // The id is bound as a plain number, and nullif in the SQL decides whether 0 is kept.
        program.f.bindLong(1, entity.getId());
        // Text that may be null is bound with bindNull, because bindString does not accept a null
        // value.
        if (entity.getModel3d() == null) {
          program.f.bindNull(2);
        } else {
          program.f.bindString(2, entity.getModel3d());
        }
        // placeId and destinationId are primitive ints here, so they are never bound as NULL by
        // this adapter.
        program.f.bindLong(3, entity.getPlaceId());
        program.f.bindLong(4, entity.getDestinationId());
        // Booleans are stored as 1 or 0; the read methods turn any nonzero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        program.f.bindLong(5, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        program.f.bindLong(6, _tmp_1);
        if (entity.getThumbnailImage() == null) {
          program.f.bindNull(7);
        } else {
          program.f.bindString(7, entity.getThumbnailImage());
        }
        if (entity.getLocalModel3D() == null) {
          program.f.bindNull(8);
        } else {
          program.f.bindString(8, entity.getLocalModel3D());
        }
        if (entity.getLocalThumbnailImage() == null) {
          program.f.bindNull(9);
        } else {
          program.f.bindString(9, entity.getLocalThumbnailImage());
        }
        // rotationY goes in through bindDouble and comes back through getFloat in the read
        // methods.
        if (entity.getRotationY() == null) {
          program.f.bindNull(10);
        } else {
          program.f.bindDouble(10, entity.getRotationY());
        }
        // A null placeModelId is stored as SQL NULL rather than 0, and the readers restore it as
        // null.
        if (entity.getPlaceModelId() == null) {
          program.f.bindNull(11);
        } else {
          program.f.bindLong(11, entity.getPlaceModelId());
        }
      }
    };
    this.updateAdapterOfModel3D = new EntityDeletionOrUpdateAdapter<Model3D>(database) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the entity and finds the row by the same id, bound
        // again at position 12. If no row has that id nothing changes and no error is raised. OR
        // REPLACE removes any other row that the new values would clash with on a unique
        // constraint.
        return "UPDATE OR REPLACE `Model3D` SET `id` = ?,`model3d` = ?,`placeId` = ?,`destinationId` = ?,`isDeleted` = ?,`isDefault` = ?,`thumbnailImage` = ?,`localModel3D` = ?,`localThumbnailImage` = ?,`rotationY` = ?,`placeModelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Model3D entity) {
        // values are bound on the wrapped platform program
        final var program = new Object() { final SupportSQLiteStatement f = statement; };
        program.f.bindLong(1, entity.getId());
        if (entity.getModel3d() == null) {
          program.f.bindNull(2);
        } else {
          program.f.bindString(2, entity.getModel3d());
        }
        program.f.bindLong(3, entity.getPlaceId());
        program.f.bindLong(4, entity.getDestinationId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        program.f.bindLong(5, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        program.f.bindLong(6, _tmp_1);
        if (entity.getThumbnailImage() == null) {
          program.f.bindNull(7);
        } else {
          program.f.bindString(7, entity.getThumbnailImage());
        }
        if (entity.getLocalModel3D() == null) {
          program.f.bindNull(8);
        } else {
          program.f.bindString(8, entity.getLocalModel3D());
        }
        if (entity.getLocalThumbnailImage() == null) {
          program.f.bindNull(9);
        } else {
          program.f.bindString(9, entity.getLocalThumbnailImage());
        }
        if (entity.getRotationY() == null) {
          program.f.bindNull(10);
        } else {
          program.f.bindDouble(10, entity.getRotationY());
        }
        if (entity.getPlaceModelId() == null) {
          program.f.bindNull(11);
        } else {
          program.f.bindLong(11, entity.getPlaceModelId());
        }
        // Binds the WHERE id; since position 1 gets the same id, the matched row keeps its key.
        program.f.bindLong(12, entity.getId());
      }
    };
    this.deleteModel3DDaoByPlaceId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row with this placeId whatever its isDeleted value, so this is a hard
        // delete rather than a flag change.
        final String _query = "DELETE from Model3D where placeId=?";
        return _query;
      }
    };
    this.deleteModel3DDaoByPlaceAndDestinationId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Both conditions must hold; a NULL bound for either matches nothing, because comparing
        // with NULL is never true in SQL.
        final String _query = "DELETE from Model3D where placeId=? and destinationId=?";
        return _query;
      }
    };
    this.deleteModel3DByPlaceDestinationAndModel = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // model3d is compared with = here, so only exact text matches, unlike the LIKE lookups
        // further down.
        final String _query = "DELETE from Model3D where placeId=? and destinationId=? and model3d=?";
        return _query;
      }
    };
    this.deleteModel3DDaoByDestinationId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row for the destination across all places, deleted or not.
        final String _query = "DELETE from Model3D where destinationId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written. An empty list opens and
   * commits a transaction that writes nothing.
   */
  @Override
  public void insertAllModel3D(final List<Model3D> model3DButtons) {
    // Guards against running this blocking call inside a suspending transaction; it throws instead
    // of proceeding.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each entity is bound and executed in turn on the same compiled statement.
      this.insertionAdapterOfModel3D.insert(model3DButtons);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path; without
      // setTransactionSuccessful beforehand it rolls back.
      this.database.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite reports for the inserted row; the passed entity is not changed here,
   * so the caller learns a newly assigned id only from this return value.
   */
  @Override
  public long insertModel3D(final Model3D model3DButtons) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertionAdapterOfModel3D.insertAndReturnId(model3DButtons);
      this.database.setTransactionSuccessful();
      // The value is returned from inside try, but finally still ends the transaction, which is
      // when the commit happens, before the caller sees the result.
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Updates the row whose id matches the entity, inside a transaction that rolls back if the
   * statement throws. The affected-row count from handle is dropped, so the caller cannot tell
   * whether any row matched.
   */
  @Override
  public void updateModel3De(final Model3D albumProjects) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapterOfModel3D.handle(albumProjects);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns the non-deleted rows of a place whose model3d holds text, in whatever order SQLite
   * yields them; an unknown placeId gives an empty list, never null.
   */
  @Override
  public List<Model3D> getModel3DByPlaceId(final int placeId) {
    // isDeleted like 0 compares as text, so a stored 0 matches and a stored 1 does not. The last
    // two conditions leave out rows whose model3d is NULL or empty.
    final String _sql = "SELECT * from Model3D where placeId=? and isDeleted like 0 and model3d IS NOT NULL AND model3d != \"\"";
    // acquire takes a query object from a shared pool, sized for one argument; release in finally
    // returns it, so it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, placeId);
    this.database.assertNotSuspendingTransaction();
    // false asks for a cursor that is not copied into memory first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a column missing from the
      // result throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      // Sized to the row count so the list never regrows while being filled.
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value reads back as true, matching the 1 or 0 written by the binders.
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        // isNull is checked first because getFloat cannot express NULL and would yield a number;
        // the nullable Float keeps NULL and 0 apart.
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Argument order must match the Model3D constructor exactly; a column added to the table
        // needs a new position here too.
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The placeId argument is bound to destinationId. No isDeleted or model3d filter applies here,
   * so soft-deleted rows and rows without a model come back too.
   */
  @Override
  public List<Model3D> getModel3DByDestiId(final int placeId) {
    final String _sql = "SELECT * from Model3D where destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is destinationId, so this value selects by destination.
    _statement.bindLong(1, placeId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Same field mapping as the other list readers, so a schema change has to be repeated in
        // each of them.
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row of the table, deleted ones included, with no ORDER BY; the whole result is held in
   * memory at once.
   */
  @Override
  public List<Model3D> getAllModel3D() {
    final String _sql = "SELECT * from Model3D";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Each iteration builds a fresh Model3D; nothing is cached between calls.
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at once without touching the database; the query runs on a background executor once
   * the LiveData is observed and again after each tracked write to Model3D, delivering a fresh
   * list each time.
   */
  @Override
  public LiveData<List<Model3D>> getAllModel3DLiveData() {
    final String _sql = "SELECT * from Model3D";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a rerun, and false
    // means the Callable is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {
        "Model3D"}, false, new Callable<List<Model3D>>() {
      @Override
      public List<Model3D> call() {
        // The same _statement serves every rerun, so only the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
          final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
          final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
          final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
          final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
          // Each run builds a new list; observers never receive the same list object twice.
          final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Model3D _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpModel3d;
            _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpDestinationId;
            _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            final String _tmpThumbnailImage;
            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            final String _tmpLocalModel3D;
            _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
            final String _tmpLocalThumbnailImage;
            _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
            final Float _tmpRotationY;
            if (_cursor.isNull(_cursorIndexOfRotationY)) {
              _tmpRotationY = null;
            } else {
              _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
            }
            final Integer _tmpPlaceModelId;
            if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
              _tmpPlaceModelId = null;
            } else {
              _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
            }
            _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists non-deleted rows for one place and destination whose localModel3D is still NULL or
   * empty. A null placeId or destiId is bound as NULL, and since placeId=NULL is never true, the
   * result is then an empty list.
   */
  @Override
  public List<Model3D> getModel3DByPlaceIdForFile(final Integer placeId, final Integer destiId) {
    final String _sql = "SELECT * from Model3D where placeId=? and destinationId=? and isDeleted like 0 and (localModel3D is null or localModel3D = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // _argIndex tracks the placeholder position; each value must land on the position its column
    // holds in the SQL.
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destiId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Rows come back with localModel3D NULL or empty by construction of the filter.
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on destinationId only, not on any place. A row qualifies when it is not deleted, has
   * thumbnailImage text and has no localThumbnailImage yet.
   */
  @Override
  public List<Model3D> getModel3DByPlaceIdForThumbFile(final Integer destiId) {
    final String _sql = "SELECT * from Model3D where destinationId=? and isDeleted like 0 and (thumbnailImage is not null and thumbnailImage <> '') and (localThumbnailImage is null or localThumbnailImage = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    if (destiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destiId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Same field mapping as the other list readers; thumbnailImage is non-empty and
        // localThumbnailImage NULL or empty for every row returned.
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * url is a LIKE pattern, not an exact value: % and _ inside it act as wildcards, and ASCII
   * letters match regardless of case. For example, a url with no wildcard matches that text apart
   * from letter case. Rows whose localModel3D is already set are skipped, and isDeleted is not
   * checked.
   */
  @Override
  public List<Model3D> getModel3DByByFileUrl(final Integer destiId, final String url) {
    final String _sql = "Select * from Model3D where destinationId=? and model3d like? and (localModel3D is null or localModel3D = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destiId);
    }
    _argIndex = 2;
    // A null url binds NULL, and LIKE NULL is never true, so nothing is returned.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same pattern matching as getModel3DByByFileUrl but against thumbnailImage, skipping rows whose
   * localThumbnailImage is already set; isDeleted is not checked.
   */
  @Override
  public List<Model3D> getModel3DByByThumbFileUrl(final Integer destiId, final String url) {
    final String _sql = "Select * from Model3D where destinationId=? and thumbnailImage like? and (localThumbnailImage is null or localThumbnailImage = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (destiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destiId);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final List<Model3D> _result = new ArrayList<Model3D>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Model3D _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        _item = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the model3d column of the first matching row. With several matches the one returned
   * depends on SQLite's scan order, since there is no ORDER BY; with none the result is null.
   */
  @Override
  public String getModel3DLinkByPlaceId(final Integer placeId) {
    final String _sql = "SELECT model3d from Model3D where placeId=? and isDeleted like 0 and model3d IS NOT NULL AND model3d != \"\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is the only column the query selects.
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
   * Looks up by placeId, exact model3d text and destinationId rather than by id; returns the first
   * match or null, and deleted rows count as matches.
   */
  @Override
  public Model3D getModel3DById(final Integer placeId, final String url,
      final Integer destinationId) {
    final String _sql = "SELECT * from Model3D where placeId=? and model3d=? and destinationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 3;
    if (destinationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, destinationId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModel3d = CursorUtil.getColumnIndexOrThrow(_cursor, "model3d");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfLocalModel3D = CursorUtil.getColumnIndexOrThrow(_cursor, "localModel3D");
      final int _cursorIndexOfLocalThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailImage");
      final int _cursorIndexOfRotationY = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationY");
      final int _cursorIndexOfPlaceModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModelId");
      final Model3D _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpModel3d;
        _tmpModel3d = _cursor.getString(_cursorIndexOfModel3d);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDestinationId;
        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        final String _tmpThumbnailImage;
        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpLocalModel3D;
        _tmpLocalModel3D = _cursor.getString(_cursorIndexOfLocalModel3D);
        final String _tmpLocalThumbnailImage;
        _tmpLocalThumbnailImage = _cursor.getString(_cursorIndexOfLocalThumbnailImage);
        final Float _tmpRotationY;
        if (_cursor.isNull(_cursorIndexOfRotationY)) {
          _tmpRotationY = null;
        } else {
          _tmpRotationY = _cursor.getFloat(_cursorIndexOfRotationY);
        }
        final Integer _tmpPlaceModelId;
        if (_cursor.isNull(_cursorIndexOfPlaceModelId)) {
          _tmpPlaceModelId = null;
        } else {
          _tmpPlaceModelId = _cursor.getInt(_cursorIndexOfPlaceModelId);
        }
        // Only the first row is read; any further matches are ignored.
        _result = new Model3D(_tmpId,_tmpModel3d,_tmpPlaceId,_tmpDestinationId,_tmpIsDeleted,_tmpIsDefault,_tmpThumbnailImage,_tmpLocalModel3D,_tmpLocalThumbnailImage,_tmpRotationY,_tmpPlaceModelId);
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
   * Removes all matching rows in a transaction; the deleted-row count from executeUpdateDelete is
   * discarded. A null placeId deletes nothing.
   */
  @Override
  public void deleteModel3DDaoByPlaceId(final Integer placeId) {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in finally returns it after the
    // transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = this.deleteModel3DDaoByPlaceId.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    // Arguments are bound before the transaction begins; only the execution runs inside it.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteModel3DDaoByPlaceId.release(_stmt);
    }
  }

  /**
   * Deletes rows matching both ids; if either is null nothing is deleted.
   */
  @Override
  public void deleteModel3DDaoByPlaceAndDestinationId(final Integer placeId,
      final Integer destiId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteModel3DDaoByPlaceAndDestinationId.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    _argIndex = 2;
    if (destiId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destiId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteModel3DDaoByPlaceAndDestinationId.release(_stmt);
    }
  }

  /**
   * Parameters arrive as placeId, urls, destinationId, but destinationId is bound at position 2
   * and urls at 3, following the placeholder order in the DELETE. urls must equal model3d exactly
   * for a row to go.
   */
  @Override
  public void deleteModel3DByPlaceDestinationAndModel(final Integer placeId, final String urls,
      final Integer destinationId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteModel3DByPlaceDestinationAndModel.acquire();
    int _argIndex = 1;
    if (placeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, placeId);
    }
    // Position 2 is destinationId, not the second Java parameter.
    _argIndex = 2;
    if (destinationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destinationId);
    }
    _argIndex = 3;
    if (urls == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, urls);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteModel3DByPlaceDestinationAndModel.release(_stmt);
    }
  }

  /**
   * Removes every row of a destination across all places, soft-deleted or not, in one transaction.
   */
  @Override
  public void deleteModel3DDaoByDestinationId(final Integer destiId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteModel3DDaoByDestinationId.acquire();
    int _argIndex = 1;
    if (destiId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, destiId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteModel3DDaoByDestinationId.release(_stmt);
    }
  }
}
