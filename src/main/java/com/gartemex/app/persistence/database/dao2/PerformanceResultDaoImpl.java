/*
 * Implements the performance result DAO with Room's runtime helpers. The constructor builds one
 * reusable statement object per write operation against the shared RoomDatabase, and each public
 * method wraps its work in an RxJava source that runs only when subscribed. Each write opens a
 * transaction, runs an adapter or shared statement, marks success, and ends the transaction in a
 * finally block, so a thrown error rolls the write back. The subject query returns a Flowable that
 * Room re-runs whenever performance_results is invalidated. On each run it maps every cursor row
 * into a PerformanceResult2, finding columns by name.
 */
package com.gartemex.app.persistence.database.dao2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartemex.app.persistence.database.performance.PerformanceResult2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PerformanceResultDaoImpl extends PerformanceResultDao {
  // Shared database handle. Every adapter and query below is tied to it, and every transaction
  // begins and ends on it.
  private final RoomDatabase __db;

  // Builds and binds an INSERT OR REPLACE statement, so inserting an entity whose id already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter<PerformanceResult2> __insertionAdapterOfPerformanceResult2;

  // Deletes one row, matched only by the entity's id.
  private final EntityDeletionOrUpdateAdapter<PerformanceResult2> __deletionAdapterOfPerformanceResult2;

  // Rewrites every column of the row whose id matches the entity's id. OR REPLACE means a
  // conflicting row is replaced rather than the update aborting.
  private final EntityDeletionOrUpdateAdapter<PerformanceResult2> __updateAdapterOfPerformanceResult2;

  // Holds the single DELETE-all statement, which deleteAll acquires and releases on every run so
  // the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PerformanceResultDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerformanceResult2 = new EntityInsertionAdapter<PerformanceResult2>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind positions used in bind below, with id last
        // at position 17. Adding or moving a column means renumbering every later position there.
        return "INSERT OR REPLACE INTO `performance_results` (`user_id`,`past_paper_id`,`started_at`,`finished_at`,`time_taken`,`total_questions`,`total_attempted`,`total_correct`,`total_points`,`status`,`total_percentage`,`average_percentage`,`subject_id`,`past_paper_year`,`past_paper_subject_name`,`past_paper_exam_type_name`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceResult2 value) {
        // Primitive getters are bound directly. Each reference-typed value is checked for null
        // first, so a missing value becomes SQL NULL instead of an exception from bindString or
        // from unboxing.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getPastPaperId());
        if (value.getStartedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartedAt());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFinishedAt());
        }
        stmt.bindLong(5, value.getTimeTaken());
        stmt.bindLong(6, value.getTotalQuestions());
        stmt.bindLong(7, value.getTotalAttempted());
        stmt.bindLong(8, value.getTotalCorrect());
        stmt.bindLong(9, value.getTotalPoints());
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindLong(11, value.getTotalPercentage());
        stmt.bindLong(12, value.getAveragePercentage());
        stmt.bindLong(13, value.getSubjectId());
        stmt.bindLong(14, value.getPastPaperYear());
        if (value.getPastPaperSubjectName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPastPaperSubjectName());
        }
        if (value.getPastPaperExamTypeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPastPaperExamTypeName());
        }
        // getId returns a boxed Long, so an entity without an id is bound as SQL NULL in the last
        // slot.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPerformanceResult2 = new EntityDeletionOrUpdateAdapter<PerformanceResult2>(__db) {
      @Override
      public String createQuery() {
        // The id is the only key used. A null id binds NULL, and because id = NULL is never true
        // in SQL, such an entity deletes nothing.
        return "DELETE FROM `performance_results` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceResult2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPerformanceResult2 = new EntityDeletionOrUpdateAdapter<PerformanceResult2>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 17 carry the new values and position 18 is the WHERE key. Both come from
        // getId, so an update never moves a row to a different id.
        return "UPDATE OR REPLACE `performance_results` SET `user_id` = ?,`past_paper_id` = ?,`started_at` = ?,`finished_at` = ?,`time_taken` = ?,`total_questions` = ?,`total_attempted` = ?,`total_correct` = ?,`total_points` = ?,`status` = ?,`total_percentage` = ?,`average_percentage` = ?,`subject_id` = ?,`past_paper_year` = ?,`past_paper_subject_name` = ?,`past_paper_exam_type_name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerformanceResult2 value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getPastPaperId());
        if (value.getStartedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartedAt());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFinishedAt());
        }
        stmt.bindLong(5, value.getTimeTaken());
        stmt.bindLong(6, value.getTotalQuestions());
        stmt.bindLong(7, value.getTotalAttempted());
        stmt.bindLong(8, value.getTotalCorrect());
        stmt.bindLong(9, value.getTotalPoints());
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindLong(11, value.getTotalPercentage());
        stmt.bindLong(12, value.getAveragePercentage());
        stmt.bindLong(13, value.getSubjectId());
        stmt.bindLong(14, value.getPastPaperYear());
        if (value.getPastPaperSubjectName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPastPaperSubjectName());
        }
        if (value.getPastPaperExamTypeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPastPaperExamTypeName());
        }
        // The id is bound twice: at 17 as the SET value, and below at 18 as the WHERE key.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No bind arguments, so the same compiled statement can be shared by every deleteAll call
        // without re-binding.
        final String _query = "DELETE FROM performance_results";
        return _query;
      }
    };
  }

  // Reports that no type converters are needed, since every column binds as a long, a string or
  // NULL directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole batch in one transaction, so a failure on any row rolls back every row of
  // it. An empty iterable commits an empty transaction and completes normally.
  @Override
  public Completable insertAll(final Iterable<? extends PerformanceResult2> obj) {
    return Completable.fromCallable(new Callable<Void> () {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPerformanceResult2.insert(obj);
          // Success is marked only after the insert returns. If insert throws, this line is
          // skipped and endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return null;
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
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The row count returned here is discarded, so deleting from an already empty table
          // still completes normally.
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
  public Flowable<List<PerformanceResult2>> findBySubjectId(final long subjectID) {
    final String _sql = "SELECT * FROM performance_results WHERE subject_id = ? ORDER BY started_at DESC";
    // Takes a query from Room's pool with one bind slot. The subject id is bound once here, and
    // the same bound statement is reused on every re-run of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectID);
    // inTransaction is false and only performance_results is observed. Any write to that table
    // makes Room run call again and emit a fresh list to subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"performance_results"}, new Callable<List<PerformanceResult2>>() {
      @Override
      public List<PerformanceResult2> call() throws Exception {
        // Column indexes are resolved by name on each run, so the mapping does not depend on the
        // column order of SELECT *. A column missing from the result throws before any row is
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_id");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
          final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfTotalAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "total_attempted");
          final int _cursorIndexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "total_correct");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "total_points");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTotalPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "total_percentage");
          final int _cursorIndexOfAveragePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_percentage");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfPastPaperYear = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_year");
          final int _cursorIndexOfPastPaperSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_subject_name");
          final int _cursorIndexOfPastPaperExamTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "past_paper_exam_type_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count. A subject with no results yields an empty list, not an
          // error.
          final List<PerformanceResult2> _result = new ArrayList<PerformanceResult2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PerformanceResult2 _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpPastPaperId;
            _tmpPastPaperId = _cursor.getLong(_cursorIndexOfPastPaperId);
            final String _tmpStartedAt;
            // Text columns are checked with isNull so a stored NULL comes back as a null String
            // rather than through getString.
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpFinishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            }
            final int _tmpTimeTaken;
            _tmpTimeTaken = _cursor.getInt(_cursorIndexOfTimeTaken);
            final int _tmpTotalQuestions;
            _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            final int _tmpTotalAttempted;
            _tmpTotalAttempted = _cursor.getInt(_cursorIndexOfTotalAttempted);
            final int _tmpTotalCorrect;
            _tmpTotalCorrect = _cursor.getInt(_cursorIndexOfTotalCorrect);
            final int _tmpTotalPoints;
            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpTotalPercentage;
            _tmpTotalPercentage = _cursor.getInt(_cursorIndexOfTotalPercentage);
            final int _tmpAveragePercentage;
            _tmpAveragePercentage = _cursor.getInt(_cursorIndexOfAveragePercentage);
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final int _tmpPastPaperYear;
            _tmpPastPaperYear = _cursor.getInt(_cursorIndexOfPastPaperYear);
            final String _tmpPastPaperSubjectName;
            if (_cursor.isNull(_cursorIndexOfPastPaperSubjectName)) {
              _tmpPastPaperSubjectName = null;
            } else {
              _tmpPastPaperSubjectName = _cursor.getString(_cursorIndexOfPastPaperSubjectName);
            }
            final String _tmpPastPaperExamTypeName;
            if (_cursor.isNull(_cursorIndexOfPastPaperExamTypeName)) {
              _tmpPastPaperExamTypeName = null;
            } else {
              _tmpPastPaperExamTypeName = _cursor.getString(_cursorIndexOfPastPaperExamTypeName);
            }
            // The constructor takes every column except id. The id is attached afterwards through
            // setId, so a row whose id is NULL keeps a null id.
            _item = new PerformanceResult2(_tmpUserId,_tmpPastPaperId,_tmpStartedAt,_tmpFinishedAt,_tmpTimeTaken,_tmpTotalQuestions,_tmpTotalAttempted,_tmpTotalCorrect,_tmpTotalPoints,_tmpStatus,_tmpTotalPercentage,_tmpAveragePercentage,_tmpSubjectId,_tmpPastPaperYear,_tmpPastPaperSubjectName,_tmpPastPaperExamTypeName);
            final Long _tmpId;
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
          // Closing in finally frees the cursor even when mapping throws, for example on a missing
          // column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts one entity in its own transaction and emits the rowid reported by insertAndReturnId.
  // An exception rolls the transaction back and reaches the Single as an error.
  @Override
  public Single<Long> insert(final PerformanceResult2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPerformanceResult2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Follows the same steps as insert: one transaction and one row, then emits the reported rowid.
  @Override
  public Single<Long> insertAndGetId(final PerformanceResult2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPerformanceResult2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
