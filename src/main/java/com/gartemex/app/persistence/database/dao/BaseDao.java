package com.gartemex.app.persistence.database.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Writes shared by every DAO. Each one replaces a stored row that has the same key, and nothing
 * runs until the returned Rx type is subscribed.
 */
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<Long> insert(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<Long> insertAndGetId(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertAll(Iterable<? extends T> entities);
}
