/*
 * Implements the TopicDao queries over a RoomDatabase as deferred RxJava sources that touch the
 * database only when subscribed. Two insertion adapters bind the same seven columns and differ
 * only in conflict handling. The REPLACE adapter backs insert, insertAndGetId and the Iterable
 * insertAll, while the IGNORE adapter backs the List insertAll declared in TopicDao. Reads copy
 * each cursor row into a new TopicEntity and pass the questions column through the same
 * Converters2 instance used on write. getBySubjectId is the only live query here and emits a fresh
 * list each time the topic table changes.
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
import com.gartemex.app.persistence.database.topic.TopicEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the topic table. The questions list is stored as JSON text through
 * Converters2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDaoImpl extends TopicDao {
  private final RoomDatabase __db;
  // REPLACE adapter: a row with a clashing key is deleted and the new values are written,
  // questions included.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;
  // One instance is shared by both adapters and every read, so questions are written and read back
  // by the same pair of methods.
  private final Converters2 __converters2 = new Converters2();
  // IGNORE adapter: a row whose key is already stored is dropped without error, and the stored row
  // keeps its questions column.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity_1;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes follow this column list: pastPaperId 1, name 2, questions 5, subject_id
        // 6, id 7.
        return "INSERT OR REPLACE INTO `topic` (`pastPaperId`,`name`,`totalQuestions`,`grandTotalQuestions`,`questions`,`subject_id`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getPastPaperId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTotalQuestions());
        stmt.bindLong(4, value.getGrandTotalQuestions());
        // The question list is turned into one string before binding. A null string from the
        // converter is stored as NULL.
        final String _tmpQuestions = __converters2.questionListToJson(value.getQuestions());
        if (_tmpQuestions == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpQuestions);
        }
        // subject_id is bound as a number with no null check, so every row written here carries
        // the subject id that getBySubjectId filters on.
        stmt.bindLong(6, value.getSubjectId());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__insertionAdapterOfTopicEntity_1 = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column order and binding as the REPLACE adapter above, with only the conflict
        // clause changed, so the two bind methods must be edited together.
        return "INSERT OR IGNORE INTO `topic` (`pastPaperId`,`name`,`totalQuestions`,`grandTotalQuestions`,`questions`,`subject_id`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getPastPaperId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTotalQuestions());
        stmt.bindLong(4, value.getGrandTotalQuestions());
        final String _tmpQuestions = __converters2.questionListToJson(value.getQuestions());
        if (_tmpQuestions == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpQuestions);
        }
        stmt.bindLong(6, value.getSubjectId());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM topic";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insert(final TopicEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so the returned row id belongs to the newly written row.
          final Long _result = __insertionAdapterOfTopicEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertAndGetId(final TopicEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTopicEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // A List<TopicEntity> argument resolves at compile time to the more specific List overload
  // below. This REPLACE version runs only when the static type is Iterable or a list of a
  // TopicEntity subtype.
  @Override
  public Completable insertAll(final Iterable<? extends TopicEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity overwrites any stored row it clashes with, replacing its questions as
          // well.
          __insertionAdapterOfTopicEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Adds the whole list in one transaction with OR IGNORE. If id is the clashing key, stored rows
  // 1 and 2 plus a list holding 2 and 3 end up with only 3 added, and row 2 unchanged.
  @Override
  public Completable insertAll(final List<TopicEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicEntity_1.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<TopicEntity> getById(final long id) {
    final String _sql = "SELECT * FROM topic WHERE id = ?";
    // The id is bound once, when getById is called. Every subscription reuses this pooled query
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<TopicEntity>() {
      @Override
      public TopicEntity call() throws Exception {
        // This mapping and the one in getBySubjectId read the same seven columns, so both must
        // change along with the adapters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "pastPaperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
          final int _cursorIndexOfGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "grandTotalQuestions");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final TopicEntity _result;
          // With no matching row, _result stays null, and the check below turns that into an
          // EmptyResultSetException.
          if (_cursor.moveToFirst()) {
            _result = new TopicEntity();
            _result.setPastPaperId(_cursor.getLong(_cursorIndexOfPastPaperId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            _result.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
            _result.setGrandTotalQuestions(_cursor.getInt(_cursorIndexOfGrandTotalQuestions));
            final String _tmpQuestions;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmpQuestions = null;
            } else {
              _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions);
            }
            // A NULL questions column reaches jsonToQuestionList as null, the counterpart of
            // questionListToJson on write.
            _result.setQuestions(__converters2.jsonToQuestionList(_tmpQuestions));
            // subject_id is read with getLong and no null check, just as it is bound with no null
            // check.
            _result.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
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

  @Override
  public Flowable<List<TopicEntity>> getBySubjectId(final long subjectId) {
    final String _sql = "SELECT * FROM topic WHERE subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, subjectId);
    // Re-runs the callable on any change to the topic table, not only to this subject's rows, so
    // an insert for another subject also re-emits this list.
    return RxRoom.createFlowable(__db, false, new String[]{"topic"}, new Callable<List<TopicEntity>>() {
      @Override
      public List<TopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "pastPaperId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
          final int _cursorIndexOfGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "grandTotalQuestions");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A subject with no topics yields an empty list, not an error.
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicEntity _item;
            _item = new TopicEntity();
            _item.setPastPaperId(_cursor.getLong(_cursorIndexOfPastPaperId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setTotalQuestions(_cursor.getInt(_cursorIndexOfTotalQuestions));
            _item.setGrandTotalQuestions(_cursor.getInt(_cursorIndexOfGrandTotalQuestions));
            final String _tmpQuestions;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmpQuestions = null;
            } else {
              _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions);
            }
            _item.setQuestions(__converters2.jsonToQuestionList(_tmpQuestions));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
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

      // The query must stay bound for the Flowable's whole life, since each table change re-runs
      // the callable. It is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    // Clears every topic row. Because topic is the observed table, open getBySubjectId streams
    // then emit an empty list.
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
          // Released in finally after endTransaction, so even a failed delete returns the shared
          // statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
