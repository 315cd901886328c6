/*
 * FastAdapter list row for one past paper, bound through ItemPastPaperBinding. It shows the exam
 * name passed in with the paper's year, and switches the icon and action label depending on
 * whether the paper is saved offline.
 */
package com.gartemex.app.presentation.main.subjects.details.papers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemPastPaperBinding;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class PastPaperItem extends ModelAbstractBindingItem<PastPaper, ItemPastPaperBinding> {

    private final String examName;

    public PastPaperItem(PastPaper model, String examName) {
        super(model);
        this.examName = examName;
        // Using the paper id as the adapter identifier gives each row a stable identity across
        // list updates.
        setIdentifier(model.getId());
    }

    @Override
    public void bindView(ItemPastPaperBinding binding, List<?> payloads) {
        // The label is the exam name, a space, then the model's year.
        binding.paperCount.setText(getExamName() + " " + getModel().getYear());

        // Downloaded papers show the active icon and the remove-offline label; all others show the
        // save-offline label.
        if (getModel().getDownloaded()) {
            binding.paperIcon.setImageResource(R.drawable.ic_download_active);
            binding.paperTitle.setText(R.string.remove_offline);
        } else {
            binding.paperIcon.setImageResource(R.drawable.ic_download);
            binding.paperTitle.setText(R.string.common_save_offline);
        }
    }

    @Override
    public int getType() {
        // The resource id serves as the adapter view type, so the adapter keeps these rows apart
        // from other item types.
        return R.id.itemPastPaper;
    }

    @Override
    public ItemPastPaperBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent, so the RecyclerView can attach the view itself.
        ItemPastPaperBinding binding = ItemPastPaperBinding.inflate(inflater, parent, false);
        return binding;
    }

    public String getExamName() {
        return examName;
    }
}
