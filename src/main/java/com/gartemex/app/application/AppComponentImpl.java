/*
 * Builds the application-level injection graph by hand, in the shape Dagger generates. A Builder
 * collects the application and an AppComponent, build() creates the component, and inject() then
 * gives the application an activity injector and an exam worker factory. The activity injector
 * dispatches by class to one injector factory per screen, and every one of those injectors hands
 * its screen a new ViewModelFactory; the score-history injector also binds a results callback.
 * That ViewModelFactory is backed by a class-keyed map of lambda providers, which build view
 * models from the AppComponent's repositories and from helpers made out of the application's
 * Resources. The class keeps no state beyond its two fields, so each map and factory it builds is
 * new on each call.
 */
package com.gartemex.app.application;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.gartemex.app.di.AppComponent;
import com.gartemex.app.presentation.chat.ChatActivity;
import com.gartemex.app.presentation.chat.ChatActivityComponent;
import com.gartemex.app.presentation.chat.ChatViewModel;
import com.gartemex.app.presentation.chat.ChatViewModelFactory;
import com.gartemex.app.presentation.chat.conversation.ConversationComponent;
import com.gartemex.app.presentation.chat.conversation.ConversationFragment;
import com.gartemex.app.presentation.chat.conversation.ConversationResourcesFactory;
import com.gartemex.app.presentation.chat.conversation.ConversationViewModel;
import com.gartemex.app.presentation.chat.conversation.ConversationViewModelFactory;
import com.gartemex.app.presentation.solution.SolutionActivity;
import com.gartemex.app.presentation.solution.SolutionPresenter;
import com.gartemex.app.presentation.solution.SolutionViewModel;
import com.gartemex.app.presentation.solution.SolutionViewModelProvider;
import com.gartemex.app.presentation.solution.feedback.ThankYouFragment;
import com.gartemex.app.presentation.solution.feedback.ThankYouFragmentSubcomponent;
import com.gartemex.app.presentation.solution.feedback.ThankYouViewModel;
import com.gartemex.app.presentation.solution.feedback.ThankYouViewModelFactory;
import com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModel;
import com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModelFactory;
import com.gartemex.app.presentation.solution.inaccessible.StepsInaccessibleComponent;
import com.gartemex.app.presentation.solution.inaccessible.StepsInaccessibleFragment;
import com.gartemex.app.presentation.solution.steps.StepsFragment;
import com.gartemex.app.presentation.solution.steps.StepsFragmentComponent;
import com.gartemex.app.presentation.solution.steps.StepsViewModel;
import com.gartemex.app.presentation.solution.steps.StepsViewModelFactory;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.ErrorMessagesFactory;
import com.gartemex.app.presentation.main.exam.details.ResultDetailsFragment;
import com.gartemex.app.presentation.main.exam.details.ResultDetailsSubcomponent;
import com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel;
import com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModelFactory;
import com.gartemex.app.presentation.main.exam.details.ResultStringsFactory;
import com.gartemex.app.presentation.main.exam.question.QuestionFragment;
import com.gartemex.app.presentation.main.exam.question.QuestionFragmentSubcomponent;
import com.gartemex.app.presentation.main.exam.question.QuestionPresenterFactory;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatterFactory;
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel;
import com.gartemex.app.presentation.main.exam.result.ExamResultViewModel;
import com.gartemex.app.presentation.main.exam.result.ExamResultViewModel_Factory;
import com.gartemex.app.presentation.main.exam.result.ResultFragment;
import com.gartemex.app.presentation.main.exam.result.ResultFragmentSubcomponent;
import com.gartemex.app.presentation.main.exam.result.ResultResourcesFactory;
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionFormatter_Factory;
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionFragment;
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionFragmentInjector;
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel;
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel_Factory;
import com.gartemex.app.presentation.main.exam.start.ExamStartViewModelFactory;
import com.gartemex.app.presentation.main.exam.start.StartExamFragment;
import com.gartemex.app.presentation.main.exam.start.StartExamSubcomponent;
import com.gartemex.app.presentation.main.exam.start.StartExamViewModel;
import com.gartemex.app.presentation.main.quiz.StartQuizFragment;
import com.gartemex.app.presentation.main.quiz.StartQuizFragmentComponent;
import com.gartemex.app.presentation.main.quiz.StartQuizViewModel;
import com.gartemex.app.presentation.main.quiz.StartQuizViewModelFactory;
import com.gartemex.app.presentation.main.subjects.papers.PapersFragment;
import com.gartemex.app.presentation.main.subjects.papers.PapersFragmentComponent;
import com.gartemex.app.presentation.main.subjects.papers.PapersViewModel;
import com.gartemex.app.presentation.main.subjects.papers.PapersViewModel_Factory;
import com.gartemex.app.presentation.main.subjects.topic.TopicsFragment;
import com.gartemex.app.presentation.main.subjects.topic.TopicsFragmentComponent;
import com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel;
import com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel_Factory;
import com.gartemex.app.presentation.main.topics.details.TopicDetailsFragment;
import com.gartemex.app.presentation.main.topics.details.TopicDetailsFragmentComponent;
import com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel;
import com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel_Factory;
import com.gartemex.app.presentation.main.topics.question.TopicQuestionFragment;
import com.gartemex.app.presentation.main.topics.question.TopicQuestionFragmentComponent;
import com.gartemex.app.presentation.main.topics.question.TopicQuestionViewModel;
import com.gartemex.app.presentation.main.topics.question.TopicQuestionViewModelFactory;
import com.gartemex.app.presentation.main.topics.result.TopicResultFragment;
import com.gartemex.app.presentation.main.topics.result.TopicResultSubcomponent;
import com.gartemex.app.presentation.main.topics.result.TopicResultViewModel;
import com.gartemex.app.presentation.ErrorMessagesFactory;
import com.gartemex.app.presentation.auth.AuthActivity;
import com.gartemex.app.presentation.auth.explore.ExploreFragment;
import com.gartemex.app.presentation.auth.explore.ExploreViewModel;
import com.gartemex.app.presentation.auth.login.LoginFragment;
import com.gartemex.app.presentation.auth.login.LoginNavigator;
import com.gartemex.app.presentation.auth.login.LoginViewModel;
import com.gartemex.app.presentation.auth.login.LoginViewModelFactory;
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeFragment;
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeInjector;
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel;
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModelFactory;
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordFragment;
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordFragmentSubcomponent;
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel;
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel_Factory;
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountComponent;
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountFragment;
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel;
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModelFactory;
import com.gartemex.app.presentation.auth.register.form.RegisterFormFragment;
import com.gartemex.app.presentation.auth.register.form.RegisterFormSubcomponent;
import com.gartemex.app.presentation.auth.register.form.RegisterFormViewModel;
import com.gartemex.app.presentation.auth.register.form.RegisterFormViewModel_Factory;
import com.gartemex.app.presentation.auth.register.verify.ResendTextProviderFactory;
import com.gartemex.app.presentation.auth.register.verify.VerifyAccountFragment;
import com.gartemex.app.presentation.auth.register.verify.VerifyAccountRouter;
import com.gartemex.app.presentation.auth.register.verify.VerifyPhoneViewModel;
import com.gartemex.app.presentation.auth.register.verify.VerifyPhoneViewModel_Factory;
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment;
import com.gartemex.app.presentation.auth.welcome.WelcomeFragmentSubcomponent;
import com.gartemex.app.presentation.auth.welcome.WelcomeViewModel;
import com.gartemex.app.presentation.auth.welcome.WelcomeViewModel_Factory;
import com.gartemex.app.presentation.form.FieldErrorMessagesFactory;
import com.gartemex.app.explore.ExploreStringsFactory;
import com.gartemex.app.presentation.main.MainActivity;
import com.gartemex.app.presentation.main.MainActivityInjector;
import com.gartemex.app.presentation.main.MainViewModel;
import com.gartemex.app.presentation.main.MainViewModelFactory;
import com.gartemex.app.presentation.main.bookmark.list.BookmarkFragment;
import com.gartemex.app.presentation.main.bookmark.list.BookmarkFragmentInjector;
import com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModel;
import com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModelFactory;
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionFragment;
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionFragmentSubcomponent;
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionPresenter_Factory;
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionViewModel;
import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultFragment;
import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultSubcomponent;
import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultViewModel;
import com.gartemex.app.presentation.main.bookmark.result.ResultViewModelFactory;
import com.gartemex.app.presentation.main.exam.details.ResultStringsFactory;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatterFactory;
import com.gartemex.app.presentation.main.exam.result.ResultResourcesFactory;
import com.gartemex.app.presentation.main.performance.PerformanceFragment;
import com.gartemex.app.presentation.main.performance.PerformanceFragmentComponent;
import com.gartemex.app.presentation.main.performance.results.ResultsCallbackBinder;
import com.gartemex.app.presentation.main.performance.results.ResultsComponent;
import com.gartemex.app.presentation.main.performance.results.ScoreHistoryFragment;
import com.gartemex.app.presentation.main.performance.topics.TopicMapFragment;
import com.gartemex.app.presentation.main.performance.topics.TopicsComponent;
import com.gartemex.app.presentation.main.performance.PerformanceViewModel;
import com.gartemex.app.presentation.main.performance.PerformanceViewModelFactory;
import com.gartemex.app.presentation.main.performance.results.ResultsViewModel;
import com.gartemex.app.presentation.main.performance.results.ResultsViewModelFactory;
import com.gartemex.app.presentation.main.performance.topics.LoadingViewModel;
import com.gartemex.app.presentation.main.performance.topics.LoadingViewModelFactory;
import com.gartemex.app.presentation.main.practice.PracticeFragment;
import com.gartemex.app.presentation.main.practice.PracticeRouter;
import com.gartemex.app.presentation.main.practice.PracticeViewModel;
import com.gartemex.app.presentation.main.practice.PracticeViewModelFactory;
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment;
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragmentSubcomponent;
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel;
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel_Factory;
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment;
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsSubcomponent;
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel;
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel_Factory;
import com.gartemex.app.presentation.main.tutor.question.TutorQuestionFragment;
import com.gartemex.app.presentation.main.tutor.question.TutorQuestionNavigator;
import com.gartemex.app.presentation.main.tutor.question.TutorQuestionViewModel;
import com.gartemex.app.presentation.main.tutor.question.TutorQuestionViewModelFactory;
import com.gartemex.app.presentation.main.tutor.question.detail.QuestionDetailFactory;
import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailFragment;
import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailNavigator;
import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailViewModel;
import com.gartemex.app.presentation.main.tutor.question.tab.QuestionsView;
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionPageFragment;
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModel;
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModelFactory;
import com.gartemex.app.presentation.main.tutor.search.TutorSearchFragment;
import com.gartemex.app.presentation.main.tutor.search.TutorSearchFragmentSubcomponent;
import com.gartemex.app.presentation.main.tutor.search.TutorSearchViewModel;
import com.gartemex.app.presentation.main.tutor.search.TutorSearchViewModel_Factory;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectFragment;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectFragmentSubcomponent;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectViewModel;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectViewModel_Factory;
import com.gartemex.app.presentation.onboarding.OnboardingActivity;
import com.gartemex.app.shared.mvvm.ActivityViewModel;
import com.gartemex.app.presentation.onboarding.OnboardingViewModel;
import com.gartemex.app.presentation.onboarding.tutorial.TutorialFragment;
import com.gartemex.app.presentation.onboarding.tutorial.TutorialPresenter;
import com.gartemex.app.presentation.onboarding.tutorial.TutorialViewModel;
import com.gartemex.app.presentation.onboarding.tutorial.TutorialViewModelProvider;
import com.gartemex.app.presentation.splash.SplashActivity;
import com.gartemex.app.presentation.splash.SplashViewModelImpl;
import com.gartemex.app.shared.application.ActivityInjectorBinder;
import com.gartemex.app.shared.presentation.version.VersionActivity;
import com.gartemex.app.shared.presentation.version.VersionRouter;
import com.gartemex.app.shared.presentation.version.VersionViewModel;
import com.gartemex.app.shared.presentation.version.VersionViewModelFactory;
import com.gartemex.app.shared.splash.SplashViewModel;
import com.gartemex.app.shared.startup.AuthCheckViewModel;
import com.gartemex.app.shared.startup.AuthCheckViewModelFactory;
import com.gartemex.app.work2.ExamWorkerFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * GartemexStudentComponent in Dagger's generated form. It depends on AppComponent for the
 * repositories, gives GartemexStudent its worker factory and its injector, and holds the
 * activities' and fragments' injector factories and the view models behind ViewModelFactory,
 * each keyed by class.
 */
