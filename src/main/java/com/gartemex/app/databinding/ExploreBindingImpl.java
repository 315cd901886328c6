/*
 * Concrete explore-screen binding that maps the inflated views, records what changed in a bit mask
 * and applies those changes in executeBindings. Setting the view model or the state, or a change
 * in the view model's loading LiveData, sets a dirty bit and leads to a rebind. executeBindings
 * then snapshots and clears the mask and reads loading to drive a progress bar and a content
 * layout in opposite directions. It also wires the submit button with the state and a click
 * listener, and a click calls saveEducation on the current view model.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.auth.explore.ExploreViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.textfield.TextInputLayout;

public class ExploreBindingImpl extends ExploreBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 means the loading LiveData changed, 2 means viewModel was set, 4 means state
     * was set, and 8 means a full invalidate. The field starts with all bits set until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives slots 4 to 7 in the bindings array to these id-only views, so they can be cast
        // into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout_education, 4);
        sViewsWithIds.put(R.id.txt_education, 5);
        sViewsWithIds.put(R.id.textInputLayout_nextMajorExam, 6);
        sViewsWithIds.put(R.id.txt_nextMajorExam, 7);
    }

    public ExploreBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 8 is the total slot count: the root at 0, the progress bar at 1, the inner layout at 2,
        // the submit button at 3, and the four id-mapped views at 4 to 7.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds
                )
        );
    }


    private ExploreBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            Object[] bindings
    ) {
        // A local field count of 1 reserves the single observable slot, which is used for
        // viewModel.loading.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (AutoCompleteTextView) bindings[5]
                , (AutoCompleteTextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        // Slot 2 holds the layout shown opposite to loading, and slot 1 holds the progress bar,
        // despite the field names.
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[1];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Leaves only bit 8 set, which both of executeBindings' masks include, so the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has not been applied yet. The check runs under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks executeBindings tests (0xb and 0xc), so assigning it rather
            // than OR-ing it loses nothing.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Ids 18 and 2 match the ones notified by setViewModel and setState. Any other id reports
        // false, meaning this layout has no such variable.
        if (18 == variableId) {
            setViewModel((ExploreViewModel) variable);
        } else if (2 == variableId) {
            setState((io.reactivex.disposables.CompositeDisposable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 feeds mask 0xb, so the loading LiveData is re-read and re-registered for the
            // new view model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
        this.state = State;
        synchronized (this) {
            // Bit 4 feeds only mask 0xc, so a new state re-runs just the submit button binding.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local field 0 is the loading LiveData registered in executeBindings, and it is the only
        // slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 marks a change of the observed object itself. Returning true makes
        // ViewDataBinding request a rebind, with bit 1 already set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        ExploreViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelGone = false;
        io.reactivex.disposables.CompositeDisposable state = this.state;

        // 0xb covers bits 1, 2 and 8, so loading is recomputed when its LiveData fires, when the
        // view model changes, or on full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Replaces any earlier slot-0 registration with the current LiveData, or with none
            // when the view model is null, so later changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelLoading);


            // A null view model, a null LiveData or a null value all leave the Boolean null, and
            // safeUnbox turns that into false. In that case the progress bar receives false and
            // the content layout receives true.
            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // read !(ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
            androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelGone = !(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // 0xc covers bits 4 and 8, so the button is rebound only when state changes or on full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives the submit button, the current state and mCallback2, whose clicks end in
            // onClick below.
            co.windly.limbo.mvvm.b.a.a(this.submitButton, state, mCallback2, null);
        }
        // Passes the loading value to the progress bar and its negation to the other layout.
        // Example: loading true gives true and false, and loading false gives false and true.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingsKt.bindVisible(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue, false);
            ViewBindingsKt.bindVisible(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewModelGone, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(
            int sourceId,
            View callbackArg_0
    ) {
        // localize variables for thread safety
        ExploreViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is ignored, so every callback routed here runs the same action. The view model
        // is copied to a local first, so a concurrent setViewModel cannot null it between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveEducation();
        }
    }
}
