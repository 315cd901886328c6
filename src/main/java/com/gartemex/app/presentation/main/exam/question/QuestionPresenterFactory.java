/*
 * Dagger factory that constructs a new QuestionViewModel on every get(). It stores ten providers
 * and, on each request, takes one value from each in the order the QuestionViewModel constructor
 * expects. It then passes those values through the static provideQuestionPresenter. create() wraps
 * the providers into a factory, and provideQuestionPresenter can be called directly when the
 * instances are already at hand.
 */
package com.gartemex.app.presentation.main.exam.question;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenterFactory implements Factory<QuestionViewModel> {
  /**
   * Supplies the FormValidator, the first QuestionViewModel argument.
   */
  private final Provider<FormValidator> viewProvider;

  /**
   * Supplies ErrorMessages, the second argument.
   */
  private final Provider<ErrorMessages> dependencyProvider;

  /**
   * Supplies the QuestionTextFormatter, the third argument.
   */
  private final Provider<QuestionTextFormatter> formatterProvider;

  /**
   * Supplies the SubjectRepository, the fourth argument.
   */
  private final Provider<SubjectRepository> examRepositoryProvider;

  /**
   * Supplies the ExamRepository, the fifth argument.
   */
  private final Provider<ExamRepository> questionRepositoryProvider;

  /**
   * Supplies the PastPaperRepository, the sixth argument.
   */
  private final Provider<PastPaperRepository> answerRepositoryProvider;

  /**
   * Supplies the OfflineExamManager, the seventh argument.
   */
  private final Provider<OfflineExamManager> timerProvider;

  /**
   * Supplies the EducationExamTypeHolder, the eighth argument.
   */
  private final Provider<EducationExamTypeHolder> navigationProvider;

  /**
   * Supplies the BookmarkRepository, the ninth argument.
   */
  private final Provider<BookmarkRepository> analyticsProvider;

  /**
   * Supplies the QuizRepository, the tenth and last argument.
   */
  private final Provider<QuizRepository> resultProvider;

  public QuestionPresenterFactory(Provider<FormValidator> viewProvider,
      Provider<ErrorMessages> dependencyProvider,
      Provider<QuestionTextFormatter> formatterProvider,
      Provider<SubjectRepository> examRepositoryProvider,
      Provider<ExamRepository> questionRepositoryProvider,
      Provider<PastPaperRepository> answerRepositoryProvider,
      Provider<OfflineExamManager> timerProvider, Provider<EducationExamTypeHolder> navigationProvider,
      Provider<BookmarkRepository> analyticsProvider,
      Provider<QuizRepository> resultProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.viewProvider = viewProvider;
    this.dependencyProvider = dependencyProvider;
    this.formatterProvider = formatterProvider;
    this.examRepositoryProvider = examRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.timerProvider = timerProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Resolves all ten providers on every call, so each QuestionViewModel receives whatever its
    // providers return at that moment; nothing is cached here.
    return provideQuestionPresenter(viewProvider.get(), dependencyProvider.get(), formatterProvider.get(), examRepositoryProvider.get(), questionRepositoryProvider.get(), answerRepositoryProvider.get(), timerProvider.get(), navigationProvider.get(), analyticsProvider.get(), resultProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static QuestionPresenterFactory create(Provider<FormValidator> viewProvider,
      Provider<ErrorMessages> dependencyProvider,
      Provider<QuestionTextFormatter> formatterProvider,
      Provider<SubjectRepository> examRepositoryProvider,
      Provider<ExamRepository> questionRepositoryProvider,
      Provider<PastPaperRepository> answerRepositoryProvider,
      Provider<OfflineExamManager> timerProvider, Provider<EducationExamTypeHolder> navigationProvider,
      Provider<BookmarkRepository> analyticsProvider, Provider<QuizRepository> resultProvider) {
    return new QuestionPresenterFactory(viewProvider, dependencyProvider, formatterProvider, examRepositoryProvider, questionRepositoryProvider, answerRepositoryProvider, timerProvider, navigationProvider, analyticsProvider, resultProvider);
  }

  public static QuestionViewModel provideQuestionPresenter(FormValidator view,
      ErrorMessages dependency, QuestionTextFormatter formatter, SubjectRepository examRepository,
      ExamRepository questionRepository, PastPaperRepository answerRepository,
      OfflineExamManager timer, EducationExamTypeHolder navigation, BookmarkRepository analytics,
      QuizRepository result) {
    return new QuestionViewModel(view, dependency, formatter, examRepository, questionRepository, answerRepository, timer, navigation, analytics, result);
  }
}
