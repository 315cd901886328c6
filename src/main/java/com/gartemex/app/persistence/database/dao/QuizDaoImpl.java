/*
 * Implements data access for the quiz table on top of a Room database. Reads come back as RxJava
 * Singles, and writes as Singles or Completables, and each does its work only when subscribed.
 * Entities are written through adapters that bind eight columns in a fixed order, storing the
 * topic list as JSON through the shared converter and booleans as 0 or 1. Rows are read back by
 * column name into QuizEntity objects. Every write runs inside a transaction that is marked
 * successful only after its statement completes, so a thrown exception rolls the write back.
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
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity;
import com.gartemex.app.persistence.database.paper.TopicModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDaoImpl extends QuizDao {

    // Every query, transaction and adapter in this class runs against this database.
    private final RoomDatabase database;
    // One converter instance serves both directions: topicListToJson when binding and
    // jsonToTopicList when reading rows.
    private final Converters2 converter = new Converters2();

    // Uses INSERT OR IGNORE, so when a row already conflicts on a key, the stored row is kept and
    // the incoming one is dropped.
    private final EntityInsertionAdapter<QuizEntity> insertIgnoreAdapter;

    // Uses INSERT OR REPLACE, and insert, insertAndGetId and insertAll all write through it, so a
    // conflicting stored row is deleted and the incoming one written in its place.
    private final EntityInsertionAdapter<QuizEntity> insertReplaceAdapter;

    // Matches by id only; every other field of the entity is ignored.
    private final EntityDeletionOrUpdateAdapter<QuizEntity> deleteAdapter;

    // Rewrites all eight columns of the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<QuizEntity> updateAdapter;

    // Reusable statement that empties the quiz table; deleteAllQuizzes acquires it and releases it
    // around each use.
    private final SharedSQLiteStatement deleteAllStatement;

    // Sets topics to an empty JSON array on rows whose downloaded flag is 0, and leaves the topics
    // of downloaded quizzes in place.
    private final SharedSQLiteStatement resetTopicsStatement;

    // Each adapter and shared statement only carries its SQL and binding logic here; the statement
    // is compiled from createQuery when it is first acquired, not in this constructor.
    public QuizDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertIgnoreAdapter = new EntityInsertionAdapter<QuizEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `quiz` (`subject_id`,`year`,`total_questions`,`duration_time`,`topics`,`downloaded`,`isQuiz`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
                // Parameter positions 1 to 8 follow the column list in createQuery exactly, so
                // reordering one side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getSubjectId());
                stmt.bindLong(2, value.getYear());
                stmt.bindLong(3, (long) value.getTotalQuestions());
                stmt.bindLong(4, (long) value.getDurationTime());
                // The topic list is stored as a JSON string, and a null result from the converter
                // is stored as SQL NULL rather than as text.
                final String _tmp = converter.topicListToJson(value.getTopics());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0, and the
                // readers below treat any non-zero value as true.
                final int _tmp_1 = value.getDownloaded() ? 1 : 0;
                stmt.bindLong(6, (long) _tmp_1);
                final int _tmp_2 = value.getIsQuiz() ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
                // A null id is bound as SQL NULL instead of being unboxed, because unboxing null
                // would throw a NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) value.getId());
                }
            }
        };
        this.insertReplaceAdapter = new EntityInsertionAdapter<QuizEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `quiz` (`subject_id`,`year`,`total_questions`,`duration_time`,`topics`,`downloaded`,`isQuiz`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
                // Binds position for position like the ignore adapter; only the conflict clause in
                // the SQL differs.
                stmt.bindLong(1, value.getSubjectId());
                stmt.bindLong(2, value.getYear());
                stmt.bindLong(3, (long) value.getTotalQuestions());
                stmt.bindLong(4, (long) value.getDurationTime());
                final String _tmp = converter.topicListToJson(value.getTopics());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final int _tmp_1 = value.getDownloaded() ? 1 : 0;
                stmt.bindLong(6, (long) _tmp_1);
                final int _tmp_2 = value.getIsQuiz() ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) value.getId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QuizEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `quiz` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
                // An entity without an id binds NULL, and because id = NULL is never true in SQL,
                // no row is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<QuizEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `quiz` SET `subject_id` = ?,`year` = ?,`total_questions` = ?,`duration_time` = ?,`topics` = ?,`downloaded` = ?,`isQuiz` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
                stmt.bindLong(1, value.getSubjectId());
                stmt.bindLong(2, value.getYear());
                stmt.bindLong(3, (long) value.getTotalQuestions());
                stmt.bindLong(4, (long) value.getDurationTime());
                final String _tmp = converter.topicListToJson(value.getTopics());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final int _tmp_1 = value.getDownloaded() ? 1 : 0;
                stmt.bindLong(6, (long) _tmp_1);
                final int _tmp_2 = value.getIsQuiz() ? 1 : 0;
                stmt.bindLong(7, (long) _tmp_2);
                // Position 8 is the new id and position 9 is the id in the WHERE clause. Both come
                // from the same entity, so an update never changes the key, and a null id matches
                // no row.
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long) value.getId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, (long) value.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM quiz";
                return _query;
            }
        };
        this.resetTopicsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE quiz SET topics = '[]' WHERE downloaded = 0";
                return _query;
            }
        };
    }

    // Reports to Room that no externally provided type converters are needed; Converters2 is
    // instead constructed directly in its field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<Boolean> isDownloadedBySubject(final long subjectId) {
        // Reads only the first row returned; with no ORDER BY, SQLite decides which row comes
        // first when several quizzes share the subject.
        final String _sql = " SELECT downloaded FROM quiz WHERE subject_id = ?";
        // The query is bound once here, before subscription, so every subscriber of the returned
        // Single reruns the same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The flag is read as a nullable Integer so that a NULL column gives a
                        // null result rather than false; for example 1 gives true and 0 gives
                        // false.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    // No row and a NULL flag both end as EmptyResultSetException, which the Single
                    // delivers as an error instead of a value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when the exception above is
                    // thrown.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected, so it
            // stays bound for as long as the Single can still be subscribed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteAllQuizzes() {
        // Nothing is deleted until the Completable is subscribed, and the work then runs on the
        // subscribing thread, since no scheduler is applied here.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached and
                    // otherwise rolls back. The shared statement is returned for reuse afterwards,
                    // whether the delete succeeded or failed.
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<QuizEntity> getByPastPaperId(final long id) {
        // Looks up one quiz by id; an id with no row ends the Single with an
        // EmptyResultSetException error.
        final String _sql = "SELECT * FROM quiz WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return RxRoom.createSingle(new Callable<QuizEntity>() {
            @Override
            public QuizEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are found by name, so the column order that SELECT *
                    // produces does not matter; a missing column throws here, before any row is
                    // read.
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
                    final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_time");
                    final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final QuizEntity _result;
                    if (_cursor.moveToFirst()) {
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
                        // The stored JSON text, or null when the column is NULL, is passed to the
                        // converter to rebuild the topic list.
                        _tmpTopics_1 = converter.jsonToTopicList(_tmpTopics);
                        final boolean _tmpDownloaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp != 0;
                        final boolean _tmpIsQuiz;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQuiz);
                        _tmpIsQuiz = _tmp_1 != 0;
                        // The constructor takes seven values and id is not one of them, so the id
                        // is set separately right after.
                        _result = new QuizEntity(_tmpSubjectId, _tmpYear, _tmpTotalQuestions, _tmpDurationTime, _tmpTopics_1, _tmpDownloaded, _tmpIsQuiz);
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
    public Single<QuizEntity> getQuizzesBySubject(final long subjectId) {
        // Uses the same row mapping as getByPastPaperId but filters by subject; only the first
        // matching row becomes the result, and no match gives EmptyResultSetException.
        final String _sql = " SELECT * FROM quiz WHERE subject_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        return RxRoom.createSingle(new Callable<QuizEntity>() {
            @Override
            public QuizEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
                    final int _cursorIndexOfDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_time");
                    final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final QuizEntity _result;
                    if (_cursor.moveToFirst()) {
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
                        _tmpTopics_1 = converter.jsonToTopicList(_tmpTopics);
                        final boolean _tmpDownloaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
                        _tmpDownloaded = _tmp != 0;
                        final boolean _tmpIsQuiz;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQuiz);
                        _tmpIsQuiz = _tmp_1 != 0;
                        _result = new QuizEntity(_tmpSubjectId, _tmpYear, _tmpTotalQuestions, _tmpDurationTime, _tmpTopics_1, _tmpDownloaded, _tmpIsQuiz);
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
    public Single<Long> insert(final QuizEntity quiz) {
        // Runs in a transaction that commits only after the insert returns; the value emitted is
        // the row id SQLite reports for the written row.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertReplaceAdapter.insertAndReturnId(quiz);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Long> insertAndGetId(final QuizEntity entity) {
        // Uses the same replace adapter and transaction as insert, so the two methods behave the
        // same.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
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
    public Completable insertAll(final Iterable<? extends QuizEntity> entities) {
        // Writes every entity in one transaction, so if any insert throws, none of them are kept;
        // an empty Iterable commits with no change.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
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
