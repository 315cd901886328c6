/*
 * Holds a question list layout, a RecyclerView inside a ConstraintLayout root, and accepts two
 * variables without binding them to any view. setVariable routes id 18 to setItemModel and id 2 to
 * setViewModel. Each setter only stores its value, and executeBindings only clears the dirty flag,
 * so neither value reaches a view from here.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class TutorQuestionListBindingImpl extends QuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1. Slot 0 is the root, which becomes
        // rootLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public TutorQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TutorQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, the only bit this class ever sets, so one pass is pending
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 takes a TutorQuestionsViewModel and id 2 a CompositeDisposable; a value of another
        // type fails at the cast. Any other id returns false.
        if (18 == variableId) {
            setItemModel((com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModel) variable);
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
    public void setItemModel(@Nullable com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModel ItemModel) {
        // Only the field is written. No dirty bit is set, no rebind is requested, and no property
        // change is notified.
        this.mItemModel = ItemModel;
    }
    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        // As with setItemModel, the value is only stored, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only clears the pending bit so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
