/*
 * Stores and reads exam results in the exam_results table through RxJava types, so each database
 * call runs only when the returned Single or Completable is subscribed, and runs again on each new
 * subscription. Writes go through one shared insertion adapter, which turns the past paper and the
 * result list into JSON strings with Converters2; findById turns those strings back with the same
 * converter instance. Every write runs in its own transaction, which commits only after
 * setTransactionSuccessful, so a throwing write is rolled back. Reads find columns by name, so the
 * column order of SELECT * does not matter.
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

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the exam_results table. The past paper and the results are stored as
 * JSON text through Converters2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamResultDaoImpl extends ExamResultDao {
  private final RoomDatabase __db;
  // Holds the compiled INSERT OR REPLACE statement: a row whose id already exists is replaced, so
  // inserting an edited entity overwrites the stored one.
  private final EntityInsertionAdapter<ExamResultsEntity> __insertionAdapterOfExamResultsEntity;
  // One converter is shared by bind and findById, so writing and reading go through the same
  // instance.
  private final Converters2 __converters2 = new Converters2();
  // Shared compiled DELETE statement; each use must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamResultDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamResultsEntity = new EntityInsertionAdapter<ExamResultsEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column order, from 1 for average_percentage to 10 for
        // id, and bind below must fill them in that same order.
        return "INSERT OR REPLACE INTO `exam_results` (`average_percentage`,`past_paper`,`results`,`time_taken`,`total_attempted`,`total_correct`,`total_percentage`,`total_questions`,`user_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResultsEntity value) {
        stmt.bindDouble(1, value.getAveragePercentage());
        // A null from the converter is stored as SQL NULL rather than as a string, and findById
        // later hands that null back to the converter on read.
        final String _tmpPastPaper = __converters2.resultPastPaperToJson(value.getPastPaper());
        if (_tmpPastPaper == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpPastPaper);
        }
        final String _tmpResults = __converters2.resultListToJson(value.getResults());
        if (_tmpResults == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpResults);
        }
        stmt.bindLong(4, value.getTimeTaken());
        stmt.bindLong(5, value.getTotalAttempted());
        stmt.bindLong(6, value.getTotalCorrect());
        stmt.bindLong(7, value.getTotalPercentage());
        stmt.bindLong(8, value.getTotalQuestions());
        stmt.bindLong(9, value.getUserId());
        // A new entity without an id binds NULL in place of a number, while an entity with an id
        // replaces the row that has it.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exam_results";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insert(final ExamResultsEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room rejects this on the main thread unless the database allows main-thread queries, so
        // subscribe on a background scheduler.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields SQLite's row id for the written row, and the Single emits it.
          final Long _result = __insertionAdapterOfExamResultsEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws; without setTransactionSuccessful the transaction is
          // rolled back and the Single fails with that exception.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertAndGetId(final ExamResultsEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExamResultsEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final Iterable<? extends ExamResultsEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written inside one transaction, so if any of them fails none is kept;
          // an empty iterable commits without writing anything.
          __insertionAdapterOfExamResultsEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ExamResultsEntity> findById(final long id) {
    final String _sql = "SELECT * FROM exam_results WHERE id = ?";
    // Takes a pooled query with one argument slot; the id is bound once here, before subscription,
    // and every subscription reuses that bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<ExamResultsEntity>() {
      @Override
      public ExamResultsEntity call() throws Exception {
        // With maybeCopy false the live cursor is read directly, and a null cancellation signal
        // means the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing, so a renamed column fails here before any
          // row is read.
          final int _cursorIndexOfAveragePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_percentage");
          final int _cursorIndexOfPastPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
          final int _cursorIndexOfTotalAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
          final int _cursorIndexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "total_correct");
          final int _cursorIndexOfTotalPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_percentage");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ExamResultsEntity _result;
          // Only the first matching row is read; when no row matches, _result stays null.
          if (_cursor.moveToFirst()) {
            _result = new ExamResultsEntity();
            _result.setAveragePercentage(_cursor.getFloat(_cursorIndexOfAveragePercentage));
            final String _tmpPastPaper;
            if (_cursor.isNull(_cursorIndexOfPastPaper)) {
              _tmpPastPaper = null;
            } else {
              _tmpPastPaper = _cursor.getString(_cursorIndexOfPastPaper);
            }
            _result.setPastPaper(__converters2.jsonToResultPastPaper(_tmpPastPaper));
            final String _tmpResults;
            if (_cursor.isNull(_cursorIndexOfResults)) {
              _tmpResults = null;
            } else {
              _tmpResults = _cursor.getString(_cursorIndexOfResults);
            }
            _result.setResults(__converters2.jsonToResultList(_tmpResults));
            _result.setTimeTaken(_cursor.getInt(_cursorIndexOfTimeTaken));
            _result.setTotalAttempted(_cursor.getInt(_cursorIndexOfTotalAttempted));
            _result.setTotalCorrect(_cursor.getInt(_cursorIndexOfTotalCorrect));
            _result.setTotalPercentage(_cursor.getInt(_cursorIndexOfTotalPercentage));
            _result.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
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
          if (_result == null) {
            // A Single cannot emit null, so RxRoom passes this exception to the subscriber as an
            // error for an unknown id.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the success path and the error path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to its pool only when the Callable is collected, not after
        // call, because each new subscription runs call again with the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released after it ends, so the shared statement is
        // only handed on once this delete is done.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; the count of deleted rows is not used.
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
