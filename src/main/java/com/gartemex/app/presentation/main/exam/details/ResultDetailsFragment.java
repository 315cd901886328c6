/*
 * Shows one exam result question: its text, the correct answer and, when it differs, the user's
 * mark, plus the basic solution and a step-solution area whose look depends on the screen mode.
 * The view model is created lazily in the fragment's own store, and the navigation arguments are
 * read lazily from the arguments Bundle. onViewCreated registers LiveData observers bound to the
 * view lifecycle and wires the toolbar, menu and click listeners. It then passes the subject name
 * and starts loading the result and the question by id. Observers render state, while event
 * streams open the questions sheet, the report dialog, the ask-tutor screen, the feedback form or
 * the step solution.
 */
package com.gartemex.app.presentation.main.exam.details;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ExamDetailBinding;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.gartemex.app.animation.ViewAnimations;
import com.gartemex.app.network.ViewUtils;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Implements ResultDetailsView so that interface's navigation, report-issue and questions-sheet
 * helpers can run against this fragment; the public forwarding methods below hand this fragment to
 * those helpers.
 */
public final class ResultDetailsFragment extends BaseFragment<ExamDetailBinding, ResultDetailsViewModel> implements ResultDetailsView {
    /**
     * Resolved on the first getViewModel() call. Until then no view model exists, so nothing
     * during construction may read it.
     */
    private final Lazy viewModel$delegate;
    /**
     * Parsed from the arguments Bundle on the first getNavArgs() call, which throws
     * IllegalStateException if the fragment has no arguments.
     */
    private final NavArgsLazy navArgs$delegate;

    /**
     * Defers getViewModelFactory() until the view model is first requested, so the factory only
     * has to be ready by then, not while the fragment is being constructed.
     */
    static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final ResultDetailsFragment this$0;

