/*
 * Room-style data access for the performance_topics table, built on RxJava. Each public method
 * returns a Completable or Single that runs no SQL until it is subscribed, and the write methods
 * then run inside a transaction on the shared RoomDatabase. The constructor builds the
 * prepared-statement holders once for each DAO: an insert adapter, delete and update adapters
 * keyed on id, and shared statements that clear the whole table or one subject's rows. Writes go
 * through the insert adapter, and reads go through findBySubjectId, which maps cursor rows to
 * PerformanceTopic2 objects. Because the insert uses INSERT OR REPLACE, inserting a topic whose id
 * already exists overwrites that row.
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

import com.gartemex.app.persistence.database.performance.PerformanceTopic2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PerformanceTopicDaoImpl extends PerformanceTopicDao {
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<PerformanceTopic2> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteBySubjectStatement;
    private final EntityInsertionAdapter<PerformanceTopic2> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PerformanceTopic2> updateAdapter;

    public PerformanceTopicDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Parameters follow the column list in createQuery: 1 subject_id, 2 name, 3 average, 4
        // attempted, 5 correct, 6 id. The nullable getters bind SQL NULL when empty, and the other
        // three values are bound directly with bindLong.
        this.insertionAdapter = new EntityInsertionAdapter<PerformanceTopic2>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PerformanceTopic2 entity) {
                if (entity.getSubjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getSubjectId().longValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getAverage());
                statement.bindLong(4, entity.getAttempted());
                statement.bindLong(5, entity.getCorrect());
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId().longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `performance_topics` (`subject_id`,`name`,`average`,`attempted`,`correct`,`id`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Delete matches on id alone, so only the id is bound; a null id binds NULL, and in SQL
        // `id = NULL` matches no row.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PerformanceTopic2>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, PerformanceTopic2 entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `performance_topics` WHERE `id` = ?";
            }
        };
        // Parameters 1 to 6 mirror the insert adapter and 7 repeats the id for the WHERE clause;
        // because 6 and 7 come from the same getter, an update never moves a row to a different
        // id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PerformanceTopic2>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, PerformanceTopic2 entity) {
                if (entity.getSubjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getSubjectId().longValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getAverage());
                statement.bindLong(4, entity.getAttempted());
                statement.bindLong(5, entity.getCorrect());
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId().longValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getId().longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // UPDATE OR REPLACE settles a constraint conflict raised by the update by deleting
                // the row it conflicts with.
                return "UPDATE OR REPLACE `performance_topics` SET `subject_id` = ?,`name` = ?,`average` = ?,`attempted` = ?,`correct` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // Shared statements are compiled once and reused; each acquire must be paired with a
        // release, as deleteAll does in its finally block.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM performance_topics";
            }
        };
        this.deleteBySubjectStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM performance_topics WHERE subject_id = ?";
            }
        };
    }

    /**
     * No type converters are needed because every bound value is a long, a string or null.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.gartemex.app.persistence.database.dao2.PerformanceTopicDao
    public Completable insertAll(final Iterable<? extends PerformanceTopic2> performanceTopics) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // The whole batch goes in one transaction, so it is all or nothing: if any insert
                // throws, endTransaction runs without setTransactionSuccessful, the batch is
                // rolled back and the Completable emits the error.
                PerformanceTopicDaoImpl.this.database.beginTransaction();
                try {
                    PerformanceTopicDaoImpl.this.insertionAdapter.insert(performanceTopics);
                    PerformanceTopicDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PerformanceTopicDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override // com.gartemex.app.persistence.database.dao2.PerformanceTopicDao
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // The statement is acquired before the transaction begins and released after it
                // ends, inside finally, so it goes back even when the delete throws.
                SupportSQLiteStatement _stmt = PerformanceTopicDaoImpl.this.deleteAllStatement.acquire();
                PerformanceTopicDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PerformanceTopicDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PerformanceTopicDaoImpl.this.database.endTransaction();
                    PerformanceTopicDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override // com.gartemex.app.persistence.database.dao2.PerformanceTopicDao
    public Single<List<PerformanceTopic2>> findBySubjectId(long subjectId) {
        // The query is acquired and its parameter bound when this method is called, not on
        // subscription; every subscription reuses that bound query, and it goes back to Room's
        // pool only when the Callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM performance_topics WHERE subject_id = ?", 1);
        _statement.bindLong(1, subjectId);
        return RxRoom.createSingle(new Callable<List<PerformanceTopic2>>() {
            @Override // java.lang.Object
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<PerformanceTopic2> call() throws Exception {
                // Columns are looked up by name, so the mapping does not depend on the column
                // order of SELECT *; a missing column throws.
                Cursor _cursor = DBUtil.query(PerformanceTopicDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
                    int _cursorIndexOfAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
                    int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized from the row count; with no matching rows the loop never
                    // runs and the Single emits an empty list rather than an error.
                    List<PerformanceTopic2> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // subject_id and name are nullable, so isNull is checked before they are
                        // read; the three counts are read without that check.
                        Long _tmpSubjectId = null;
                        if (!_cursor.isNull(_cursorIndexOfSubjectId)) {
                            _tmpSubjectId = Long.valueOf(_cursor.getLong(_cursorIndexOfSubjectId));
                        }
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        long _tmpAverage = _cursor.getLong(_cursorIndexOfAverage);
                        long _tmpAttempted = _cursor.getLong(_cursorIndexOfAttempted);
                        long _tmpCorrect = _cursor.getLong(_cursorIndexOfCorrect);
                        PerformanceTopic2 _item = new PerformanceTopic2(_tmpSubjectId, _tmpName, _tmpAverage, _tmpAttempted, _tmpCorrect);
                        // The constructor takes no id, so it is copied onto the item afterwards,
                        // and it is null when the column is NULL.
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<Long> insert(final PerformanceTopic2 entity) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Long> insertAndGetId(final PerformanceTopic2 entity) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
