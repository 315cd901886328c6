/*
 * Records, marks and reports exam attempts taken offline, with each step exposed as an RxJava
 * Completable or Single. markExam marks a past paper against the given answers and inserts the raw
 * result row. cancelExam inserts a row with status "Cancelled" instead. The two results methods
 * read a raw row back by id and load its quiz or past paper and the subject. They then choose an
 * exam type, map everything into ExamResults, save that in a second store and return what that
 * store holds for the same id.
 */
package com.gartemex.app.exam.factory.offline;

import com.gartemex.app.repository2.ExamResultRepository;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.mapper.OfflineExamResultMapper;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.quiz.Quiz;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.exam.result.mapper.ExamResultsMapper;
import com.gartemex.app.exam.result.stats.ExamResultBuilder;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;
import com.gartemex.app.persistence.database.examresult.ExamResult2;
import com.gartemex.app.date.DateUtilsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import java.util.Date;
import java.util.HashMap;

public final class OfflineExamManager {
  private final OfflineExamResultMapper offlineExamResultMapper;

  /**
   * Store of raw per-attempt rows (ExamResult2): markExam and cancelExam write to it, and the two
   * results methods read from it.
   */
  private final ExamResultRepository offlineExamResultPersistenceManager;

  private final ExamResultBuilder examResultMarkingManager;

  private final ExamResultsMapper examResultMapper;

  private final ExamMapper examMapper;

  /**
   * Second store, holding mapped ExamResults entities; the results methods write to it and then
   * read back from it.
   */
  private final ExamResultsRepository examResultsPersistence;

  private final PastPaperRepository pastPapersDomainManager;

  private final SubjectRepository subjectsDomainManager;

  private final ExamRepository examDomainManager;

  private final QuizRepository quizDomainManager;

  public OfflineExamManager(OfflineExamResultMapper offlineExamResultMapper,
      ExamResultRepository offlineExamResultPersistenceManager,
      ExamResultBuilder examResultMarkingManager, ExamResultsMapper examResultMapper,
      ExamMapper examMapper, ExamResultsRepository examResultsPersistence,
      PastPaperRepository pastPapersDomainManager, SubjectRepository subjectsDomainManager,
      ExamRepository examDomainManager, QuizRepository quizDomainManager) {
    this.offlineExamResultMapper = offlineExamResultMapper;
    this.offlineExamResultPersistenceManager = offlineExamResultPersistenceManager;
    this.examResultMarkingManager = examResultMarkingManager;
    this.examResultMapper = examResultMapper;
    this.examMapper = examMapper;
    this.examResultsPersistence = examResultsPersistence;
    this.pastPapersDomainManager = pastPapersDomainManager;
    this.subjectsDomainManager = subjectsDomainManager;
    this.examDomainManager = examDomainManager;
    this.quizDomainManager = quizDomainManager;
  }

  /**
   * ignoreElement drops the Long the insert emits, so callers only learn whether the row was
   * written or the insert failed.
   */
  public final Completable cancelExam(long pastPaperId, Date examStartTime) {
    // Default-argument calls: only pastPaperId, startedAt and status are given.
    Completable param = offlineExamResultPersistenceManager.insert(new ExamResult2(pastPaperId, DateUtilsKt.formatDate$default(examStartTime, null, null, 3, null), null, 0, 0, 0, 0, 0, "Cancelled", 0, null, 1788, null)).ignoreElement();
    return param;
  }

