/*
 * Declares step queries for Room through annotations, fetching or deleting the steps that belong
 * to one solution id, on top of the operations inherited from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.solution.StepEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class StepDao extends BaseDao<StepEntity> {

    /**
     * The result is a list, so every step of the solution is returned, not only the first row.
     */
    @Query(" SELECT * FROM steps WHERE solution_id = :solutionId ")
    public abstract Single<List<StepEntity>> getStepsBySolutionId(long solutionId);

    @Query("DELETE FROM steps WHERE solution_id = :solutionId")
    public abstract Completable deleteBySolutionId(long solutionId);

    @Query("DELETE FROM steps")
    public abstract Completable deleteAll();
}
