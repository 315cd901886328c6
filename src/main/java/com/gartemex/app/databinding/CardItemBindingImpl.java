/*
 * A concrete binding that collects the layout's views into an array, hands them to CardBinding,
 * and tracks one dirty flag. Construction and invalidateAll set the flag; executeBindings clears
 * it without touching any view.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gartemex.app.BR;
import com.gartemex.app.R;

/**
 * Binding of layout_mock_exam_option: the card (slot 0), its content and two texts found by id.
 * The selected flag is the only variable, and nothing in the layout reads it.
 */
public class CardItemBindingImpl extends CardBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the array that mapBindings returns: layout_main goes to 1, title to
    // 2 and subtitle to 3, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_main, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  /**
   * The value -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers the card at slot 0 plus the three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0],
        (TextView) bindings[2], (TextView) bindings[3]);
    // The card's layout tag is cleared now that mapBindings has resolved it, then setRootTag marks
    // the root with this binding.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelected(boolean selected) {
    // This only stores the flag; it neither marks anything dirty nor requests a rebind, so no view
    // changes.
    this.mIsSelected = selected;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id falls through to false, telling the caller that this layout does not
    // declare it.
    if (BR.isSelected == variableId) {
      setSelected((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields (the count is 0), so there is never a change
    // to handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flags are reset, because the selected flag has no view expression to evaluate.
      mDirtyFlags = 0;
    }
  }
}
