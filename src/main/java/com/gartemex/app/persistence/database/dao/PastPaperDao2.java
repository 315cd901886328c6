/*
 * Maps PastPaper2 objects to rows of the past_paper table and back, and exposes each read and
 * write as an RxJava Single, Completable or Flowable that touches the database only when
 * subscribed. The constructor builds reusable insert, delete and update adapters plus three fixed
 * shared statements. The query methods bind their arguments when the method is called and read the
 * cursor inside a Callable. Every write runs in its own transaction, so an exception reaches
 * endTransaction without setTransactionSuccessful and is rolled back. The topics list is stored as
 * a JSON string through one shared converter on both the write and the read paths.
 */
package com.gartemex.app.persistence.database.dao;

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

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.paper.PastPaper2;
import com.gartemex.app.persistence.database.paper.TopicModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete PastPaperDao whose every method works against the RoomDatabase passed to the
 * constructor.
 */
public final class PastPaperDao2 extends PastPaperDao {
  /**
   * Source of every cursor and transaction here; all adapters and statements below are bound to
   * this same instance.
   */
  private final RoomDatabase database;

  /**
   * Turns List<TopicModel> into the JSON text of the topics column and back; the three binding
   * adapters and both row readers share it, so both directions must agree on one format.
   */
  private final Converters2 converter = new Converters2();

  /**
   * Used by insertAllIgnoringExisting. A row whose key already exists is skipped silently, and the stored copy is
   * kept.
   */
  private final EntityInsertionAdapter<PastPaper2> insertIgnoreAdapter;

  /**
   * Used by insert. On a key conflict SQLite deletes the stored row and inserts this
   * one in its place.
   */
  private final EntityInsertionAdapter<PastPaper2> insertReplaceAdapter;

  /**
   * Deletes by id alone; no other field of the passed object is bound.
   */
  private final EntityDeletionOrUpdateAdapter<PastPaper2> deleteAdapter;

  /**
   * Rewrites every column of the row matched by the object's id, binding that id both as the new
   * value and as the WHERE key; OR REPLACE makes a unique clash remove the other row instead of
   * failing.
   */
  private final EntityDeletionOrUpdateAdapter<PastPaper2> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Takes the downloaded flag first and the id second, matching the binds in updateDownloaded.
   */
  private final SharedSQLiteStatement updateDownloadedStatement;

  /**
   * Takes no arguments and affects every row not marked downloaded.
   */
  private final SharedSQLiteStatement resetTopicsStatement;

