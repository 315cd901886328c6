/*
 * Shows the accuracy text, a topic accuracy message and icon, and a loading state from a
 * ResultSolutionViewModel on the exam result solution screen, and wires a header include to a
 * refresh action. Setting a variable, a firing LiveData or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, reads
 * only the view-model values whose bits are set, re-registers those LiveData objects as local
 * fields 2 to 5, and updates the matching views. The header's click action calls back into
 * _internalCallbackHandleCallback, which asks the current view model to refresh.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ResultFragmentBinding extends SolutionResultBinding implements com.gartemex.app.generated.callback.ChatActionListener.ChatActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside slot 1 the toolbar_title layout is included into slot 6; inside slot 2 the
        // layout_signup_box layout goes into slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title"},
            new int[] {6},
            new int[] {com.gartemex.app.R.layout.toolbar_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_signup_box"},
            new int[] {7},
            new int[] {com.gartemex.app.R.layout.layout_signup_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 are views found by id; slots 0 to 5 are views found through their layout
        // tags.
        sViewsWithIds.put(com.gartemex.app.R.id.topicsRecyclerView, 8);
        sViewsWithIds.put(com.gartemex.app.R.id.topicAccuracyContainer, 9);
        sViewsWithIds.put(com.gartemex.app.R.id.textview, 10);
        sViewsWithIds.put(com.gartemex.app.R.id.topicAccuracyDescription, 11);
        sViewsWithIds.put(com.gartemex.app.R.id.topicPerformanceContainer, 12);
        sViewsWithIds.put(com.gartemex.app.R.id.questionsRecyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout4;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * Click action handed to the header include; it is built once in the constructor and set on
     * the include only on a full refresh.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;

    public ResultFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResultFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.gartemex.app.databinding.ButtonActionBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.gartemex.app.databinding.ToolbarBinding6) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.questionDescription.setTag(null);
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.toolbarInclude);
        this.actionBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gartemex.app.generated.callback.ChatActionListener(this, 1);
        // Called last, after the callback exists, so the first pass can hand the callback to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 marks a full refresh; every mask in executeBindings includes it, so all
                // views are set on the next pass.
                mDirtyFlags = 0x100L;
        }
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 18 takes the ResultSolutionViewModel and id 2 a CompositeDisposable; other ids
            // return false, and an object of the wrong type throws ClassCastException.
            if (18 == variableId) {
                setSolutionViewModel((com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel) variable);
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
    public void setSolutionViewModel(@Nullable com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel SolutionViewModel) {
        this.mSolutionViewModel = SolutionViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read and re-register all four view-model LiveData
            // values, since each mask from 0x144 to 0x160 contains it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 only reaches the header's setUiState, through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 are the two includes. Cases 2 to 5 are the accuracy text, loading, icon
        // and accuracy message LiveData registered in executeBindings under those ids. Each
        // handler sets its own bit only when fieldId is 0, meaning the whole value changed.
        switch (localFieldId) {
            case 0 :
                return onToolbarTitleChanged((com.gartemex.app.databinding.ButtonActionBinding) object, fieldId);
            case 1 :
                return onSignupBoxChanged((com.gartemex.app.databinding.ToolbarBinding6) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onIconChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(com.gartemex.app.databinding.ButtonActionBinding ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignupBoxChanged(com.gartemex.app.databinding.ToolbarBinding6 SignupBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the accuracy text LiveData; bit 0x4 reruns only the 0x144 branch, which
     * sets questionDescription.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is isLoading; bit 0x8 reruns the 0x148 branch that feeds
     * headerInclude.setLoading.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the topic accuracy icon; bit 0x10 reruns the 0x150 branch for iconView.
     */
    private boolean onIconChanged(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is the topic accuracy message; bit 0x20 reruns the 0x160 branch for titleView.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = null;
        // Read once into a local so the whole pass uses one view model even if a setter runs
        // meanwhile.
        com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel solutionViewModel = mSolutionViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetTopicAccuracyMessage = null;
        java.lang.String viewModelGetTopicAccuracyMessageGetValue = null;
        java.lang.String solutionViewModelAccuracyText = null;
        int viewModelGetTopicAccuracyIconGetValue = 0;
        io.reactivex.disposables.CompositeDisposable viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetTopicAccuracyIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccuracyText = null;
        boolean viewModelLoadingViewMVisibility = false;
        java.lang.Integer viewModelGetTopicAccuracyIconGetValue2 = null;

        // 0x17c is the union of the four read masks below, so all reading is skipped when only the
        // includes or the UI state changed.
        if ((dirtyFlags & 0x17cL) != 0) {


            // Example: a new accuracy text sets 0x4, so 0x144 matches while 0x148, 0x150 and 0x160
            // do not, and only questionDescription is updated.
            if ((dirtyFlags & 0x144L) != 0) {
                    // read solution.accuracyText
                    if (solutionViewModel != null) {
                        // read solution.accuracyText
                        viewModelAccuracyText = solutionViewModel.getAccuracyText();
                    }
                    // Registration is redone even when the view model is null; passing null drops
                    // the old observation, so a replaced view model's LiveData stops triggering
                    // this binding.
                    updateLiveDataRegistration(2, viewModelAccuracyText);


                    if (viewModelAccuracyText != null) {
                        // read solution.accuracyText.getValue()
                        solutionViewModelAccuracyText = viewModelAccuracyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read solution.isLoading
                    if (solutionViewModel != null) {
                        // read solution.isLoading
                        viewModelIsLoading = solutionViewModel.getIsLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read solution.isLoading.getValue()
                        viewModelLoading = viewModelIsLoading.getValue();
                    }
                    // safeUnbox turns a missing view model, LiveData or value into false, so the
                    // header shows not loading.
                    viewModelLoadingViewMVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read solution.topicAccuracyIcon
                    if (solutionViewModel != null) {
                        // read solution.topicAccuracyIcon
                        viewModelGetTopicAccuracyIcon = solutionViewModel.getTopicAccuracyIcon();
                    }
                    updateLiveDataRegistration(4, viewModelGetTopicAccuracyIcon);


                    if (viewModelGetTopicAccuracyIcon != null) {
                        // read solution.topicAccuracyIcon.getValue()
                        viewModelGetTopicAccuracyIconGetValue2 = viewModelGetTopicAccuracyIcon.getValue();
                    }

                    // A missing icon value unboxes to 0, and that 0 is passed to setImageResource.
                    viewModelGetTopicAccuracyIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetTopicAccuracyIconGetValue2);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // read solution.topicAccuracyMessage
                    if (solutionViewModel != null) {
                        // read solution.topicAccuracyMessage
                        viewModelGetTopicAccuracyMessage = solutionViewModel.getTopicAccuracyMessage();
                    }
                    updateLiveDataRegistration(5, viewModelGetTopicAccuracyMessage);


                    if (viewModelGetTopicAccuracyMessage != null) {
                        // read solution.topicAccuracyMessage.getValue()
                        viewModelGetTopicAccuracyMessageGetValue = viewModelGetTopicAccuracyMessage.getValue();
                    }
            }
        }
        // 0x180 means a new CompositeDisposable or a full refresh, and either passes the object to
        // the header as its UI state.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerInclude.setUiState(viewModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full refresh, since the callback never changes after construction.
            this.headerInclude.setOnClickAction(this.mCallback2);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.headerInclude.setLoading(viewModelLoadingViewMVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionDescription, solutionViewModelAccuracyText);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.iconView.setImageResource(viewModelGetTopicAccuracyIconGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTopicAccuracyMessageGetValue);
        }
        // The includes are bound last, in this same pass, after their inputs were set above.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(headerInclude);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackHandleCallback(int sourceId ) {
        // solutionViewModel != null
        boolean solutionViewModelJavaLangObjectNull = false;
        // solutionViewModel
        com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionViewModel solutionViewModel = mSolutionViewModel;



        // The view model is read when the click happens, not when the binding last ran; with no
        // view model set, the click does nothing.
        solutionViewModelJavaLangObjectNull = (solutionViewModel) != (null);
        if (solutionViewModelJavaLangObjectNull) {




            solutionViewModel.refresh();
        }
        // null is returned in place of a Unit value.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
