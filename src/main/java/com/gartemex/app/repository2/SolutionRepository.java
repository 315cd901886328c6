package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.SolutionDao;
import com.gartemex.app.persistence.database.dao.StepDao;
import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;
import com.gartemex.app.persistence.database.entity.solution.StepEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on solution entries.
 */
public final class SolutionRepository {
    /**
     * Solutions and their steps sit behind separate DAOs. Methods that touch both keep them in
     * step by ordering the calls.
     */
    private final StepDao stepDao;
    private final SolutionDao solutionDao;

    /**
     * Constructor for SolutionRepository
     */
    public SolutionRepository(StepDao stepDao, SolutionDao solutionDao) {
        this.stepDao = stepDao;
        this.solutionDao = solutionDao;
    }

    /**
     * This is a wrapper of the solution and steps entities.
     *
     * @param questionId identifier of the question to lookup for
     */
    public final Single<SolutionEntity> getSolution(final long questionId) {
        // Combines two lookups into one Single so callers get a solution with its steps already
        // attached.
        Single<SolutionEntity> single = Single.fromPublisher(
                it -> {
                    // The step query needs the solution's id, so the solution lookup must finish
                    // first. Both calls block the subscribing thread, and only a RuntimeException
                    // is passed to onError.
                    try {
                        // Get solution.
                        final SolutionEntity solution = solutionDao
                                .getByQuestionId(questionId)
                                .blockingGet();

                        // Get steps.
                        final List<StepEntity> steps = stepDao
                                .getStepsBySolutionId(solution.getId())
                                .blockingGet();

                        // Attach steps to solution.
                        solution.setSteps(steps);

                        // Emit combined value
                        it.onNext(solution);

                    } catch (RuntimeException e) {
                        // Send on error.
                        it.onError(e);
                    } finally {
                        // Complete regardless of success.
                        it.onComplete();
                    }
                });
        // The lookups above block, so the Single is returned through subscribeOnIo rather than
        // bare.
        return SingleHelper.subscribeOnIo(single);
    }

    /**
     * Inserts a solution and it's steps.
     *
     * @param entity solution and steps to insert
     */
    public final Completable insert(final SolutionEntity entity) {
        // Insert the main exam solution.
        Completable completable = solutionDao
                .insert(entity)
                .flatMapCompletable(
                        // Return completable
                        id -> insert(entity.getSteps())
                );
        // Steps are inserted only after the solution insert emits, and a failed solution insert
        // writes no steps. The emitted id is ignored, so steps keep whatever solution id they
        // already carry.
        return CompletableHelper.subscribeOnIo(completable);
    }

    /**
     * Inserts steps.
     *
     * @param stepEntities steps to insert
     */
    public final Completable insert(List<StepEntity> stepEntities) {
        return CompletableHelper.subscribeOnIo(stepDao.insertAll(stepEntities));
    }

    /**
     * Deletes all solutions.
     */
    public final Completable removeAllSolutions() {
        return CompletableHelper.subscribeOnIo(solutionDao.deleteAll());
    }

    /**
     * Deletes all step records.
     */
    public final Completable removeAllSteps() {
        return CompletableHelper.subscribeOnIo(stepDao.deleteAll());
    }

    /**
     * Delete a solution based on a question id.
     *
     * @param questionId identifier of the question owning to the solution to delete
     */
    public final Completable removeSolution(long questionId) {
        // Matches the solution by question id and leaves its steps in place; removeSolution(entity) also
        // clears the steps.
        return CompletableHelper.subscribeOnIo(solutionDao.deleteByQuestionId(questionId));
    }

    /**
     * Removes an exam paper solution.
     *
     * @param entity solution to delete
     */
    public final Completable removeSolution(SolutionEntity entity) {
        // Delete steps and the main solution.
        Completable completable = removeSolution(entity.getQuestionId())
                .andThen(removeSteps(entity.getId()));
        // andThen deletes the steps only after the solution delete completes, so an error there
        // leaves the steps in place. Steps are matched by entity.getId() and the solution by its
        // question id.
        return CompletableHelper.subscribeOnIo(completable);
    }

    /**
     * Removes a step record.
     *
     * @param solutionId identifier of the parent solution
     */
    public final Completable removeSteps(long solutionId) {
        // Deletes every step whose parent is solutionId and leaves the solution row untouched.
        return CompletableHelper.subscribeOnIo(stepDao.deleteBySolutionId(solutionId));
    }
}
