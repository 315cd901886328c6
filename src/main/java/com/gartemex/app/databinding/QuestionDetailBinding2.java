/*
 * Concrete binding for the tutor question detail screen: a scroll view holding a content layout
 * with an included toolbar_text header, a button and three id-located views. setViewModel stores
 * the TutorQuestionDetailViewModel that button clicks reach through ClickHandler. setState stores
 * a CompositeDisposable that executeBindings passes, with the button and click listener, to
 * co.windly.limbo.mvvm.b.a.a. A bit mask records what changed: 0x1 header, 0x2 view model, 0x4
 * state, 0x8 full invalidation. executeBindings consumes the mask under the lock and forwards
 * every pass to the included header, whose pending work, lifecycle owner and invalidation follow
 * this binding.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import io.reactivex.disposables.CompositeDisposable;

public class QuestionDetailBinding2 extends QuestionDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are seven slots: 0 is the scroll view root, 1 the content layout, 2 the button, 3
        // the included toolbar_text binding, and 4 to 6 the id-located views. The include is
        // declared under the view in slot 1 and its binding lands in slot 3.
        includedLayouts =
          new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
          1, new String[]{"toolbar_text"},
          new int[]{3}, new int[]{R.layout.toolbar_text});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lastAttempted, 4);
        viewIdMap.put(R.id.subject, 5);
        viewIdMap.put(R.id.question, 6);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    // state
    private long dirtyFlags = -1L;

    public QuestionDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
          root, 7, includedLayouts, viewIdMap));
    }

    private QuestionDetailBinding2(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange treats
        // as the ToolbarTextBinding header.
        super(bindingComponent, root, 1, (MaterialButton) bindings[2],
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[6],
          (ConstraintLayout) bindings[1],
          (Chip) bindings[5],
          (ToolbarTextBinding) bindings[3]);

        // Tags on the button, root and content layout are cleared after mapBindings has read them.
        this.button.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        // This makes the header a contained binding, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(includedHeader);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // This replaces the initial -1 with 0x8, the full-invalidation bit, so the first pass runs
        // the button binding.
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0x1 and reports true; any other id is ignored. Bit 0x1 lies
     * outside the 0xc mask, so it triggers no button work, but executeBindings still forwards the
     * pass to the header.
     */
    private boolean onChangeToolbar(ToolbarTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TutorQuestionDetailViewModel viewModel = mViewModel;

        // A null view model turns the click into a no-op instead of a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshQuestionId();
        }
    }

    /**
     * Sets the variable binding for "state".
     *
     * @param State The variable value to set
     */
    @Override
    public void setState(@Nullable CompositeDisposable State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass reruns the button binding with the
            // new state.
            dirtyFlags |= 0x4L;
        }
        // Id 2 matches the setVariable case that routes back to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets the variable binding for "viewModel".
     *
     * @param ViewModel The variable value to set
     */
    @Override
    public void setViewModel(@Nullable TutorQuestionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies outside the 0xc mask, so a new view model alone reruns no binding.
            // onClick reads mViewModel at click time, so the new value still takes effect.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits, because 0x8 alone satisfies the
            // only branch in executeBindings.
            dirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so both bindings do a full pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so its rebinds follow the same lifecycle as this
        // binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        switch (variableId) {
            case 18 :
                setViewModel((TutorQuestionDetailViewModel) variable);
                return true;
            case 2 :
                setState((CompositeDisposable) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // state
        CompositeDisposable state = this.mState;

        // rebind the click handling when the state changes or everything was invalidated
        if ((dirtyFlags & 0xcL) != 0L) {
            // After setState alone the flags are 0x4, and 0x4 & 0xc is non-zero, so this runs.
            // After setViewModel alone they are 0x2, and 0x2 & 0xc is 0, so it is skipped.
            co.windly.limbo.mvvm.b.a.a(button, state, clickListener, null);
        }
        // This runs on every pass, whatever bits were set, so the header's own pending bindings
        // execute here.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
