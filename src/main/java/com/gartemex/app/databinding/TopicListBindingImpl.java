/*
 * Binds a topic list screen to a TopicsViewModel and nests a toolbar_back_search layout.
 * setViewModel and the loading LiveData callback set bits in dirtyFlags. executeBindings reads the
 * view model's loading LiveData when those bits are set, passes its unboxed value to bindVisible
 * for the progress bar, and then runs the included toolbar's bindings. The nested binding shares
 * invalidation, the pending-work check and the lifecycle owner with this one.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

public class TopicListBindingImpl extends TopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_INDICES;
    /**
     * Bit map: 0x1 loading changed, 0x2 included toolbar changed, 0x4 viewModel set, 0x10 full
     * rebind.
     */
    private long dirtyFlags = -1L;

    static {
        // Five slots, matching mapBindings; toolbar_back_search sits inside slot 1 (linearLayout)
        // and its binding fills slot 3, while recycler_topics is found by id into slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, 
            new String[] {"toolbar_back_search"},
            new int[] {3},
            new int[] {com.gartemex.app.R.layout.toolbar_back_search});
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.recycler_topics, 4);
    }

    public TopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_INDICES));
    }
    private TopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.gartemex.app.databinding.ToolbarBinding2) bindings[3]
            );
        this.progressBar.setTag(null);
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in the 0x15 mask, so a full rebind re-reads loading; the toolbar binding
                // is invalidated as well.
                dirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 sets the view model and 2 the item; other ids return false.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.reactivex.disposables.CompositeDisposable Item) {
        // Stores the item only; executeBindings does not read it.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is in the 0x15 mask, so a new view model re-reads its loading LiveData and
        // registers an observer on it.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the toolbar's LiveData observers follow it too.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((com.gartemex.app.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.gartemex.app.databinding.ToolbarBinding2 IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
        boolean viewModelLoadingBoolean = false;
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel
        com.gartemex.app.presentation.main.subjects.topic.TopicsViewModel viewModel = this.mViewModel;

        // 0x15 is 0x10 | 0x4 | 0x1. Example: a loading change sets 0x1, and 0x1 & 0x15 is nonzero,
        // so the value is re-read; a toolbar-only change (0x2) skips this block.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 0 matches case 0 of onFieldChange; with a null view model, null is
                // registered and safeUnbox yields false.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, viewModelLoadingBoolean, false);
        }
        // Runs the nested toolbar's pending bindings after the progress bar is updated.
        executeBindingsOn(includedBinding);
    }
}
