/*
 * Adapter row for one Subject whose title, icon and card background all come from the subject's
 * name. The name is looked up in SubjectBannerResolver for an image resource and in
 * SubjectLabelResolver for a color resource. The row's identifier is the subject's id.
 */
package com.gartemex.app.presentation.main.practice.subjects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gartemex.app.R;
import com.gartemex.app.databinding.SubjectItemBinding;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.subject.SubjectBannerResolver;
import com.gartemex.app.shared.subject.SubjectLabelResolver;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class SubjectItem extends ModelAbstractBindingItem<Subject, SubjectItemBinding> {

    @Override
    public SubjectItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return SubjectItemBinding.inflate(inflater, parent, false);
    }

    public SubjectItem(Subject subject) {
        super(subject);
        // The identifier is set from the model just passed to super, so getModel is already
        // populated here.
        this.setIdentifier(getModel().getId());
    }

    @Override
    public void bindView(SubjectItemBinding binding, List<?> list) {
        binding.titleText.setText(getModel().getName());

        binding.iconImage.setImageResource(SubjectBannerResolver.INSTANCE.resIdFor(getModel().getName()));
        var application = binding.card.getContext().getApplicationContext();
        // The color resource id is turned into a color value through the application context. If
        // that context is null, the card color is left unchanged.
        if (application != null) binding.card.setCardBackgroundColor(ContextCompat.getColor(application, SubjectLabelResolver.INSTANCE.resIdFor(getModel().getName())));
    }

    @Override
    public int getType() {
        return R.id.itemSubject;
    }
}
