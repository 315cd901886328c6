/*
 * Keeps solution steps in the steps table, each tied to a solution by solution_id and carrying a
 * number and six text fields. Writes go through one INSERT OR REPLACE adapter, each call in its
 * own transaction. Reads for one solution map every matching row into a list. Two shared DELETE
 * statements remove either one solution's steps or all steps. Nothing runs until the returned
 * Single or Completable is subscribed, and each subscription repeats the work.
 */
package com.gartemex.app.persistence.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartemex.app.persistence.database.entity.solution.StepEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the steps table, in the form of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDaoImpl extends StepDao {
  private final RoomDatabase __db;
  // A step whose id already exists is replaced, so inserting an edited step again overwrites the
  // stored one.
  private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;
  // The one compiled statement is handed out while it is free, and a caller who asks while it is
  // in use gets a freshly compiled statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySolutionId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StepDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order, with solution_id first and id last, which bind fills
        // in that same order.
        return "INSERT OR REPLACE INTO `steps` (`solution_id`,`number`,`title`,`note`,`detailed_explanation`,`working`,`tip`,`objective`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        // solution_id and number are bound without a null check, unlike the text fields and the id
        // below.
        stmt.bindLong(1, value.getSolutionId());
        stmt.bindLong(2, value.getNumber());
        // Each text field stores SQL NULL when null and reads back as null in
        // getStepsBySolutionId.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        if (value.getDetailedExplanation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailedExplanation());
        }
        if (value.getWorking() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorking());
        }
        if (value.getTip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTip());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjective());
        }
        // A null id binds NULL in place of a number, while a set id replaces the row that has it.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBySolutionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM steps WHERE solution_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM steps";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> insert(final StepEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Emits the row id of the written step; insertAndGetId does exactly the same.
          final Long _result = __insertionAdapterOfStepEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertAndGetId(final StepEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfStepEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final Iterable<? extends StepEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All steps of a batch are written in one transaction, so a failure keeps none of them,
          // and an empty iterable commits without writing.
          __insertionAdapterOfStepEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<StepEntity>> getStepsBySolutionId(final long solutionId) {
    // There is no ORDER BY, so callers cannot rely on the list following the step number.
    final String _sql = " SELECT * FROM steps WHERE solution_id = ? ";
    // One argument slot; the solution id is bound here once and reused by every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, solutionId);
    return RxRoom.createSingle(new Callable<List<StepEntity>>() {
      @Override
      public List<StepEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws before any row is read.
          final int _cursorIndexOfSolutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDetailedExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "detailed_explanation");
          final int _cursorIndexOfWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "working");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An unknown solution id gives an empty list rather than an error.
          final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StepEntity _item;
            _item = new StepEntity();
            _item.setSolutionId(_cursor.getLong(_cursorIndexOfSolutionId));
            _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpDetailedExplanation;
            if (_cursor.isNull(_cursorIndexOfDetailedExplanation)) {
              _tmpDetailedExplanation = null;
            } else {
              _tmpDetailedExplanation = _cursor.getString(_cursorIndexOfDetailedExplanation);
            }
            _item.setDetailedExplanation(_tmpDetailedExplanation);
            final String _tmpWorking;
            if (_cursor.isNull(_cursorIndexOfWorking)) {
              _tmpWorking = null;
            } else {
              _tmpWorking = _cursor.getString(_cursorIndexOfWorking);
            }
            _item.setWorking(_tmpWorking);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            _item.setTip(_tmpTip);
            final String _tmpObjective;
            if (_cursor.isNull(_cursorIndexOfObjective)) {
              _tmpObjective = null;
            } else {
              _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
            }
            _item.setObjective(_tmpObjective);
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
        // Released when the Callable is collected, not after call, so subscribing again reuses the
        // same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteBySolutionId(final long solutionId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySolutionId.acquire();
        // Binding right after acquire replaces any id left in the shared statement from an earlier
        // use.
        _stmt.bindLong(1, solutionId);
        __db.beginTransaction();
        try {
          // Removes every step of that solution; a solution with no steps is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction ends, so the shared statement is free again
          // even when the delete throws.
          __preparedStmtOfDeleteBySolutionId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every step of every solution.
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
