/*
 * Wraps one Subject as a FastAdapter row: the row is identified by the subject's id, typed by the
 * item_tutor_subject layout id, inflated from TutorSubjectItemBinding2, and bound by writing the
 * subject's name into nameText.
 */
package com.gartemex.app.presentation.main.tutor.subject.hook;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartemex.app.R;
import com.gartemex.app.databinding.TutorSubjectItemBinding2;
import com.gartemex.app.domain.model.subject.Subject;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

/**
 * One row of the tutor's subject list: the subject's name. SubjectClickHook hands its model on.
 */
public final class TutorSubjectItem extends ModelAbstractBindingItem<Subject, TutorSubjectItemBinding2> {

  public TutorSubjectItem(Subject model) {
    super(model);
    // FastAdapter tells rows apart by this identifier, so two subjects sharing an id count as one
    // row.
    setIdentifier(model.getId());
  }

  @Override
  public void bindView(TutorSubjectItemBinding2 binding, List<? extends Object> payloads) {
    // Payloads are ignored, so every bind rewrites the whole row.
    binding.nameText.setText(getModel().getName());
  }

  @Override
  public TutorSubjectItemBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
    return TutorSubjectItemBinding2.inflate(inflater, parent, false);
  }

  @Override
  public int getType() {
    return R.layout.item_tutor_subject;
  }
}
