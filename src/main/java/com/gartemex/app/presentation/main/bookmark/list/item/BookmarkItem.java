/*
 * Binds one bookmark to a list row. The subtitle shows the bookmark text with its SVG content
 * replaced by placeholders, and the title shows the bookmark's list number on a colored badge. The
 * shared results map, keyed by bookmark id, sets the badge colors each time a row is bound, so a
 * row changes color only when the adapter binds it again. createBinding inflates the row layout,
 * and bindView fills it each time the row is shown.
 */
package com.gartemex.app.presentation.main.bookmark.list.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemBookmarkBinding;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class BookmarkItem extends ModelAbstractBindingItem<Bookmark, ItemBookmarkBinding> {
    /**
     * Answer outcome per bookmark id; a missing key means the bookmark has not been answered.
     */
    private final Map<Long, Boolean> results;

    public BookmarkItem(Bookmark model, Map<Long, Boolean> results) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(results, "results");

        this.results = results;
        // Uses the bookmark id as the adapter identifier, so two items with the same id count as
        // the same row.
        setIdentifier(model.getId());
    }

    @Override
    public int getType() {
        return R.id.itemBookmark;
    }

    @Override
    public void bindView(ItemBookmarkBinding binding, List<?> payloads) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final Context context = binding.getRoot().getContext();
        final TextView subtitleView = binding.subtitleView;

        Intrinsics.checkNotNullExpressionValue(context, "context");
        subtitleView.setText(new SvgSpanFormatter(context).replaceSvgWithPlaceholder(getModel().getText()));

        binding.titleView.setText(String.valueOf(getModel().getListNumber()));

        // Background reflects the answer result; gray while unanswered.
        final int color;

        // Example: if id 7 maps to FALSE the badge is darkRed, TRUE gives darkGreen, and no entry
        // gives gray02; a Boolean can never reach the final branch.
        final Boolean result = results.get(getModel().getId());

        if (result == null) {
            color = R.color.gray02;
        } else if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            color = R.color.darkGreen;
        } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
            color = R.color.darkRed;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Looks the id up a second time: an entry of either value gives white text on the colored
        // badge, and no entry gives gray70 text on gray.
        boolean hasResult = results.get(getModel().getId()) != null;

        final int textColor;
        if (hasResult) {
            textColor = R.color.white;
        } else {
            textColor = R.color.gray70;
        }

        binding.titleView.setTextColor(ContextCompat.getColor(context, textColor));

        // A single-color state list gives the badge the same tint in every view state.
        final ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, color));

        binding.titleView.setBackgroundTintList(colorStateList);
    }

    @Override
    public ItemBookmarkBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ItemBookmarkBinding binding = ItemBookmarkBinding.inflate(inflater, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return binding;
    }
}
