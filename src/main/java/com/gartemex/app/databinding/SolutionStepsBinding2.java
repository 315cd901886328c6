/*
 * Binds a steps layout to a StepsViewModel and a CompositeDisposable named state, and drives an
 * included toolbar_chip_dark layout held as ToolbarBinding3. Setters and LiveData changes set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits, updates only
 * the views whose inputs changed, then runs the toolbar's bindings. The progress LiveData decides
 * between the progress bar and the steps list, and the next button receives state plus a click
 * callback that calls fireDismiss on the view model.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.solution.steps.StepsViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

public class SolutionStepsBinding2 extends SolutionStepsBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bits: 0x1 progress LiveData, 0x2 toolbar field, 0x4 viewModel, 0x8 state, 0x10 full rebind
     * from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SolutionStepsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, list, next button and progress bar at 1 to 3, the included
        // toolbar at 4, and divider and layout_gotIt from VIEW_IDS at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SolutionStepsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.gartemex.app.databinding.ToolbarBinding3) bindings[4]
                );
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        this.stepsList.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings already has the callback to
        // hand to the next button.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 2 are the property ids that setViewModel and setState announce; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (18 == variableId) {
            setViewModel((StepsViewModel) variable);
        }
        else if (2 == variableId) {
            setState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the progress
        // LiveData; returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarModel((com.gartemex.app.databinding.ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, sets the progress bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModel(com.gartemex.app.databinding.ToolbarBinding3 ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no view model set the click is ignored; otherwise fireDismiss runs whatever sourceId
     * is.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        StepsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fireDismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepsViewModel viewModel = this.viewModel;
        io.reactivex.disposables.CompositeDisposable state = this.state;
        boolean isLoading;
        boolean notLoading;

        // 0x15 is progress, viewModel or full rebind; a new view model alone gives 0x4, which
        // re-reads getProgress, moves the slot 0 registration and recomputes both booleans.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.getProgress() : null;
            updateLiveDataRegistration(0, viewModelIsLoading);
            // safeUnbox turns a null LiveData or null value into false, so with no data the
            // progress bar is hidden and the list is shown.
            isLoading = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
        }
        else {
            isLoading = false;
            notLoading = false;
        }
        // 0x18 is state or full rebind, so this call with nextButton, state and mCallback runs
        // only when state changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.nextButton, state, this.mCallback, null);
        }
        // the progress bar shows while loading, the list otherwise
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingsKt.bindVisible(this.progressBar, isLoading, false);
            ViewBindingsKt.bindVisible(this.stepsList, notLoading, false);
        }
        // Runs after this binding's own views so the included toolbar is updated in the same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setViewModel(@Nullable StepsViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable state) {
            this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
            INCLUDED_LAYOUTS.setIncludes
            (0, new String[] {"toolbar_chip_dark"},
                new int[] {4},
                new int[] {com.gartemex.app.R.layout.toolbar_chip_dark});
        
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gartemex.app.R.id.divider, 5);
        VIEW_IDS.put(com.gartemex.app.R.id.layout_gotIt, 6);
    }
}
