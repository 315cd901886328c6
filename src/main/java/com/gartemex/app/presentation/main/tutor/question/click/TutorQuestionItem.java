/*
 * Renders one tutor question as a FastAdapter list row. createBinding inflates the row layout,
 * bindView fills it from the wrapped TutorQuestion plus the subject name given at construction,
 * and getType tells the adapter which view type the row is.
 */
package com.gartemex.app.presentation.main.tutor.question.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ItemTutorQuestionBinding;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.gartemex.app.datetime.DateFormatter;
import com.gartemex.app.network.ViewUtils;
import com.google.android.material.textview.MaterialTextView;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Objects;

public final class TutorQuestionItem extends ModelAbstractBindingItem<TutorQuestion, ItemTutorQuestionBinding> {
  /**
   * Comes from the caller, not from the model, and is written unchanged to the subject label.
   */
  private final String subjectName;

  public TutorQuestionItem(TutorQuestion model, String subject) {
    super(model);
    this.subjectName = subject;
    // The adapter identifier is built only from question type and list order, so two models
    // sharing both count as the same item.
    setIdentifier(Objects.hash(model.getQuestionType(), model.getOrder()));
  }

  @Override
  public void bindView(ItemTutorQuestionBinding binding, List<? extends Object> payloads) {
    Context context = binding.getRoot().getContext();

    // lastAttempted must be non-null. An empty string hides the label, and a non-empty one is
    // handed to DateTime, so it must be in a form DateTime accepts.
    if (getModel().getLastAttempted().length() > 0) {
      String lastAttempted = getModel().getLastAttempted();
      DateTime time = new DateTime(lastAttempted);

      // Formats the parsed instant with the shared time format and places it into the
      // last-attempted string resource.
      binding.lastAttempted.setText(context.getString(R.string.tutor_picker_last_attempted, DateFormatter.INSTANCE.getTimeFormat().print(time)));
      MaterialTextView lastAttemptedView = binding.lastAttempted;
      ViewUtils.makeVisible(lastAttemptedView);
    } else {
      MaterialTextView lastAttemptedView = binding.lastAttempted;
      ViewUtils.makeGone(lastAttemptedView);
    }

    TextView questionView = binding.question;
    // SVG content in the question text is swapped for placeholders before it is set.
    questionView.setText(new SvgSpanFormatter(context).replaceSvgWithPlaceholder(getModel().getText()));
    binding.number.setText(context.getString(R.string.tutor_picker_number, getModel().getListNumber()));
    binding.subject.setText(subjectName);
  }

  @Override
  public ItemTutorQuestionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is false because the adapter adds the row to the list itself.
    ItemTutorQuestionBinding binding = ItemTutorQuestionBinding.inflate(inflater, parent, false);
    return binding;
  }

  @Override
  public int getType() {
    return R.id.itemQuestion;
  }
}
