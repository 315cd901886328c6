/*
 * Binds one topic to a chip in a list. The chip shows the topic name and is checked when the
 * adapter marks the item selected. The topic id becomes the item identifier, and createBinding
 * inflates the chip layout without attaching it to the parent.
 */
package com.gartemex.app.presentation.main.bookmark.list.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.BookmarkTopicBinding;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookmarkTopicItem extends ModelAbstractBindingItem<EmbedTopic, BookmarkTopicBinding> {
    public BookmarkTopicItem(EmbedTopic model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
        setIdentifier(model.getId());
    }

    @Override
    public int getType() {
        return R.id.itemBookmarkTopic;
    }

    @Override
    public void bindView(BookmarkTopicBinding binding, List<?> payloads) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        binding.chip.setText(getModel().getName());
        // The checked state comes only from the adapter's selection, so the chip shows a change in
        // selection only after the item is bound again.
        binding.chip.setChecked(isSelected());
    }

    @Override
    public BookmarkTopicBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final BookmarkTopicBinding binding = BookmarkTopicBinding.inflate(inflater, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return binding;
    }
}