        public ViewModelFactoryProvider(ResultDetailsFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.this$0.getViewModelFactory();
        }
    }

    public ResultDetailsFragment() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from the fragment itself through FragmentProvider and
        // ViewModelStoreProvider, so the view model is scoped to this fragment and not to its
        // activity; the creation extras are the fragment's defaults.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResultDetailsViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), factoryProvider);
        // ArgumentsProvider reads the Bundle only when the args are first needed, which is during
        // onViewCreated.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ResultDetailsFragmentArgs.class), new ArgumentsProvider(this));
    }

    /**
     * This and the following forwarding methods only pass this fragment to
     * ResultDetailsView.DefaultImpls, which null-check and forward to the navigator or sheet
     * helpers.
     */
    public void navigateToAskTutor() {
        ResultDetailsView.DefaultImpls.navigateToAskTutor(this);
    }

    @Override
    public void navigateToSolution(ResultDetailsViewModel.StepSolutionData data) {
        ResultDetailsView.DefaultImpls.navigateToSolution(this, data);
    }

    public void showReportIssueDialog(Function1<? super String, Unit> onReportIssueClickAction) {
        ResultDetailsView.DefaultImpls.showReportIssueDialog(this, onReportIssueClickAction);
    }

    public void showResultQuestions(Result model, Function2<? super ResultQuestion, ? super Result, Unit> onQuestionClickAction) {
        ResultDetailsView.DefaultImpls.showResultQuestions(this, model, onQuestionClickAction);
    }

    @Override
    public void setupToolbar(MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> action) {
        ResultDetailsView.DefaultImpls.setupToolbar(this, toolbar, iconRes, action);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_result_details;
    }

    @Override
    public void onNetworkReachable(boolean isNetworkAvailable) {
        // No view is changed here; the availability flag only goes to the view model.
        getViewModel().setNetworkAvailable(isNetworkAvailable);
    }

    @Override
    public void onBindingCreated(ExamDetailBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem(getDisposables());
        binding.setViewModel(getViewModel());
    }

    public ResultDetailsViewModel getViewModel() {
        // The delegate is an untyped Lazy, so the value is cast. The first call creates the view
        // model through the factory provider above.
        return (ResultDetailsViewModel) this.viewModel$delegate.getValue();
    }

    public void openTutorFeedbackForm() {
        ResultDetailsView.DefaultImpls.openTutorFeedbackForm(this);
    }

    /**
     * The first call parses the arguments Bundle; later calls return the same args object held by
     * NavArgsLazy.
     */
    private final ResultDetailsFragmentArgs getNavArgs() {
        return (ResultDetailsFragmentArgs) this.navArgs$delegate.getValue();
    }

    /**
     * Every observer is bound to the view lifecycle owner, so it is dropped when the view is
     * destroyed and registered again by the next onViewCreated. They are registered before the
     * load calls in onViewCreated.
     */
    private final void observeViewModel() {
        ResultDetailsFragment fragment = this;
        getViewModel().getQuestionNumber().observe(getViewLifecycleOwner(), s -> fragment.showSubtitle(s));
        getViewModel().getTopicName().observe(getViewLifecycleOwner(), s -> fragment.showTitle(s));
        getViewModel().getCurrentQuestion().observe(getViewLifecycleOwner(), question -> fragment.showQuestion(question));
        getViewModel().getMessage().observe(getViewLifecycleOwner(), this::showMessage);
        getViewModel().getSolution().observe(getViewLifecycleOwner(), solution -> fragment.showBasicSolution(solution));
        getViewModel().getStepSolutionEvent().observe(getViewLifecycleOwner(), this::navigateToSolution);
        // A loaded result opens the questions sheet for it; see onResultLoaded.
        getViewModel().getResultEvent().observe(getViewLifecycleOwner(), result -> onResultLoaded(fragment, result));
        getViewModel().getExploreEvent().observe(getViewLifecycleOwner(), event -> onExploreEvent(fragment, event));
        co.windly.limbo.mvvm.livedata.EventLiveData reportSubmittedEvent = getViewModel().getReportSubmittedEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The Boolean is not read, so every emission shows the success banner.
        reportSubmittedEvent.observe(viewLifecycleOwner, (Observer<Boolean>) submitted -> onReportSubmitted(fragment, submitted));
        getViewModel().getStepsEmptyEvent().observe(getViewLifecycleOwner(), event -> onStepsEmptyEvent(fragment, event));
        // Each screen mode reconfigures the step-solution area through updateStepSolutionButton.
        getViewModel().getScreenState().observe(getViewLifecycleOwner(), mode -> fragment.updateStepSolutionButton(mode));
    }

    /**
     * Wraps the view model's question handler as a two-argument function, so the questions sheet
     * can report which question of which result was tapped. The call reaches
     * onQuestionSelected(question, result).
     */
    private static final void onResultLoaded(ResultDetailsFragment this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Bound reference to ResultDetailsViewModel::onResultQuestionClicked
        final class ResultQuestionClickReference extends FunctionReferenceImpl implements Function2 {
            ResultQuestionClickReference(ResultDetailsViewModel viewModel) {
                // Declares arity 2 with the bound view model as receiver. The name and signature
                // strings are metadata for the reference; the actual call is made in invoke below.
                super(2, viewModel, ResultDetailsViewModel.class, "onResultQuestionClicked",
                        "onResultQuestionClicked(Lcom/gartemex/app/domain/model/exam/result/ResultQuestion;Lcom/gartemex/app/domain/model/exam/result/Result;)V",
                        0);
            }

            public final void invoke(ResultQuestion p0, Result p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((ResultDetailsViewModel) receiver).onQuestionSelected(p0, p1);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((ResultQuestion) o1, (Result) o2);
                return Unit.INSTANCE;
            }
        }
        this$0.showResultQuestions(result, new ResultQuestionClickReference(this$0.getViewModel()));
    }

    /**
     * The event payload is ignored; any explore event navigates to the ask-tutor destination.
     */
    private static final void onExploreEvent(ResultDetailsFragment this$0, Object event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateToAskTutor();
    }

    private static final void onReportSubmitted(ResultDetailsFragment this$0, Boolean submitted) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showReportSuccess();
    }

    /**
     * Any steps-empty event opens the tutor feedback form through ResultNavigator.
     */
    private static final void onStepsEmptyEvent(ResultDetailsFragment this$0, Object event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openTutorFeedbackForm();
    }

    private final void showTitle(String title) {
        getBinding().includedBinding.titleTextView.setText(title);
    }

    private final void showSubtitle(String subtitle) {
        getBinding().includedBinding.subtitleTextView.setText(subtitle);
    }

    private final void setupToolbar() {
        MaterialToolbar materialToolbar = getBinding().includedBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar.toolbarView");
        // Shows a close icon as the back button of the included toolbar.
        ToolbarNavigation.Helper.setupBackButton(this, materialToolbar, R.drawable.ic_close_blue, null, 4, null);
    }

    private final void setupMenu() {
        Toolbar toolbar = getBinding().includedBinding.toolbar;
        toolbar.inflateMenu(R.menu.menu_result_details);
        setHasOptionsMenu(true);
        ResultDetailsFragment fragment = this;
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(fragment, item));
    }

    /**
     * Every menu click is reported as handled by returning true. Only actionNav does anything: it
     * publishes the result through the view model.
     */
    private static final boolean onMenuItemClicked(ResultDetailsFragment this$0, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (item.getItemId() == R.id.actionNav) {
            this$0.getViewModel().publishResult();
        }
        return true;
    }

    /**
     * Used for an attempted, correct question: the main card shows the user's mark and the second
     * card is hidden.
     */
    private final void showUserMarkedAnswer(ResultQuestion resultQuestion) {
        TextView textView = getBinding().footerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(resultQuestion.getUserMark().getText()));
        getBinding().valueView.setText(resultQuestion.getUserMark().getLetter());
        getBinding().secondCardView.setVisibility(View.GONE);
    }

    /**
     * Used for an unattempted question, where there is no user mark to show: only the correct
     * answer appears and the second card is hidden.
     */
    private final void showCorrectAnswer(ResultQuestion resultQuestion) {
        TextView textView = getBinding().footerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(resultQuestion.getCorrectAnswer().getText()));
        getBinding().valueView.setText(resultQuestion.getCorrectAnswer().getLetter());
        getBinding().secondCardView.setVisibility(View.GONE);
    }

    /**
     * Used for an attempted, wrong question: the main card shows the correct answer and the second
     * card shows the user's mark, so both cards become visible.
     */
    private final void showWrongAnswer(ResultQuestion resultQuestion) {
        TextView textView = getBinding().footerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(resultQuestion.getCorrectAnswer().getText()));
        getBinding().valueView.setText(resultQuestion.getCorrectAnswer().getLetter());
        getBinding().cardView.setVisibility(View.VISIBLE);
        TextView textView2 = getBinding().footerLabelView;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        textView2.setText(new SvgSpanFormatter(requireContext2).toSpannable(resultQuestion.getUserMark().getText()));
        getBinding().valueLabelView.setText(resultQuestion.getUserMark().getLetter());
        getBinding().secondCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the question text, then picks one of three answer layouts. Not attempted goes to
     * showCorrectAnswer, attempted and correct goes to showUserMarkedAnswer, and attempted and
     * wrong goes to showWrongAnswer. For example, a question attempted with mark B where C is
     * right shows C in the main card and B in the second. isCorrect is read only after
     * isAttempted, so its value never matters for unattempted questions.
     */
    private final void showQuestion(ResultQuestion resultQuestion) {
        TextView textView = getBinding().messageView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(resultQuestion.getText()));
        if (!resultQuestion.isAttempted()) {
            showCorrectAnswer(resultQuestion);
            return;
        }
        boolean isCorrect = resultQuestion.isCorrect();
        if (isCorrect) {
            showUserMarkedAnswer(resultQuestion);
        } else if (!isCorrect) {
            showWrongAnswer(resultQuestion);
        }
    }

    /**
     * The basic solution text goes through the same SVG span formatting as the question and the
     * answers.
     */
    private final void showBasicSolution(Solution solution) {
        TextView textView = getBinding().subtitleView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(solution.getBasic()));
    }

    /**
     * First resets everything the modes touch to a baseline: container visible, offline badge
     * gone, button enabled, deeper-explanation label. Each case then changes only what it needs,
     * so leaving OFFLINE for another mode re-enables the button and hides the badge. For example,
     * OFFLINE followed by STEPS_NOT_EMPTY ends with an enabled button, no icon, the step-by-step
     * text and no badge.
     */
    private final void updateStepSolutionButton(ResultDetailsMode resultDetailsMode) {
        ExamDetailBinding $this$with = getBinding();
        ConstraintLayout constraintLayout = $this$with.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "stepSolutionContainer");
        ViewUtils.makeVisible(constraintLayout);
        ImageView imageView = $this$with.badgeIconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "networkUnavailableImageView");
        ViewUtils.makeGone(imageView);
        $this$with.actionButton.setEnabled(true);
        $this$with.labelView.setText(R.string.result_details_deeper_explanation);
        // DEFAULT hides the whole area. OFFLINE leaves the button's text and icon alone, and
        // EXPLORE does not set the text, so both keep whatever the previous mode put on the
        // button.
        switch (resultDetailsMode) {
            case DEFAULT:
                ConstraintLayout constraintLayout2 = $this$with.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "stepSolutionContainer");
                ViewUtils.makeGone(constraintLayout2);
                return;
            case OFFLINE:
                ConstraintLayout constraintLayout3 = $this$with.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "stepSolutionContainer");
                ViewUtils.makeVisible(constraintLayout3);
                ImageView imageView2 = $this$with.badgeIconView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "networkUnavailableImageView");
                ViewUtils.makeVisible(imageView2);
                $this$with.actionButton.setEnabled(false);
                $this$with.labelView.setText(R.string.result_details_go_online);
                return;
            case STEPS_EMPTY:
                $this$with.actionButton.setIconResource(R.drawable.ic_gartemex_sign);
                $this$with.actionButton.setText(R.string.ask_a_tutor);
                return;
            case STEPS_NOT_EMPTY:
                $this$with.actionButton.setIcon(null);
                $this$with.actionButton.setText(R.string.view_step_by_step_solution);
                return;
            case EXPLORE:
                $this$with.actionButton.setIcon(null);
                ConstraintLayout constraintLayout4 = $this$with.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "stepSolutionContainer");
                ViewUtils.makeVisible(constraintLayout4);
                return;
            // Any other mode keeps the baseline set above.
            default:
                return;
        }
    }

    /**
     * A tap on the success banner fades it out without waiting for the fade-out queued by
     * showReportSuccess.
     */
    private final void setupSuccessLayoutClick() {
        ResultDetailsFragment fragment = this;
        getBinding().secondLayout.setOnClickListener(view -> onSuccessLayoutClicked(fragment, view));
    }

    private static final void onSuccessLayoutClicked(ResultDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LinearLayout linearLayout = this$0.getBinding().secondLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.reportIssueSuccessLayout");
        ViewAnimations.fadeOut(linearLayout);
    }

    private final void setupReportIssueClick() {
        ResultDetailsFragment fragment = this;
        getBinding().firstLayout.setOnClickListener(view -> onReportIssueClicked(fragment, view));
    }

    /**
     * Opens the report dialog; the text the user submits is passed to the view model.
     */
    private static final void onReportIssueClicked(ResultDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Bound reference to ResultDetailsViewModel::onReportIssueSubmitted
        final class ReportIssueSubmitReference extends FunctionReferenceImpl implements Function1 {
            ReportIssueSubmitReference(ResultDetailsViewModel viewModel) {
                super(1, viewModel, ResultDetailsViewModel.class, "onReportIssueSubmitted", "onReportIssueSubmitted(Ljava/lang/String;)V", 0);
            }

            /**
             * Calls submitReport on the bound view model with the submitted text.
             */
            public final void invoke(String p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ResultDetailsViewModel) receiver).submitReport(p0);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((String) o1);
                return Unit.INSTANCE;
            }
        }
        this$0.showReportIssueDialog(new ReportIssueSubmitReference(this$0.getViewModel()));
    }

    /**
     * Fades the banner in and queues its fade-out, so it hides again without user action; tapping
     * it also fades it out.
     */
    private final void showReportSuccess() {
        LinearLayout linearLayout = getBinding().secondLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.reportIssueSuccessLayout");
        ViewAnimations.fadeIn(linearLayout);
        LinearLayout linearLayout2 = getBinding().secondLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.reportIssueSuccessLayout");
        ViewAnimations.queueFadeOut(linearLayout2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setupToolbar();
        setupMenu();
        setupReportIssueClick();
        setupSuccessLayoutClick();
        getViewModel().setSubjectName(getNavArgs().getSubjectName());
        getViewModel().loadResult();
        getViewModel().loadQuestion(getNavArgs().getQuestionId());
    }
}