  public final Single<ExamResults> getQuizExamResults(long examResultId,
      ExamType defaultExamType) {
    // The row lookup, the blocking fetches and the mapping all run inside map, on whatever thread
    // the subscription uses. blockingGet holds that thread until each source answers. An error
    // from any of them is rethrown there and ends this Single with that error.
    Single<ExamResults> param = offlineExamResultPersistenceManager.getExamResult(examResultId).map(new Function<ExamResult2, ExamResults>() {
      @Override
      public ExamResults apply(ExamResult2 it) {
        // Quiz.
        Quiz quiz = quizDomainManager.getCachedQuizByPastPaperId(it.getPastPaperId()).blockingGet();
        // Subject.
        Subject subject = subjectsDomainManager.getCachedSubjectById(quiz.getSubjectId()).blockingGet();
        // Exam Type.
        ExamType examType;
        // A null defaultExamType means the currently selected exam type is fetched from
        // examDomainManager; any non-null value is used as given.
        boolean noDefaultType = (defaultExamType == null);
        if(noDefaultType) {
          examType = examDomainManager.getCurrentExamType().blockingGet();
        } else {
          if(noDefaultType) {
            throw new NoWhenBranchMatchedException();
          } else {
            examType = defaultExamType;
          }
        }
        // Return calculation.
        return examResultMapper.toQuizResults(examResultId, offlineExamResultMapper.mapEntityToDomain(it), quiz, subject, examType);
      }
    }).map(new Function<ExamResults, ExamResultsEntity>() {
      @Override
      public ExamResultsEntity apply(ExamResults examResults) {
        return examMapper.mapDomainToEntity(examResults);
      }
    }).flatMapCompletable(new Function<ExamResultsEntity, Completable>() {
      @Override
      public Completable apply(ExamResultsEntity entity) {
        return examResultsPersistence.insert(entity);
      }
    }).andThen(examResultsPersistence.getExamResults(examResultId)).map(new Function<ExamResultsEntity, ExamResults>() {
      @Override
      public ExamResults apply(ExamResultsEntity entity) {
        return examMapper.mapEntityToDomain(entity);
      }
    });
    return param;
  }

  public final Single<ExamResults> getPastPaperExamResults(long examResultId,
      ExamType defaultExamType) {
    // Follows the same steps as getQuizExamResults, except that the source is fetched with
    // getPastPaperById and toPastPaperResults does the mapping.
    Single<ExamResults> param = offlineExamResultPersistenceManager.getExamResult(examResultId).map(new Function<ExamResult2, ExamResults>() {
      @Override
      public ExamResults apply(ExamResult2 it) {
        // Past Paper.
        PastPaper pastPaper = pastPapersDomainManager.getPastPaperById(it.getPastPaperId()).blockingGet();
        // Subject.
        Subject subject = subjectsDomainManager.getCachedSubjectById(pastPaper.getSubjectId()).blockingGet();
        // Exam Type
        ExamType examType;
        boolean noDefaultType = (defaultExamType == null);
        if(noDefaultType)  {
          examType = examDomainManager.getCurrentExamType().blockingGet();
        } else {
          if(noDefaultType) {
            throw new NoWhenBranchMatchedException();
          } else {
            examType = defaultExamType;
          }
        }
        // Return calculation.
        return examResultMapper.toPastPaperResults(examResultId, offlineExamResultMapper.mapEntityToDomain(it), pastPaper, subject, examType);
      }
    }).map(new Function<ExamResults, ExamResultsEntity>() {
      @Override
      public ExamResultsEntity apply(ExamResults examResults) {
        return examMapper.mapDomainToEntity(examResults);
      }
    }).flatMapCompletable(new Function<ExamResultsEntity, Completable>() {
      @Override
      public Completable apply(ExamResultsEntity entity) {
        return examResultsPersistence.insert(entity);
      }
    }).andThen(examResultsPersistence.getExamResults(examResultId)).map(new Function<ExamResultsEntity, ExamResults>() {
      @Override
      public ExamResults apply(ExamResultsEntity entity) {
        return examMapper.mapEntityToDomain(entity);
      }
    });
    return param;
  }

  /**
   * The end time is the current date at the moment this runs. The marked domain result is then
   * mapped to the row type the raw store accepts.
   */
  private ExamResult2 createEntity(PastPaper pastPaper, HashMap<Long, Long> answers,
      Date examStartTime) {
    return offlineExamResultMapper.mapDomainToEntity(examResultMarkingManager.buildExamResult(pastPaper, answers, examStartTime, DateUtilsKt.currentDate()));
  }

  /**
   * Marking and mapping run at once, while this method executes and before anyone subscribes. The
   * returned Single comes straight from the store's insert and emits the Long that insert yields.
   */
  public final Single<Long> markExam(PastPaper pastPaper, HashMap<Long, Long> answers,
      Date examStartTime) {
    return offlineExamResultPersistenceManager.insert(createEntity(pastPaper, answers, examStartTime));
  }

}
