/*
 * Holds the root, image and two text views of a subject list item and passes them, found by id, to
 * the parent binding class. The item binds no variables. Its dirty flag only records that a first
 * pass is still pending, and executeBindings clears it without touching any view.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.textview.MaterialTextView;

public class SubjectItemBinding2 extends TutorSubjectItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        // Slot 0 of the mapped array is the root, so the three ids take slots 1 to 3 and
        // mapBindings is asked for 4 slots.
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        (sViewsWithIds = sViewsWithIds2).put(R.id.subjectImage, 1);
        SubjectItemBinding2.sViewsWithIds.put(R.id.subjectName, 2);
        SubjectItemBinding2.sViewsWithIds.put(R.id.tutorAvailable, 3);
        sIncludes = null;
    }

    public SubjectItemBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, SubjectItemBinding2.sIncludes, SubjectItemBinding2.sViewsWithIds));
    }

    private SubjectItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) array[0], (AppCompatImageView) array[1], (MaterialTextView) array[2], (MaterialTextView) array[3]);
        // Overwritten at once by invalidateAll below, which leaves only bit 1 set.
        this.mDirtyFlags = -1L;
        // Here the root is reached through the parent's rootLayout field, which receives slot 0 of
        // the array.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is accepted and its value dropped.
        return true;
    }
}
