/*
 * Moves exam data between the network services and local stores: exam types and exam results are
 * fetched remotely, written to local storage, then read back and mapped to domain models, so
 * callers get the stored copy. getExamTypes falls back to the stored list when any step of the
 * remote path fails. uploadPendingExams gathers offline results, strips unanswered questions, and
 * sends them through the quiz service when quiz cache exists, otherwise through the exam service.
 * A Result can also be held in memory for callers to set and read.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.ExamService;
import com.gartemex.app.network.manager.QuizService;
import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.mapper.OfflineExamResultMapper;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.offlineresult.ExamResult;
import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.result.request.ExamResultDto;
import com.gartemex.app.network.dto.result.request.ExamResultTopicDtoKt;
import com.gartemex.app.network.dto.result.request.OfflineExamUploadRequest;
import com.gartemex.app.network.dto.result.request.QuizUploadRequest;
import com.gartemex.app.repository2.ExamResultRepository;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.repository2.ExamTypeRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.stream.Collectors;

public final class ExamRepository {

    private final ExamService network;

    private final ExamMapper mapper;

    private final OfflineExamResultMapper offlineMapper;

    private final ExamTypeRepository persistence;

    private final ExamResultsRepository resultsPersistence;

    private final com.gartemex.app.repository2.UserRepository accountPersistence;

    private final ExamResultRepository offlinePersistence;

    private final QuizRepository quizDomainManager;

    private final QuizService quizNetworkManager;

    private final com.gartemex.app.repository2.QuizRepository quizPersistenceManager;

    public ExamRepository(
            @NotNull ExamService network,
            @NotNull ExamMapper mapper,
            @NotNull OfflineExamResultMapper offlineMapper,
            @NotNull ExamTypeRepository persistence,
            @NotNull ExamResultsRepository resultsPersistence,
            @NotNull com.gartemex.app.repository2.UserRepository accountPersistence,
            @NotNull ExamResultRepository offlinePersistence,
            @NotNull QuizRepository quizDomainManager,
            @NotNull QuizService quizNetworkManager,
            @NotNull com.gartemex.app.repository2.QuizRepository quizPersistenceManager
    ) {
        this.network = network;
        this.mapper = mapper;
        this.offlineMapper = offlineMapper;
        this.persistence = persistence;
        this.resultsPersistence = resultsPersistence;
        this.accountPersistence = accountPersistence;
        this.offlinePersistence = offlinePersistence;
        this.quizDomainManager = quizDomainManager;
        this.quizNetworkManager = quizNetworkManager;
        this.quizPersistenceManager = quizPersistenceManager;
    }

    /**
     * Reassigned on each uploadPendingExams call from the quiz cache check.
     */
    private boolean useQuizUpload;

    /**
     * Held in memory only; null until setResult is called.
     */
    private Result result;

    /**
     * The remote results are stored first and the return value is read back from storage under the
     * same id; if the network call or the insert fails, the read is never subscribed and that
     * error is emitted instead.
     */
    public Single<ExamResults> fetchExamResults(long examId) {
        return network
                .getExamResults(examId)
                .flatMapCompletable(it ->
                        resultsPersistence.insert(
                                mapper.mapDtoToEntity(it)
                        )
                )
                .andThen(getExamResultsFromCache(examId));
    }

    /**
     * fetchExamResults passes its exam id here, so the two ids must refer to the same stored
     * record.
     */
    public Single<ExamResults> getExamResultsFromCache(long examResultId) {
        return resultsPersistence
                .getExamResults(examResultId)
                .map(mapper::mapEntityToDomain);
    }

    /**
     * Two lookups in sequence: the user's stored exam type id, then the stored exam type with that
     * id.
     */
    public Single<ExamType> getCurrentExamType() {
        return accountPersistence
                .getExamTypeId()
                .flatMap(it -> persistence.getExamTypeById(it))
                .map(mapper::mapEntityToDomain);
    }

    public Single<ExamType> getExamTypeById(long id) {
        return persistence
                .getExamTypeById(id)
                .map(mapper::mapEntityToDomain);
    }

    /**
     * If the download, the insert, the read or the mapping fails, the stored list is read again
     * and returned instead, so callers still get whatever was saved earlier; an error from that
     * fallback read is not caught.
     */
    public Single<List<ExamType>> getExamTypes() {
        return network
                .getExamTypes()
                .flatMapCompletable(it ->
                        persistence.insertExamTypes(
                                mapper.mapDtoListToEntityList(it)
                        )
                )
                .andThen(persistence.getAllExamTypes())
                .map(mapper::mapEntityListToDomainList)
                .onErrorResumeNext((Throwable it) ->
                        persistence
                                .getAllExamTypes()
                                .map(mapper::mapEntityListToDomainList)
                );
    }

    public Result getResult() {
        return result;
    }

    public Completable removeAllOfflineExams() {
        return offlinePersistence.deleteAll();
    }

    public void setResult(@NotNull Result result) {
        this.result = result;
    }

    /**
     * Blocks the calling thread while reading the stored results. With no stored results it
     * returns true and makes no network call.
     */
    public Single<Boolean> uploadPendingExams() {
        List<ExamResult> exams
                = offlinePersistence
                .getAllExamResults()
                .blockingGet()
                .stream()
                .map(it -> offlineMapper.mapEntityToDomain(it))
                .collect(Collectors.toList());

        if (exams.isEmpty()) { return Single.just(true); }

        List<ExamResultDto> examsDto = offlineMapper.mapDomainListToDtoList(exams);

        // Applies removeUnansweredQuestions to every topic of every result before either request
        // is built.
        examsDto.stream()
                .forEach(
                        it -> it.getTopics().forEach(ExamResultTopicDtoKt::removeUnansweredQuestions)
                );

        // The endpoint is chosen per call: the quiz service when the quiz repository reports
        // cached quiz data, otherwise the offline exam service; both get the same DTO list.
        useQuizUpload = quizDomainManager.hasQuizCache();

        // Local offline results are deleted only when the response's success flag is true. If
        // the request fails or is not accepted, nothing is deleted and the results stay stored.
        return useQuizUpload
                ? quizNetworkManager
                .uploadQuiz(new QuizUploadRequest(examsDto))
                .doAfterSuccess(it -> {
                    // doAfterSuccess runs after the flag has been passed downstream, so the
                    // subscriber sees the result before deletion; blockingAwait makes the delete
                    // finish before the callback returns. Boolean.TRUE.equals treats a null flag
                    // as false.
                    if (Boolean.TRUE.equals(it.getSuccess())) {
                        removeAllOfflineExams().blockingAwait();
                    }
                })
                .map(SuccessDto::getSuccess)
                : network
                .uploadOfflineExams(new OfflineExamUploadRequest(examsDto))
                .doAfterSuccess(it -> {
                    // Same deletion rule as the quiz path.
                    if (Boolean.TRUE.equals(it.getSuccess())) {
                        removeAllOfflineExams().blockingAwait();
                    }
                })
                .map(SuccessDto::getSuccess);
    }
}
