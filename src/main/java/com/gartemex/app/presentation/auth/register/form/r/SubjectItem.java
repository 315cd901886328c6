/*
 * Represents one Subject as a selectable card in a FastAdapter list. The item uses the subject's
 * id as its identifier. bindView redraws the card from the model and from the adapter's selection
 * state. A selected card shows the check icon, an image from SubjectBannerResolver and a
 * background color from SubjectLabelResolver. An unselected card hides the check and uses
 * SubjectColorResolver's image with the gray04 background, and each resolver is looked up by
 * subject name.
 */
package com.gartemex.app.presentation.auth.register.form.r;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gartemex.app.R;
import com.gartemex.app.databinding.SelectSubjectItemBinding;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.subject.SubjectBannerResolver;
import com.gartemex.app.shared.subject.SubjectColorResolver;
import com.gartemex.app.shared.subject.SubjectLabelResolver;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubjectItem extends ModelAbstractBindingItem<Subject, SelectSubjectItemBinding> {

    public SubjectItem(Subject subject) {
        super(subject);
        Intrinsics.checkNotNullParameter(subject, "subject");
        // The adapter matches items by this id, so two subjects with the same id count as one
        // item.
        setIdentifier(subject.getId());
    }

    @Override
    public void bindView(final SelectSubjectItemBinding binding, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not read, so every call rebinds the label, both icons and the background in
        // full.
        if (isSelected()) {
            binding.labelView.setText(getModel().getName());
            binding.trailingIconView.setImageResource(SubjectBannerResolver.INSTANCE.resIdFor(getModel().getName()));
            binding.leadingIconView.setVisibility(View.VISIBLE);
            binding.leadingIconView.setImageResource(R.drawable.ic_baseline_check_circle_24);
            Context applicationContext = binding.cardView.getContext().getApplicationContext();
            // Without an application context the method returns before setting the background, so
            // a recycled card keeps the color its previous binding gave it.
            if (applicationContext == null) {
                return;
            }
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, SubjectLabelResolver.INSTANCE.resIdFor(getModel().getName())));
        } else {
            binding.labelView.setText(getModel().getName());
            // INVISIBLE keeps the check icon's space in the layout, so the label stays in place
            // when the selection changes.
            binding.leadingIconView.setVisibility(View.INVISIBLE);
            binding.trailingIconView.setImageResource(SubjectColorResolver.INSTANCE.resIdFor(getModel().getName()));
            Context applicationContext = binding.cardView.getContext().getApplicationContext();
            if (applicationContext == null) {
                return;
            }
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.gray04));
        }
    }

    @Override
    public SelectSubjectItemBinding createBinding(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the parent here, because the list attaches the returned view
        // itself.
        final SelectSubjectItemBinding binding = SelectSubjectItemBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    @Override
    public int getType() {
        // The adapter uses this id to tell this item's view type apart from others.
        return R.id.itemSelectSubject;
    }
}
