/*
 * Adapter row with no model that inflates the add-subject layout. It has no bindView, so the row
 * shows the layout exactly as inflated.
 */
package com.gartemex.app.presentation.main.practice.subjects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemAddSubjectBinding;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

public final class AddSubjectItem extends AbstractBindingItem<ItemAddSubjectBinding> {

    @Override
    public int getType() {
        return R.id.itemAddSubject;
    }

    @Override
    public ItemAddSubjectBinding createBinding(
            LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false because the list attaches the row view itself.
        var binding = ItemAddSubjectBinding.inflate(inflater, parent, false);
        return binding;
    }
}
