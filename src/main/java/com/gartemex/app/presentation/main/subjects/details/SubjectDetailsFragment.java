/*
 * Shows one subject's details: the toolbar title, a quiz description, four option cards and an
 * invite button. User actions go into SubjectDetailsViewModel, and its LiveData streams come back
 * as binding updates, navigation calls or an authentication check. That check runs on an
 * AuthCheckViewModel held in the activity's store. onViewCreated attaches the observers and sets
 * up the toolbar and buttons. Then it asks the view model to load the subject named by the
 * navigation arguments and to refresh the guest state. Navigation goes through the
 * SubjectDetailsScreen defaults, which forward to SubjectDetailsNavigation.
 */
package com.gartemex.app.presentation.main.subjects.details;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ImageToggleBinding;
import com.gartemex.app.databinding.SubjectDetailsBinding;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.practice.PracticeViewModel;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.startup.AuthCheckViewModel;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SubjectDetailsFragment extends BaseFragment<SubjectDetailsBinding, SubjectDetailsViewModel> implements SubjectDetailsScreen {
    /**
     * The view model lives in this fragment's own store and is built on the first getValue, so
     * getViewModelFactory is not called until the view model is first used.
     */
    private final Lazy viewModelLazy;
    /**
     * Resolved against the activity's store, so it is the same AuthCheckViewModel instance that
     * other users of that store get for the same class.
     */
    private final Lazy sharedViewModelLazy;
    /**
     * Parses the arguments bundle into SubjectDetailsFragmentArgs on first access; a bundle
     * without subjectId throws at that point.
     */
    private final NavArgsLazy navArgsLazy;
    /**
     * These two hold the tint and card colour of the first option bound, captured once and used to
     * undo the grey demo styling on all four cards.
     */
    private ColorStateList defaultArrowTint;
    private ColorStateList defaultCardColor;

    public SubjectDetailsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProvider() {
                super(0);
            }

            public final ViewModelProvider.Factory invoke() {
                return SubjectDetailsFragment.this.getViewModelFactory();
            }
        }

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        // Store, creation extras and factory are all supplied as lambdas, so none of them is read
        // from the fragment until getViewModel is first called.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubjectDetailsViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), viewModelFactoryProvider);
        final class ParentViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ParentViewModelFactoryProvider() {
                super(0);
            }

            public final ViewModelProvider.Factory invoke() {
                return SubjectDetailsFragment.this.getViewModelFactory();
            }
        }

        ParentViewModelFactoryProvider parentViewModelFactoryProvider = new ParentViewModelFactoryProvider();
        // The AuthCheckViewModel is kept in the activity's store, where MainActivity handles its
        // result.
        this.sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class), new ParentViewModelStoreProvider(() -> requireActivity()), () -> requireActivity().getDefaultViewModelCreationExtras(), parentViewModelFactoryProvider);

        // The bundle is read only when getNavArgs is first called, so the arguments must be set
        // before that.
        this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SubjectDetailsFragmentArgs.class), new BundleArgumentsProvider(this));
    }

    private final SubjectDetailsFragmentArgs getNavArgs() {
        return (SubjectDetailsFragmentArgs)this.navArgsLazy.getValue();
    }

    private final AuthCheckViewModel getSharedViewModel() {
        return (AuthCheckViewModel)this.sharedViewModelLazy.getValue();
    }

    /**
     * Runs for each subject the view model emits: the name goes into the toolbar title, and the
     * chart description is built from it by the view model's question resources.
     */
    private final void bindSubject(Subject subject) {
        this.getBinding().toolbarArea.titleTextView.setText((CharSequence)subject.getName());
        this.getBinding().chart.descriptionView.setText((CharSequence)this.getViewModel().getQuestionResources().formatQuizTitle(subject.getName()));
    }

    /**
     * Click handler for the divider card set in setupBackButton; it only asks the view model to
     * retry the download.
     */
    private static final void onCloseClicked(SubjectDetailsFragment fragment, View view) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().onRetryDownload();
    }

    /**
     * Every observer is bound to the view lifecycle owner, so this must run after the view exists,
     * and the observers go away when the view is destroyed. Calling it twice for one view would
     * register each observer twice.
     */
    private final void observeViewModel() {
        SubjectDetailsFragment fragment = this;
        // Every guest-flag emission rebinds all four option cards.
        this.getViewModel().getGuestFlagLive().observe(this.getViewLifecycleOwner(), isDemoAccount -> fragment.bindOptions((boolean) isDemoAccount));
        // A selected past paper starts an exam with the paper's own id and its subject id.
        this.getViewModel().getPastPaperLive().observe(this.getViewLifecycleOwner(), pastPaper -> onPastPaperSelected(fragment, pastPaper));
        // The exam event's payload is ignored; the event only triggers an authentication check on
        // the activity-scoped AuthCheckViewModel.
        this.getViewModel().getExamEvent().observe(this.getViewLifecycleOwner(), it -> onRefreshRequested(fragment, it));
        co.windly.limbo.mvvm.livedata.EventLiveData subjectEvent = this.getViewModel().getSubjectEvent();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        subjectEvent.observe(viewLifecycleOwner, (Observer<Subject>) subject -> fragment.bindSubject(subject));

        // Messages go to showMessage, an emitted subject id opens past papers, and an emitted exam
        // id is passed to navigateToTopics.
        this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), this::showMessage);
        this.getViewModel().getSubjectIdLive().observe(this.getViewLifecycleOwner(), this::navigateToPastPapers);
        this.getViewModel().getExamIdLive().observe(this.getViewLifecycleOwner(), this::navigateToTopics);

        // The notes event opens bookmarks for the subject id from the navigation arguments, not
        // from the event. The exam-list event shares the app, and an emitted past-paper list opens
        // the tutor page with its data unused.
        this.getViewModel().getNotesEvent().observe(this.getViewLifecycleOwner(), it -> onTopicsRequested(fragment, it));
        this.getViewModel().getExamListEvent().observe(this.getViewLifecycleOwner(), it -> onShareRequested(fragment, it));
        this.getViewModel().getPastPaperListLive().observe(this.getViewLifecycleOwner(), listData -> onTutorRequested(fragment, listData));
    }


    private static final void onPastPaperSelected(SubjectDetailsFragment fragment, PastPaper pastPaper) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToPastPaper(pastPaper.getId(), pastPaper.getSubjectId());
    }


    private static final void onRefreshRequested(SubjectDetailsFragment fragment, Object it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getSharedViewModel().checkAuthentication();
    }


    private static final void onTopicsRequested(SubjectDetailsFragment fragment, Object it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToBookmarks(fragment.getNavArgs().getSubjectId());
    }

    private static final void onShareRequested(SubjectDetailsFragment fragment, Object it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.shareApp();
    }

    private static final void onTutorRequested(SubjectDetailsFragment fragment, PracticeViewModel.ListData it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToTutor();
    }

    /**
     * Grey colours are applied only when isDemoAccount is true. A later call with false restores
     * the card's original colours. The click listener is installed in both cases, so the card stays
     * clickable for demo accounts.
     */
    private final void bindOption(boolean isDemoAccount, ImageToggleBinding option, @DrawableRes int iconRes, @StringRes int labelRes, final Function0<Unit> onClick) {

        // Only the first call captures the defaults, so the colours restored later are those of
        // the first option bound, thirdStat, and they are used for every card. Example: a guest
        // flag of true greys all four cards, and a later false gives all four thirdStat's original
        // tint and background.
        if (this.defaultCardColor == null) {
            this.defaultArrowTint = option.arrowView.getImageTintList();
            this.defaultCardColor = option.container.getCardBackgroundColor();
        }
        if (isDemoAccount) {
            option.arrowView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.gray50)));
            option.container.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.gray10)));
        } else {
            option.arrowView.setImageTintList(this.defaultArrowTint);
            option.container.setCardBackgroundColor(this.defaultCardColor);
        }
        // Icon, label and listener are set on every call. setOnClickListener replaces any earlier
        // listener, so repeated rebinding does not stack handlers.
        option.arrowView.setImageResource(iconRes);
        option.labelView.setText(labelRes);
        option.container.setOnClickListener((v) -> {
            onOptionClicked(onClick, v);
        });
    }

    /**
     * The clicked view is ignored; the click only runs the function reference, which calls one
     * SubjectDetailsViewModel method.
     */
    private static final void onOptionClicked(Function0 onClick, View it) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        onClick.invoke();
    }

    /**
     * Maps each card to a view model action: thirdStat to fetchSubjectId, fourthStat to
     * requestExamInfo, firstStat to onNotesClick and secondStat to onExamListClick. Any resulting
     * navigation arrives through the observers in observeViewModel. thirdStat must stay first,
     * because bindOption takes the default colours from it.
     */
    private final void bindOptions(boolean isDemoAccount) {
        ImageToggleBinding pastPapersOption = this.getBinding().thirdStat;
        Intrinsics.checkNotNullExpressionValue(pastPapersOption, "binding.pastPapersOption");
        this.bindOption(isDemoAccount, pastPapersOption, R.drawable.ic_past_papers, R.string.common_past_papers, new PastPapersClick(this.getViewModel()));
        ImageToggleBinding topicsOption = this.getBinding().fourthStat;
        Intrinsics.checkNotNullExpressionValue(topicsOption, "binding.topicsOption");
        this.bindOption(isDemoAccount, topicsOption, R.drawable.ic_topics, R.string.common_topics, new TopicsClick(this.getViewModel()));
        ImageToggleBinding bookmarkOption = this.getBinding().firstStat;
        Intrinsics.checkNotNullExpressionValue(bookmarkOption, "binding.bookmarkOption");
        this.bindOption(isDemoAccount, bookmarkOption, R.drawable.ic_bookmark, R.string.common_bookmarked, new BookmarkClick(this.getViewModel()));
        ImageToggleBinding inviteOption = this.getBinding().secondStat;
        Intrinsics.checkNotNullExpressionValue(inviteOption, "binding.inviteOption");
        this.bindOption(isDemoAccount, inviteOption, R.drawable.ic_invite_friends, R.string.common_invite_your_friends, new InviteClick(this.getViewModel()));
    }

    private final void setupInviteButton() {
        SubjectDetailsFragment fragment = this;
        fragment.getBinding().chart.inviteButton.setOnClickListener((v) -> {
            onInviteButtonClicked(fragment, v);
        });
    }


    /**
     * Opens the start-quiz destination for the subject id from the navigation arguments.
     */
    private static final void onInviteButtonClicked(SubjectDetailsFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToInvite(fragment.getNavArgs().getSubjectId());
    }

    /**
     * Hides the subtitle, leaving only the title that bindSubject sets.
     */
    private final void setupToolbar() {
        MaterialToolbar toolbarView = this.getBinding().toolbarArea.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarView, "binding.toolbar.toolbarView");
        // Default mask 6: icon and navigation action fall back to their defaults
        ToolbarNavigation.Helper.bindToolbarToNavController$default(this, toolbarView, 0, null, 6, null);
        this.getBinding().toolbarArea.subtitleTextView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_subject_details;
    }

    /**
     * Passes getDisposables as the binding's viewState and this fragment's view model as its
     * viewModel variable.
     */
    @Override
    public void onBindingCreated(SubjectDetailsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewState(getDisposables());
        binding.setViewModel(this.getViewModel());
    }

    /**
     * The first call resolves the lazy and creates the view model in this fragment's store.
     */
    public SubjectDetailsViewModel getViewModel() {
        return (SubjectDetailsViewModel)this.viewModelLazy.getValue();
    }

    /**
     * The divider's card view gets the handler that asks the view model to retry the download.
     */
    public final void setupBackButton() {
        SubjectDetailsFragment fragment = this;
        fragment.getBinding().divider.cardView.setOnClickListener((v) -> {
            onCloseClicked(fragment, v);
        });
    }

    /**
     * The navigation overrides only forward to SubjectDetailsScreen.DefaultImpls, with this
     * fragment as the receiver.
     */
    @Override
    public void navigateToTopics(long subjectId) {
        SubjectDetailsScreen.DefaultImpls.navigateToTopics(this, subjectId);
    }

    public void shareApp() {
        SubjectDetailsScreen.DefaultImpls.shareApp(this);
    }

    /**
     * Binds the given toolbar with the chosen icon and navigation action through
     * ToolbarNavigation.Helper.
     */
    @Override
    public void setupToolbar(MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
        SubjectDetailsScreen.DefaultImpls.setToolbarNavigation(this, toolbar, iconRes, navigationAction);
    }

    @Override
    public void navigateToPastPapers(long subjectId) {
        SubjectDetailsScreen.DefaultImpls.navigateToPastPapers(this, subjectId);
    }

    /**
     * Observers are attached before loadSubjectById and refreshGuestState, so the subject and
     * guest flag those calls produce reach registered observers. Reading the subject id here
     * throws if the arguments or their subjectId are missing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.observeViewModel();
        this.setupToolbar();
        this.setupBackButton();
        this.getViewModel().loadSubjectById(this.getNavArgs().getSubjectId());
        this.getViewModel().refreshGuestState();
        this.setupInviteButton();
    }

    public void navigateToBookmarks(long subjectId) {
        SubjectDetailsScreen.DefaultImpls.navigateToBookmarks(this, subjectId);
    }

    public void navigateToPastPaper(long pastPaperId, long subjectId) {
        SubjectDetailsScreen.DefaultImpls.navigateToPastPaper(this, pastPaperId, subjectId);
    }

    public void navigateToInvite(long subjectId) {
        SubjectDetailsScreen.DefaultImpls.navigateToInvite(this, subjectId);
    }

    public void navigateToTutor() {
        SubjectDetailsScreen.DefaultImpls.navigateToTutor(this);
    }
}
