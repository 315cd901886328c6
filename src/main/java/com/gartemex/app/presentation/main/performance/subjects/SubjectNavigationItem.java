/*
 * FastAdapter list item that shows one Subject as a chip in a TopicNavigationBinding row.
 * createBinding inflates the layout without attaching it. bindView sets the chip text to the
 * subject name and builds colour state lists keyed on the selected state. When the chip is
 * selected, its background uses the colour mapped from the subject name and its text uses the
 * resource resolved by SubjectIconResolver. When it is not selected, the background is transparent
 * and the text uses gray50.
 */
package com.gartemex.app.presentation.main.performance.subjects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.TopicNavigationBinding;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.subject.SubjectIconResolver;
import com.gartemex.app.shared.subject.SubjectIdMapper;
import com.gartemex.app.config.resources.ColorResKt;
import com.google.android.material.chip.Chip;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class SubjectNavigationItem extends ModelAbstractBindingItem<Subject, TopicNavigationBinding> {

    public SubjectNavigationItem(Subject model) {
        super(model);
    }

    @Override
    public int getType() {
        // This id lets the adapter tell these rows apart from other item types.
        return R.id.itemSubjectNavigation;
    }

    @Override
    public TopicNavigationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to the RecyclerView, which adds the view itself.
        TopicNavigationBinding binding = TopicNavigationBinding.inflate(inflater, parent,
                false);
        return binding;
    }

    @Override
    public void bindView(TopicNavigationBinding binding, List<?> payloads) {
        super.bindView(binding, payloads);

        Chip chip = binding.chip;

        chip.setText(getModel().getName());
        // The checked flag mirrors the chip's current selected state.
        chip.setChecked(chip.isSelected());

        chip.setChipBackgroundColor(
                new android.content.res.ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[]{-android.R.attr.state_selected}
                        },
                        new int[]{
                                ColorResKt.color(SubjectIdMapper.INSTANCE.subjectId(getModel().getName()),
                                        chip.getContext()),
                                android.graphics.Color.TRANSPARENT
                        }
                )
        );

        chip.setTextColor(
                new android.content.res.ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[]{-android.R.attr.state_selected}
                        },
                        new int[]{
                                ColorResKt.color(SubjectIconResolver.INSTANCE
                                        .resIdFor(getModel().getName()), chip.getContext()),
                                ColorResKt.color(R.color.gray50, chip.getContext())
                        }
                )
        );
    }

}
