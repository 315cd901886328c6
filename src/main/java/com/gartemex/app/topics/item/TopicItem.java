/*
 * FastAdapter item that shows one Topic as a chip in the topic navigation binding: the chip text
 * is the topic name and its checked state mirrors the item's selection at bind time.
 */
package com.gartemex.app.topics.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.TopicNavigationBinding;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicItem extends ModelAbstractBindingItem<Topic, TopicNavigationBinding> {
    public TopicItem(Topic model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
        // The identifier is the topic id, so topics sharing an id yield items with the same
        // identifier.
        setIdentifier(model.getId());
    }

    @Override
    public int getType() {
        // The resource id serves as this item's view type and must differ from other item classes
        // in the same adapter.
        return R.id.itemTopicNavigation;
    }

    @Override
    public TopicNavigationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TopicNavigationBinding inflate = TopicNavigationBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return inflate;
    }

    @Override
    public void bindView(TopicNavigationBinding b, List payloads) {
        Intrinsics.checkNotNullParameter(b, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        b.chip.setText(getModel().getName());
        // The checked state is read only at bind time, so a selection change shows on the chip
        // only after a rebind.
        b.chip.setChecked(isSelected());
    }
}
