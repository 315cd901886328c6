/*
 * Shows a tabbed list of tutor questions for one subject. The view model and the navigation args
 * are both lazy. The view model comes from this fragment's own store, built by the factory from
 * getViewModelFactory, and the args are parsed from the arguments bundle on first read. When the
 * view is created, the pager is built from the subject id in the args and each tab gets its title
 * from the adapter's tab list. The toolbar title and back button are set after that.
 */
package com.gartemex.app.presentation.main.tutor.question;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.QuestionTabsBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TutorQuestionFragment extends BaseFragment<QuestionTabsBinding, TutorQuestionViewModel> implements ToolbarBackNavigable {

    /**
     * Created on first getValue. The store comes from this fragment through OwnerStoreProvider, so
     * the view model is scoped to this fragment, not its activity. Creation extras and the factory
     * are read only at that moment.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(TutorQuestionViewModel.class),
        new OwnerStoreProvider(new FragmentProvider(this)),
        () -> getDefaultViewModelCreationExtras(),
        new FactoryProducer()
    );

    /**
     * Parses TutorQuestionFragmentArgs from the arguments bundle the first time getArgs runs. A
     * null bundle or a missing subjectId throws at that point.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(
        Reflection.getOrCreateKotlinClass(TutorQuestionFragmentArgs.class),
        new ArgsProvider(this)
    );

    private TutorQuestionFragmentArgs getArgs() {
        return (TutorQuestionFragmentArgs) argsLazy.getValue();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_tutor_question;
    }

    @Override
    public void onBindingCreated(QuestionTabsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getDisposables());
        binding.setQuestionViewModel(getViewModel());
    }

    public TutorQuestionViewModel getViewModel() {
        return (TutorQuestionViewModel) viewModelLazy.getValue();
    }

    private final void setupToolbar() {
        // The title is fixed text from resources. The subtitle is set to GONE, so it takes no
        // space in the toolbar.
        getBinding().toolbarInclude.titleTextView.setText(getString(R.string.tutor_questions_title));
        getBinding().toolbarInclude.subtitleTextView.setVisibility(View.GONE);
        MaterialToolbar toolbar = getBinding().toolbarInclude.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar.toolbarView");
        // Default navigation icon and action
        ToolbarNavigation.Helper.setupBackButton(this, toolbar, 0, null, 6, null);
    }

    @Override
    public void setupToolbar(MaterialToolbar toolbar, @DrawableRes final int navigationIcon, final Function0<Unit> navigationAction) {
        // Meets the toolbar navigation contract by delegating to the static helper in
        // ToolbarBackNavigable, which binds the toolbar to the navigation controller.
        ToolbarBackNavigable.ToolbarNavigableDelegate.setToolbarBackNavigation(this, toolbar, navigationIcon, navigationAction);
    }

    private final void setupPager() {
        final QuestionTabsBinding binding = getBinding();

        // Reading the subject id forces the args lazy, so a missing subjectId throws here, before
        // any page exists.
        final TutorQuestionPagerAdapter pagerAdapter = new TutorQuestionPagerAdapter(this, getArgs().getSubjectId());

        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the item count, 3, so all pages stay created while the user
        // swipes between them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());

        // attach calls the lambda once per adapter position to label that tab. Without attach the
        // tab layout gets no tabs from the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabTitle(TutorQuestionFragment.this, pagerAdapter, tab, position)).attach();
    }

    private static final void bindTabTitle(TutorQuestionFragment this$0, TutorQuestionPagerAdapter pagerAdapter, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(pagerAdapter, "$pagerAdapter");
        Intrinsics.checkNotNullParameter(tab, "tab");

        // The position indexes the adapter's own tab list, so titles follow its order. Position 0
        // takes the first tab's title resource, which getString turns into text.
        final String tabTitle = this$0.getString(pagerAdapter.getTabs().get(position).getTitleRes());
        tab.setText(tabTitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both steps use the binding, so they run here, after the view exists.
        setupPager();
        setupToolbar();
    }

    /**
     * Supplies the factory to the view-model lazy. As an inner class it reads getViewModelFactory
     * from this fragment only when the view model is first created.
     */
    private final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return TutorQuestionFragment.this.getViewModelFactory();
        }
    }

}
