/*
 * Binds a practice-screen layout to a PracticeViewModel and a CompositeDisposable, and sends two
 * UI callbacks back into the view model. Five LiveData values (isVerifying, subjects, firstName,
 * exploreMode, examTypeName) are observed through local slots 0, 3, 5, 6 and 7. Each change sets
 * its bit in mDirtyFlags and requests a rebind, after which executeBindings recomputes only the
 * expressions whose mask meets a set bit and pushes results to views and included bindings. Three
 * included bindings are invalidated, given the lifecycle owner and executed after this one.
 * onClick calls prepareSignUpData and _internalCallbackHandleCallback calls clearExplore, each
 * only when a view model is set.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

public class PracticeFragmentBinding extends PracticeBinding implements com.gartemex.app.generated.callback.ChatActionListener.ChatActionCallback, com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; three containers each host one include: slot 0 (the root frame) hosts
        // layout_signup_box at slot 9, slot 1 hosts toolbar_search at 7, slot 2 hosts item_tutor
        // at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_signup_box"},
            new int[] {9},
            new int[] {R.layout.layout_signup_box});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_search"},
            new int[] {7},
            new int[] {R.layout.toolbar_search});
        sIncludes.setIncludes(2, 
            new String[] {"item_tutor"},
            new int[] {8},
            new int[] {R.layout.item_tutor});
        // Views with ids but no expressions take the remaining slots 10 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.imageview, 11);
        sViewsWithIds.put(R.id.textview, 12);
        sViewsWithIds.put(R.id.recycler_subjects, 13);
    }
    /**
     * The superclass constructor does not take these two views, so they are kept here; mboundView4
     * receives the empty-subjects message and its visibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Both handlers are created once in the constructor and reused: mCallback3 goes to the toolbar
     * on full invalidation, mCallback2 goes out with the disposable under mask 0x600.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PracticeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PracticeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of tracked local fields, ids 0 to 7 in onFieldChange. Casts must
        // match the include slots: slot 8 (item_tutor) as ToggleableBinding, 9 (layout_signup_box)
        // as ButtonActionBinding, 7 (toolbar_search) as ToolbarHeaderBinding.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.gartemex.app.databinding.ToggleableBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.gartemex.app.databinding.ButtonActionBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.gartemex.app.databinding.ToolbarHeaderBinding) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        // Registers each included binding as a child so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings reach it.
        setContainedBinding(this.itemLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.buttonLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.footerLayout.setTag(null);
        setContainedBinding(this.appBarInclude);
        setRootTag(root);
        // listeners
        mCallback3 = new com.gartemex.app.generated.callback.ChatActionListener(this, 2);
        mCallback2 = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask used by executeBindings (0x501, 0x508, 0x520, 0x540,
                // 0x580, 0x600, 0x400), so a full pass re-evaluates everything.
                mDirtyFlags = 0x400L;
        }
        appBarInclude.invalidateAll();
        itemLayout.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are read under the lock; pending work in any of the three included bindings
        // also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 18 and 2 are accepted; any other id returns false, and a value of the wrong
            // type fails at the cast.
            if (18 == variableId) {
                setPracticeViewModel((com.gartemex.app.presentation.main.practice.PracticeViewModel) variable);
            }
            else if (2 == variableId) {
                setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 appears only in mask 0x600, so a new disposable re-runs the rootLayout call
            // and toolbar setUiState without re-reading any LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPracticeViewModel(@Nullable com.gartemex.app.presentation.main.practice.PracticeViewModel PracticeViewModel) {
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            // 0x100 is in masks 0x501, 0x508, 0x520, 0x540 and 0x580, so a new view model re-reads
            // all five LiveData values and moves the observers onto its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All three included bindings get the same owner, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarInclude.setLifecycleOwner(lifecycleOwner);
        itemLayout.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0, 3, 5, 6 and 7 match the updateLiveDataRegistration calls; 1, 2 and 4
        // are included bindings. Unknown slots return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelIsVerifying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSignupBox((com.gartemex.app.databinding.ButtonActionBinding) object, fieldId);
            case 2 :
                return onChangeToolbarSearch((com.gartemex.app.databinding.ToolbarHeaderBinding) object, fieldId);
            case 3 :
                return onChangePracticeViewModelSubjects6((androidx.lifecycle.LiveData<com.gartemex.app.presentation.main.practice.PracticeViewModel.ListData>) object, fieldId);
            case 4 :
                return onChangeTutor((com.gartemex.app.databinding.ToggleableBinding) object, fieldId);
            case 5 :
                return onChangePracticeViewModelFirstName4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePracticeViewModelExploreMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePracticeViewModelExamTypeName3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeViewModelIsVerifying(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelIsVerifying, int fieldId) {
        // Each handler sets the bit 1 << localFieldId when fieldId is 0, e.g. slot 5 (firstName)
        // sets 0x20; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupBox(com.gartemex.app.databinding.ButtonActionBinding SignupBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarSearch(com.gartemex.app.databinding.ToolbarHeaderBinding ToolbarSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelSubjects6(androidx.lifecycle.LiveData<com.gartemex.app.presentation.main.practice.PracticeViewModel.ListData> PracticeViewModelSubjects6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutor(com.gartemex.app.databinding.ToggleableBinding Tutor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelFirstName4(androidx.lifecycle.LiveData<java.lang.String> PracticeViewModelFirstName4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelExploreMode(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelExploreMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelExamTypeName3(androidx.lifecycle.LiveData<java.lang.String> PracticeViewModelExamTypeName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> practiceViewModelIsVerifying = null;
        com.gartemex.app.presentation.main.practice.PracticeViewModel practiceViewModel = mPracticeViewModel;
        java.lang.Boolean practiceViewModelIsVerifyingGetValue = null;
        boolean practiceViewModelIsVerifyingValueInverse = false;
        java.lang.String androidxLifecycleLiveDataStringValue = null;
        boolean practiceViewModelIsVerifyingValue = false;
        androidx.lifecycle.LiveData<com.gartemex.app.presentation.main.practice.PracticeViewModel.ListData> practiceViewModelSubjects6 = null;
        java.lang.String practiceViewModelSubjects6SubjectsToStringMBookmarkViewModelEmptyStateValueTrueValueJavaLangString = null;
        com.gartemex.app.presentation.main.practice.PracticeViewModel.ListData androidxLifecycleLiveDataValue = null;
        java.lang.String androidxLifecycleLiveDataStringValueTitleTextViewResourcesGetStringRHiUserAndroidxLifecycleLiveDataStringValue = null;
        boolean practiceViewModelSubjects6SubjectsEmpty = false;
        java.util.List<com.gartemex.app.domain.model.subject.Subject> practiceViewModelSubjects6Subjects = null;
        androidx.lifecycle.LiveData<java.lang.String> practiceViewModelFirstName4 = null;
        java.lang.String practiceViewModelExamTypeNameAndroidxLifecycleLiveDataValueEmptyMessageViewResourcesGetStringREmptySubjectsMessageAndroidxLifecycleLiveDataStringValue = null;
        boolean practiceViewModelExploreModeValueInverse = false;
        java.lang.Boolean practiceViewModelExploreModeGetValue = null;
        boolean practiceViewModelExploreModeValue = false;
        androidx.lifecycle.LiveData<java.lang.String> practiceViewModelExamTypeName3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> practiceViewModelExploreMode = null;
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;

        // 0x501 is invalidate-all 0x400 | view model 0x100 | isVerifying 0x1.
        if ((dirtyFlags & 0x501L) != 0) {

                if (practiceViewModel != null) {
                    // read practiceViewModel.isVerifying
                    practiceViewModelIsVerifying = practiceViewModel.getIsVerifying();
                }
                // Registering even a null LiveData in slot 0 drops the observer left on a previous
                // one.
                updateLiveDataRegistration(0, practiceViewModelIsVerifying);


                if (practiceViewModelIsVerifying != null) {
                    // read practiceViewModel.isVerifying.getValue()
                    practiceViewModelIsVerifyingGetValue = practiceViewModelIsVerifying.getValue();
                }
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.value
                practiceViewModelIsVerifyingValue = androidx.databinding.ViewDataBinding.safeUnbox(practiceViewModelIsVerifyingGetValue);
                practiceViewModelIsVerifyingValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!practiceViewModelIsVerifyingValue);
        }
        // 0x508 adds the subjects bit 0x8 to invalidate-all and view model.
        if ((dirtyFlags & 0x508L) != 0) {

                if (practiceViewModel != null) {
                    // read practiceViewModel.subjects6
                    practiceViewModelSubjects6 = practiceViewModel.getSubjects();
                }
                updateLiveDataRegistration(3, practiceViewModelSubjects6);


                if (practiceViewModelSubjects6 != null) {
                    // read practiceViewModel.subjects6.getValue()
                    androidxLifecycleLiveDataValue = practiceViewModelSubjects6.getValue();
                }
                // A null at any step (view model, LiveData, value or list) leaves the empty flag
                // false; only a non-null empty list makes it true.
                if (androidxLifecycleLiveDataValue != null) {
                    // read practiceViewModel.subjects6.getValue().subjects
                    practiceViewModelSubjects6Subjects = androidxLifecycleLiveDataValue.getSubjects();
                }
                if (practiceViewModelSubjects6Subjects != null) {
                    // read practiceViewModel.subjects6.getValue().subjects.isEmpty()
                    practiceViewModelSubjects6SubjectsEmpty = practiceViewModelSubjects6Subjects.isEmpty();
                }
        }
        // 0x520 adds the firstName bit 0x20 to invalidate-all and view model.
        if ((dirtyFlags & 0x520L) != 0) {

                if (practiceViewModel != null) {
                    // read practiceViewModel.firstName4
                    practiceViewModelFirstName4 = practiceViewModel.getFirstName();
                }
                updateLiveDataRegistration(5, practiceViewModelFirstName4);


                if (practiceViewModelFirstName4 != null) {
                    // read practiceViewModel.firstName4.getValue()
                    androidxLifecycleLiveDataStringValue = practiceViewModelFirstName4.getValue();
                }


                // The first name, which may be null, becomes the format argument of hi_user;
                // formatting runs here so it is redone only when the name or view model changes.
                practiceViewModelSubjects6SubjectsToStringMBookmarkViewModelEmptyStateValueTrueValueJavaLangString = this.titleTextView.getResources().getString(com.gartemex.app.R.string.hi_user, androidxLifecycleLiveDataStringValue);
        }
        // 0x540 adds the exploreMode bit 0x40; one value drives two outputs below.
        if ((dirtyFlags & 0x540L) != 0) {

                if (practiceViewModel != null) {
                    // read practiceViewModel.exploreMode
                    practiceViewModelExploreMode = practiceViewModel.getExploreMode();
                }
                updateLiveDataRegistration(6, practiceViewModelExploreMode);


                if (practiceViewModelExploreMode != null) {
                    // read practiceViewModel.exploreMode.getValue()
                    practiceViewModelExploreModeGetValue = practiceViewModelExploreMode.getValue();
                }
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.value
                practiceViewModelExploreModeValue = androidx.databinding.ViewDataBinding.safeUnbox(practiceViewModelExploreModeGetValue);
                practiceViewModelExploreModeValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!practiceViewModelExploreModeValue);
        }
        // 0x580 adds the examTypeName bit 0x80; the name is formatted into empty_subjects_message
        // for mboundView4.
        if ((dirtyFlags & 0x580L) != 0) {

                if (practiceViewModel != null) {
                    // read practiceViewModel.examTypeName3
                    practiceViewModelExamTypeName3 = practiceViewModel.getExamTypeName();
                }
                updateLiveDataRegistration(7, practiceViewModelExamTypeName3);


                if (practiceViewModelExamTypeName3 != null) {
                    // read practiceViewModel.examTypeName3.getValue()
                    androidxLifecycleLiveDataStringValueTitleTextViewResourcesGetStringRHiUserAndroidxLifecycleLiveDataStringValue = practiceViewModelExamTypeName3.getValue();
                }


                practiceViewModelExamTypeNameAndroidxLifecycleLiveDataValueEmptyMessageViewResourcesGetStringREmptySubjectsMessageAndroidxLifecycleLiveDataStringValue = this.mboundView4.getResources().getString(com.gartemex.app.R.string.empty_subjects_message,androidxLifecycleLiveDataStringValueTitleTextViewResourcesGetStringRHiUserAndroidxLifecycleLiveDataStringValue);
        }
        // 0x600 runs on full invalidation or a new disposable; rootLayout, the disposable, click
        // handler mCallback2 and null are passed to the call, and the toolbar receives the
        // disposable.
        if ((dirtyFlags & 0x600L) != 0) {

            co.windly.limbo.mvvm.b.a.a(this.rootLayout, viewModel, mCallback2, null);
            this.toolbarInclude.setUiState(viewModel);
        }
        // rootLayout and the message view take the same empty-list flag.
        if ((dirtyFlags & 0x508L) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.rootLayout, practiceViewModelSubjects6SubjectsEmpty, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView4, practiceViewModelSubjects6SubjectsEmpty, false);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // Uses the string built in the 0x520 block, so the text changes only with the first
            // name or view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, practiceViewModelSubjects6SubjectsToStringMBookmarkViewModelEmptyStateValueTrueValueJavaLangString);
        }
        // The item is checked when explore mode is off and the toolbar shows loading when it is
        // on; e.g. exploreMode true gives checked false and loading true.
        if ((dirtyFlags & 0x540L) != 0) {

            this.itemLayout.setChecked(practiceViewModelExploreModeValueInverse);
            this.toolbarInclude.setLoading(practiceViewModelExploreModeValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, practiceViewModelExamTypeNameAndroidxLifecycleLiveDataValueEmptyMessageViewResourcesGetStringREmptySubjectsMessageAndroidxLifecycleLiveDataStringValue);
        }
        // The progress bar takes isVerifying and the footer its inverse, so exactly one of them
        // receives true.
        if ((dirtyFlags & 0x501L) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, practiceViewModelIsVerifyingValue, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.footerLayout, practiceViewModelIsVerifyingValueInverse, false);
        }
        // Only on full invalidation, since mCallback3 is fixed after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.toolbarInclude.setOnClickAction(mCallback3);
        }
        // Children run after this pass has pushed setChecked, setLoading, setUiState and the click
        // action into them, so they bind those values in the same frame.
        executeBindingsOn(appBarInclude);
        executeBindingsOn(itemLayout);
        executeBindingsOn(toolbarInclude);
    }
    /**
     * Reads mPracticeViewModel once into a local so a concurrent setPracticeViewModel cannot swap
     * it between the null check and the call; with no view model the click does nothing. Both
     * arguments are ignored.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // practiceViewModel
        com.gartemex.app.presentation.main.practice.PracticeViewModel practiceViewModel = mPracticeViewModel;
        // practiceViewModel != null
        boolean practiceViewModelJavaLangObjectNull = false;



        practiceViewModelJavaLangObjectNull = (practiceViewModel) != (null);
        if (practiceViewModelJavaLangObjectNull) {












            practiceViewModel.prepareSignUpData();
        }
    }
    /**
     * Same pattern as onClick: one read of the view model, then clearExplore only when it is
     * non-null; always returns null.
     */
    @Override
    public final kotlin.Unit _internalCallbackHandleCallback(int field) {
        // localize variables for thread safety
        // practiceViewModel
        com.gartemex.app.presentation.main.practice.PracticeViewModel practiceViewModel = mPracticeViewModel;
        // practiceViewModel != null
        boolean practiceViewModelJavaLangObjectNull = false;



        practiceViewModelJavaLangObjectNull = (practiceViewModel) != (null);
        if (practiceViewModelJavaLangObjectNull) {





            practiceViewModel.clearExplore();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceViewModel.isVerifying
        flag 1 (0x2L): signupBox
        flag 2 (0x4L): toolbarSearch
        flag 3 (0x8L): practiceViewModel.subjects6
        flag 4 (0x10L): tutor
        flag 5 (0x20L): practiceViewModel.firstName4
        flag 6 (0x40L): practiceViewModel.exploreMode
        flag 7 (0x80L): practiceViewModel.examTypeName3
        flag 8 (0x100L): practiceViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
