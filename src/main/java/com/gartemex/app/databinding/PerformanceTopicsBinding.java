/*
 * Switches a performance-topics screen between a NestedScrollView holding the topics RecyclerView
 * and an included empty-state layout, driven by one Boolean LiveData from the LoadingViewModel.
 * Setting the view model sets a dirty bit and requests a rebind. executeBindings then reads
 * getIsLoading(), registers it as observed field 1 so that later emissions set another dirty bit,
 * and shows the empty state and hides the scroll view when the value is true. The included binding
 * shares invalidation, pending checks and the lifecycle owner with this one, and it is rebound at
 * the end of every pass.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.R;
import com.gartemex.app.presentation.main.performance.topics.LoadingViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import io.reactivex.disposables.CompositeDisposable;

public class PerformanceTopicsBinding extends PerformanceBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: the root takes slot 0, the scroll view slot 1, the included
        // empty-state layout slot 2 and the RecyclerView slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_performance_tabs_empty_state"}
                , new int[]{2}
                , new int[]{R.layout.layout_performance_tabs_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicsRecyclerView, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final NestedScrollView scrollView;
    public PerformanceTopicsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PerformanceTopicsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 reserves observed-field ids 0 (the included empty-state binding) and 1 (the
        // isLoading LiveData), matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (PerformanceSummaryBinding) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Links the included binding to this one as its container, which nested layouts need under
        // the data binding library.
        setContainedBinding(this.emptyState);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full invalidation and lies inside the 0x16 mask tested in
            // executeBindings, so the next pass recomputes both visibilities.
            mDirtyFlags = 0x10L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for
        // hasPendingBindings to turn false waits for the empty state too.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 18 and 2 are accepted; any other id returns false and changes nothing, which
        // tells the caller the variable does not belong here.
        if (18 == variableId) {
            setPerformanceViewModel((LoadingViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((CompositeDisposable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPerformanceViewModel(@Nullable LoadingViewModel PerformanceViewModel) {
        this.mPerformanceViewModel = PerformanceViewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0x16 mask, so the next pass reads getIsLoading() from the new
            // view model, or clears the observation when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout's own LiveData observers follow the same
        // lifecycle as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((PerformanceSummaryBinding) object, fieldId);
            case 1:
                return onChangeTopicsEmpty((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyState(PerformanceSummaryBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x16 mask, so a change inside the included layout does
                // not recompute this layout's visibility; it only marks work as pending.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopicsEmpty(LiveData<Boolean> topicsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Set when the observed isLoading LiveData emits a new value; 0x2 is inside the
                // 0x16 mask, so that value is read again on the next pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> topicsEmpty = null;
        int emptyStateVisibility = 0;
        boolean topicsEmptyValue = false;
        LoadingViewModel performanceViewModel = mPerformanceViewModel;
        boolean scrollViewVisible = false;

        if ((dirtyFlags & 0x16L) != 0) {
            if (performanceViewModel != null) {
                // read performanceViewModel.getIsLoading()
                topicsEmpty = performanceViewModel.getIsLoading();
            }
            // Registration runs on every recompute, so the observer moves to the current LiveData,
            // or is dropped when there is no view model.
            updateLiveDataRegistration(1, topicsEmpty);

            if (topicsEmpty != null) {
                // read performanceViewModel.getIsLoading().getValue()
                topicsEmptyValue = ViewDataBinding.safeUnbox(topicsEmpty.getValue());
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (topicsEmptyValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read performanceViewModel.getIsLoading().getValue() ? View.VISIBLE : View.GONE
            emptyStateVisibility = topicsEmptyValue ? View.VISIBLE : View.GONE;
            // read !(performanceViewModel.getIsLoading().getValue())
            scrollViewVisible = !(topicsEmptyValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.emptyState.getRoot().setVisibility(emptyStateVisibility);
            ViewBindingsKt.bindVisible(this.scrollView, scrollViewVisible, false);
        }
        // The included binding's pending work runs after this layout's own work on every pass,
        // whatever the dirty bits were.
        executeBindingsOn(emptyState);
    }
}
