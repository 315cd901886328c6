/*
 * Binds a static topic performance card: a root CardView with a main layout, three guidelines, a
 * topic name, an image, total, attempted, correct and wrong counts with their labels, a line and a
 * show-answers text. All of them except the root are found once by id through sViewsWithIds. The
 * binding has no variables or observed fields, so each rebind only clears the dirty bits and sets
 * no view content.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class TopicPerformanceBinding extends ScoreCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // State
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Seventeen ids map to slots 1 to 17; slot 0 is the root CardView, located by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.twentyFiveGuideline, 2);
        sViewsWithIds.put(R.id.fiftyGuideline, 3);
        sViewsWithIds.put(R.id.seventyFiveGuideline, 4);
        sViewsWithIds.put(R.id.topicContainer, 5);
        sViewsWithIds.put(R.id.topicNameTextView, 6);
        sViewsWithIds.put(R.id.performanceImageView, 7);
        sViewsWithIds.put(R.id.totalQuestionsTextView, 8);
        sViewsWithIds.put(R.id.attemptedQuestionsTextView, 9);
        sViewsWithIds.put(R.id.correctQuestionsTextView, 10);
        sViewsWithIds.put(R.id.wrongQuestionsTextView, 11);
        sViewsWithIds.put(R.id.totalLabelTextView, 12);
        sViewsWithIds.put(R.id.attemptedLabelTextView, 13);
        sViewsWithIds.put(R.id.correctLabelTextView, 14);
        sViewsWithIds.put(R.id.wrongLabelTextView, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.showAnwersTextView, 17);
    }

    public TopicPerformanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the 17 id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TopicPerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 13
        // (attemptedLabelTextView) comes first and slot 0 (the card) ninth. Changing an id mapping
        // above means moving the matching argument here.
        super(bindingComponent, root, 0
              , (TextView) bindings[13]
              , (TextView) bindings[9]
              , (TextView) bindings[14]
              , (TextView) bindings[10]
              , (Guideline) bindings[3]
              , (ConstraintLayout) bindings[1]
              , (View) bindings[16]
              , (ImageView) bindings[7]
              , (CardView) bindings[0]
              , (Guideline) bindings[4]
              , (TextView) bindings[17]
              , (FrameLayout) bindings[5]
              , (TextView) bindings[6]
              , (TextView) bindings[12]
              , (TextView) bindings[8]
              , (Guideline) bindings[2]
              , (TextView) bindings[15]
              , (TextView) bindings[11]
        );
        // The root card is the only tagged view, so it is the only tag cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id reports success, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to run, so the pass only clears the bits and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
