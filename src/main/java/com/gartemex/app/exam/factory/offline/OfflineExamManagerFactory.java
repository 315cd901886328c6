/*
 * Dagger factory that builds an OfflineExamManager from ten providers, one per constructor
 * argument of the manager. The constructor only stores the providers, so no dependency is resolved
 * until get(). get() asks each provider for a value and passes them in the order the manager's
 * constructor declares. create is the static way to obtain the factory. newInstance builds a
 * manager directly from dependencies already in hand, without providers.
 */
package com.gartemex.app.exam.factory.offline;

import com.gartemex.app.repository2.ExamResultRepository;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.mapper.OfflineExamResultMapper;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.exam.result.mapper.ExamResultsMapper;
import com.gartemex.app.exam.result.stats.ExamResultBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new manager; whether its collaborators are shared across calls depends on
 * how each provider supplies them.
 */
public final class OfflineExamManagerFactory implements Factory<OfflineExamManager> {
  private final Provider<OfflineExamResultMapper> offlineExamResultMapper;

  private final Provider<ExamResultRepository> offlineExamResultPersistenceManager;

  private final Provider<ExamResultBuilder> examResultMarkingManager;

  private final Provider<ExamResultsMapper> examResultMapper;

  private final Provider<ExamMapper> examMapper;

  private final Provider<ExamResultsRepository> examResultsPersistence;

  private final Provider<PastPaperRepository> pastPapersDomainManager;

  private final Provider<SubjectRepository> subjectsDomainManager;

  private final Provider<ExamRepository> examDomainManager;

  private final Provider<QuizRepository> quizDomainManager;

  /**
   * Providers are kept, not called, so dependency creation is deferred to get() and repeats on
   * each call.
   */
  public OfflineExamManagerFactory(Provider<OfflineExamResultMapper> offlineExamResultMapper,
      Provider<ExamResultRepository> offlineExamResultPersistenceManager,
      Provider<ExamResultBuilder> examResultMarkingManager,
      Provider<ExamResultsMapper> examResultMapper, Provider<ExamMapper> examMapper,
      Provider<ExamResultsRepository> examResultsPersistence,
      Provider<PastPaperRepository> pastPapersDomainManager,
      Provider<SubjectRepository> subjectsDomainManager,
      Provider<ExamRepository> examDomainManager, Provider<QuizRepository> quizDomainManager) {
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
   * Only wraps the constructor, with the arguments in the same order as the fields.
   */
  public static OfflineExamManagerFactory create(
      Provider<OfflineExamResultMapper> offlineExamResultMapper,
      Provider<ExamResultRepository> offlineExamResultPersistenceManager,
      Provider<ExamResultBuilder> examResultMarkingManager,
      Provider<ExamResultsMapper> examResultMapper, Provider<ExamMapper> examMapper,
      Provider<ExamResultsRepository> examResultsPersistence,
      Provider<PastPaperRepository> pastPapersDomainManager,
      Provider<SubjectRepository> subjectsDomainManager,
      Provider<ExamRepository> examDomainManager, Provider<QuizRepository> quizDomainManager) {
    return new OfflineExamManagerFactory(offlineExamResultMapper, offlineExamResultPersistenceManager, examResultMarkingManager, examResultMapper, examMapper, examResultsPersistence, pastPapersDomainManager, subjectsDomainManager, examDomainManager, quizDomainManager);
  }

  /**
   * The ten parameter types are all distinct, so swapping two arguments fails to compile rather
   * than wiring the wrong collaborator.
   */
  public static OfflineExamManager newInstance(OfflineExamResultMapper offlineExamResultMapper,
      ExamResultRepository offlineExamResultPersistenceManager,
      ExamResultBuilder examResultMarkingManager, ExamResultsMapper examResultMapper,
      ExamMapper examMapper, ExamResultsRepository examResultsPersistence,
      PastPaperRepository pastPapersDomainManager, SubjectRepository subjectsDomainManager,
      ExamRepository examDomainManager, QuizRepository quizDomainManager) {
    return new OfflineExamManager(offlineExamResultMapper, offlineExamResultPersistenceManager, examResultMarkingManager, examResultMapper, examMapper, examResultsPersistence, pastPapersDomainManager, subjectsDomainManager, examDomainManager, quizDomainManager);
  }

  @Override
  public OfflineExamManager get() {
    // Java evaluates the arguments left to right, so the providers are invoked in field order. If
    // one throws, the later ones are not called and no manager is built.
    return newInstance(offlineExamResultMapper.get(), offlineExamResultPersistenceManager.get(), examResultMarkingManager.get(), examResultMapper.get(), examMapper.get(), examResultsPersistence.get(), pastPapersDomainManager.get(), subjectsDomainManager.get(), examDomainManager.get(), quizDomainManager.get());
  }
}
