/*
 * Implements ExamResultDao2 on a RoomDatabase, wrapping each query in an RxJava Single or
 * Completable that does its work only when subscribed. Writes use one insertion adapter and one
 * shared delete statement built in the constructor, each run in a transaction that commits only if
 * the statement returns without throwing. Both reads map cursor rows column by column into
 * ExamResult2 and decode topics with the same Converters2 instance that encodes them on write.
 * getAll yields a list that may be empty, while getById fails when no row matches.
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
import com.gartemex.app.persistence.database.examresult.ExamResult2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the exam_result table. The topics list is stored as JSON text through
 * Converters2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamResultDao2Impl extends ExamResultDao2 {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ExamResult2> __insertionAdapterOfExamResult2;
  // One converter instance shared by bind and both readers: topics written with
  // examResultTopicListToJson are read back with jsonToExamResultTopicList, so the two methods
  // must stay inverse for a round trip to return equal topics.
  private final Converters2 __converters2 = new Converters2();
  // Reused compiled DELETE; callers acquire and release it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExamResultDao2Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamResult2 = new EntityInsertionAdapter<ExamResult2>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a primary or unique key instead of
        // rejecting it; id is the twelfth and last column in the list.
        return "INSERT OR REPLACE INTO `exam_result` (`past_paper_id`,`started_at`,`finished_at`,`time_taken`,`total_attempted`,`total_correct`,`total_questions`,`total_points`,`status`,`total_percentage`,`topics`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamResult2 value) {
        stmt.bindLong(1, value.getPastPaperId());
        if (value.getStartedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartedAt());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinishedAt());
        }
        // Integer counters are widened to long for binding; for example, a time_taken of 125 is
        // stored as the integer 125 and read back with getInt.
        stmt.bindLong(4, value.getTimeTaken());
        stmt.bindLong(5, value.getTotalAttempted());
        stmt.bindLong(6, value.getTotalCorrect());
        stmt.bindLong(7, value.getTotalQuestions());
        stmt.bindLong(8, value.getTotalPoints());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getTotalPercentage());
        // Topics are turned into JSON text first; if the converter returns null, the column is
        // stored as SQL NULL.
        final String _tmpTopics = __converters2.examResultTopicListToJson(value.getTopics());
        if (_tmpTopics == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpTopics);
        }
        // id is a nullable Long; a result without an id is written with NULL in this column, and
        // insert or insertAndGetId reports the row id SQLite gives the inserted row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exam_result";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Nothing is written until subscription; each subscription inserts the entity again in its own
  // transaction and emits the resulting row id.
  @Override
  public Single<Long> insert(final ExamResult2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExamResult2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same steps and result as insert.
  @Override
  public Single<Long> insertAndGetId(final ExamResult2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExamResult2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities share one transaction, so a failure on any of them discards every row from this
  // call.
  @Override
  public Completable insertAll(final Iterable<? extends ExamResult2> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExamResult2.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ExamResult2>> getAll() {
    final String _sql = "SELECT * FROM exam_result";
    // Pooled query with no arguments to bind; it stays held until the callable below is
    // garbage-collected, when finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ExamResult2>>() {
      @Override
      public List<ExamResult2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per call, before the loop, so the mapping
          // does not depend on the column order of the table.
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_id");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
          final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
          final int _cursorIndexOfTotalAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
          final int _cursorIndexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "total_correct");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "total_points");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTotalPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_percentage");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table gives an empty list, not an error.
          final List<ExamResult2> _result = new ArrayList<ExamResult2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExamResult2 _item;
            _item = new ExamResult2();
            _item.setPastPaperId(_cursor.getLong(_cursorIndexOfPastPaperId));
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            _item.setStartedAt(_tmpStartedAt);
            final String _tmpFinishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            }
            _item.setFinishedAt(_tmpFinishedAt);
            // Counter columns are read with getInt and no NULL check.
            _item.setTimeTaken(_cursor.getInt(_cursorIndexOfTimeTaken));
            _item.setTotalAttempted(_cursor.getInt(_cursorIndexOfTotalAttempted));
            _item.setTotalCorrect(_cursor.getInt(_cursorIndexOfTotalCorrect));
            _item.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _item.setTotalPercentage(_cursor.getInt(_cursorIndexOfTotalPercentage));
            final String _tmpTopics;
            // The raw JSON text, possibly null, is decoded by the same converter that bind used to
            // encode it.
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            _item.setTopics(__converters2.jsonToExamResultTopicList(_tmpTopics));
            final Long _tmpId;
            // id is checked for NULL because ExamResult2 holds it as a nullable Long.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize hands the pooled query back only once this callable is unreachable,
      // so repeated subscriptions can keep reusing it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ExamResult2> getById(final long id) {
    final String _sql = "SELECT * FROM exam_result WHERE id = ?";
    // One argument slot; id is bound right away, so every later subscription queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<ExamResult2>() {
      @Override
      public ExamResult2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_id");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
          final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
          final int _cursorIndexOfTotalAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
          final int _cursorIndexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "total_correct");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "total_points");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTotalPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_percentage");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ExamResult2 _result;
          // Only the first row is mapped; with no match, _result stays null.
          if (_cursor.moveToFirst()) {
            _result = new ExamResult2();
            // The mapping matches getAll field by field; a change to ExamResult2's columns has to
            // be made in both readers and in bind.
            _result.setPastPaperId(_cursor.getLong(_cursorIndexOfPastPaperId));
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            _result.setStartedAt(_tmpStartedAt);
            final String _tmpFinishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            }
            _result.setFinishedAt(_tmpFinishedAt);
            _result.setTimeTaken(_cursor.getInt(_cursorIndexOfTimeTaken));
            _result.setTotalAttempted(_cursor.getInt(_cursorIndexOfTotalAttempted));
            _result.setTotalCorrect(_cursor.getInt(_cursorIndexOfTotalCorrect));
            _result.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
            _result.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            _result.setTotalPercentage(_cursor.getInt(_cursorIndexOfTotalPercentage));
            final String _tmpTopics;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            _result.setTopics(__converters2.jsonToExamResultTopicList(_tmpTopics));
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
          // A Single cannot emit null, so a missing id becomes an EmptyResultSetException; for
          // example, getById(7) on a table without id 7 fails rather than succeeding.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, while the pooled query is
          // kept for reuse until finalize.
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
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquiring inside call lets each subscription borrow the shared statement separately.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row of exam_result; an empty table still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs before release, so the statement goes back even if the delete
          // throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
