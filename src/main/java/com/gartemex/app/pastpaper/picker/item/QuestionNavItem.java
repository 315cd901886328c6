/*
 * Binds one Question to a row in a FastAdapter list used for navigating questions. Each row shows
 * the question's list number and a status line, which is the question summary or, failing that,
 * its text with SVG tags removed. The item's identifier is the question id, and the layout
 * receives the item's selection state.
 */
package com.gartemex.app.pastpaper.picker.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemQuestionNavigationBinding;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class QuestionNavItem extends ModelAbstractBindingItem<Question, ItemQuestionNavigationBinding> {
    public QuestionNavItem(Question model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
        // The question id becomes the adapter identifier, so the adapter can match rows to
        // questions across updates and selection.
        setIdentifier(model.getId());
    }

    @Override
    public void bindView(ItemQuestionNavigationBinding binding, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context = binding.getRoot().getContext();
        String summary = getModel().getSummary();
        boolean blankSummary = false;
        // When the summary is null or StringsKt.isBlank(summary) holds, the row shows the question text with
        // SVG tags stripped instead.
        if (summary == null || StringsKt.isBlank(summary)) {
            blankSummary = true;
        }
        if (blankSummary) {
            TextView textView = binding.statusTextView;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // A new SvgSpanFormatter is created on each bind that needs a fallback, using the
            // row's own context.
            textView.setText(new SvgSpanFormatter(context).stripSvgTags(getModel().getText()));
        } else {
            binding.statusTextView.setText(getModel().getSummary());
        }
        binding.numberTextView.setText(String.valueOf(getModel().getListNumber()));
        // The selection flag is passed to the layout's data binding, so the row's look follows
        // isSelected() as it was at bind time.
        binding.setItem(Boolean.valueOf(isSelected()));
    }

    @Override
    public ItemQuestionNavigationBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the RecyclerView attaches item views itself; attaching
        // here would add the row twice.
        ItemQuestionNavigationBinding inflate = ItemQuestionNavigationBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return inflate;
    }

    @Override
    public int getType() {
        // A resource id serves as a unique view type, so FastAdapter does not mix this row with
        // other item kinds.
        return R.id.itemQuestionNavigation;
    }
}
