/*
 * Screen for a finished exam's results, driven by its navigation arguments. When the view is
 * created it tells the view model where it was opened from, then loads results either remotely by
 * exam id (from performance) or locally by result id, and loads bookmarks. View-model LiveData
 * emissions and button clicks go through small static handlers to ResultNavigator helpers that
 * navigate, share or schedule work. An activity-scoped AuthCheckViewModel is shared with other
 * screens. When not opened from performance, destroying the fragment schedules an offline sync.
 */
package com.gartemex.app.presentation.main.exam.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.work.ListenableWorker;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ExamResultBinding;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.startup.AuthCheckViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Screen showing exam results.
 */
public final class ResultFragment
    extends BaseFragment<ExamResultBinding, ExamResultViewModel> implements ResultNavigator {

  // Navigation arguments.
  private final NavArgsLazy navArgs = new NavArgsLazy<>(
      Reflection.getOrCreateKotlinClass(ResultFragmentArgs.class),
      new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
          // NavArgsLazy calls this on the first read of the arguments, so reading them before
          // arguments are set throws IllegalStateException.
          Bundle arguments = ResultFragment.this.getArguments();
          if (arguments != null) {
            return arguments;
          }
          throw new IllegalStateException(
              "Fragment " + ResultFragment.this + " has null arguments");
        }
      });

  // View model.
  private final Lazy viewModel$delegate = FragmentViewModelLazyKt
      .createViewModelLazy(
          this,
          Reflection.getOrCreateKotlinClass(ExamResultViewModel.class),
          new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
              // Uses the fragment's own store, so this view model lives only as long as the
              // fragment.
              ViewModelStore viewModelStore = ResultFragment.this.getViewModelStore();
              return viewModelStore;
            }
          },
          () -> getDefaultViewModelCreationExtras(),
          new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
              // The fragment's own view model and the shared one are both created by the same
              // factory.
              return ResultFragment.this.getViewModelFactory();
            }
          });

  // Shared view model.
  private final Lazy sharedViewModel$delegate = FragmentViewModelLazyKt
      .createViewModelLazy(
          this,
          Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class),
          new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
              // This store belongs to the activity, so this AuthCheckViewModel is shared with the
              // activity and its other fragments.
              ViewModelStore viewModelStore = ResultFragment.this.requireActivity().getViewModelStore();
              return viewModelStore;
            }
          },
          () -> getDefaultViewModelCreationExtras(),
          new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
              return ResultFragment.this.getViewModelFactory();
            }
          });

  private final ResultFragmentArgs getNavArgs() {
    return (ResultFragmentArgs) navArgs.getValue();
  }

  private final AuthCheckViewModel getSharedViewModel() {
    return (AuthCheckViewModel) sharedViewModel$delegate.getValue();
  }

  /**
   * Observers use the view lifecycle owner, so they stop when the view is destroyed and are added
   * again on each onViewCreated.
   */
  private final void observeViewModel() {
    getViewModel().getMessage().observe(getViewLifecycleOwner(), this::showMessage);
    getViewModel().getSubmitAnswersLive().observe(getViewLifecycleOwner(), value -> {
      // closeScreen calls ResultNavigator.Helper.navigateToHome.
      onScoreStateChanged(ResultFragment.this, value);
    });
    getViewModel().getNavigateToResultsLive().observe(getViewLifecycleOwner(), value -> {
      onNavigateBack(ResultFragment.this, value);
    });
    // Opens a review of the paper by its id and subject id.
    getViewModel().getOpenPastPaperLive().observe(getViewLifecycleOwner(), (ResultPastPaper data) -> {
      onOpenPastPaper(ResultFragment.this, data);
    });
    // Uses only the subject id of the emitted paper.
    getViewModel().getPostPastPaperLive().observe(getViewLifecycleOwner(), (ResultPastPaper data) -> {
      onOpenSubjectPapers(ResultFragment.this, data);
    });
    getViewModel().getNavigateToRetryLive().observe(getViewLifecycleOwner(), value -> {
      onRestartRequested(ResultFragment.this, value);
    });
    // Sends the whole paper object on to ResultNavigator.Helper.openPastPaper.
    getViewModel().getPastPaperNavigation().observe(getViewLifecycleOwner(), (ResultPastPaper data) -> {
      onViewPaperDetails(ResultFragment.this, data);
    });
    getViewModel().getFinishQuizLive().observe(getViewLifecycleOwner(), value -> {
      onShowAnswers(ResultFragment.this, value);
    });
  }

  /**
   * The emitted value is ignored; any emission closes the screen.
   */
  private static final void onScoreStateChanged(ResultFragment fragment, Object it) {
    fragment.closeScreen();
  }

  private static final void onNavigateBack(ResultFragment fragment, Object it) {
    fragment.navigateUp();
  }

  private static final void onOpenPastPaper(ResultFragment fragment, ResultPastPaper it) {
    fragment.openPastPaperAt(it.getId(), it.getSubjectId());
  }

  private static final void onOpenSubjectPapers(ResultFragment fragment, ResultPastPaper it) {
    fragment.openSubjectPapers(it.getSubjectId());
  }

  private static final void onRestartRequested(ResultFragment fragment, Object it) {
    fragment.navigateToRetake();
  }

  private static final void onViewPaperDetails(ResultFragment fragment, ResultPastPaper it) {
    fragment.showPastPaper(it);
  }

  /**
   * Any emission starts an authentication check on the shared, activity-scoped view model.
   */
  private static final void onShowAnswers(ResultFragment fragment, Object it) {
    fragment.getSharedViewModel().checkAuthentication();
  }

  /**
   * Sets up header button click.
   */
  private void setupRetakeButton() {
    // A tap on the header's back image submits the quiz answers; the result comes back through
    // submitAnswersLive, which then closes the screen.
    getBinding().resultHeader.backImage.setOnClickListener(
        (View noInspection) -> {
          onRetakeClicked(ResultFragment.this, noInspection);
        });
  }

  private static final void onRetakeClicked(ResultFragment fragment, View view) {
    fragment.getViewModel().submitQuizAnswers();
  }

  /**
   * Binds score step values.
   */
  private void bindScores() {
    // Average score is only visible when from performance
    TextView textView = getBinding().scoreText;
    // Together with the next two bindings, this shows score and title only when opened from
    // performance, and the percent text only otherwise.
    ViewBindingsKt.bindVisible(textView, getNavArgs().isFromPerformance(), false);

    // Average marks are only visible when from performance
    TextView textView2 = getBinding().titleText;
    ViewBindingsKt.bindVisible(textView2, getNavArgs().isFromPerformance(), false);

    // Unavailable notice is only visible when not from performance
    TextView textView3 = getBinding().percentText;
    ViewBindingsKt.bindVisible(textView3, !getNavArgs().isFromPerformance(), false);
  }

  /**
   * Sets up click on the percent card.
   */
  private void setupResultsButton() {
    // Open results when clicked.
    getBinding().percentCard.setOnClickListener(
        (View noInspection) -> {
          onResultsClicked(ResultFragment.this, noInspection);
        });
  }

  private static final void onResultsClicked(ResultFragment fragment, View view) {
    // Passes whatever results the view model holds at the moment of the tap.
    fragment.showResults(fragment.getViewModel().getExamResults());
  }

  // Layout ID.
  @Override public int getLayoutResourceId() {
    return R.layout.fragment_result;
  }

  @Override public void onBindingCreated(ExamResultBinding binding) {
    // Sets the binding's layout variables before the view-model observers are registered.
    binding.setViewModel(getDisposables());
    binding.setResultViewModel(getViewModel());
  }

  // View model.
  public ExamResultViewModel getViewModel() {
    return (ExamResultViewModel) viewModel$delegate.getValue();
  }

  public void navigateToRetake() {
    ResultNavigator.Helper.shareApp(this);
  }

  public void showPastPaper(ResultPastPaper data) {
    ResultNavigator.Helper.openPastPaper(this, data);
  }

  @Override public void onDestroy() {
    // Leave exam if not opened from performance.
    if (!getNavArgs().isFromPerformance()) {
      // Runs in onDestroy rather than onDestroyView, so the sync is scheduled only when the
      // fragment itself goes away, not on a view recreation.
      leaveExam();
    }

    super.onDestroy();
  }

  /**
   * The performance flag is given to the view model before any fetch starts, so the fetch knows
   * which source it is dealing with. LiveData hands its latest value to a newly active observer,
   * so values set before observeViewModel are still delivered.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Setup navigation arguments.
    getViewModel().setFromPerformance(getNavArgs().isFromPerformance());

    // Fetch results by exam if from performances.
    if (getNavArgs().isFromPerformance()) {
      // From performance, results are fetched by exam id.
      getViewModel().fetchExamResults(getNavArgs().getExamId());
    }
    // Otherwise, get local results.
    else {
      // Otherwise, stored results are read by result id.
      getViewModel().fetchOfflineResults(getNavArgs().getExamResultId());
    }

    // Load bookmarks.
    getViewModel().loadBookmarks();
    // Registers the observers, wires the two click listeners, sets field visibility, then sets the
    // retry button label.
    observeViewModel();
    setupRetakeButton();
    setupResultsButton();
    bindScores();

    // Updates text on button.
    updateRetakeButtonText();
  }

  public void closeScreen() {
    ResultNavigator.Helper.navigateToHome(this);
  }

  public void showResults(ExamResults examResults) {
    ResultNavigator.Helper.showResults(this, examResults);
  }

  /**
   * Forwards to ResultNavigator.Helper.enqueueWorker with the same worker class and tag.
   */
  @Override public void scheduleWork(Class<? extends ListenableWorker> workerClass,
      String tag) {
    ResultNavigator.Helper.enqueueWorker(this, workerClass, tag);
  }

  public void openPastPaperAt(long paperId, long subjectId) {
    ResultNavigator.Helper.openPastPaperAt(this, paperId, subjectId);
  }

  public void openSubjectPapers(long subjectId) {
    ResultNavigator.Helper.openSubjectPapers(this, subjectId);
  }

  public void leaveExam() {
    ResultNavigator.Helper.leaveExam(this);
  }

  /**
   * Updates text based on quiz or exam.
   */
  public final void updateRetakeButtonText() {
    // Shows the retake_quiz text when the view model reports isUsesSharedPref as true, and
    // retake_exam otherwise.
    getBinding().retryButton.setText(
        getViewModel().isUsesSharedPref() ? getResources().getString(R.string.retake_quiz)
            : getResources().getString(
                R.string.retake_exam));
  }
}
