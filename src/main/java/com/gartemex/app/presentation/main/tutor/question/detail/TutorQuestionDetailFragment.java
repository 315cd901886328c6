/*
 * Shows one tutor question with its subject, last-attempt time and list number, and navigates to
 * another question when the view model emits that question's id. On view creation it first
 * registers observers on the view model's three live values and sets up the toolbar. It then
 * copies the question id, subject id and question type from the navigation args into the view
 * model and calls fetchQuestion, which reads them. Results reach the screen only through those
 * observers, which are tied to the view lifecycle.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.QuestionDetailBinding;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.gartemex.app.datetime.DateFormatter;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TutorQuestionDetailFragment extends BaseFragment<QuestionDetailBinding, TutorQuestionDetailViewModel> implements TutorQuestionDetailView {

    /**
     * Lazy view model scoped to this fragment's own store. The factory and creation extras are
     * read only on first access.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(TutorQuestionDetailViewModel.class),
        new OwnerStoreProvider(new FragmentProvider(this)),
        () -> getDefaultViewModelCreationExtras(),
        new FactoryProducer()
    );

    /**
     * Args are parsed from the arguments bundle on the first getArgs call. Missing keys take
     * defaults, but a null arguments bundle throws.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(
        Reflection.getOrCreateKotlinClass(TutorQuestionDetailArgs.class),
        new ArgsProvider(this)
    );

    private TutorQuestionDetailArgs getArgs() {
        return (TutorQuestionDetailArgs) argsLazy.getValue();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_tutor_question_detail;
    }

    @Override
    public void onBindingCreated(QuestionDetailBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setState(getDisposables());
        binding.setViewModel(getViewModel());
    }

    public TutorQuestionDetailViewModel getViewModel() {
        return (TutorQuestionDetailViewModel) viewModelLazy.getValue();
    }

    private final void observeData() {
        // The observers use the view lifecycle owner, so LiveData removes them when the view is
        // destroyed and they are registered afresh with each new view.
        getViewModel().getQuestion().observe(getViewLifecycleOwner(), this::showQuestion);
        getViewModel().getSubject().observe(getViewLifecycleOwner(), this::showSubject);
        // Each emitted id leads to navigation to that question.
        getViewModel().getQuestionIdLive().observe(getViewLifecycleOwner(), this::navigateToQuestion);
    }

    private final void showQuestion(TutorQuestion tutorQuestion) {
        // The date is parsed only when lastAttempted is non-empty. Otherwise the label is set to
        // INVISIBLE, which keeps its space so the layout does not shift.
        if (tutorQuestion.getLastAttempted().length() > 0) {
            String lastAttempted = tutorQuestion.getLastAttempted();
            // Joda parses the stored text as an ISO-8601 date-time. Text in any other form throws
            // here.
            org.joda.time.DateTime lastAttemptedDate = new org.joda.time.DateTime(lastAttempted);
            TextView lastAttemptedText = getBinding().titleText;
            // Fills the label's format string with the date as printed by the shared time format.
            String lastAttemptedLabel = requireContext().getString(R.string.tutor_picker_last_attempted, DateFormatter.INSTANCE.getTimeFormat().print(lastAttemptedDate));
            lastAttemptedText.setText(lastAttemptedLabel);
            getBinding().titleText.setVisibility(View.VISIBLE);
        } else {
            getBinding().titleText.setVisibility(View.INVISIBLE);
        }

        TextView questionText = getBinding().subtitleText;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // SvgSpanFormatter needs a Context to turn the question text into a Spannable.
        // requireContext throws if the fragment is detached.
        questionText.setText(new SvgSpanFormatter(context).toSpannable(tutorQuestion.getText()));
        // The list number is boxed as the format argument of the number label, and that label goes
        // into the header title.
        String questionNumber = getString(R.string.tutor_picker_number, Integer.valueOf(tutorQuestion.getListNumber()));
        getBinding().includedHeader.titleTextView.setText(questionNumber);
    }

    private final void showSubject(Subject subject) {
        // The chip text is replaced each time a subject is posted.
        getBinding().chip.setText(subject.getName());
    }

    private final void setupToolbar() {
        // Only the subtitle is hidden here. The header title is filled later by showQuestion with
        // the question number.
        getBinding().includedHeader.subtitleTextView.setVisibility(View.GONE);
        MaterialToolbar toolbar = getBinding().includedHeader.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar.toolbarView");
        // Default navigation icon and action
        ToolbarNavigation.Helper.setupBackButton(this, toolbar, 0, null, 6, null);
    }

    @Override
    public void navigateToQuestion(long questionId) {
        // Forwards to the view delegate, which in turn forwards to the actions delegate that does
        // the navigation.
        TutorQuestionDetailView.QuestionDetailToolbarNavigatorDelegate.navigateToQuestion(this, questionId);
    }

    @Override
    public void setupToolbar(MaterialToolbar toolbar, @DrawableRes final int navigationIcon, final Function0<Unit> navigationAction) {
        // Binds the toolbar to the navigation controller through the view's static delegate.
        TutorQuestionDetailView.QuestionDetailToolbarNavigatorDelegate.setToolbarBackNavigation(this, toolbar, navigationIcon, navigationAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers go first, so they are in place before setCurrentSubjectId and fetchQuestion
        // post values.
        observeData();
        setupToolbar();
        // The id and type must be set before fetchQuestion, which reads both fields.
        // setCurrentSubjectId also loads and posts the subject right away.
        getViewModel().setQuestionId(getArgs().getQuestionId());
        getViewModel().setCurrentSubjectId(getArgs().getSubjectId());
        getViewModel().setQuestionType(getArgs().getQuestionType());
        getViewModel().fetchQuestion();
    }

    /**
     * Hands the fragment's view-model factory to the lazy, read only when the view model is first
     * built.
     */
    private final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return TutorQuestionDetailFragment.this.getViewModelFactory();
        }
    }
}
