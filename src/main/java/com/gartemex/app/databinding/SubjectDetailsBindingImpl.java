/*
 * Binds a screen layout (a progress bar, two text views and eight included child bindings) to a
 * SubjectDetailsViewModel and a CompositeDisposable view state. Setters and LiveData change
 * handlers OR bits into the shared mDirtyFlags mask under the object lock and then request a
 * rebind. executeBindings takes and clears that mask, reads two Boolean LiveData values from the
 * view model, and pushes them into the progress bar and the child bindings before running each
 * child's own pending bindings. The action bar's click action is mCallback1, which calls back into
 * this class and clears the selected exam on the current view model.
 */
package com.gartemex.app.databinding;

import android.view.View;

import com.gartemex.app.BR;

public class SubjectDetailsBindingImpl extends SubjectDetailsBinding implements com.gartemex.app.generated.callback.ChatActionListener.ChatActionCallback {

    /**
     * Describes the eight layouts included under root slot 0, placed in binding slots 2 to 9;
     * layout_subject_details_option appears four times, at slots 5 to 8, so those four children
     * share one layout. The size of 12 must match the slot count passed to mapBindings in the
     * public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text", "layout_mock_exam_option", "item_quiz", "layout_subject_details_option", "layout_subject_details_option", "layout_subject_details_option", "layout_subject_details_option", "layout_signup_box"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.gartemex.app.R.layout.toolbar_text, com.gartemex.app.R.layout.layout_mock_exam_option, com.gartemex.app.R.layout.item_quiz, com.gartemex.app.R.layout.layout_subject_details_option, com.gartemex.app.R.layout.layout_subject_details_option, com.gartemex.app.R.layout.layout_subject_details_option, com.gartemex.app.R.layout.layout_subject_details_option, com.gartemex.app.R.layout.layout_signup_box});
        // Maps two view ids to slots 10 and 11, which the private constructor casts to TextView
        // and passes as the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.practiceTextView, 10);
        sViewsWithIds.put(com.gartemex.app.R.id.practiceDescriptionTextView, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Built in the constructor with this object as its ChatActionCallback and id 1, and handed to
     * the action bar only when flag 0x1000 is set in executeBindings.
     */
    @androidx.annotation.Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public SubjectDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array (root at 0, progress
        // bar at 1, includes at 2 to 9, text views at 10 and 11) that the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding observes, matching cases 0 to 9 in
        // onFieldChange; the slot casts must line up with the sIncludes and sViewsWithIds tables
        // above.
        super(bindingComponent, root, 10
            , (com.gartemex.app.databinding.ImageToggleBinding) bindings[7]
            , (com.gartemex.app.databinding.ImageToggleBinding) bindings[8]
            , (com.gartemex.app.databinding.SelectableCardBinding) bindings[4]
            , (com.gartemex.app.databinding.CardBinding) bindings[3]
            , (com.gartemex.app.databinding.ImageToggleBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gartemex.app.databinding.ButtonActionBinding) bindings[9]
            , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[2]
            , (com.gartemex.app.databinding.ImageToggleBinding) bindings[6]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // Clears the tag mapBindings used to locate this view; the root's tag is reset separately
        // by setRootTag below.
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one; the same eight children are
        // walked by hand in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        setContainedBinding(this.firstStat);
        setContainedBinding(this.secondStat);
        setContainedBinding(this.chart);
        setContainedBinding(this.divider);
        setContainedBinding(this.thirdStat);
        this.contentLayout.setTag(null);
        setContainedBinding(this.actionsBar);
        setContainedBinding(this.toolbarArea);
        setContainedBinding(this.fourthStat);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gartemex.app.generated.callback.ChatActionListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with exactly 0x1000 and marks every
        // child dirty, so the first executeBindings runs every section once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; that loses nothing because
                // 0x1000 alone passes every mask in executeBindings, for example 0x1000 & 0x1401 =
                // 0x1000, which is nonzero.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too so they also rebind completely; requestRebind then
        // schedules a single pass for the whole tree.
        toolbarArea.invalidateAll();
        divider.invalidateAll();
        chart.invalidateAll();
        thirdStat.invalidateAll();
        fourthStat.invalidateAll();
        firstStat.invalidateAll();
        secondStat.invalidateAll();
        actionsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first dirty source, checking this binding's own flags under the
            // lock first and then the children in a fixed order; false only when this binding and
            // all eight children are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarArea.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        if (chart.hasPendingBindings()) {
            return true;
        }
        if (thirdStat.hasPendingBindings()) {
            return true;
        }
        if (fourthStat.hasPendingBindings()) {
            return true;
        }
        if (firstStat.hasPendingBindings()) {
            return true;
        }
        if (secondStat.hasPendingBindings()) {
            return true;
        }
        if (actionsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel) variable);
        }
        else if (2 == variableId) {
            setViewState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel ViewModel) {
        // Bit 0x400 is part of both masks 0x1401 and 0x1420, so a new view model rereads both
        // LiveData values and moves both registrations onto the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewState(@androidx.annotation.Nullable io.reactivex.disposables.CompositeDisposable ViewState) {
        // Bit 0x800 is tested only by mask 0x1800, so a new view state reaches only
        // actionsBar.setUiState.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child so that LiveData-driven bindings inside the
        // included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarArea.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
        chart.setLifecycleOwner(lifecycleOwner);
        thirdStat.setLifecycleOwner(lifecycleOwner);
        fourthStat.setLifecycleOwner(lifecycleOwner);
        firstStat.setLifecycleOwner(lifecycleOwner);
        secondStat.setLifecycleOwner(lifecycleOwner);
        actionsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 5 are the slots registered by updateLiveDataRegistration in executeBindings;
        // the other cases are the included bindings. Any id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOptions1((com.gartemex.app.databinding.ImageToggleBinding) object, fieldId);
            case 2 :
                return onChangeSignup((com.gartemex.app.databinding.ButtonActionBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
            case 4 :
                return onChangeOptions2((com.gartemex.app.databinding.ImageToggleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLocked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOptions4((com.gartemex.app.databinding.ImageToggleBinding) object, fieldId);
            case 7 :
                return onChangeQuiz((com.gartemex.app.databinding.SelectableCardBinding) object, fieldId);
            case 8 :
                return onChangeOptions3((com.gartemex.app.databinding.ImageToggleBinding) object, fieldId);
            case 9 :
                return onChangeMockExam((com.gartemex.app.databinding.CardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks a bit; a notification for a specific field id returns
        // false and leaves the flags unchanged. The same rule holds in each of the ten handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * None of the masks tested in executeBindings contains 0x2, 0x4, 0x8, 0x10, 0x40, 0x80, 0x100
     * or 0x200, so a change to an included binding only makes the flags nonzero and leads to the
     * child walk at the end.
     */
    private boolean onChangeOptions1(com.gartemex.app.databinding.ImageToggleBinding Options1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignup(com.gartemex.app.databinding.ButtonActionBinding Signup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.gartemex.app.databinding.ToolbarTextBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions2(com.gartemex.app.databinding.ImageToggleBinding Options2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is inside mask 0x1420, so a new value from the locked LiveData reruns only the read
     * and the pushes for that value.
     */
    private boolean onChangeViewModelLocked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions4(com.gartemex.app.databinding.ImageToggleBinding Options4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuiz(com.gartemex.app.databinding.SelectableCardBinding Quiz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions3(com.gartemex.app.databinding.ImageToggleBinding Options3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMockExam(com.gartemex.app.databinding.CardBinding MockExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while binding is in
            // progress sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel viewModel = mViewModel;
        boolean viewModelLockedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocked = null;
        boolean viewModelLockedNot = false;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        java.lang.Boolean viewModelLockedGetValue1 = null;
        io.reactivex.disposables.CompositeDisposable viewState = mViewState;

        // Mask 0x1401 combines the LiveData bit 0x1, the view model bit 0x400 and the initial bit
        // 0x1000. When the view model is null, slot 0 is registered with null, dropping any
        // earlier observation, and safeUnbox turns the missing value into false.
        if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getGuestLive();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue1 = viewModelLoading.getValue();
                }
            // read safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
        }
        // Mask 0x1420 is 0x20, 0x400 and 0x1000. Example: a null or false value gives
        // viewModelLockedGetValue = false and viewModelLockedNot = true; a true value gives the
        // reverse.
        if ((dirtyFlags & 0x1420L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locked
                    viewModelLocked = viewModel.getGuestFlagLive();
                }
                updateLiveDataRegistration(5, viewModelLocked);


                if (viewModelLocked != null) {
                    // read viewModel.locked.getValue()
                    viewModelLockedGetValue1 = viewModelLocked.getValue();
                }
            // read safeUnbox(viewModel.locked.getValue())
            viewModelLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockedGetValue1);
            // read !safeUnbox(viewModel.locked.getValue())
            viewModelLockedNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLockedGetValue));
        }

        // The raw value goes to divider, thirdStat, actionsBar.setLoading and fourthStat, and its
        // negation goes to firstStat, secondStat and chart, so the two groups always show opposite
        // states.
        if ((dirtyFlags & 0x1420L) != 0) {
            this.firstStat.setSelected(viewModelLockedNot);
            this.secondStat.setSelected(viewModelLockedNot);
            this.chart.setSelectedState(viewModelLockedNot);
            this.divider.setSelected(viewModelLockedGetValue);
            this.thirdStat.setEnabled(viewModelLockedGetValue);
            this.actionsBar.setLoading(viewModelLockedGetValue);
            this.fourthStat.setEnabled(viewModelLockedGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // The progress bar's visibility follows the unboxed value, which is false when there
            // is no view model or no value yet.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView1, viewModelLoadingGetValue, false);
        }
        // Runs only after invalidateAll, because no setter or handler sets 0x1000. The click
        // action is therefore attached once and is not reattached when the view model changes; the
        // callback reads mViewModel at click time instead.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.thirdStat.setSelected(true);
            this.actionsBar.setOnClickAction(mCallback1);
            this.fourthStat.setSelected(true);
        }
        // Mask 0x1800 combines the view state bit 0x800 and the initial bit 0x1000; a null view
        // state is passed through unchanged.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.actionsBar.setUiState(viewState);
        }
        // Children bind after this binding has pushed new values into them, so each child applies
        // those values in this same pass.
        executeBindingsOn(toolbarArea);
        executeBindingsOn(divider);
        executeBindingsOn(chart);
        executeBindingsOn(thirdStat);
        executeBindingsOn(fourthStat);
        executeBindingsOn(firstStat);
        executeBindingsOn(secondStat);
        executeBindingsOn(actionsBar);
    }

    @Override
    public final kotlin.Unit _internalCallbackHandleCallback(int position) {

        // localize variables for thread safety
        // viewModel
        com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call; with no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearSelectedExam();
        }
        // Returns null in both branches, so the caller gets no result either way.
        return null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): an option binding
        flag 2 (0x4L): signup
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): an option binding
        flag 5 (0x20L): viewModel.locked
        flag 6 (0x40L): an option binding
        flag 7 (0x80L): quiz
        flag 8 (0x100L): an option binding
        flag 9 (0x200L): mockExam
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewState
        flag 12 (0x1000L): initial bind
    flag mapping end*/
}