  public PastPaperDao2(RoomDatabase __db) {
    this.database = __db;
    this.insertIgnoreAdapter = new EntityInsertionAdapter<PastPaper2>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for subject_id through 7 for
        // id.
        return "INSERT OR IGNORE INTO `past_paper` (`subject_id`,`year`,`total_questions`,`duration_time`,`topics`,`downloaded`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PastPaper2 value) {
        stmt.bindLong(1, value.getSubjectId());
        stmt.bindLong(2, value.getYear());
        stmt.bindLong(3, value.getTotalQuestions());
        stmt.bindLong(4, value.getDurationTime());
        final String _tmp;
        // A null result from the converter is stored as SQL NULL, not as an empty string.
        _tmp = PastPaperDao2.this.converter.topicListToJson(value.getTopics());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true, and
        // resetTopics relies on 0 meaning false.
        _tmp_1 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // getId returns a Long, so a null id is bound as NULL instead of being unboxed, which
        // would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.insertReplaceAdapter = new EntityInsertionAdapter<PastPaper2>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the ignoring adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `past_paper` (`subject_id`,`year`,`total_questions`,`duration_time`,`topics`,`downloaded`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PastPaper2 value) {
        stmt.bindLong(1, value.getSubjectId());
        stmt.bindLong(2, value.getYear());
        stmt.bindLong(3, value.getTotalQuestions());
        stmt.bindLong(4, value.getDurationTime());
        final String _tmp;
        _tmp = PastPaperDao2.this.converter.topicListToJson(value.getTopics());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PastPaper2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `past_paper` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PastPaper2 value) {
        // With a null id the condition becomes id = NULL, which is never true in SQL, so no row is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PastPaper2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `past_paper` SET `subject_id` = ?,`year` = ?,`total_questions` = ?,`duration_time` = ?,`topics` = ?,`downloaded` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PastPaper2 value) {
        stmt.bindLong(1, value.getSubjectId());
        stmt.bindLong(2, value.getYear());
        stmt.bindLong(3, value.getTotalQuestions());
        stmt.bindLong(4, value.getDurationTime());
        final String _tmp;
        _tmp = PastPaperDao2.this.converter.topicListToJson(value.getTopics());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        // Parameter 8 is the WHERE key, so a null id matches nothing and no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM past_paper";
        return _query;
      }
    };
    this.updateDownloadedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE past_paper SET downloaded = ? WHERE id = ?";
        return _query;
      }
    };
    this.resetTopicsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows stored with downloaded = 1 keep their topics; every other row gets the literal text
        // '[]'.
        final String _query = "UPDATE past_paper SET topics = '[]' WHERE downloaded = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the immutable empty list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public Single<Boolean> isDownloaded(final long paperId) {
    final String _sql = " SELECT downloaded FROM past_paper WHERE id = ?";
    // The query is acquired and bound once per call to isDownloaded, not once per subscription, so
    // each subscription reruns the same bound id.
    final RoomSQLiteQuery pastPaperQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    pastPaperQuery.bindLong(_argIndex, paperId);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, pastPaperQuery, false, null);
        try {
          final Boolean _result;
          // A missing row and a NULL downloaded column both leave _result null, and both end in
          // EmptyResultSetException rather than false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value counts as downloaded, e.g. 1 gives true and 0 gives false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + pastPaperQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when this Callable is garbage-collected, because the
      // Single may be subscribed again and still needs the bound query.
      @Override
      protected void finalize() {
        pastPaperQuery.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and handed back in finally, so it
        // returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // There is no WHERE clause, so every row is removed; an empty table just affects zero
          // rows.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<PastPaper2> getById(final long id) {
    final String _sql = " SELECT * FROM past_paper WHERE id = ?";
    final RoomSQLiteQuery pastPaperQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    pastPaperQuery.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<PastPaper2>() {
      @Override
      public PastPaper2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, pastPaperQuery, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter, but a missing
          // column throws here before any row is read.
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_time");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final PastPaper2 _result;
          // Only the first row is read; an unknown id leaves _result null and the Single fails
          // with EmptyResultSetException.
          if(_cursor.moveToFirst()) {
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpTotalQuestions;
            _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            final int _tmpDurationTime;
            _tmpDurationTime = _cursor.getInt(_cursorIndexOfDurationTime);
            final String _tmpTopics;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            final List<TopicModel> _tmpTopics_1;
            // The converter gets the raw column text, including null when the column is NULL.
            _tmpTopics_1 = PastPaperDao2.this.converter.jsonToTopicList(_tmpTopics);
            final boolean _tmpDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp != 0;
            // id is not a constructor argument, so it is set afterwards from its own nullable
            // column.
            _result = new PastPaper2(_tmpSubjectId,_tmpYear,_tmpTotalQuestions,_tmpDurationTime,_tmpTopics_1,_tmpDownloaded);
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
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + pastPaperQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        pastPaperQuery.release();
      }
    });
  }

  @Override
  public Completable insertAllIgnoringExisting(final Iterable<PastPaper2> pastPapers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole batch, so a thrown error rolls back rows already
        // inserted from it; a row whose key already exists is skipped without error.
        database.beginTransaction();
        try {
          insertIgnoreAdapter.insert(pastPapers);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<PastPaper2>> getBySubjectId(final long subjectId) {
    // Rows come newest year first, e.g. 2021, then 2019, then 2018.
    final String _sql = " SELECT * FROM past_paper WHERE subject_id = ? ORDER BY year DESC";
    final RoomSQLiteQuery pastPaperQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    pastPaperQuery.bindLong(_argIndex, subjectId);
    // Watching the past_paper table makes Room rerun this query and emit a new list after each
    // change to that table, such as one made by updateDownloaded or resetTopics.
    return RxRoom.createFlowable(database, false, new String[]{"past_paper"}, new Callable<List<PastPaper2>>() {
      @Override
      public List<PastPaper2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, pastPaperQuery, false, null);
        try {
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_time");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; a subject with no rows yields an empty list rather than an
          // error, unlike getById.
          final List<PastPaper2> _result = new ArrayList<PastPaper2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PastPaper2 _item;
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpTotalQuestions;
            _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            final int _tmpDurationTime;
            _tmpDurationTime = _cursor.getInt(_cursorIndexOfDurationTime);
            final String _tmpTopics;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            final List<TopicModel> _tmpTopics_1;
            _tmpTopics_1 = PastPaperDao2.this.converter.jsonToTopicList(_tmpTopics);
            final boolean _tmpDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp != 0;
            _item = new PastPaper2(_tmpSubjectId,_tmpYear,_tmpTotalQuestions,_tmpDurationTime,_tmpTopics_1,_tmpDownloaded);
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        pastPaperQuery.release();
      }
    });
  }

  @Override
  public Completable resetTopics() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = resetTopicsStatement.acquire();
        database.beginTransaction();
        try {
          // Resets all undownloaded rows in one statement; because the table changes,
          // getBySubjectId subscribers receive a fresh list.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          resetTopicsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateDownloaded(final long paperId, final boolean downloaded) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Indexes follow the SQL text: 1 is the new flag as 1 or 0, and 2 is the paper id.
        final SupportSQLiteStatement _stmt = updateDownloadedStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = downloaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, paperId);
        database.beginTransaction();
        try {
          // An id with no row updates nothing, and the Completable still finishes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateDownloadedStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final PastPaper2 pastPaper) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the rowid SQLite reports for this insert; on a key conflict
          // the stored row is deleted and replaced first.
          long _result = insertReplaceAdapter.insertAndReturnId(pastPaper);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertAndGetId(final PastPaper2 entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the same replacing adapter as insert, so both methods behave the same on a key
          // conflict.
          final long _result = insertReplaceAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final Iterable<? extends PastPaper2> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // Inserts each element in turn inside one transaction; on a key conflict the stored row
          // is replaced, unlike insertAllIgnoringExisting.
          insertReplaceAdapter.insert(entities);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
