/*
 * Implements data access for the solutions table on top of Room. getByQuestionId maps the first
 * matching row into a SolutionEntity, and the insert methods write questionId, basic and id
 * through one INSERT OR REPLACE adapter. Deleting by question, or clearing the whole table, goes
 * through shared statements that are acquired, bound, executed inside a transaction and then
 * released. Every method does its work only when its Single or Completable is subscribed, and each
 * write commits only after its statement finishes, rolling back if it throws.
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

import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SolutionDaoImpl extends SolutionDao {

    private final RoomDatabase database;

    // insert, insertAndGetId and insertAll all write through this adapter; OR REPLACE means a
    // conflicting stored row is removed and the new one written.
    private final EntityInsertionAdapter<SolutionEntity> insertAdapter;

    // Deletes by id; an entity with a null id binds NULL, which matches no row.
    private final EntityDeletionOrUpdateAdapter<SolutionEntity> deleteAdapter;

    // Rewrites questionId, basic and id on the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<SolutionEntity> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    // Deletes every solution for one question id; the id is bound again on each use.
    private final SharedSQLiteStatement deleteByQuestionStatement;

    public SolutionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<SolutionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `solutions` (`questionId`,`basic`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SolutionEntity value) {
                // Positions 1 to 3 follow the column list questionId, basic, id. basic and id are
                // nullable and are bound as SQL NULL instead of being unboxed.
                stmt.bindLong(1, value.getQuestionId());
                if (value.getBasic() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBasic());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long) value.getId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SolutionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `solutions` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SolutionEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SolutionEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `solutions` SET `questionId` = ?,`basic` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SolutionEntity value) {
                stmt.bindLong(1, value.getQuestionId());
                if (value.getBasic() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBasic());
                }
                // Position 3 sets the id and position 4 selects the row by it; both come from the
                // same entity, so an update never changes the id.
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, (long) value.getId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM solutions";
                return _query;
            }
        };
        this.deleteByQuestionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM solutions WHERE questionId = ?";
                return _query;
            }
        };
    }

    // Reports that no externally provided type converters are needed, since every column here maps
    // directly to a long or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable deleteByQuestionId(final long questionId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is bound with the question id on each call; for example,
                // questionId 12 deletes every solutions row with questionId 12, and zero matches
                // is not an error.
                final SupportSQLiteStatement _stmt = deleteByQuestionStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, questionId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    // Release comes after endTransaction on every path, so the shared statement is
                    // free for the next call even when the delete throws.
                    deleteByQuestionStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Empties the table in one transaction; like deleteByQuestionId, it completes
                // normally when there is nothing to delete.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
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
    public Single<SolutionEntity> getByQuestionId(final long questionId) {
        // Bound once before subscription; if several solutions share the question id, only the
        // first row SQLite returns is mapped.
        final String _sql = "SELECT * FROM solutions WHERE questionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, questionId);
        return RxRoom.createSingle(new Callable<SolutionEntity>() {
            @Override
            public SolutionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order in SELECT * does not
                    // matter.
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "basic");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final SolutionEntity _result;
                    if (_cursor.moveToFirst()) {
                        // The entity is built empty and filled through setters; a NULL basic stays
                        // null rather than becoming an empty string.
                        _result = new SolutionEntity();
                        final long _tmpQuestionId;
                        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
                        _result.setQuestionId(_tmpQuestionId);
                        final String _tmpBasic;
                        if (_cursor.isNull(_cursorIndexOfBasic)) {
                            _tmpBasic = null;
                        } else {
                            _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
                        }
                        _result.setBasic(_tmpBasic);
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
                    // When no row matches, EmptyResultSetException is thrown, and the Single
                    // delivers it as an error.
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
                // Releases the pooled query only when the callable is collected, which keeps the
                // binding valid for repeated subscriptions.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Long> insert(final SolutionEntity entity) {
        // Emits the row id reported for the written row, and commits only if insertAndReturnId
        // does not throw.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Long> insertAndGetId(final SolutionEntity entity) {
        // Uses the same adapter and transaction as insert, so the two methods behave the same.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertAll(final Iterable<? extends SolutionEntity> entities) {
        // Uses one transaction for the whole Iterable, so a failure on any entity rolls them all
        // back; an empty Iterable commits nothing.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
