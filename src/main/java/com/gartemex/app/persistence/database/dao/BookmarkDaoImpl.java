/*
 * Maps BookmarkEntity objects to and from the bookmark table through Room. Writes go through one
 * insertion adapter or a shared delete statement, and each runs in a transaction that commits only
 * if no exception is thrown. Each finder binds its arguments when it is called, then runs the same
 * cursor-to-entity mapping again whenever Room reports a change to the bookmark table. The options
 * list crosses the boundary as one text column through Converters2, and the embedded topic is
 * spread over the five topics_ columns.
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
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the bookmark table. The embedded topic is read back as null when all
 * of its columns are NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDaoImpl extends BookmarkDao {
  // Every transaction, cursor query and shared statement in this class runs against this database.
  private final RoomDatabase __db;
  // Built once in the constructor and used by insert, insertAndGetId and insertAll, so all three
  // write rows with the same column order and null handling.
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;
  // Created here rather than passed in. It is used by bind to turn the options list into text, and
  // by each finder to turn that text back into a list.
  private final Converters2 __converters2 = new Converters2();
  // Compiled once and reused across calls. deleteById must release it after each acquire so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  // Same acquire and release pairing as the delete-by-id statement, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text below with bind, which fills its placeholders for
    // one entity.
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // There are fifteen placeholders, and bind fills index 1 to 15 in exactly this column
        // order, so adding or moving a column means changing both places. OR REPLACE makes SQLite
        // delete a row that conflicts on a unique key and then insert the new one.
        return "INSERT OR REPLACE INTO `bookmark` (`difficulty_level`,`image`,`list_number`,`options`,`subject_id`,`summary`,`text`,`topics_id`,`topics_past_paper_id`,`topics_name`,`topics_total_questions`,`topics_grand_total_questions`,`topic_id`,`type`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string is tested first so that a Java null is stored as SQL NULL rather than
      // passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        if (value.getDifficultyLevel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDifficultyLevel());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        // list_number has no null branch and is written as whatever number the getter returns.
        stmt.bindLong(3, value.getListNumber());
        // The options list is converted before binding. A null result from the converter is stored
        // as NULL in column 4.
        final String _tmpOptions = __converters2.optionListToJson(value.getOptions());
        if (_tmpOptions == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpOptions);
        }
        stmt.bindLong(5, value.getSubjectId());
        if (value.getSummary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSummary());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        // The topic is read once into a local so that the null test and the five binds below see
        // the same object.
        final EmbeddedTopicEntity _tmpTopic = value.getTopic();
        // A present topic fills columns 8 to 12, with its id and past paper id always written as
        // numbers.
        if (_tmpTopic != null) {
          stmt.bindLong(8, _tmpTopic.getId());
          stmt.bindLong(9, _tmpTopic.getPastPaperId());
          if (_tmpTopic.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTopic.getName());
          }
          if (_tmpTopic.getTotalQuestions() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTopic.getTotalQuestions());
          }
          if (_tmpTopic.getGrandTotalQuestions() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTopic.getGrandTotalQuestions());
          }
        } else {
          // A missing topic writes NULL into all five topic columns, which is the state the
          // finders' five-way null test turns back into a null topic.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // topic_id is a separate column from topics_id at index 8. Each is bound from its own
        // getter, and nothing here keeps them equal.
        stmt.bindLong(13, value.getTopicId());
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        // A null id is stored as NULL. Whatever id the row ends up with, insertAndReturnId hands
        // back the SQLite rowid of the inserted row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Holds only the SQL text. The id is bound fresh on each acquired copy inside deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark WHERE id = ?";
        return _query;
      }
    };
    // Takes no arguments, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
  }

  // Returns an empty list because the only converter this class uses is the Converters2 instance
  // it creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The insert runs on the thread that subscribes, inside a transaction. The rowid is emitted as
  // the Single's value.
  @Override
  public Single<Long> insert(final BookmarkEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction pattern is begin, work, mark successful, then end in finally. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped, endTransaction rolls
        // back, and the exception reaches the Single's onError.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The body is the same as insert, so both methods emit the rowid and both replace on conflict.
  @Override
  public Single<Long> insertAndGetId(final BookmarkEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All rows go through one transaction, so a failure on, say, the third of five entities rolls
  // back the first two as well. An empty iterable writes nothing and still completes.
  @Override
  public Completable insertAll(final Iterable<? extends BookmarkEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkEntity.insert(entities);
          __db.setTransactionSuccessful();
          // The returned null is discarded because a Completable only signals completion or error.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The statement is taken from Room's pool and the id is bound here, when the method is called.
  // The query itself runs only when the Single is subscribed.
  @Override
  public Single<Boolean> isBookmarked(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmark WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // createSingle runs the callable per subscription and delivers any thrown exception as an
    // error.
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // EXISTS yields a single 0 or 1. A stored id gives 1, which becomes true, and an absent
          // id gives 0, which becomes false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row or a NULL value is turned into
          // EmptyResultSetException and delivered as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that a read failure does not leak it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected. It cannot
      // be released at the end of call, because a later subscription runs call again with the same
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The subject id is bound once here. Every later emission reuses that binding.
  @Override
  public Observable<List<BookmarkEntity>> findBySubjectId(final long subjectId) {
    final String _sql = "SELECT * FROM bookmark WHERE subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, subjectId);
    // Listing bookmark as the observed table makes Room run the callable when the Observable is
    // subscribed and again after each committed change to that table, so subscribers get a fresh
    // full list each time. False means the query is not wrapped in its own transaction.
    return RxRoom.createObservable(__db, false, new String[]{"bookmark"}, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. A column that is
          // missing from the result throws instead of reading the wrong index.
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfListNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "list_number");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_id");
          final int _cursorIndexOfTopicsPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_past_paper_id");
          final int _cursorIndexOfTopicsName = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_name");
          final int _cursorIndexOfTopicsTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_total_questions");
          final int _cursorIndexOfTopicsGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_grand_total_questions");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the cursor's row count. No matching rows gives an empty list,
          // not an error.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            _item = new BookmarkEntity();
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _item.setDifficultyLevel(_tmpDifficultyLevel);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            // list_number, subject_id and topic_id are read with getInt or getLong without a null
            // test, matching the write side, which binds them without a null branch.
            _item.setListNumber(_cursor.getInt(_cursorIndexOfListNumber));
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            // The stored text, or null for a NULL column, goes back through the same converter
            // used in bind.
            _item.setOptions(__converters2.jsonToOptionList(_tmpOptions));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final EmbeddedTopicEntity _tmpTopic;
            // One non-NULL topic column is enough to build a topic. For example, a row with only
            // topics_name set still gets an EmbeddedTopicEntity.
            if (!(_cursor.isNull(_cursorIndexOfTopicsId) && _cursor.isNull(_cursorIndexOfTopicsPastPaperId) && _cursor.isNull(_cursorIndexOfTopicsName) && _cursor.isNull(_cursorIndexOfTopicsTotalQuestions) && _cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions))) {
              _tmpTopic = new EmbeddedTopicEntity();
              // The topic id and past paper id are read as plain longs with no null test of their
              // own.
              _tmpTopic.setId(_cursor.getLong(_cursorIndexOfTopicsId));
              _tmpTopic.setPastPaperId(_cursor.getLong(_cursorIndexOfTopicsPastPaperId));
              if (_cursor.isNull(_cursorIndexOfTopicsName)) {
                _tmpTopic.setName(null);
              } else {
                _tmpTopic.setName(_cursor.getString(_cursorIndexOfTopicsName));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsTotalQuestions)) {
                _tmpTopic.setTotalQuestions(null);
              } else {
                _tmpTopic.setTotalQuestions(_cursor.getString(_cursorIndexOfTopicsTotalQuestions));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions)) {
                _tmpTopic.setGrandTotalQuestions(null);
              } else {
                _tmpTopic.setGrandTotalQuestions(_cursor.getString(_cursorIndexOfTopicsGrandTotalQuestions));
              }
            } else {
              _tmpTopic = null;
            }
            _item.setTopic(_tmpTopic);
            _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // The id is kept as a nullable Long so that a NULL column stays null rather than
            // becoming a number.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Rows are added in cursor order. The query has no ORDER BY, so SQLite decides that
            // order.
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

  // This finder filters on the embedded topic's past paper column. A row saved with a null topic
  // has NULL there and never matches.
  @Override
  public Observable<List<BookmarkEntity>> findByPastPaperId(final long pastPaperId) {
    final String _sql = "SELECT * FROM bookmark WHERE topics_past_paper_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pastPaperId);
    return RxRoom.createObservable(__db, false, new String[]{"bookmark"}, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping below is the same as in findBySubjectId. A change to the entity's columns
          // has to be made in all three finders and in bind.
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfListNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "list_number");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_id");
          final int _cursorIndexOfTopicsPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_past_paper_id");
          final int _cursorIndexOfTopicsName = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_name");
          final int _cursorIndexOfTopicsTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_total_questions");
          final int _cursorIndexOfTopicsGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_grand_total_questions");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An unknown past paper id gives an empty list on each emission.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            _item = new BookmarkEntity();
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _item.setDifficultyLevel(_tmpDifficultyLevel);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _item.setListNumber(_cursor.getInt(_cursorIndexOfListNumber));
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            _item.setOptions(__converters2.jsonToOptionList(_tmpOptions));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final EmbeddedTopicEntity _tmpTopic;
            // The rule for building a topic is the same as in findBySubjectId. Here, though,
            // matched rows have a non-NULL topics_past_paper_id, so this test always builds a
            // topic.
            if (!(_cursor.isNull(_cursorIndexOfTopicsId) && _cursor.isNull(_cursorIndexOfTopicsPastPaperId) && _cursor.isNull(_cursorIndexOfTopicsName) && _cursor.isNull(_cursorIndexOfTopicsTotalQuestions) && _cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions))) {
              _tmpTopic = new EmbeddedTopicEntity();
              _tmpTopic.setId(_cursor.getLong(_cursorIndexOfTopicsId));
              _tmpTopic.setPastPaperId(_cursor.getLong(_cursorIndexOfTopicsPastPaperId));
              if (_cursor.isNull(_cursorIndexOfTopicsName)) {
                _tmpTopic.setName(null);
              } else {
                _tmpTopic.setName(_cursor.getString(_cursorIndexOfTopicsName));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsTotalQuestions)) {
                _tmpTopic.setTotalQuestions(null);
              } else {
                _tmpTopic.setTotalQuestions(_cursor.getString(_cursorIndexOfTopicsTotalQuestions));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions)) {
                _tmpTopic.setGrandTotalQuestions(null);
              } else {
                _tmpTopic.setGrandTotalQuestions(_cursor.getString(_cursorIndexOfTopicsGrandTotalQuestions));
              }
            } else {
              _tmpTopic = null;
            }
            _item.setTopic(_tmpTopic);
            _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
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
        _statement.release();
      }
    });
  }

  // Two placeholders are filled in order: the subject id first, then the topic name.
  @Override
  public Observable<List<BookmarkEntity>> findBySubjectAndTopic(final long subjectId, final String topicName) {
    final String _sql = "SELECT * FROM bookmark WHERE subject_id = ? AND topics_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, subjectId);
    // A null name binds NULL. Because topics_name = NULL is never true in SQL, a null name returns
    // an empty list rather than the rows whose topic name is NULL.
    if (topicName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, topicName);
    }
    // Like the other finders, this re-queries on every committed change to the bookmark table,
    // with both arguments fixed at call time.
    return RxRoom.createObservable(__db, false, new String[]{"bookmark"}, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping is the same as in the other two finders and has to stay in step with them.
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfListNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "list_number");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_id");
          final int _cursorIndexOfTopicsPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_past_paper_id");
          final int _cursorIndexOfTopicsName = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_name");
          final int _cursorIndexOfTopicsTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_total_questions");
          final int _cursorIndexOfTopicsGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_grand_total_questions");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Matching is exact and case-sensitive under SQLite's default collation, so a name that
          // differs only in case returns nothing.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            _item = new BookmarkEntity();
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _item.setDifficultyLevel(_tmpDifficultyLevel);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _item.setListNumber(_cursor.getInt(_cursorIndexOfListNumber));
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            _item.setOptions(__converters2.jsonToOptionList(_tmpOptions));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final EmbeddedTopicEntity _tmpTopic;
            if (!(_cursor.isNull(_cursorIndexOfTopicsId) && _cursor.isNull(_cursorIndexOfTopicsPastPaperId) && _cursor.isNull(_cursorIndexOfTopicsName) && _cursor.isNull(_cursorIndexOfTopicsTotalQuestions) && _cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions))) {
              _tmpTopic = new EmbeddedTopicEntity();
              _tmpTopic.setId(_cursor.getLong(_cursorIndexOfTopicsId));
              _tmpTopic.setPastPaperId(_cursor.getLong(_cursorIndexOfTopicsPastPaperId));
              if (_cursor.isNull(_cursorIndexOfTopicsName)) {
                _tmpTopic.setName(null);
              } else {
                _tmpTopic.setName(_cursor.getString(_cursorIndexOfTopicsName));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsTotalQuestions)) {
                _tmpTopic.setTotalQuestions(null);
              } else {
                _tmpTopic.setTotalQuestions(_cursor.getString(_cursorIndexOfTopicsTotalQuestions));
              }
              if (_cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions)) {
                _tmpTopic.setGrandTotalQuestions(null);
              } else {
                _tmpTopic.setGrandTotalQuestions(_cursor.getString(_cursorIndexOfTopicsGrandTotalQuestions));
              }
            } else {
              _tmpTopic = null;
            }
            _item.setTopic(_tmpTopic);
            _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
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
        _statement.release();
      }
    });
  }

  // The shared statement is acquired when the callable runs, that is, at subscribe time, not when
  // the method is called.
  @Override
  public Completable deleteById(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // The id is bound before the transaction begins. An id with no row deletes nothing and the
        // Completable still completes.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  // All rows are removed in one transaction. An already empty table completes without error.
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
          // The order matches deleteById: the transaction ends first, then the shared statement is
          // returned for the next call.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
