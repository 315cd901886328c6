/*
 * Implements BookmarkTopicDao on a RoomDatabase, turning each query into an RxJava Single or
 * Completable that touches the database only when subscribed. The constructor builds one insertion
 * adapter and two shared delete statements, and the methods below borrow them for each call. Every
 * write runs in a transaction that is marked successful only after the statement returns, so a
 * thrown exception rolls the change back. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and map cursor rows into BookmarkTopicEntity objects.
 */
package com.gartemex.app.persistence.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the bookmark_topic table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkTopicDaoImpl extends BookmarkTopicDao {
  // Every statement, cursor and transaction in this class goes through this database; each
  // beginTransaction below is paired with an endTransaction in a finally block.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<BookmarkTopicEntity> __insertionAdapterOfBookmarkTopicEntity;
  // Compiled delete statements reused across calls; each use acquires one and releases it in a
  // finally block so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubjectId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkTopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkTopicEntity = new EntityInsertionAdapter<BookmarkTopicEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a primary or unique key overwrites the
        // old row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `bookmark_topic` (`grand_total_questions`,`id`,`name`,`past_paper_id`,`subject_id`,`total_questions`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkTopicEntity value) {
        // Nullable text fields go through bindNull, so a missing value is stored as SQL NULL.
        if (value.getGrandTotalQuestions() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGrandTotalQuestions());
        }
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPastPaperId());
        stmt.bindLong(5, value.getSubjectId());
        if (value.getTotalQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalQuestions());
        }
      }
    };
    this.__preparedStmtOfDeleteBySubjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_topic WHERE subject_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_topic";
        return _query;
      }
    };
  }

  // Returns an empty list: this DAO names no type converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Nothing runs until subscription; each subscriber gets its own transaction and receives the row
  // id reported by insertAndReturnId for the inserted or replaced row.
  @Override
  public Single<Long> insert(final BookmarkTopicEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookmarkTopicEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the same steps as insert: one transaction, one row, and that row's id as the result.
  @Override
  public Single<Long> insertAndGetId(final BookmarkTopicEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookmarkTopicEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes every entity in one transaction, so if any insert throws, none of the rows from this
  // call are kept.
  @Override
  public Completable insertAll(final Iterable<? extends BookmarkTopicEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkTopicEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<String> findNameById(final long id) {
    final String _sql = "SELECT name FROM bookmark_topic WHERE id = ?";
    // Takes a query object from Room's pool with one argument slot and binds id now, at call time,
    // so every subscription to the returned Single queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row's single column is read; an absent row and a NULL name both leave
          // _result null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so both cases become an EmptyResultSetException error; for
          // example, an id of 42 that is not in the table fails the Single instead of succeeding.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, because the bound
      // statement has to outlive the method and serve later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<BookmarkTopicEntity>> findBySubjectId(final long subjectId) {
    final String _sql = "SELECT * FROM bookmark_topic WHERE subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, subjectId);
    return RxRoom.createSingle(new Callable<List<BookmarkTopicEntity>>() {
      @Override
      public List<BookmarkTopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of SELECT *; a missing column throws here.
          final int _cursorIndexOfGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total_questions");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          // Capacity is the row count; no matching rows gives an empty list rather than an error,
          // unlike findNameById.
          final List<BookmarkTopicEntity> _result = new ArrayList<BookmarkTopicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkTopicEntity _item;
            _item = new BookmarkTopicEntity();
            final String _tmpGrandTotalQuestions;
            if (_cursor.isNull(_cursorIndexOfGrandTotalQuestions)) {
              _tmpGrandTotalQuestions = null;
            } else {
              _tmpGrandTotalQuestions = _cursor.getString(_cursorIndexOfGrandTotalQuestions);
            }
            _item.setGrandTotalQuestions(_tmpGrandTotalQuestions);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setPastPaperId(_cursor.getLong(_cursorIndexOfPastPaperId));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            final String _tmpTotalQuestions;
            if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
              _tmpTotalQuestions = null;
            } else {
              _tmpTotalQuestions = _cursor.getString(_cursorIndexOfTotalQuestions);
            }
            _item.setTotalQuestions(_tmpTotalQuestions);
            _result.add(_item);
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

  @Override
  public Completable deleteBySubjectId(final long subjectId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and subjectId is bound inside call, so each subscription binds
        // the value again before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubjectId.acquire();
        _stmt.bindLong(1, subjectId);
        __db.beginTransaction();
        try {
          // Removes every topic with this subject_id; zero matches still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // The transaction is ended first and the statement released after it, so the statement
          // goes back even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteBySubjectId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
}
