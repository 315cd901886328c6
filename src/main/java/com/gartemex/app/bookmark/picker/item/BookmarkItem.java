/*
 * FastAdapter item that wraps one Bookmark and renders it through the bookmark navigation binding.
 * The title shows the list number, and the subtitle shows the text after SvgSpanFormatter replaces
 * SVG content. The binding's bookmarked flag mirrors the item's selection state.
 */
package com.gartemex.app.bookmark.picker.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartemex.app.R;
import com.gartemex.app.databinding.BookmarkNavigationBinding;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookmarkItem extends ModelAbstractBindingItem<Bookmark, BookmarkNavigationBinding> {
    public BookmarkItem(Bookmark model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
        // The identifier is the bookmark id, so two bookmarks with the same id yield items with
        // the same identifier.
        setIdentifier(model.getId());
    }

    @Override
    public int getType() {
        // The resource id serves as this item's view type; another item class in the same adapter
        // needs a different one.
        return R.id.itemBookmarkNavigation;
    }

    @Override
    public BookmarkNavigationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BookmarkNavigationBinding inflate = BookmarkNavigationBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return inflate;
    }

    @Override
    public void bindView(BookmarkNavigationBinding b, List payloads) {
        Intrinsics.checkNotNullParameter(b, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        View view = b.getRoot();
        Context context = view.getContext();

        TextView textView = b.subtitleText;
        Intrinsics.checkNotNullExpressionValue(
                context,
                "context"
        );
        // A new formatter is created for every bind, built from the row's own context.
        CharSequence formattedText = new SvgSpanFormatter(context)
                .replaceSvgWithPlaceholder(getModel().getText());

        textView.setText(formattedText);

        b.titleText.setText(String.valueOf(getModel().getListNumber()));
        // Selection is read only at bind time, so a changed selection shows here only after the
        // item is bound again.
        b.setBookmarked(isSelected());
    }
}
