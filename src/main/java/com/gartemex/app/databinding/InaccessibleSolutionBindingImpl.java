/*
 * Binds the inaccessible-solution layout to an InaccessibleViewModel and a CompositeDisposable
 * presenter, and acts as the click target for its title text and action button. setViewModel and
 * setPresenter each store the value, raise a dirty bit and request a rebind. executeBindings
 * passes the presenter and a ClickHandler for each view to a.a, but only when the presenter
 * changed or everything was invalidated. Clicks come back through onClick with the handler's
 * source id, and onClick reads the view model current at that moment.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModel;
import io.reactivex.disposables.CompositeDisposable;

public class InaccessibleSolutionBindingImpl extends InaccessibleBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id. titleText and actionButton fill slots 1 and
        // 2 through their binding tags, which the constructor then clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.edkLogo, 3);
        sViewsWithIds.put(R.id.textview, 4);
        sViewsWithIds.put(R.id.textview1, 5);
    }

    public InaccessibleSolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InaccessibleSolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        // The parent declares no field for the root ConstraintLayout, so it is held here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Each ClickHandler forwards to onClick with its own source id. Id 1 is wired to the title
        // text and id 2 to the action button in executeBindings.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidate bit. It alone satisfies the 0x6 test in
                // executeBindings, so the first pass wires both click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InaccessibleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change, but executeBindings tests only 0x6, so no view is
            // rebound. The new view model is picked up by onClick on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CompositeDisposable Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new presenter rewires both views on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 are the only variables handled here. Any other id leaves state untouched
        // and returns false, telling the caller the variable was not applied.
        if (18 == variableId) {
            setViewModel((InaccessibleViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change raised while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompositeDisposable presenter1 = presenter;

        // Example: after setPresenter, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so both views
        // are rewired. After only setViewModel it is 0x1, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same presenter goes to both views, each paired with its own callback. When no
            // presenter was set, null is passed through.
            co.windly.limbo.mvvm.b.a.a(this.titleText, presenter1, (android.view.View.OnClickListener) mCallback1, null);
            co.windly.limbo.mvvm.b.a.a(this.actionButton, presenter1, (android.view.View.OnClickListener) mCallback2, null);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set is ignored rather than
                // failing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireRetry();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gartemex.app.presentation.solution.inaccessible.InaccessibleViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The action button's click resets and completes through the view model read
                    // at click time, not the one present when the listener was wired.
                    viewModel.resetAndComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag mapping end*/
}
