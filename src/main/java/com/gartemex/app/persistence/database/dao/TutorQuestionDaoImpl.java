/*
 * Implements the TutorQuestionDao queries over a RoomDatabase as deferred RxJava sources. A single
 * REPLACE insertion adapter writes an entity as eighteen columns: the plain fields, five topics_
 * columns flattened from an optional EmbeddedTopicEntity, an options column converted by the
 * shared Converters2, and order. Both reads rebuild entities the reverse way and turn five NULL
 * topics_ columns back into a null topic. getByIdAndType emits one entity or fails when none
 * matches. getBySubjectAndType is a live Observable that re-runs on every change to tutor_question
 * and emits rows sorted by order.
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
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the tutor_question table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorQuestionDaoImpl extends TutorQuestionDao {
  private final RoomDatabase __db;
  // The only insert path. Its OR REPLACE clause means a question with a clashing key is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter<TutorQuestionEntity> __insertionAdapterOfTutorQuestionEntity;
  // Shared by the adapter and both reads, so options are written and parsed by the same pair of
  // methods.
  private final Converters2 __converters2 = new Converters2();
  // One compiled DELETE that deleteAllQuestions acquires and releases around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestions;

  public TutorQuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorQuestionEntity = new EntityInsertionAdapter<TutorQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns, eighteen placeholders: bind index n is the nth column here. So id is
        // 1, the topics_ group is 12 to 16, options is 17 and order is 18.
        return "INSERT OR REPLACE INTO `tutor_question` (`id`,`subject_id`,`topic_id`,`list_number`,`type`,`question_type`,`difficulty_level`,`text`,`image`,`summary`,`last_attempted`,`topics_id`,`topics_past_paper_id`,`topics_name`,`topics_total_questions`,`topics_grand_total_questions`,`options`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorQuestionEntity value) {
        // id, subject_id, topic_id and list_number are bound as numbers with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getTopicId());
        stmt.bindLong(4, value.getListNumber());
        // Each string field goes through the same null check, because bindString cannot take null.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestionType());
        }
        if (value.getDifficultyLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDifficultyLevel());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSummary());
        }
        // last_attempted is stored as the text the entity holds. This DAO does no date handling.
        if (value.getLastAttempted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastAttempted());
        }
        // The embedded topic is flattened into the topics_ columns of this row. Its getter is read
        // once into a local.
        final EmbeddedTopicEntity _tmpTopic = value.getTopic();
        if (_tmpTopic != null) {
          // The topic's two ids are bound as numbers. Its name and both totals are bound as text,
          // so the topics_ totals are stored as strings.
          stmt.bindLong(12, _tmpTopic.getId());
          stmt.bindLong(13, _tmpTopic.getPastPaperId());
          if (_tmpTopic.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTopic.getName());
          }
          // Both totals are nullable strings on the embedded topic and are null-checked like the
          // other text fields.
          if (_tmpTopic.getTotalQuestions() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTopic.getTotalQuestions());
          }
          if (_tmpTopic.getGrandTotalQuestions() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTopic.getGrandTotalQuestions());
          }
        } else {
          // With no topic, all five topics_ columns are NULL, and the reads rely on exactly that
          // to give back a null topic.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Options become one string through Converters2. A null string from it is stored as NULL.
        final String _tmpOptions = __converters2.optionListToJson(value.getOptions());
        if (_tmpOptions == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpOptions);
        }
        // order is bound last as a number, and getBySubjectAndType sorts by it.
        stmt.bindLong(18, value.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAllQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tutor_question";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insert(final TutorQuestionEntity entity) {
    // Deferred, so nothing is written until subscription. Each subscription runs its own
    // transaction, and insertAndReturnId supplies the row id.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTutorQuestionEntity.insertAndReturnId(entity);
          // Skipped if the insert throws, in which case endTransaction in finally rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same adapter, transaction and result as insert.
  @Override
  public Single<Long> insertAndGetId(final TutorQuestionEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTutorQuestionEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final Iterable<? extends TutorQuestionEntity> entities) {
    // The whole batch shares one transaction, so any failing row rolls them all back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity goes through the same bind method as insert, so the null and topic rules
          // above apply row by row.
          __insertionAdapterOfTutorQuestionEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<TutorQuestionEntity> getByIdAndType(final long id, final String questionType) {
    final String _sql = "SELECT * FROM tutor_question WHERE id = ? AND question_type = ?";
    // Two arguments: the id as a number at 1 and the question type as text at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    // A null questionType is bound as NULL. question_type = NULL is never true in SQL, so no row
    // matches and the Single fails with EmptyResultSetException.
    if (questionType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, questionType);
    }
    // Runs the lookup on each subscription but does not watch the table, so later edits to the row
    // are not emitted.
    return RxRoom.createSingle(new Callable<TutorQuestionEntity>() {
      @Override
      public TutorQuestionEntity call() throws Exception {
        // The finally block closes the cursor whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All eighteen indexes are resolved by name before any row is read, so a renamed column
          // throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfListNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "list_number");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_attempted");
          final int _cursorIndexOfTopicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_id");
          final int _cursorIndexOfTopicsPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_past_paper_id");
          final int _cursorIndexOfTopicsName = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_name");
          final int _cursorIndexOfTopicsTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_total_questions");
          final int _cursorIndexOfTopicsGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_grand_total_questions");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final TutorQuestionEntity _result;
          // Only the first matching row is mapped. Any further rows with the same id and type are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new TutorQuestionEntity();
            // Numeric columns go straight to the setters. Each string column below keeps a stored
            // NULL as null.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            _result.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            _result.setListNumber(_cursor.getInt(_cursorIndexOfListNumber));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            _result.setQuestionType(_tmpQuestionType);
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _result.setDifficultyLevel(_tmpDifficultyLevel);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _result.setSummary(_tmpSummary);
            final String _tmpLastAttempted;
            if (_cursor.isNull(_cursorIndexOfLastAttempted)) {
              _tmpLastAttempted = null;
            } else {
              _tmpLastAttempted = _cursor.getString(_cursorIndexOfLastAttempted);
            }
            _result.setLastAttempted(_tmpLastAttempted);
            final EmbeddedTopicEntity _tmpTopic;
            // A topic object is built if any one of the five topics_ columns is non-NULL. Only
            // when all five are NULL does the entity get a null topic, so a row with just
            // topics_name set still yields a topic.
            if (!(_cursor.isNull(_cursorIndexOfTopicsId) && _cursor.isNull(_cursorIndexOfTopicsPastPaperId) && _cursor.isNull(_cursorIndexOfTopicsName) && _cursor.isNull(_cursorIndexOfTopicsTotalQuestions) && _cursor.isNull(_cursorIndexOfTopicsGrandTotalQuestions))) {
              _tmpTopic = new EmbeddedTopicEntity();
              _tmpTopic.setId(_cursor.getLong(_cursorIndexOfTopicsId));
              _tmpTopic.setPastPaperId(_cursor.getLong(_cursorIndexOfTopicsPastPaperId));
              // Name and the two totals are null-checked one by one. The two numeric topic ids
              // above are read directly.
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
            _result.setTopic(_tmpTopic);
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            // The options string, NULL included, goes to jsonToOptionList, the counterpart of
            // optionListToJson on write.
            _result.setOptions(__converters2.jsonToOptionList(_tmpOptions));
            _result.setOrder(_cursor.getLong(_cursorIndexOfOrder));
          } else {
            _result = null;
          }
          // No matching row becomes an error rather than null, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is collected, so resubscribing to the
      // Single reuses the bound id and type.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TutorQuestionEntity>> getBySubjectAndType(final long subjectId, final String questionType) {
    // Sorted in SQL by order, ascending. Rows with equal order come back in no fixed order.
    final String _sql = "SELECT * FROM tutor_question WHERE subject_id = ? AND question_type = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, subjectId);
    // As in getByIdAndType, a null questionType matches no rows, but here the result is an empty
    // list rather than an error.
    if (questionType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, questionType);
    }
    // Re-runs the query on every change to tutor_question, whatever the subject or type, and emits
    // the whole sorted list each time.
    return RxRoom.createObservable(__db, false, new String[]{"tutor_question"}, new Callable<List<TutorQuestionEntity>>() {
      @Override
      public List<TutorQuestionEntity> call() throws Exception {
        // Every emission reuses the same pooled statement, so the subject id and type stay fixed
        // for the Observable's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfListNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "list_number");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_attempted");
          final int _cursorIndexOfTopicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_id");
          final int _cursorIndexOfTopicsPastPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_past_paper_id");
          final int _cursorIndexOfTopicsName = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_name");
          final int _cursorIndexOfTopicsTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_total_questions");
          final int _cursorIndexOfTopicsGrandTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_grand_total_questions");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // A subject and type with no rows emit an empty list.
          final List<TutorQuestionEntity> _result = new ArrayList<TutorQuestionEntity>(_cursor.getCount());
          // Rows arrive already sorted by order, so appending them in cursor order keeps that
          // order in the list.
          while (_cursor.moveToNext()) {
            final TutorQuestionEntity _item;
            _item = new TutorQuestionEntity();
            // This field mapping matches getByIdAndType one for one, so a column change must be
            // made in both reads and in the adapter.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSubjectId(_cursor.getLong(_cursorIndexOfSubjectId));
            _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
            _item.setListNumber(_cursor.getInt(_cursorIndexOfListNumber));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            }
            _item.setQuestionType(_tmpQuestionType);
            final String _tmpDifficultyLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
              _tmpDifficultyLevel = null;
            } else {
              _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
            }
            _item.setDifficultyLevel(_tmpDifficultyLevel);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpLastAttempted;
            if (_cursor.isNull(_cursorIndexOfLastAttempted)) {
              _tmpLastAttempted = null;
            } else {
              _tmpLastAttempted = _cursor.getString(_cursorIndexOfLastAttempted);
            }
            _item.setLastAttempted(_tmpLastAttempted);
            final EmbeddedTopicEntity _tmpTopic;
            // Same rule as the single read: a topic is built unless all five topics_ columns are
            // NULL.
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
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            // Options are parsed for each row on every emission, so each table change pays one
            // conversion per question.
            _item.setOptions(__converters2.jsonToOptionList(_tmpOptions));
            _item.setOrder(_cursor.getLong(_cursorIndexOfOrder));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must stay bound for the Observable's life, because each table change
        // re-runs this callable.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAllQuestions() {
    // Deferred, so each subscription clears every tutor question. That change to the observed
    // table also makes open getBySubjectAndType streams emit empty lists.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Taken before the transaction and handed back in finally after endTransaction, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuestions.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is not used. Completion only means the delete committed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllQuestions.release(_stmt);
        }
      }
    });
  }
}
