/*
 * Provides the Room-backed storage for FaqItemEntity rows. There are three writes (insert or
 * replace, update by faqId, delete by faqId) and two reads (all rows, or one row by faqId). Every
 * write runs inside its own transaction on the shared RoomDatabase, so a failure rolls that call
 * back. Both readers map cursor columns back to FaqItemEntity the same way. The nullable Boolean
 * isDeleted is stored as 1, 0 or NULL, and the readers turn it back into the same three states.
 */
package com.bririza.discovermaps.db.dao;

import android.database.Cursor;

import com.bririza.discovermaps.db.entity.FaqItemEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.List;
import androidx.room.util.CursorUtil;

public final class FaqItemDao_Impl implements FaqItemDao {
  private final RoomDatabase database;

  /**
   * Writes rows with INSERT OR REPLACE, so inserting a faqId that already exists removes the old
   * row and stores the new one instead of failing.
   */
  private final EntityInsertionAdapter<FaqItemEntity> insertionAdapterOfFaqItemEntity;

  /**
   * Binds the four columns to positions 1 to 4, and the faqId again to position 5 for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<FaqItemEntity> updateAdapterOfFaqItemEntity;

  /**
   * Holds one compiled DELETE for reuse: acquire hands it out and release returns it, so every
   * caller has to release it in a finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteFaqItemByFaqId;

  public FaqItemDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfFaqItemEntity = new EntityInsertionAdapter<FaqItemEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaqItemEntity` (`faqId`,`isDeleted`,`answer`,`question`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FaqItemEntity entity) {
        // The null check comes first because bindLong takes a primitive, and unboxing a null faqId
        // would throw.
        if (entity.getFaqId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getFaqId());
        }
        // isDeleted has three states: true binds 1, false binds 0 and null binds NULL; both
        // readers reverse this mapping.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswer());
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestion());
        }
      }
    };
    this.updateAdapterOfFaqItemEntity = new EntityDeletionOrUpdateAdapter<FaqItemEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row's unique key, that row is
        // removed so the update still goes through.
        return "UPDATE OR REPLACE `FaqItemEntity` SET `faqId` = ?,`isDeleted` = ?,`answer` = ?,`question` = ? WHERE `faqId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FaqItemEntity entity) {
        if (entity.getFaqId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getFaqId());
        }
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswer());
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestion());
        }
        // Position 5 feeds WHERE faqId = ?; for a null faqId the SQL comparison is never true, so
        // no row changes.
        if (entity.getFaqId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFaqId());
        }
      }
    };
    this.preparedStmtOfDeleteFaqItemByFaqId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each call in deleteFaqItemByFaqId.
        final String _query = "Delete from FaqItemEntity where faqId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertFaqItem(final FaqItemEntity faqItemEntity) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    this.database.beginTransaction();
    try {
      // Returns the rowid of the row just written; under REPLACE any clashing row is deleted
      // first, so the id belongs to the new row.
      long _result = FaqItemDao_Impl.this.insertionAdapterOfFaqItemEntity.insertAndReturnId(faqItemEntity);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAllFaqItem(final List<FaqItemEntity> faqItemList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All items share one transaction, so if any one fails the whole list is rolled back.
      FaqItemDao_Impl.this.insertionAdapterOfFaqItemEntity.insert(faqItemList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateFaqItem(final FaqItemEntity faqItemEntity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Runs the UPDATE for this one entity; a faqId that matches no row changes nothing and
      // raises no error.
      FaqItemDao_Impl.this.updateAdapterOfFaqItemEntity.handle(faqItemEntity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteFaqItemByFaqId(final Integer faqId) {
    this.database.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens, and release in the finally block returns the
    // statement even when the delete throws.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteFaqItemByFaqId.acquire();
    int _argIndex = 1;
    // A null faqId binds NULL, and faqId=NULL matches no row, so nothing is deleted.
    if (faqId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, faqId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      preparedStmtOfDeleteFaqItemByFaqId.release(_stmt);
    }
  }

  @Override
  public List<FaqItemEntity> getAllFaqItem() {
    final String _sql = "SELECT * from FaqItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      // getCount sizes the list in advance; an empty table gives an empty list, not null.
      final List<FaqItemEntity> _result = new ArrayList<FaqItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaqItemEntity _item;
        final Integer _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getInt(_cursorIndexOfFaqId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // Reverses the write mapping: NULL stays null, 0 gives false, and any other value, such as
        // 1 or 5, gives true.
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
          _item = new FaqItemEntity(_tmpFaqId,_tmpIsDeleted,_tmpAnswer,_tmpQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FaqItemEntity getFaqItemById(final Integer faqId) {
    final String _sql = "SELECT * from FaqItemEntity where faqId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (faqId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, faqId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfFaqId = CursorUtil.getColumnIndexOrThrow(_cursor, "faqId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final FaqItemEntity _result;
      // Only the first row is read; when no row has this faqId the method returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpFaqId;
        if (_cursor.isNull(_cursorIndexOfFaqId)) {
          _tmpFaqId = null;
        } else {
          _tmpFaqId = _cursor.getInt(_cursorIndexOfFaqId);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
          _result = new FaqItemEntity(_tmpFaqId,_tmpIsDeleted,_tmpAnswer,_tmpQuestion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
