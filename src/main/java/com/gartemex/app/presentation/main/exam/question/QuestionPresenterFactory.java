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

import e.b.d_2;

import g.a.a;

/**
 * Builds a new QuestionViewModel on each get(), resolving all ten providers again each time. Each
 * provider's role follows from its type argument, not its field name.
 */
public final class QuestionPresenterFactory implements d_2<QuestionViewModel> {
  private final a<FormValidator> viewProvider;

  private final a<ErrorMessages> dependencyProvider;

  private final a<QuestionTextFormatter> formatterProvider;

  private final a<SubjectRepository> examRepositoryProvider;

  private final a<ExamRepository> questionRepositoryProvider;

  private final a<PastPaperRepository> answerRepositoryProvider;

  private final a<OfflineExamManager> timerProvider;

  private final a<EducationExamTypeHolder> navigationProvider;

  private final a<BookmarkRepository> analyticsProvider;

  private final a<QuizRepository> resultProvider;

  public QuestionPresenterFactory(a<FormValidator> viewProvider,
      a<ErrorMessages> dependencyProvider,
      a<QuestionTextFormatter> formatterProvider,
      a<SubjectRepository> examRepositoryProvider,
      a<ExamRepository> questionRepositoryProvider,
      a<PastPaperRepository> answerRepositoryProvider,
      a<OfflineExamManager> timerProvider, a<EducationExamTypeHolder> navigationProvider,
      a<BookmarkRepository> analyticsProvider,
      a<QuizRepository> resultProvider) {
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
    // Arguments must stay in the order of provideQuestionPresenter's parameters. Providers whose
    // types match would compile even if swapped.
    return provideQuestionPresenter(viewProvider.get(), dependencyProvider.get(), formatterProvider.get(), examRepositoryProvider.get(), questionRepositoryProvider.get(), answerRepositoryProvider.get(), timerProvider.get(), navigationProvider.get(), analyticsProvider.get(), resultProvider.get());
  }

  /**
   * Same as calling the constructor. The static form lets generated code build the factory without
   * new.
   */
  public static QuestionPresenterFactory create(a<FormValidator> viewProvider,
      a<ErrorMessages> dependencyProvider,
      a<QuestionTextFormatter> formatterProvider,
      a<SubjectRepository> examRepositoryProvider,
      a<ExamRepository> questionRepositoryProvider,
      a<PastPaperRepository> answerRepositoryProvider,
      a<OfflineExamManager> timerProvider, a<EducationExamTypeHolder> navigationProvider,
      a<BookmarkRepository> analyticsProvider, a<QuizRepository> resultProvider) {
    return new QuestionPresenterFactory(viewProvider, dependencyProvider, formatterProvider, examRepositoryProvider, questionRepositoryProvider, answerRepositoryProvider, timerProvider, navigationProvider, analyticsProvider, resultProvider);
  }

  /**
   * Static entry point for building the view model from already-resolved dependencies. Arguments
   * go to QuestionViewModel in the same order.
   */
  public static QuestionViewModel provideQuestionPresenter(FormValidator view,
      ErrorMessages dependency, QuestionTextFormatter formatter, SubjectRepository examRepository,
      ExamRepository questionRepository, PastPaperRepository answerRepository,
      OfflineExamManager timer, EducationExamTypeHolder navigation, BookmarkRepository analytics,
      QuizRepository result) {
    return new QuestionViewModel(view, dependency, formatter, examRepository, questionRepository, answerRepository, timer, navigation, analytics, result);
  }
}