public final class AppComponentImpl implements GartemexStudentComponent {
  /**
   * Source of every repository, validator, holder and clearer that the view models receive. It is
   * called each time a provider runs, so whether those objects are shared or new is decided by
   * AppComponent, not here.
   */
  private final AppComponent applicationModule;

  /**
   * Used here only as the source of Resources for error messages, formatters and string tables. It
   * is set once from the builder and never replaced.
   */
  private final GartemexStudent application;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a null or
   * missing value for both arguments.
   */
  private AppComponentImpl(AppComponent applicationModuleParam, GartemexStudent applicationParam) {
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
  }

  /**
   * Callers must set both application and applicationModule on the returned Builder before calling
   * build(); the two setters may be called in either order.
   */
  public static GartemexStudentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-injector-factory table that the dispatching injector consults. Each value
   * is a Provider lambda, so a factory object is created only when a screen of that class is
   * injected, and a new one each time. Keys are concrete classes, and an instance whose class has
   * no entry cannot be injected through this table. Most entries name a private factory class
   * below. The paper and topic entries instead cast a nested lambda (fragment, then injector, then
   * setViewModelFactory) to their factory interface, which compiles only because each of those
   * interfaces has a single abstract method.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(SplashActivity.class, () -> new SplashActivitySubcomponentFactory())
        .put(OnboardingActivity.class, () -> new OnboardingActivitySubcomponentFactory())
        .put(VersionActivity.class, () -> new VersionRouterFactory())
        .put(TutorialFragment.class, () -> new TutorialPresenterFactory())
        .put(BookmarkFragment.class, () -> new BookmarkFragmentInjectorFactory())
        .put(BookmarkQuestionFragment.class, () -> new BookmarkQuestionFragmentSubcomponentFactory())
        .put(BookmarkResultFragment.class, () -> new BookmarkResultSubcomponentBuilder())
        .put(StartExamFragment.class, () -> new StartExamFragmentFactory())
        .put(QuestionFragment.class, () -> new QuestionFragmentFactory())
        .put(ResultFragment.class, () -> new ResultFragmentFactory())
        .put(ResultSolutionFragment.class, () -> new ResultSolutionFragmentFactory())
        .put(ResultDetailsFragment.class, () -> new ResultDetailsFragmentFactory())
        .put(StartQuizFragment.class, () -> new StartQuizFragmentFactory())
        .put(ChatActivity.class, () -> new ChatActivityComponentFactory())
        .put(ConversationFragment.class, () -> new ConversationComponentFactory())
        .put(SolutionActivity.class, () -> new SolutionPresenterFactory())
        .put(StepsFragment.class, () -> new StepsFragmentComponentFactory())
        .put(ThankYouFragment.class, () -> new ThankYouFragmentSubcomponentFactory())
        .put(StepsInaccessibleFragment.class, () -> new StepsInaccessibleComponentFactory())
        .put(PapersFragment.class, () -> (PapersFragmentComponent.Factory) fragment -> instance -> instance.setViewModelFactory(viewModelFactory()))
        .put(TopicsFragment.class, () -> (TopicsFragmentComponent.Builder) fragment -> instance -> instance.setViewModelFactory(viewModelFactory()))
        .put(TopicDetailsFragment.class, () -> (TopicDetailsFragmentComponent.Builder) fragment -> instance -> instance.setViewModelFactory(viewModelFactory()))
        .put(TopicQuestionFragment.class, () -> (TopicQuestionFragmentComponent.Builder) fragment -> instance -> instance.setViewModelFactory(viewModelFactory()))
        .put(TopicResultFragment.class, () -> (TopicResultSubcomponent.Builder) fragment -> instance -> instance.setViewModelFactory(viewModelFactory()))
        .put(TutorQuestionFragment.class, () -> new TutorQuestionNavigatorFactory())
        .put(TutorQuestionPageFragment.class, () -> new QuestionsViewFactory())
        .put(TutorQuestionDetailFragment.class, () -> new TutorQuestionDetailNavigatorFactory())
        .put(TutorSearchFragment.class, () -> new TutorSearchFragmentSubcomponentBuilder())
        .put(TutorSubjectFragment.class, () -> new TutorSubjectFragmentSubcomponentBuilder())
        .put(MainActivity.class, () -> new MainActivityInjectorFactory())
        .put(PracticeFragment.class, () -> new PracticeRouterFactory())
        .put(AddSubjectsFragment.class, () -> new AddSubjectsFragmentSubcomponentFactory())
        .put(SubjectDetailsFragment.class, () -> new SubjectDetailsSubcomponentFactory())
        .put(AuthActivity.class, () -> new AuthActivityInjectorFactory())
        .put(WelcomeFragment.class, () -> new WelcomeFragmentInjectorFactory())
        .put(LoginFragment.class, () -> new LoginFragmentInjectorFactory())
        .put(CreateNewAccountFragment.class, () -> new CreateNewAccountInjectorFactory())
        .put(VerifyAccountFragment.class, () -> new VerifyAccountInjectorFactory())
        .put(RegisterFormFragment.class, () -> new RegisterFormInjectorFactory())
        .put(PasswordInitializeFragment.class, () -> new PasswordInitializeInjectorFactory())
        .put(ResetPasswordFragment.class, () -> new ResetPasswordInjectorFactory())
        .put(ExploreFragment.class, () -> new ExploreFragmentInjectorFactory())
        .put(com.gartemex.app.presentation.main.profile.account.AccountSettingsFragment.class, () -> new AccountSettingsScreenFactory())
        .put(com.gartemex.app.presentation.main.profile.education.EducationFragment.class, () -> new EducationRouterFactory())
        .put(com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsFragment.class, () -> new GuardianDetailsSubcomponentFactory())
        .put(com.gartemex.app.presentation.main.profile.personal.PersonalDetailsFragment.class, () -> new PersonalDetailsSubcomponentFactory())
        .put(PerformanceFragment.class, () -> new PerformanceFragmentInjectorFactory())
        .put(TopicMapFragment.class, () -> new TopicsInjectorFactory())
        .put(ScoreHistoryFragment.class, () -> new ResultsInjectorFactory())
        .build();
  }

  /**
   * Wraps the class map in Dagger's DispatchingAndroidInjector and passes an empty string-keyed
   * map, so injection lookup relies only on the class keys. It is called once per
   * injectGartemexStudent, so each inject of the application builds its own dispatcher over its
   * own freshly built map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Builds the view-model table that ViewModelFactory receives, keyed by view-model class. Every
   * provider is a lambda, so a view model and all its helpers are created only when that class is
   * requested, and anew on each request; nothing in this class holds on to an earlier instance.
   * Helpers built from Resources (error messages, formatters, string tables, resend text) are
   * created inside each lambda, so two view models never get the same helper object from here.
   * Plain constructors are used only where no factory class exists, such as ActivityViewModel,
   * ExploreViewModel and TopicResultViewModel.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // Resources reach the providers by three routes. The first is resources(), errorMessages() and
    // questionTextFormatter(), which all go through ResourcesFactory with a new ApplicationModule.
    // The second is the OnboardingViewModel entry, which spells out that same call inline. The
    // third is the StepsViewModel and ConversationViewModel entries, which call
    // application.getResources() directly, the conversation one through a lambda evaluated
    // whenever it is invoked. The chat and conversation entries call create() and then get()
    // inside the provider, so both steps run on every request.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
        .put(SplashViewModel.class, () -> new SplashViewModelImpl(applicationModule.syncFlagStore()))
        .put(AuthCheckViewModel.class, () -> AuthCheckViewModelFactory.newInstance(applicationModule.authRepository(), applicationModule.educationExamTypeHolder()))
        .put(OnboardingViewModel.class, () -> new OnboardingViewModel(applicationModule.syncFlagStore(), ResourcesFactory.provideResources(new ApplicationModule(), application)))
        .put(TutorialViewModel.class, () -> TutorialViewModelProvider.newInstance())
        .put(VersionViewModel.class, () -> VersionViewModelFactory.createViewModel())
        .put(BookmarkListViewModel.class, () -> BookmarkListViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.bookmarkRepository()))
        .put(BookmarkQuestionViewModel.class, () -> BookmarkQuestionPresenter_Factory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), QuestionTextFormatterFactory.provideQuestionTextFormatter(resources()), applicationModule.examRepository(), applicationModule.bookmarkRepository()))
        .put(BookmarkResultViewModel.class, () -> ResultViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), ResultStringsFactory.provide(resources()), applicationModule.examRepository(), applicationModule.bookmarkRepository(), applicationModule.solutionRepository()))
        .put(StartExamViewModel.class, () -> ExamStartViewModelFactory.newInstance(applicationModule.formValidator(), errorMessages(), applicationModule.subjectRepository(), applicationModule.pastPaperRepository(), applicationModule.educationExamTypeHolder(), applicationModule.examRepository(), applicationModule.quizRepository()))
        .put(QuestionViewModel.class, () -> QuestionPresenterFactory.provideQuestionPresenter(applicationModule.formValidator(), errorMessages(), questionTextFormatter(), applicationModule.subjectRepository(), applicationModule.examRepository(), applicationModule.pastPaperRepository(), applicationModule.offlineExamManager(), applicationModule.educationExamTypeHolder(), applicationModule.bookmarkRepository(), applicationModule.quizRepository()))
        .put(ExamResultViewModel.class, () -> ExamResultViewModel_Factory.newInstance(applicationModule.formValidator(), ResultResourcesFactory.newInstance(resources()), errorMessages(), applicationModule.examRepository(), applicationModule.offlineExamManager(), applicationModule.educationExamTypeHolder(), applicationModule.bookmarkRepository(), applicationModule.quizRepository()))
        .put(ResultSolutionViewModel.class, () -> ResultSolutionViewModel_Factory.newInstance(applicationModule.formValidator(), applicationModule.examRepository(), ResultSolutionFormatter_Factory.newInstance(resources()), applicationModule.educationExamTypeHolder()))
        .put(ResultDetailsViewModel.class, () -> ResultDetailsViewModelFactory.newInstance(applicationModule.formValidator(), errorMessages(), ResultStringsFactory.provide(resources()), applicationModule.solutionRepository(), applicationModule.examRepository(), applicationModule.educationExamTypeHolder(), applicationModule.reportRepository()))
        .put(StartQuizViewModel.class, () -> StartQuizViewModelFactory.newInstance(applicationModule.formValidator(), errorMessages(), questionTextFormatter(), applicationModule.quizRepository(), applicationModule.examRepository(), applicationModule.subjectRepository(), applicationModule.educationExamTypeHolder()))
        .put(ChatViewModel.class, () -> ChatViewModelFactory.create().get())
        .put(ConversationViewModel.class, () -> ConversationViewModelFactory.create(ConversationResourcesFactory.create(() -> application.getResources())).get())
        .put(SolutionViewModel.class, () -> SolutionViewModelProvider.newInstance())
        .put(StepsViewModel.class, () -> StepsViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(application.getResources()), applicationModule.solutionRepository()))
        .put(ThankYouViewModel.class, () -> ThankYouViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.feedbackRepository()))
        .put(InaccessibleViewModel.class, () -> InaccessibleViewModelFactory.newInstance(applicationModule.educationExamTypeHolder()))
        .put(PapersViewModel.class, () -> PapersViewModel_Factory.newInstance(applicationModule.formValidator(), errorMessages(), applicationModule.pastPaperRepository(), applicationModule.examRepository()))
        .put(TopicsViewModel.class, () -> TopicsViewModel_Factory.newInstance(applicationModule.formValidator(), errorMessages(), applicationModule.topicRepository()))
        .put(TopicDetailsViewModel.class, () -> TopicDetailsViewModel_Factory.newInstance(applicationModule.formValidator(), errorMessages(), applicationModule.topicRepository(), applicationModule.subjectRepository()))
        .put(TopicQuestionViewModel.class, () -> TopicQuestionViewModelFactory.newInstance(applicationModule.formValidator(), errorMessages(), questionTextFormatter(), applicationModule.examRepository(), applicationModule.topicRepository(), applicationModule.bookmarkRepository()))
        .put(TopicResultViewModel.class, () -> new TopicResultViewModel(applicationModule.formValidator(), errorMessages(), questionTextFormatter(), applicationModule.topicRepository(), applicationModule.solutionRepository(), applicationModule.subjectRepository(), applicationModule.examRepository()))
        .put(TutorQuestionViewModel.class, () -> TutorQuestionViewModelFactory.createViewModel())
        .put(TutorQuestionsViewModel.class, () -> TutorQuestionsViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.questionRepository(), applicationModule.subjectRepository()))
        .put(TutorQuestionDetailViewModel.class, () -> QuestionDetailFactory.newInstance(applicationModule.questionRepository(), applicationModule.subjectRepository()))
        .put(TutorSearchViewModel.class, () -> TutorSearchViewModel_Factory.newInstance())
        .put(TutorSubjectViewModel.class, () -> TutorSubjectViewModel_Factory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), ExploreStringsFactory.newInstance(resources()), applicationModule.subjectRepository(), applicationModule.userRepository(), applicationModule.examRepository(), applicationModule.educationExamTypeHolder()))
        .put(MainViewModel.class, () -> MainViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.userRepository(), applicationModule.dataClearer(), applicationModule.educationExamTypeHolder()))
        .put(PracticeViewModel.class, () -> PracticeViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), ExploreStringsFactory.newInstance(resources()), applicationModule.subjectRepository(), applicationModule.userRepository(), applicationModule.examRepository(), applicationModule.educationExamTypeHolder()))
        .put(AddSubjectsViewModel.class, () -> AddSubjectsViewModel_Factory.newInstance(applicationModule.formValidator(), applicationModule.subjectRepository(), applicationModule.examRepository(), applicationModule.userRepository(), applicationModule.educationExamTypeHolder(), ErrorMessagesFactory.newInstance(resources())))
        .put(SubjectDetailsViewModel.class, () -> SubjectDetailsViewModel_Factory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.subjectRepository(), applicationModule.pastPaperRepository(), applicationModule.educationExamTypeHolder(), QuestionTextFormatterFactory.provideQuestionTextFormatter(resources())))
        .put(ActivityViewModel.class, () -> new ActivityViewModel())
        .put(WelcomeViewModel.class, () -> WelcomeViewModel_Factory.newInstance(applicationModule.examRepository()))
        .put(LoginViewModel.class, () -> LoginViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.authRepository(), applicationModule.fcmTokenRepository(), FieldErrorMessagesFactory.newInstance(resources())))
        .put(CreateNewAccountViewModel.class, () -> CreateNewAccountViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.otpRepository()))
        .put(VerifyPhoneViewModel.class, () -> VerifyPhoneViewModel_Factory.newInstance(applicationModule.formValidator(), ResendTextProviderFactory.newInstance(resources()), applicationModule.otpRepository()))
        .put(RegisterFormViewModel.class, () -> RegisterFormViewModel_Factory.newInstance(applicationModule.formValidator(), applicationModule.authRepository(), applicationModule.examRepository()))
        .put(PasswordInitializeViewModel.class, () -> PasswordInitializeViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.otpRepository()))
        .put(ExploreViewModel.class, () -> new ExploreViewModel(applicationModule.examRepository(), applicationModule.educationExamTypeHolder()))
        .put(ResetPasswordViewModel.class, () -> ResetPasswordViewModel_Factory.newInstance(applicationModule.formValidator(), applicationModule.authRepository(), ErrorMessagesFactory.newInstance(resources())))
        .put(PerformanceViewModel.class, () -> PerformanceViewModelFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), ExploreStringsFactory.newInstance(resources()), applicationModule.userRepository(), applicationModule.subjectRepository(), applicationModule.performanceRepository(), applicationModule.examRepository(), applicationModule.educationExamTypeHolder()))
        .put(LoadingViewModel.class, () -> LoadingViewModelFactory.create())
        .put(ResultsViewModel.class, () -> ResultsViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.performanceRepository()))
        .put(com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel.class, () -> com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModelProviderFactory.newInstance(applicationModule.formValidator(), ErrorMessagesFactory.newInstance(resources()), applicationModule.userRepository(), applicationModule.dataClearer()))
        .put(com.gartemex.app.presentation.main.profile.education.EducationViewModel.class, () -> com.gartemex.app.presentation.main.profile.education.EducationViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.examRepository(), applicationModule.userRepository()))
        .put(com.gartemex.app.presentation.main.profile.guardian.GuardianViewModel.class, () -> com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.userRepository()))
        .put(com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel.class, () -> com.gartemex.app.presentation.main.profile.personal.PersonalDetailsViewModelFactory.newInstance(applicationModule.formValidator(), applicationModule.userRepository()))
        .build();
  }

  // past papers, topics, a topic question and its result
  private ErrorMessages errorMessages() {
    // Builds a new ErrorMessages on every call from freshly obtained Resources. It is equivalent
    // to the inline ErrorMessagesFactory.newInstance(resources()) used by other providers, so the
    // two forms can be swapped without changing behaviour.
    return ErrorMessagesFactory.newInstance(ResourcesFactory.provideResources(new ApplicationModule(), application));
  }

  private QuestionTextFormatter questionTextFormatter() {
    return QuestionTextFormatterFactory.provideQuestionTextFormatter(ResourcesFactory.provideResources(new ApplicationModule(), application));
  }

  ViewModelFactory viewModelFactory() {
    // Called from inside every injector lambda, so each screen injection gets its own
    // ViewModelFactory over its own newly built provider map. Two screens never receive the same
    // factory object from this method.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private ExamWorkerFactory examWorkerFactory() {
    // checkNotNullFromComponent throws a NullPointerException if applicationModule returns a null
    // exam repository, so that misconfiguration surfaces during inject of the application.
    return new ExamWorkerFactory(Preconditions.checkNotNullFromComponent(applicationModule.examRepository()));
  }

  @Override
  public void inject(GartemexStudent arg0) {
    // Delegates and discards the returned instance. Both steps in injectGartemexStudent act on the
    // argument passed here, not on the application field taken from the builder.
    injectGartemexStudent(arg0);
  }

  private GartemexStudent injectGartemexStudent(GartemexStudent instance) {
    // The dispatcher, and with it the whole class map, is built here; the injector factories
    // themselves are still created only when each screen is injected.
    ActivityInjectorBinder.setActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    // Runs second. If examWorkerFactory() throws because the exam repository is null, the activity
    // injector set above is already in place on the instance.
    GartemexStudentInjector.injectWorkerFactory(instance, examWorkerFactory());
    return instance;
  }

  /**
   * Splash screen's factory, reached through the class map. It implements AndroidInjector.Factory
   * directly, so create takes the activity and returns the injector.
   */
  private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      // The activity passed to create is ignored; the lambda works on whatever instance inject
      // receives. viewModelFactory() sits inside the lambda, so the factory and its provider map
      // are built when inject runs, not when create runs.
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Onboarding activity's factory, with the same shape as the splash one: a direct
   * AndroidInjector.Factory whose injector only sets a new ViewModelFactory.
   */
  private final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory<OnboardingActivity> {
    @Override
    public AndroidInjector<OnboardingActivity> create(OnboardingActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * The class map needs this type to be an AndroidInjector.Factory for its entry to compile.
   * create returns a VersionRouter, which the lambda implements, so VersionRouter must declare a
   * single abstract method.
   */
  private final class VersionRouterFactory implements VersionRouter.Factory {
    @Override
    public VersionRouter create(VersionActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Same arrangement for the tutorial fragment: create returns a TutorialPresenter, and the lambda
   * implements it as the injector for the fragment passed to inject.
   */
  private final class TutorialPresenterFactory implements TutorialPresenter.Factory {
    @Override
    public TutorialPresenter create(TutorialFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // exams and quizzes: start, question, result, solutions, details, quiz start
  private final class StartExamFragmentFactory implements StartExamSubcomponent.Builder {
    /**
     * Exam-start fragment's factory; despite the Builder-named interface, it is used through a
     * single create that takes the fragment and returns an AndroidInjector.
     */
    @Override
    public AndroidInjector<StartExamFragment> create(StartExamFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Question fragment's factory; like every factory here, it holds no state, so the map's provider
   * can create a new one per injection at no cost.
   */
  private final class QuestionFragmentFactory implements QuestionFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<QuestionFragment> create(QuestionFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Result fragment's factory, implementing ResultFragmentSubcomponent.Factory.
   */
  private final class ResultFragmentFactory implements ResultFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<ResultFragment> create(ResultFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * The implemented interface is nested inside ResultSolutionFragmentInjector rather than being
   * named Factory or Builder; only its create method is used.
   */
  private final class ResultSolutionFragmentFactory implements ResultSolutionFragmentInjector.ResultSolutionFragmentInjectorFactory {
    @Override
    public AndroidInjector<ResultSolutionFragment> create(ResultSolutionFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Result-details fragment's factory; its create returns an injector that sets a new
   * ViewModelFactory and nothing else.
   */
  private final class ResultDetailsFragmentFactory implements ResultDetailsSubcomponent.Builder {
    @Override
    public AndroidInjector<ResultDetailsFragment> create(ResultDetailsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Quiz-start fragment's factory, the last of the exam and quiz group in the class map.
   */
  private final class StartQuizFragmentFactory implements StartQuizFragmentComponent.Factory {
    @Override
    public AndroidInjector<StartQuizFragment> create(StartQuizFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // sign-in screens
  private Resources resources() {
    // Each call makes a new ApplicationModule and asks ResourcesFactory for the application's
    // Resources; nothing is kept, so every provider that calls this gets its own lookup.
    return ResourcesFactory.provideResources(new ApplicationModule(), application);
  }

  /**
   * Auth activity's factory, implementing AndroidInjector.Factory directly like the splash and
   * onboarding ones.
   */
  private final class AuthActivityInjectorFactory implements AndroidInjector.Factory<AuthActivity> {
    @Override
    public AndroidInjector<AuthActivity> create(AuthActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Implements the WelcomeSubcomponentBuilder nested inside WelcomeFragmentSubcomponent; its
   * create is the only method used.
   */
  private final class WelcomeFragmentInjectorFactory implements WelcomeFragmentSubcomponent.WelcomeSubcomponentBuilder {
    @Override
    public AndroidInjector<WelcomeFragment> create(WelcomeFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Login fragment's factory, implemented through LoginNavigator.Builder; the injector sets only
   * the view-model factory.
   */
  private final class LoginFragmentInjectorFactory implements LoginNavigator.Builder {
    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Account-creation fragment's factory; the argument passed to create is unused, as in every
   * factory here.
   */
  private final class CreateNewAccountInjectorFactory implements CreateNewAccountComponent.Builder {
    @Override
    public AndroidInjector<CreateNewAccountFragment> create(CreateNewAccountFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Verify-account fragment's factory, implementing VerifyAccountRouter.Factory.
   */
  private final class VerifyAccountInjectorFactory implements VerifyAccountRouter.Factory {
    @Override
    public AndroidInjector<VerifyAccountFragment> create(VerifyAccountFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Register-form fragment's factory; it returns the same one-line injector as its siblings.
   */
  private final class RegisterFormInjectorFactory implements RegisterFormSubcomponent.Factory {
    @Override
    public AndroidInjector<RegisterFormFragment> create(RegisterFormFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Password-initialize fragment's factory, implemented through
   * PasswordInitializeInjector.Builder.
   */
  private final class PasswordInitializeInjectorFactory implements PasswordInitializeInjector.Builder {
    @Override
    public AndroidInjector<PasswordInitializeFragment> create(PasswordInitializeFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Reset-password fragment's factory; it implements ResetPasswordFragmentSubcomponent.Builder.
   */
  private final class ResetPasswordInjectorFactory implements ResetPasswordFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Explore fragment's factory, a direct AndroidInjector.Factory keyed by ExploreFragment in the
   * class map.
   */
  private final class ExploreFragmentInjectorFactory implements AndroidInjector.Factory<ExploreFragment> {
    @Override
    public AndroidInjector<ExploreFragment> create(ExploreFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // bookmarks
  private final class BookmarkFragmentInjectorFactory implements BookmarkFragmentInjector.Factory {
    /**
     * Bookmark list fragment's factory, implementing BookmarkFragmentInjector.Factory.
     */
    @Override
    public AndroidInjector<BookmarkFragment> create(BookmarkFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Bookmark question fragment's factory; the injector it returns sets only a new
   * ViewModelFactory.
   */
  private final class BookmarkQuestionFragmentSubcomponentFactory implements BookmarkQuestionFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<BookmarkQuestionFragment> create(BookmarkQuestionFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Bookmark result fragment's factory, implemented through a Builder-named interface but used
   * only through create.
   */
  private final class BookmarkResultSubcomponentBuilder implements BookmarkResultSubcomponent.Builder {
    @Override
    public AndroidInjector<BookmarkResultFragment> create(BookmarkResultFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // main shell, practice, subjects
  private final class MainActivityInjectorFactory implements MainActivityInjector.Factory {
    /**
     * Main activity's factory. Like the others it ignores the activity given to create and acts on
     * the one given to inject.
     */
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Implements the PracticeRouterFactory interface nested in PracticeRouter, which shares this
   * class's simple name.
   */
  private final class PracticeRouterFactory implements PracticeRouter.PracticeRouterFactory {
    @Override
    public AndroidInjector<PracticeFragment> create(PracticeFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Add-subjects fragment's factory, implementing AddSubjectsFragmentSubcomponent.Factory.
   */
  private final class AddSubjectsFragmentSubcomponentFactory implements AddSubjectsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<AddSubjectsFragment> create(AddSubjectsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Subject-details fragment's factory; its injector sets a new ViewModelFactory when inject runs.
   */
  private final class SubjectDetailsSubcomponentFactory implements SubjectDetailsSubcomponent.Factory {
    @Override
    public AndroidInjector<SubjectDetailsFragment> create(SubjectDetailsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // profile screens
  private final class AccountSettingsScreenFactory implements com.gartemex.app.presentation.main.profile.account.AccountSettingsScreen.Factory {
    /**
     * Account-settings fragment's factory. The profile types are written fully qualified because
     * they are not imported, so the class-map key and this type must stay in step by hand.
     */
    @Override
    public AndroidInjector<com.gartemex.app.presentation.main.profile.account.AccountSettingsFragment> create(com.gartemex.app.presentation.main.profile.account.AccountSettingsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Implements the EducationRouterFactory nested in EducationRouter for the education profile
   * fragment.
   */
  private final class EducationRouterFactory implements com.gartemex.app.presentation.main.profile.education.EducationRouter.EducationRouterFactory {
    @Override
    public AndroidInjector<com.gartemex.app.presentation.main.profile.education.EducationFragment> create(com.gartemex.app.presentation.main.profile.education.EducationFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Guardian-details fragment's factory, implementing GuardianDetailsSubcomponent.Factory.
   */
  private final class GuardianDetailsSubcomponentFactory implements com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsSubcomponent.Factory {
    @Override
    public AndroidInjector<com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsFragment> create(com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Personal-details fragment's factory, the last of the profile group.
   */
  private final class PersonalDetailsSubcomponentFactory implements com.gartemex.app.presentation.main.profile.personal.PersonalDetailsSubcomponent.Factory {
    @Override
    public AndroidInjector<com.gartemex.app.presentation.main.profile.personal.PersonalDetailsFragment> create(com.gartemex.app.presentation.main.profile.personal.PersonalDetailsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // tutor screens
  private final class TutorQuestionNavigatorFactory implements TutorQuestionNavigator.Factory {
    /**
     * Tutor question fragment's factory, implemented through TutorQuestionNavigator.Factory.
     */
    @Override
    public AndroidInjector<TutorQuestionFragment> create(TutorQuestionFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Factory for the tab page fragment, implemented through QuestionsView.Factory.
   */
  private final class QuestionsViewFactory implements QuestionsView.Factory {
    @Override
    public AndroidInjector<TutorQuestionPageFragment> create(TutorQuestionPageFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Tutor question-detail fragment's factory, implementing TutorQuestionDetailNavigator.Factory.
   */
  private final class TutorQuestionDetailNavigatorFactory implements TutorQuestionDetailNavigator.Factory {
    @Override
    public AndroidInjector<TutorQuestionDetailFragment> create(TutorQuestionDetailFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Tutor subject fragment's factory, implemented through a Builder-named interface used only via
   * create.
   */
  private final class TutorSubjectFragmentSubcomponentBuilder implements TutorSubjectFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<TutorSubjectFragment> create(TutorSubjectFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Tutor search fragment's factory; it returns the standard one-line injector.
   */
  private final class TutorSearchFragmentSubcomponentBuilder implements TutorSearchFragmentSubcomponent.Builder {
    @Override
    public AndroidInjector<TutorSearchFragment> create(TutorSearchFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // chat
  private final class ChatActivityComponentFactory implements ChatActivityComponent.Builder {
    /**
     * Chat activity's factory, implementing ChatActivityComponent.Builder.
     */
    @Override
    public AndroidInjector<ChatActivity> create(ChatActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Conversation fragment's factory; its injector sets only the view-model factory.
   */
  private final class ConversationComponentFactory implements ConversationComponent.Builder {
    @Override
    public AndroidInjector<ConversationFragment> create(ConversationFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // step-by-step solution
  private final class SolutionPresenterFactory implements SolutionPresenter.Factory {
    /**
     * Solution activity's factory, implemented through SolutionPresenter.Factory, whose create
     * must return an AndroidInjector for the activity.
     */
    @Override
    public AndroidInjector<SolutionActivity> create(SolutionActivity arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Steps fragment's factory, implementing StepsFragmentComponent.Builder.
   */
  private final class StepsFragmentComponentFactory implements StepsFragmentComponent.Builder {
    @Override
    public AndroidInjector<StepsFragment> create(StepsFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Thank-you fragment's factory; each inject gives the fragment its own new ViewModelFactory.
   */
  private final class ThankYouFragmentSubcomponentFactory implements ThankYouFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<ThankYouFragment> create(ThankYouFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Factory for the fragment shown when the steps are inaccessible, implementing
   * StepsInaccessibleComponent.Builder.
   */
  private final class StepsInaccessibleComponentFactory implements StepsInaccessibleComponent.Builder {
    @Override
    public AndroidInjector<StepsInaccessibleFragment> create(StepsInaccessibleFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  // performance: subjects, topic map, score history
  private final class PerformanceFragmentInjectorFactory implements PerformanceFragmentComponent.Builder {
    /**
     * Performance fragment's factory; it implements PerformanceFragmentComponent.Builder.
     */
    @Override
    public AndroidInjector<PerformanceFragment> create(PerformanceFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * Topic-map fragment's factory, implementing TopicsComponent.Factory.
   */
  private final class TopicsInjectorFactory implements TopicsComponent.Factory {
    @Override
    public AndroidInjector<TopicMapFragment> create(TopicMapFragment arg0) {
      return instance -> instance.setViewModelFactory(viewModelFactory());
    }
  }

  /**
   * The only factory whose injector does more than set the view-model factory.
   */
  private final class ResultsInjectorFactory implements ResultsComponent.Factory {
    @Override
    public AndroidInjector<ScoreHistoryFragment> create(ScoreHistoryFragment arg0) {
      return instance -> {
        // Runs first, so the fragment already holds its ViewModelFactory when the callback is
        // bound on the next line.
        instance.setViewModelFactory(viewModelFactory());
        // Binds a results callback built from a new ResultResources, which is made from a fresh
        // Resources lookup on every injection.
        ResultsCallbackBinder.bindResultsCallback(instance, ResultResourcesFactory.newInstance(resources()));
      };
    }
  }

  /**
   * Collects the two required inputs and is the only path to the private constructor. Its fields
   * are kept after build(), so calling build() again returns another component over the same two
   * objects.
   */
  private static final class Builder implements GartemexStudentComponent.Builder {
    /**
     * Stays null until application() is called, which build() checks for.
     */
    private GartemexStudent application;

    /**
     * Holds the AppComponent passed to applicationModule(); it stays null until that setter runs.
     */
    private AppComponent applicationModule;

    @Override
    public Builder application(GartemexStudent application) {
      // Rejects null immediately with a NullPointerException; calling the setter again replaces
      // the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder applicationModule(AppComponent appComponent) {
      // Same immediate null check for the AppComponent; the parameter's name differs from the
      // method name, but the value lands in the applicationModule field.
      this.applicationModule = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GartemexStudentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called. For example, building without applicationModule(...) fails with a message
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(application, GartemexStudent.class);
      Preconditions.checkBuilderRequirement(applicationModule, AppComponent.class);
      // The constructor takes the AppComponent first and the application second, whatever order
      // the setters were called in.
      return new AppComponentImpl(applicationModule, application);
    }
  }
}
