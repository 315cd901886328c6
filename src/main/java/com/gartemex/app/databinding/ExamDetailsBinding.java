/*
 * Binds an exam result detail screen to a ResultDetailsViewModel and a CompositeDisposable item,
 * and nests a toolbar_text layout. Setters and LiveData change callbacks OR bits into dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, reads the view model's
 * progressVisible and solutionLoading LiveData only when their bits are set, and passes the
 * unboxed booleans to bindVisible. onClick, the callback for the ClickHandler built in the
 * constructor, asks the view model for a step solution. The included toolbar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;

public class ExamDetailsBinding extends ExamDetailBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_INDICES;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat subtitleLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 progressVisible changed, 0x2 included toolbar changed, 0x4 solutionLoading
     * changed, 0x8 viewModel set, 0x10 item set, 0x20 full rebind. Starts with every bit set until
     * the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    static {
        // Sized to 23 slots, the same count passed to mapBindings; toolbar_text is included inside
        // slot 1 (titleLayout) and its binding fills slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(1
            , new String[] {"toolbar_text"}
            , new int[] {6}
            , new int[] {com.gartemex.app.R.layout.toolbar_text});
        // Views found by id rather than by binding tag go into slots 7 to 22, which the
        // constructor hands to the superclass.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.questionView, 7);
        VIEW_INDICES.put(R.id.cardViewError, 8);
        VIEW_INDICES.put(R.id.letterError, 9);
        VIEW_INDICES.put(R.id.optionError, 10);
        VIEW_INDICES.put(R.id.cardViewCorrect, 11);
        VIEW_INDICES.put(R.id.letterCorrect, 12);
        VIEW_INDICES.put(R.id.optionCorrect, 13);
        VIEW_INDICES.put(R.id.reportIssueLayout, 14);
        VIEW_INDICES.put(R.id.reportIssue, 15);
        VIEW_INDICES.put(R.id.divider, 16);
        VIEW_INDICES.put(R.id.basicSolutionView, 17);
        VIEW_INDICES.put(R.id.reportIssueSuccessLayout, 18);
        VIEW_INDICES.put(R.id.closeButton, 19);
        VIEW_INDICES.put(R.id.stepSolutionContainer, 20);
        VIEW_INDICES.put(R.id.deeperExplanationLabel, 21);
        VIEW_INDICES.put(R.id.networkUnavailableImageView, 22);
    }

    public ExamDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_INDICES));
    }
    private ExamDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.titleLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.titleLayout.setTag(null);
        this.subtitleLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.subtitleLayout.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.frameLayout.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // listeners
        this.clickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings contains, so
                // all bindings run on the next pass; the included binding is invalidated as well.
                dirtyFlags = 0x20L;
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
        // Pending work in the nested toolbar binding also counts, so a caller sees work pending in
        // either binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type for a known id fails its cast.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel) variable);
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
        // Bit 0x10 is read only by the action-button binding, whose mask is 0x30.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel ViewModel) {
        // Bit 0x8 is in both the 0x29 and 0x2c masks, so a new view model re-reads both LiveData
        // fields and re-registers observers on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested toolbar's LiveData observers follow the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 2 match the slots given to updateLiveDataRegistration, and 1 routes to the
        // included toolbar; each handler sets its own bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSolutionLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.gartemex.app.databinding.ToolbarTextBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolutionLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSolutionLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel viewModel = this.mViewModel;
        // item
        io.reactivex.disposables.CompositeDisposable item = this.mItem;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible)
        boolean viewModelProgressVisibleBoolean = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.solutionLoading)
        boolean viewModelSolutionLoadingBoolean = false;

        // 0x2d is the union of 0x29 and 0x2c, so the LiveData reads are skipped when only the item
        // or toolbar bits are set. Example: 0x10 & 0x2d is 0, so neither LiveData is touched.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // viewModel.progressVisible
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
                // A null view model leaves the LiveData null; registering null drops any earlier
                // observer in slot 0, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(0, viewModelProgressVisible);
                viewModelProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // viewModel.solutionLoading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSolutionLoading = null;
                if (viewModel != null) {
                    // read viewModel.solutionLoading
                    viewModelSolutionLoading = viewModel.getSolutionLoading();
                }
                // Slot 2 must match case 2 in onFieldChange so that solutionLoading changes set
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelSolutionLoading);
                viewModelSolutionLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSolutionLoading != null ? viewModelSolutionLoading.getValue() : null);
            }
        }
        // The same solutionLoading flag drives both the title view and the subtitle layout.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.titleView, viewModelSolutionLoadingBoolean, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.subtitleLayout, viewModelSolutionLoadingBoolean, false);
        }
        // Example: a progressVisible change sets 0x1; 0x1 & 0x29 is nonzero while 0x1 & 0x2c is 0,
        // so only the progress bar is rebound.
        if ((dirtyFlags & 0x29L) != 0) {
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, viewModelProgressVisibleBoolean, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a new item or a full rebind, passing the action button, the item and the
            // shared click listener.
            co.windly.limbo.mvvm.b.a.a(this.actionButton, item, clickListener, null);
        }
        // Runs the nested toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gartemex.app.presentation.main.exam.details.ResultDetailsViewModel viewModel = this.mViewModel;
        // A null view model makes the click do nothing.
        if (viewModel != null) {
            viewModel.onStepSolutionRequested();
        }
    }
}
