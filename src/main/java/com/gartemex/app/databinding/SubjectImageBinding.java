/*
 * Binds a layout whose ConstraintLayout root holds a frame, a background image and a subject
 * image, none of which depend on any variable. The view model and state setters only store their
 * values, and executeBindings only clears the dirty flags, so after construction the views are
 * never updated from data.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.gartemex.app.presentation.solution.feedback.ThankYouViewModel;

public class SubjectImageBinding extends FeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // No included layouts; the three inner views are found by id and mapped to slots 1 to 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_subject_image, 1);
    sViewsWithIds.put(R.id.img_subject_bg, 2);
    sViewsWithIds.put(R.id.img_subject, 3);
  }

  public SubjectImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubjectImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields are declared, and onFieldChange returns false for any slot.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (18 == variableId) {
      setViewModel((ThankYouViewModel) variable);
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
  public void setViewModel(@Nullable ThankYouViewModel ViewModel) {
    // Stores the value only: no dirty bit, notification or rebind follows, since no view reads the
    // view model.
    this.viewModel = ViewModel;
  }
  @Override
  public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
    this.state = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Only clears the bit set by invalidateAll, after which hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
