package com.gartemex.app.presentation.main.practice.examswitch.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemGoalBinding;
import com.gartemex.app.domain.model.exam.ExamType;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

/**
 * Radio row for one exam type in the switch sheet. The identifier is the exam type id.
 */
public final class ExamTypeItem
extends ModelAbstractBindingItem<ExamType, ItemGoalBinding> {

    @Override
    public int getType() {
        return R.id.itemGoal;
    }

    @Override
    public ItemGoalBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ItemGoalBinding itemGoalBinding = ItemGoalBinding.inflate(layoutInflater, viewGroup, false);
        return itemGoalBinding;
    }

    public ExamTypeItem(ExamType examType) {
        super(examType);
        this.setIdentifier(examType.getId());
    }

    @Override
    public void bindView(ItemGoalBinding itemGoalBinding, List<?> list) {
        itemGoalBinding.goalRadio.setText(this.getModel().getName());
        // The radio state is only set here. Changing the selection therefore needs this row
        // rebound to uncheck it.
        itemGoalBinding.goalRadio.setChecked(this.isSelected());
    }
}
