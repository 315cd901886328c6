/*
 * Binds a web page layout with an included text toolbar, switching the web container and progress
 * bar on the view model's loading LiveData. Dirty bits: 0x1 for a loading change, 0x2 for a
 * toolbar change, 0x4 for a new view model and 0x10 for a full refresh; only 0x15 (bits 0x1, 0x4
 * and 0x10) triggers re-evaluation. The binding forwards invalidation, pending-state checks,
 * lifecycle owner and binding execution to the nested toolbar binding. The toolbar therefore stays
 * in step with this one.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartemex.app.R;

public class WebViewBindingImpl extends WebPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. setIncludes records that the root, slot 0, contains an
        // include of the toolbar_text layout whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text"},
            new int[] {3},
            new int[] {R.layout.toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 FrameLayout, 2 ProgressBar, 3 included toolbar
        // binding and 4 the WebView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the loading LiveData, and field 1, the
        // included toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.webContainer.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        // Registers this binding as the container of the toolbar binding, so the toolbar's rebinds
        // are driven through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x15 mask, so a full refresh re-reads loading.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the toolbar.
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
        // A pending toolbar rebind counts as pending here too, since executeBindings runs it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the BR id for viewModel and 2 for state. An unknown id returns false, and a wrong
        // type throws ClassCastException.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.main.web.WebViewModel) variable);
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
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
        // Only stores the value: no dirty bit, no notification and no rebind request.
        // executeBindings never reads it.
        this.state = State;
    }

    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.main.web.WebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0x15 mask, so a new view model makes the next pass re-fetch its
            // loading LiveData and re-register the observation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registers in local field 0; slot 1 holds
                // the toolbar binding.
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // Only field id 0 marks loading dirty. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.gartemex.app.databinding.ToolbarTextBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside the 0x15 mask, so a toolbar change does not re-evaluate
                    // loading. The toolbar's own pass runs through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData observed by the nested binding follows the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, which is used whenever the view model, its LiveData or the LiveData's
        // value is null.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelLoadingFalse = false;
        com.gartemex.app.presentation.main.web.WebViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = false;

        // When loading emits, flags are 0x1, and 0x1 & 0x15 is non-zero, so the value is re-read.
        // When only the toolbar changed, flags are 0x2, and 0x2 & 0x15 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Swaps the observation in local field 0 to the current LiveData. With no view
                // model, null is passed and the previous observation is dropped.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelLoadingFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both views get the same unboxed loading value and the same false third argument, so
            // they switch together on each pass.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.webContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelLoadingFalse, false);
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueViewModelLoadingFalse, false);
        }
        // Runs the toolbar's pending bindings after this binding's own work, on every pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
