package com.gartemex.app.pastpaper.picker;

import android.content.Context;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.e.d_2;

import com.gartemex.app.R;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.google.android.material.textview.MaterialTextView;

import h.b0.c.l_2;
import h.b0.d.n;
import h.v;

import java.util.HashMap;

public interface QuestionNavSheetTrait extends d_2 {
    final class QuestionNavSheetHelper {
        /**
         * Shows how many answers there are out of the paper's total question count. answers.size()
         * counts map keys, so each key counts once however often its value was replaced.
         */
        private static void updateAnsweredCount(final QuestionNavSheetTrait $this, PastPaper model, HashMap<Long, Long> answers, d.a.a.c_2 materialDialog) {
            ((TextView) materialDialog.findViewById(R.id.answeredView)).setText(HtmlCompat.fromHtml(materialDialog.getContext().getString(R.string.question_sheet_answered_format, Integer.valueOf(answers.size()), Integer.valueOf(model.getTotalQuestions())), 0));
        }

        /**
         * With a timer, the view follows it for as long as $this.B() allows. With null, the view
         * shows the current-topic label and its compound drawables are removed.
         */
        private static void bindTimer(final QuestionNavSheetTrait $this, LiveData<String> timer, d.a.a.c_2 materialDialog) {
            final MaterialTextView timerView = (MaterialTextView) materialDialog.findViewById(R.id.timerView);
            if (timer != null) {
                timer.observe($this.B(), text -> setTimerText(timerView, text));
                return;
            }
            timerView.setText(materialDialog.getContext().getString(R.string.current_topic));
            timerView.setCompoundDrawables(null, null, null, null);
        }

        private static void setTimerText(MaterialTextView timerView, String text) {
            timerView.setText(text);
        }

        /**
         * liveData may be null, as the only argument not checked. The order matters: the layout
         * must be attached before the bind and show calls below look up its views.
         */
        public static void show(final QuestionNavSheetTrait $this, final PastPaper model, final HashMap<Long, Long> answers, final l_2<? super Question, v> onQuestionClickAction, LiveData<String> liveData) {
            n.e($this, "this");
            n.e(model, "model");
            n.e(answers, "answers");
            n.e(onQuestionClickAction, "onQuestionClickAction");
            Context requireContext = $this.B().requireContext();
            n.d(requireContext, "fragmentTrait.requireContext()");
            com.afollestad.materialdialogs.bottomsheets.a bottomSheet = new com.afollestad.materialdialogs.bottomsheets.a(null, 1, null);
            final d.a.a.c_2 materialDialog = new d.a.a.c_2(requireContext, bottomSheet);
            // Ties the dialog to $this.B()'s lifecycle so it does not outlive that owner.
            com.afollestad.materialdialogs.lifecycle.a.a(materialDialog, $this.B());
            // Must come before findViewById in the steps below, or the views would not exist yet.
            d.a.a.q.a.b(materialDialog, Integer.valueOf((int) R.layout.sheet_questions), null, false, true, false, false, 54, null);
            bindTimer($this, liveData, materialDialog);
            updateAnsweredCount($this, model, answers, materialDialog);
            PastPaperPickerKt.showTopics(model, answers, materialDialog);
            PastPaperPickerKt.showQuestions(model, answers, onQuestionClickAction, materialDialog);
            materialDialog.b(true);
            materialDialog.show();
        }
    }
}
