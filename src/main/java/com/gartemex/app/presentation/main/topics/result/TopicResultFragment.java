/*
 * Shows the result of one answered topic question: the question text, the user's answer, the
 * correct answer and the solution, all filled in from TopicResultViewModel's LiveData. The
 * navigation arguments and the view model are created lazily and first read in onViewCreated. That
 * method registers the observers, builds the toolbar menu and then hands the ids to the view model
 * to load. The toolbar action calls loadResult, the result observer opens a questions sheet whose
 * clicks go back to the view model, and the shared-question observer navigates to the solution
 * screen.
 */
package com.gartemex.app.presentation.main.topics.result;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.TopicResultBinding;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.svg.SvgSpanFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TopicResultFragment
    extends BaseFragment<TopicResultBinding, TopicResultViewModel> implements TopicResultView {
  /**
   * Arguments are parsed from getArguments() on first access through getNavArgs(); reading them
   * while the fragment has no arguments throws IllegalStateException from ArgumentsProvider.
   */
  private final NavArgsLazy navArgs$delegate =
      new NavArgsLazy(
          Reflection.getOrCreateKotlinClass(TopicResultFragmentArgs.class),
          new ArgumentsProvider(this));

  private final Lazy viewModelLazy;

  public TopicResultFragment() {
    Function0<Fragment> viewModelProducer = new FragmentProvider(this);
    // The view model lives in this fragment's own ViewModelStore, so it is scoped to this
    // fragment. It is built on the first getViewModel() call with the factory from
    // getViewModelFactory(), so nothing is created in the constructor itself.
    this.viewModelLazy =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(TopicResultViewModel.class),
            new ViewModelStoreProvider(viewModelProducer),
            () -> getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>()
            {
              @Override
              public final ViewModelProvider.Factory invoke()
              {
                return TopicResultFragment.this.getViewModelFactory();
              }
            });
  }

  private final TopicResultFragmentArgs getNavArgs() {
    return (TopicResultFragmentArgs) this.navArgs$delegate.getValue();
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_topic_result;
  }

  @Override
  public void onBindingCreated(TopicResultBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    binding.setTopic(getDisposables());
    binding.setViewModel(getViewModel());
  }

  public TopicResultViewModel getViewModel() {
    return (TopicResultViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Uses the view lifecycle owner, so it must run after the view exists, which is why
   * onViewCreated calls it; the observers stop with the view, not with the fragment.
   */
  private final void observeViewModel() {
    getViewModel().getMessage().observe(getViewLifecycleOwner(), this::showMessage);

    getViewModel().getTopicName().observe(getViewLifecycleOwner(), (it) ->
    {
      showTitle(it);
    });
    getViewModel().getQuestionNumber().observe(getViewLifecycleOwner(), (it) ->
    {
      showSubtitle(it);
    });

    getViewModel().getQuestionState().observe(getViewLifecycleOwner(), (it) ->
    {
      showAnswerState(it);
    });

    // Both this observer and the question-state observer write footerText, so the text shown comes
    // from whichever emitted last.
    getViewModel().getCurrentQuestion().observe(getViewLifecycleOwner(), (it) ->
    {
      showQuestionText(it);
    });
    getViewModel().getSolution().observe(getViewLifecycleOwner(), (it) ->
    {
      showSolution(it);
    });

    // Each new Result opens the questions sheet; a tapped question is passed back, together with
    // that same Result, to onResultQuestionClicked.
    getViewModel().getResult().observe(getViewLifecycleOwner(),
        it -> showResultQuestions(it, (resultQuestion, result) ->
        {
          getViewModel().onResultQuestionClicked(resultQuestion, result);
          return Unit.INSTANCE;
        }));

    getViewModel().getSharedQuestion().observe(getViewLifecycleOwner(), this::navigateToDetail);
  }

  /**
   * For a correct answer the user's mark is the right one, so only the first card is filled and
   * the second card, which holds the comparison, is hidden.
   */
  private final void showCorrectAnswerState(TopicResultViewModel.ResultQuestionState question) {
    TextView textView = getBinding().statusText;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    textView.setText(new SvgSpanFormatter(requireContext).toSpannable(question.getQuestion().getUserMark().getText()));
    getBinding().answerText.setText(question.getQuestion().getUserMark().getLetter());
    getBinding().secondCard.setVisibility(View.GONE);
  }

  /**
   * For a wrong answer the first card shows the correct answer and the second card shows the
   * user's mark, each as formatted text plus its letter; the second card is hidden again when the
   * correct-only flag is set.
   */
  private final void showWrongAnswerState(TopicResultViewModel.ResultQuestionState question) {
    TextView textView = getBinding().statusText;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    textView.setText(new SvgSpanFormatter(requireContext).toSpannable(question.getQuestion().getCorrectAnswer().getText()));

    getBinding().answerText.setText(question.getQuestion().getCorrectAnswer().getLetter());
    getBinding().scoreText.setVisibility(View.VISIBLE);
    TextView textView1 = getBinding().countText;
    Context requireContext1 = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext1, "requireContext()");

    textView1.setText(new SvgSpanFormatter(requireContext1).toSpannable(question.getQuestion().getUserMark().getText()));

    getBinding().explanationText.setText(question.getQuestion().getUserMark().getLetter());
    getBinding().secondCard.setVisibility(View.VISIBLE);
    if (question.isCorrectOnly()) getBinding().secondCard.setVisibility(View.GONE);
  }

  /**
   * The question text goes to footerText first, and then the card layout is chosen by isCorrect on
   * the result question.
   */
  private final void showAnswerState(TopicResultViewModel.ResultQuestionState question) {
    TextView textView = getBinding().footerText;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    textView.setText(new SvgSpanFormatter(requireContext).toSpannable(question.getQuestion().getText()));

    boolean isCorrect = question.getQuestion().isCorrect();
    if (isCorrect)
      showCorrectAnswerState(question);
    else if (!isCorrect) showWrongAnswerState(question);
  }

  private final void showQuestionText(Question question) {
    TextView textView = getBinding().footerText;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    textView.setText(new SvgSpanFormatter(requireContext).toSpannable(question.getText()));
  }

  private final void showSolution(Solution solution) {
    View view = getBinding().headerLayout;
    Intrinsics.checkNotNullExpressionValue(view, "binding.headerLayout");
    // The header is hidden when the solution has no steps (an empty step list gives GONE), while
    // the basic text is still set either way.
    view.setVisibility(solution.getSteps().isEmpty() ? View.GONE : View.VISIBLE);
    TextView textView = getBinding().titleText;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    textView.setText(new SvgSpanFormatter(requireContext).toSpannable(solution.getBasic()));
  }

  private final void setupToolbar() {
    Toolbar toolbar = getBinding().includedHeader.toolbar;
    toolbar.inflateMenu(R.menu.menu_result_details);
    setHasOptionsMenu(true);
    toolbar.setOnMenuItemClickListener((it) ->
    {
      return onMenuItemClicked(this, it);
    });
  }

  /**
   * Only actionNav does anything, asking the view model to load the result; true is returned for
   * every item, so all clicks count as handled.
   */
  private static final boolean onMenuItemClicked(TopicResultFragment owner, MenuItem it) {
    Intrinsics.checkNotNullParameter(owner, "this$0");
    if (it.getItemId() == R.id.actionNav) {
      owner.getViewModel().loadResult();
    }
    return true;
  }

  private final void showTitle(String title) {
    getBinding().includedHeader.titleTextView.setText(title);
  }

  private final void showSubtitle(String subtitle) {
    getBinding().includedHeader.subtitleTextView.setText(subtitle);
  }

  public void showResultQuestions(Result result, Function2<? super ResultQuestion, ? super Result, Unit> onQuestionClickAction) {
    TopicResultView.ResultNavigationHelper.showResultDetails(this, result, onQuestionClickAction);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Observers and the toolbar are set up before the view model gets the navigation values. Ids
    // missing from the arguments arrive as 0, and showCorrectOnly arrives as false. The question
    // id is used twice: once with the answer id and once for the solution download.
    observeViewModel();
    setupToolbar();
    getViewModel().setQuestionAnswer(getNavArgs().getQuestionId(), getNavArgs().getAnswerId());
    getViewModel().setCorrectOnly(getNavArgs().getShowCorrectOnly());
    getViewModel().fetchTopic(getNavArgs().getTopicId());
    getViewModel().downloadSolution(getNavArgs().getQuestionId());
  }

  @Override
  public void navigateToDetail(TopicResultViewModel.ExamQuestionInfo data) {
    // Goes through the view helper to the navigator helper, which navigates to the solution screen
    // with the question id, question text, subject name and exam name.
    TopicResultView.ResultNavigationHelper.navigateToDetail(this, data);
  }
}
