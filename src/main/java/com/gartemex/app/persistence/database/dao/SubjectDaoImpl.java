/*
 * Implements the SubjectDao queries over a RoomDatabase as deferred RxJava sources that touch the
 * database only when subscribed. Writes use one insertion adapter that binds a SubjectEntity to an
 * INSERT OR REPLACE statement, plus a shared DELETE statement, each run inside a transaction on
 * the same database. Reads bind their arguments up front into a pooled RoomSQLiteQuery. On each
 * subscription they open a cursor, copy each row column by column into a new SubjectEntity and
 * close the cursor. Column names in the insert and in every read must stay in step with the
 * subjects table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the subjects table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDaoImpl extends SubjectDao {
  // The one database that every transaction, statement and query in this class runs on.
  private final RoomDatabase __db;
  // Backs all three insert methods, so every insert here uses OR REPLACE and a row with a clashing
  // key is overwritten rather than rejected.
  private final EntityInsertionAdapter<SubjectEntity> __insertionAdapterOfSubjectEntity;
  // Holds one compiled DELETE that deleteAll acquires and releases around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectEntity = new EntityInsertionAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below, with name at 1 and id at 7. Adding a
        // column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `subjects` (`name`,`examTypeId`,`totalPastPapers`,`totalObjectives`,`totalTheory`,`explore`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        // A null name is bound as SQL NULL, because bindString cannot take null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getExamTypeId());
        stmt.bindLong(3, value.getTotalPastPapers());
        stmt.bindLong(4, value.getTotalObjectives());
        stmt.bindLong(5, value.getTotalTheory());
        // SQLite has no boolean type, so explore is stored as 1 or 0. The reads turn any nonzero
        // value back into true.
        final int _tmpExplore = value.getExplore() ? 1 : 0;
        stmt.bindLong(6, _tmpExplore);
        // A null id is bound as NULL. A set id that clashes with a unique key makes OR REPLACE
        // drop the old row first.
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
        final String _query = "DELETE FROM subjects";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insert(final SubjectEntity entity) {
    // fromCallable defers the insert until subscription. Each further subscription inserts again
    // in its own transaction.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubjectEntity.insertAndReturnId(entity);
          // If insertAndReturnId throws, this is skipped and endTransaction in finally rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same adapter and steps as insert, so both return the row id produced by the REPLACE insert.
  @Override
  public Single<Long> insertAndGetId(final SubjectEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubjectEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final Iterable<? extends SubjectEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction, so one failing entity rolls back all of them.
          // An empty iterable commits nothing.
          __insertionAdapterOfSubjectEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<SubjectEntity>> getAll() {
    final String _sql = "SELECT * FROM subjects";
    // Acquired once per getAll call with zero arguments and reused by every subscription to the
    // returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the callable on subscription. An empty table gives an empty list, not an error, and
    // later table changes are not emitted.
    return RxRoom.createSingle(new Callable<List<SubjectEntity>>() {
      @Override
      public List<SubjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query. A column missing from the
          // result throws here instead of reading the wrong slot.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "examTypeId");
          final int _cursorIndexOfTotalPastPapers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPastPapers");
          final int _cursorIndexOfTotalObjectives = CursorUtil.getColumnIndexOrThrow(_cursor, "totalObjectives");
          final int _cursorIndexOfTotalTheory = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTheory");
          final int _cursorIndexOfExplore = CursorUtil.getColumnIndexOrThrow(_cursor, "explore");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectEntity _item;
            _item = new SubjectEntity();
            final String _tmpName;
            // Text columns are checked with isNull first, so a stored NULL name stays null on the
            // entity.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setExamTypeId(_cursor.getLong(_cursorIndexOfExamTypeId));
            _item.setTotalPastPapers(_cursor.getInt(_cursorIndexOfTotalPastPapers));
            _item.setTotalObjectives(_cursor.getInt(_cursorIndexOfTotalObjectives));
            _item.setTotalTheory(_cursor.getInt(_cursorIndexOfTotalTheory));
            final int _tmpExplore = _cursor.getInt(_cursorIndexOfExplore);
            _item.setExplore(_tmpExplore != 0);
            final Long _tmpId;
            // The id is read into a nullable Long, so a NULL id comes back as null.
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

      // Releases the pooled query only when the callable is garbage collected, because the Single
      // may be subscribed again and still needs its statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<SubjectEntity> getById(final long id) {
    final String _sql = "SELECT * FROM subjects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound when getById is called, not when the Single is subscribed.
    _statement.bindLong(1, id);
    return RxRoom.createSingle(new Callable<SubjectEntity>() {
      @Override
      public SubjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "examTypeId");
          final int _cursorIndexOfTotalPastPapers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPastPapers");
          final int _cursorIndexOfTotalObjectives = CursorUtil.getColumnIndexOrThrow(_cursor, "totalObjectives");
          final int _cursorIndexOfTotalTheory = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTheory");
          final int _cursorIndexOfExplore = CursorUtil.getColumnIndexOrThrow(_cursor, "explore");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SubjectEntity _result;
          // moveToFirst is false when no row matches. Only the first row is mapped even if more
          // match.
          if (_cursor.moveToFirst()) {
            _result = new SubjectEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            _result.setExamTypeId(_cursor.getLong(_cursorIndexOfExamTypeId));
            _result.setTotalPastPapers(_cursor.getInt(_cursorIndexOfTotalPastPapers));
            _result.setTotalObjectives(_cursor.getInt(_cursorIndexOfTotalObjectives));
            _result.setTotalTheory(_cursor.getInt(_cursorIndexOfTotalTheory));
            final int _tmpExplore = _cursor.getInt(_cursorIndexOfExplore);
            _result.setExplore(_tmpExplore != 0);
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
          // A missing subject becomes an EmptyResultSetException whose message carries the SQL,
          // because a Single cannot emit null.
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
  public Single<List<SubjectEntity>> getByIds(final List<Long> ids) {
    // The SQL is built on each call because the length of the IN list depends on ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM subjects WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one placeholder per id. For ids [4, 9, 12] the SQL becomes SELECT * FROM subjects
    // WHERE id IN (?,?,?), with arguments 1 to 3 bound below. An empty list gives IN () with
    // nothing bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire must equal the number of placeholders just appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Arguments are bound now, in list order, so later changes to ids do not affect this query. A
    // null element is bound as NULL, and since id = NULL is never true in SQL, it matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Rows come back in SQLite's order, not the order of ids. An id with no row is simply absent,
    // and an id repeated in the list still yields its row only once.
    return RxRoom.createSingle(new Callable<List<SubjectEntity>>() {
      @Override
      public List<SubjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "examTypeId");
          final int _cursorIndexOfTotalPastPapers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPastPapers");
          final int _cursorIndexOfTotalObjectives = CursorUtil.getColumnIndexOrThrow(_cursor, "totalObjectives");
          final int _cursorIndexOfTotalTheory = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTheory");
          final int _cursorIndexOfExplore = CursorUtil.getColumnIndexOrThrow(_cursor, "explore");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectEntity _item;
            _item = new SubjectEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setExamTypeId(_cursor.getLong(_cursorIndexOfExamTypeId));
            _item.setTotalPastPapers(_cursor.getInt(_cursorIndexOfTotalPastPapers));
            _item.setTotalObjectives(_cursor.getInt(_cursorIndexOfTotalObjectives));
            _item.setTotalTheory(_cursor.getInt(_cursorIndexOfTotalTheory));
            final int _tmpExplore = _cursor.getInt(_cursorIndexOfExplore);
            _item.setExplore(_tmpExplore != 0);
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

  @Override
  public Completable deleteAll() {
    // Deferred like the inserts, so each subscription deletes every subject row again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Taken before the transaction and handed back in finally after endTransaction, so the
        // next deleteAll can reuse it even when this delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The row count is discarded. Completion only means the delete committed.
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
