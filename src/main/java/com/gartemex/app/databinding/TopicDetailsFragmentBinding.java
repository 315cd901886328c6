/*
 * Binds a topic-details layout to a TopicDetailsViewModel, where a single observed LiveData,
 * loading, drives the progress bar's visibility. Setting the view model, or a change in loading,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and, when mask 0x15 matches, re-registers the observer and updates the progress
 * bar. The included text toolbar is invalidated, given the lifecycle owner and executed along with
 * this binding.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

public class TopicDetailsFragmentBinding extends TopicDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the container at slot 1 hosts toolbar_text, whose binding lands in slot 3,
        // and the recycler has slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_text"},
            new int[] {3},
            new int[] {R.layout.toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public TopicDetailsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of tracked local fields: 0 for loading and 1 for the toolbar. Casts
        // must match the slots chosen in the static block.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[3]
            );
        this.progressBar.setTag(null);
        this.contentFrame.setTag(null);
        this.buttonLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings evaluates the loading
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x10 is enough, since 0x10 is in mask 0x15.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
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
                setTopicDetailsViewModel((com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel) variable);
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
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTopicDetailsViewModel(@Nullable com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel TopicDetailsViewModel) {
        this.mTopicDetailsViewModel = TopicDetailsViewModel;
        synchronized(this) {
            // 0x4 is in mask 0x15, so a new view model re-reads loading and moves the observer
            // onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observers follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicDetailsViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarText((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicDetailsViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> TopicDetailsViewModelLoading, int fieldId) {
        // Only fieldId 0 marks loading as dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarText(com.gartemex.app.databinding.ToolbarTextBinding ToolbarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> topicDetailsViewModelLoading = null;
        java.lang.Boolean topicDetailsViewModelLoadingGetValue = null;
        boolean topicDetailsViewModelLoadingValue = false;
        com.gartemex.app.presentation.main.topics.details.TopicDetailsViewModel topicDetailsViewModel = mTopicDetailsViewModel;

        // 0x15 is 0x10 | 0x4 | 0x1; a toolbar change alone (0x2) gives 0x2 & 0x15 = 0 and skips
        // this block.
        if ((dirtyFlags & 0x15L) != 0) {

                if (topicDetailsViewModel != null) {
                    // read topicDetailsViewModel.loading
                    topicDetailsViewModelLoading = topicDetailsViewModel.getLoading();
                }
                // Registering even a null LiveData in slot 0 drops the observer left on a previous
                // one.
                updateLiveDataRegistration(0, topicDetailsViewModelLoading);


                if (topicDetailsViewModelLoading != null) {
                    // read topicDetailsViewModel.loading.getValue()
                    topicDetailsViewModelLoadingGetValue = topicDetailsViewModelLoading.getValue();
                }
                // With no view model, LiveData or value, safeUnbox yields false.
                topicDetailsViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(topicDetailsViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, topicDetailsViewModelLoadingValue, false);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicDetailsViewModel.loading
        flag 1 (0x2L): toolbarText
        flag 2 (0x4L): topicDetailsViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
