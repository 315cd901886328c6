/*
 * Binds the tabbed question screen's layout, whose root includes a toolbar_text layout; that
 * include's binding fills slot 1, and the tab layout and ViewPager2 take slots 2 and 3. The
 * include is registered as a contained binding and as local field 0, so a change in it marks this
 * binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the include. The two variables, ids 18 and 2, are only stored; executeBindings reads
 * neither of them.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class QuestionPagerBinding extends QuestionTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Inside slot 0, the root, the toolbar_text layout is included into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text"},
            new int[] {1},
            new int[] {com.gartemex.app.R.layout.toolbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.tabLayout, 2);
        sViewsWithIds.put(com.gartemex.app.R.id.viewPager, 3);
    }

    public QuestionPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar include is field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.gartemex.app.databinding.ToolbarTextBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Registers the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, kept apart from the 0x1 that onToolbarTextChanged
                // sets.
                mDirtyFlags = 0x8L;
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
        // Pending work inside the include also counts, so a caller that waits for pending bindings
        // also waits for the toolbar.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 18 takes the tutor question view model and id 2 a CompositeDisposable; any other
            // id returns false so the caller knows it was not accepted, and an object of the wrong
            // type throws ClassCastException here.
            if (18 == variableId) {
                setQuestionViewModel((com.gartemex.app.presentation.main.tutor.question.TutorQuestionViewModel) variable);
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
    public void setQuestionViewModel(@Nullable com.gartemex.app.presentation.main.tutor.question.TutorQuestionViewModel QuestionViewModel) {
        this.mQuestionViewModel = QuestionViewModel;
    }
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarTextChanged((com.gartemex.app.databinding.ToolbarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTextChanged(com.gartemex.app.databinding.ToolbarTextBinding ToolbarText, int fieldId) {
        // fieldId 0 means every property of the include changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binds the include in the same pass, after this binding's flags are cleared.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
