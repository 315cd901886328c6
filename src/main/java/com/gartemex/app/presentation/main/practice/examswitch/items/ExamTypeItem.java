/*
 * Adapter row that shows one ExamType as a radio button labelled with its name. The row's
 * identifier is the exam type's id. The radio's checked state is copied from the item's selected
 * flag, so selection is held by the adapter, not by the button.
 */
package com.gartemex.app.presentation.main.practice.examswitch.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.GoalItemBinding;
import com.gartemex.app.domain.model.exam.ExamType;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class ExamTypeItem
extends ModelAbstractBindingItem<ExamType, GoalItemBinding> {

    @Override
    public int getType() {
        return R.id.itemGoal;
    }

    @Override
    public GoalItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        GoalItemBinding itemGoalBinding = GoalItemBinding.inflate(layoutInflater, viewGroup, false);
        return itemGoalBinding;
    }

    public ExamTypeItem(ExamType examType) {
        super(examType);
        // With the model id as identifier, the adapter can match this row to the same exam type
        // across list updates.
        this.setIdentifier(examType.getId());
    }

    @Override
    public void bindView(GoalItemBinding itemGoalBinding, List<?> list) {
        itemGoalBinding.goalRadio.setText(this.getModel().getName());
        // isSelected is read only at bind time, so the radio changes only when the row is bound
        // again.
        itemGoalBinding.goalRadio.setChecked(this.isSelected());
    }
}
