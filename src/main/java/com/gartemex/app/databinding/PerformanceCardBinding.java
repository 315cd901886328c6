/*
 * Holds the views of a performance card layout and passes ten of them, found by id, to the parent
 * binding class. The card has no variables to bind. Its binding cycle therefore only tracks
 * whether a pass is pending. The constructor looks the views up once, clears the root's tag, marks
 * the binding dirty and requests a rebind; executeBindings then only clears the flag.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.textview.MaterialTextView;

public class PerformanceCardBinding extends PerformanceScoreHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these run from 1 to 10 and the array needs the 11 entries passed in the public
        // constructor.
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        (sViewsWithIds = sViewsWithIds2).put(R.id.fiftyGuideline, 1);
        PerformanceCardBinding.sViewsWithIds.put(R.id.examTypeTextView, 2);
        PerformanceCardBinding.sViewsWithIds.put(R.id.latestTextView, 3);
        PerformanceCardBinding.sViewsWithIds.put(R.id.editImageView, 4);
        PerformanceCardBinding.sViewsWithIds.put(R.id.performanceProgressBar, 5);
        PerformanceCardBinding.sViewsWithIds.put(R.id.timeLabelTextView, 6);
        PerformanceCardBinding.sViewsWithIds.put(R.id.timeTextView, 7);
        PerformanceCardBinding.sViewsWithIds.put(R.id.performanceTextView, 8);
        PerformanceCardBinding.sViewsWithIds.put(R.id.averageLabelTextView, 9);
        PerformanceCardBinding.sViewsWithIds.put(R.id.averagePerformanceTextView, 10);
        sIncludes = null;
    }

    public PerformanceCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, PerformanceCardBinding.sIncludes, PerformanceCardBinding.sViewsWithIds));
    }

    private PerformanceCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 says this binding watches no observable fields, which matches onFieldChange never
        // reporting a change.
        super(dataBindingComponent, view, 0, (TextView) array[9], (TextView) array[10], (ImageView) array[4], (TextView) array[2], (Guideline) array[1], (TextView) array[3], (ProgressBar) array[5], (MaterialTextView) array[8], (TextView) array[6], (TextView) array[7]);
        // The all-ones value is short-lived: invalidateAll at the end of the constructor replaces
        // it with the single bit 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only clears the flag; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and ignores the value, reporting every id as handled.
        return true;
    }
}
