/*
 * Declares solution queries for Room through annotations, adding lookup and removal by question id
 * to the operations inherited from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public abstract class SolutionDao extends BaseDao<SolutionEntity> {

    /**
     * Returned as a Single, so when no row matches, the Single ends with an error rather than a
     * null value.
     */
    @Query("SELECT * FROM solutions WHERE questionId = :questionId")
    public abstract Single<SolutionEntity> getByQuestionId(long questionId);

    @Query("DELETE FROM solutions WHERE questionId = :questionId")
    public abstract Completable deleteByQuestionId(long questionId);

    @Query("DELETE FROM solutions")
    public abstract Completable deleteAll();
}
