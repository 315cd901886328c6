/*
 * FastAdapter list row for one topic, bound through ItemTopicBinding. It shows the topic name and
 * a question count formatted from a string resource, and uses the topic id as the row's stable
 * identifier.
 */
package com.gartemex.app.presentation.main.subjects.details.topics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemTopicBinding;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class TopicItem extends ModelAbstractBindingItem<Topic, ItemTopicBinding> {

    public TopicItem(Topic model) {
        super(model);
        setIdentifier(model.getId());
    }

    @Override
    public void bindView(ItemTopicBinding binding, List<?> payloads) {
        binding.subtitleText.setText(getModel().getName());
        // Fills the question_number_format string with the topic's grand total of questions, using
        // the view's own context to read the resource.
        binding.titleText.setText(binding.titleText.getContext().getString(R.string.question_number_format, getModel().getGrandTotalQuestions()));
    }

    @Override
    public int getType() {
        return R.id.itemTopic;
    }

    @Override
    public ItemTopicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        ItemTopicBinding binding = ItemTopicBinding.inflate(inflater, parent, false);
        return binding;
    }
}
