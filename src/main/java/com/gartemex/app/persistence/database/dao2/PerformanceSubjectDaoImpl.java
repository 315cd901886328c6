/*
 * Implements the performance subject DAO with Room's runtime helpers over the shared RoomDatabase,
 * building its statement objects once in the constructor. Each insert and the bulk delete runs in
 * its own transaction inside a Single or Completable that does nothing until subscribed. Each ends
 * its transaction in finally, so an exception rolls back. findById reads at most the first
 * matching row and reports absence as an error rather than a null value.
 */
package com.gartemex.app.persistence.database.dao2;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartemex.app.persistence.database.performance.PerformanceSubject2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PerformanceSubjectDaoImpl extends PerformanceSubjectDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that inserting an id that already exists overwrites that subject row.
  private final EntityInsertionAdapter<PerformanceSubject2> __insertionAdapterOfPerformanceSubject2;

  private final EntityDeletionOrUpdateAdapter<PerformanceSubject2> __deletionAdapterOfPerformanceSubject2;

  private final EntityDeletionOrUpdateAdapter<PerformanceSubject2> __updateAdapterOfPerformanceSubject2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PerformanceSubjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerformanceSubject2 = new EntityInsertionAdapter<PerformanceSubject2>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list: previous_mark at 1, average_mark at 2,
        // other_students at 3 and id at 4.
        return "INSERT OR REPLACE INTO `performance_subjects` (`previous_mark`,`average_mark`,`other_students`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceSubject2 value) {
        stmt.bindLong(1, value.getPreviousMark());
        stmt.bindLong(2, value.getAverageMark());
        // getOthersMark feeds the other_students column. The property and column names differ, so
        // this bind and the cursor read in findById must both use other_students.
        stmt.bindLong(3, value.getOthersMark());
        // A subject without an id binds SQL NULL for the key column.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPerformanceSubject2 = new EntityDeletionOrUpdateAdapter<PerformanceSubject2>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete. A null id binds NULL, which matches no row.
        return "DELETE FROM `performance_subjects` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceSubject2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPerformanceSubject2 = new EntityDeletionOrUpdateAdapter<PerformanceSubject2>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the SET value and once as the WHERE key, so an update
        // never moves a subject to a different id.
        return "UPDATE OR REPLACE `performance_subjects` SET `previous_mark` = ?,`average_mark` = ?,`other_students` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceSubject2 value) {
        stmt.bindLong(1, value.getPreviousMark());
        stmt.bindLong(2, value.getAverageMark());
        stmt.bindLong(3, value.getOthersMark());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // Shared DELETE-all statement with no arguments, acquired and released around each deleteAll
    // run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM performance_subjects";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM performance_subjects WHERE id = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column is a long or a nullable id.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one subject in a transaction and emits the id reported by insertAndReturnId, boxed
  // into a Long.
  @Override
  public Single<Long> insertAndGetId(final PerformanceSubject2 obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPerformanceSubject2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void> () {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the pooled
        // statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<PerformanceSubject2> findById(final long id) {
    final String _sql = "SELECT * FROM performance_subjects WHERE id = ?";
    // One bind slot for the id. This pooled query is released only when the callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle runs the query once per subscription and does not watch the table, so later
    // writes are not pushed to an existing subscriber.
    return RxRoom.createSingle(new Callable<PerformanceSubject2>() {
      @Override
      public PerformanceSubject2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPreviousMark = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_mark");
          final int _cursorIndexOfAverageMark = CursorUtil.getColumnIndexOrThrow(_cursor, "average_mark");
          final int _cursorIndexOfOthersMark = CursorUtil.getColumnIndexOrThrow(_cursor, "other_students");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final PerformanceSubject2 _result;
          // Only the first row is read. Any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpPreviousMark;
            _tmpPreviousMark = _cursor.getLong(_cursorIndexOfPreviousMark);
            final long _tmpAverageMark;
            _tmpAverageMark = _cursor.getLong(_cursorIndexOfAverageMark);
            final long _tmpOthersMark;
            _tmpOthersMark = _cursor.getLong(_cursorIndexOfOthersMark);
            // The three marks go through the constructor. The id is set afterwards and stays null
            // if the stored id is NULL.
            _result = new PerformanceSubject2(_tmpPreviousMark,_tmpAverageMark,_tmpOthersMark);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // An empty result becomes EmptyResultSetException, which the Single delivers as an
          // error. For example, findById(42) on an empty table errors instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts one subject in its own transaction and emits the rowid of the inserted row. It follows
  // the same pattern as insertAndGetId.
  @Override
  public Single<Long> insert(final PerformanceSubject2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPerformanceSubject2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts every subject within one transaction, so a failing row rolls back the whole batch. An
  // empty iterable completes without writing anything.
  @Override
  public Completable insertAll(final Iterable<? extends PerformanceSubject2> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPerformanceSubject2.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
