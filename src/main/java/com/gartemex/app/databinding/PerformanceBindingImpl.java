/*
 * Concrete performance binding that watches two LiveData flags on ResultsViewModel, loading and
 * isEmpty, plus the included empty-state binding, and records their changes as bits in
 * mDirtyFlags. executeBindings snapshots the bits and recomputes only the flags whose inputs
 * changed. It sets the empty-state root to VISIBLE or GONE, passes loading to the progress bar,
 * and then runs the included binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included binding, so both update together.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.presentation.main.performance.results.ResultsViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

public class PerformanceBindingImpl extends PerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four slots match the bindings array. The empty-state layout is included inside the
        // view at slot 0, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_performance_tabs_empty_state"},
                new int[]{2}, new int[]{R.layout.layout_performance_tabs_empty_state});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has only an id and no expression, so it is simply mapped to slot 3.
        sViewsWithIds.put(R.id.resultsRecyclerView, 3);
    }

    // views for binding
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 1 is the loading LiveData, 2 is the included binding, 4 is the isEmpty LiveData,
     * 8 means viewModel was set, and 32 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public PerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame at 0, the progress bar at 1, the included binding at 2 and
        // the RecyclerView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the loading LiveData, the included binding and the
        // isEmpty LiveData, matching onFieldChange's cases 0, 1 and 2.
        super(bindingComponent, root, 3
                , (PerformanceSummaryBinding) bindings[2]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // Links the included binding to this parent, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.includedEmptyState);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included binding also count as pending here.
        if (includedEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in all three masks executeBindings tests (0x2f, 0x29 and 0x2c), so every
            // binding is recomputed. The included binding is invalidated separately on the next
            // line.
            mDirtyFlags = 32L;
        }
        includedEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18 and 2 match those used for the view model and the state. Any other id reports
        // false.
        if (18 == variableId) {
            setViewModel((ResultsViewModel) variable);
        } else if (2 == variableId) {
            setState((io.reactivex.disposables.CompositeDisposable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 lies in both 0x29 and 0x2c, so both LiveData are re-read and re-registered for
            // the new view model.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind.
        this.state = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        includedEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData registered in executeBindings, and slot 1 is the included
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIncludedEmptyState((PerformanceSummaryBinding) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedEmptyState(PerformanceSummaryBinding IncludedEmptyState, int fieldId) {
        // A change in the included binding sets only bit 2. That bit enters the outer block of
        // executeBindings but neither inner block, and the child itself is refreshed by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewModelEmptyLiveDataViewDataBindingGONE = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<Boolean> viewModelIsEmpty = null;
        ResultsViewModel viewModel = this.viewModel;
        Boolean viewModelIsEmptyGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;

        // 0x2f is the union of the two inner masks plus bit 2.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 covers bits 1, 8 and 32, so loading is re-read when its LiveData fires, when
            // the view model changes, or on full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getIsLoading();
                }
                // Replaces slot 0's registration with the current LiveData, or clears it when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0x2c covers bits 4, 8 and 32, so isEmpty is re-read on its own change, on a new view
            // model, or on full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);

                if ((dirtyFlags & 0x2cL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // empty state is visible only while the results are empty
                viewModelIsEmptyViewModelEmptyLiveDataViewDataBindingGONE = (ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue)) ? (android.widget.LinearLayout.VISIBLE) : (android.widget.LinearLayout.GONE);
            }
        }
        // Example: isEmpty true gives VISIBLE. False, a null value or a null view model all unbox
        // to false and give GONE.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.includedEmptyState.getRoot().setVisibility(viewModelIsEmptyViewModelEmptyLiveDataViewDataBindingGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null loading value unboxes to false before it reaches bindVisible.
            ViewBindingsKt.bindVisible(this.loadingIndicator, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue, false);
        }
        // Runs after this binding's own updates, so the included layout applies its pending
        // bindings in the same pass.
        executeBindingsOn(includedEmptyState);
    }
}
