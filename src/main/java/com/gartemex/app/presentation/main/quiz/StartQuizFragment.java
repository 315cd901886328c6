/*
 * Shows the start screen for one subject's quiz and hands the user off to the question flow. On
 * view creation it puts a back button on the toolbar chip. It then subscribes to the view model's
 * subject name, exam type name and start data. Finally it passes the subject id from the
 * navigation arguments to the view model and starts its loads. The view model and the arguments
 * are both resolved lazily, and navigation and toolbar behaviour come from the
 * StartQuizToolbarNavigator defaults.
 */
package com.gartemex.app.presentation.main.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.databinding.QuizBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StartQuizFragment extends BaseFragment<QuizBinding, StartQuizViewModel> implements StartQuizToolbarNavigator {
    /**
     * Resolved on first getValue: the view model lives in this fragment's own ViewModelStore and
     * is built with the factory returned by getViewModelFactory.
     */
    private final Lazy viewModel;
    /**
     * Parses StartQuizFragmentArgs from the fragment arguments on first access; if the arguments
     * bundle is null, ArgumentsProvider throws IllegalStateException.
     */
    private final NavArgsLazy navArgs;

    public StartQuizFragment() {
        // Supplies the factory used to create the view model.
        final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return StartQuizFragment.this.getViewModelFactory();
            }
        }
        Function0 ownerProducer = new FragmentProvider(this);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        // The owner producer returns this fragment, so ViewModelStoreProvider yields this
        // fragment's store and the view model is scoped to it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StartQuizViewModel.class), new ViewModelStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), factoryProducer);
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StartQuizFragmentArgs.class), new ArgumentsProvider(this));
    }


    @Override
    public int getLayoutResourceId() {
        return com.gartemex.app.R.layout.fragment_start_quiz;
    }

    /**
     * Observers are tied to the view lifecycle owner, so they stop receiving updates once the view
     * is destroyed. Start data triggers navigation, the subject name fills the subtitle and the
     * exam type name fills the title.
     */
    private final void observeViewModel() {
        this.getViewModel().getStartQuizData().observe(this.getViewLifecycleOwner(), (Observer) (new Observer<StartQuizViewModel.StartQuizData>() {
            public final void onChanged(StartQuizViewModel.StartQuizData it) {
                StartQuizFragment.this.navigateToStartQuiz(it);
            }
        }));
        this.getViewModel().getSubjectName().observe(this.getViewLifecycleOwner(), (Observer) (new Observer<String>() {
            public final void onChanged(String it) {
                StartQuizFragment.this.showDescription(it);
            }
        }));
        this.getViewModel().getExamTypeName().observe(this.getViewLifecycleOwner(), (Observer) (new Observer<String>() {
            public final void onChanged(String it) {
                StartQuizFragment.this.showTitle(it);
            }
        }));
    }

    private final StartQuizFragmentArgs getArgs() {
        return (StartQuizFragmentArgs) this.navArgs.getValue();
    }

    private final void showTitle(String title) {
        this.getBinding().toolbarChip.titleText.setText(title);
    }

    private final void showDescription(String description) {
        // String.valueOf turns a null description into the text "null" instead of passing null to
        // setText.
        this.getBinding().toolbarChip.subtitleText.setText((CharSequence) String.valueOf(description));
    }

    private final void setupToolbar() {
        MaterialToolbar toolbar = this.getBinding().toolbarChip.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar.toolbarView");
        ToolbarNavigation.Helper.setupBackButton(this, toolbar, 0, null, 6, null);

    }


    @Override
    public void onBindingCreated(QuizBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getDisposables());
        // Exposes the view model to the layout through its quizViewModel variable.
        binding.setQuizViewModel(this.getViewModel());
    }

    public StartQuizViewModel getViewModel() {
        return (StartQuizViewModel) this.viewModel.getValue();
    }

    @Override
    public void setupToolbar(MaterialToolbar toolbar, @DrawableRes int navIconId, Function0<Unit> navAction) {
        StartQuizToolbarNavigator.Defaults.setupToolbarNavigation(this, toolbar, navIconId, navAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupToolbar();
        this.observeViewModel();
        // setSubjectId must run before loadData, because loadData and the network and download
        // calls it leads to read the stored subject id; setSubjectId itself starts the quiz
        // download.
        this.getViewModel().setSubjectId(this.getArgs().getSubjectId());
        this.getViewModel().loadSubject(this.getArgs().getSubjectId());
        this.getViewModel().loadData();
    }

    @Override
    public void navigateToStartQuiz(StartQuizViewModel.StartQuizData startQuizData) {
        // Delegates to the shared default, which navigates to the question screen with the quiz
        // id, start time and quiz flag.
        StartQuizToolbarNavigator.Defaults.navigateToStartQuiz(this, startQuizData);
    }
}
