/*
 * Shows a bottom sheet for moving between the questions of a past paper. show builds a dialog
 * bound to the host fragment's lifecycle, inflates the questions layout and then fills it. It sets
 * either a live timer line or a current-topic label, shows how many questions are answered out of
 * the total, and passes the topic and question lists to PastPaperPickerKt, which also receives the
 * question click action. The answers map is only read here, for its size, and is handed on to
 * those list builders.
 */
package com.gartemex.app.pastpaper.picker;

import android.content.Context;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashMap;

public interface QuestionNavSheetTrait extends FragmentHost {
    final class QuestionNavSheetHelper {
        /**
         * The count is answers.size() and the total is model.getTotalQuestions(). For example, 3
         * entries out of 20 questions fill the format string with 3 and 20, and the result is
         * parsed as HTML so the string resource can carry markup.
         */
        private static void updateAnsweredCount(final QuestionNavSheetTrait $this, PastPaper model, HashMap<Long, Long> answers, com.afollestad.materialdialogs.MaterialDialog materialDialog) {
            ((TextView) materialDialog.findViewById(R.id.answeredView)).setText(HtmlCompat.fromHtml(materialDialog.getContext().getString(R.string.question_sheet_answered_format, Integer.valueOf(answers.size()), Integer.valueOf(model.getTotalQuestions())), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        /**
         * With a timer, the view follows it while the sheet is open and $this.getFragmentTrait() allows. With null, the view
         * shows the current-topic label and its compound drawables are removed.
         */
        private static void bindTimer(final QuestionNavSheetTrait $this, LiveData<String> timer, com.afollestad.materialdialogs.MaterialDialog materialDialog) {
            final MaterialTextView timerView = (MaterialTextView) materialDialog.findViewById(R.id.timerView);
            if (timer != null) {
                // The observer is kept in a variable so that the same instance can be removed when
                // the sheet closes.
                final androidx.lifecycle.Observer<String> observer = text -> setTimerText(timerView, text);
                timer.observe($this.getFragmentTrait(), observer);
                // The observer follows the fragment's lifecycle, which outlasts the sheet, so
                // without this removal a dismissed sheet's view would keep receiving timer
                // updates, and each reopening would add one more observer.
                com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(materialDialog, dialog -> {
                    timer.removeObserver(observer);
                    return Unit.INSTANCE;
                });
                // Returning here skips the topic-label fallback, which is meant only for the case
                // with no timer.
                return;
            }
            timerView.setText(materialDialog.getContext().getString(R.string.current_topic));
            timerView.setCompoundDrawables(null, null, null, null);
        }

        private static void setTimerText(MaterialTextView timerView, String text) {
            timerView.setText(text);
        }

        /**
         * liveData is not null-checked because null is a valid value that means no timer is shown.
         */
        public static void show(final QuestionNavSheetTrait $this, final PastPaper model, final HashMap<Long, Long> answers, final Function1<? super Question, Unit> onQuestionClickAction, LiveData<String> liveData) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(onQuestionClickAction, "onQuestionClickAction");
            Context requireContext = $this.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragmentTrait.requireContext()");
            com.afollestad.materialdialogs.bottomsheets.BottomSheet bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet();
            final com.afollestad.materialdialogs.MaterialDialog materialDialog = new com.afollestad.materialdialogs.MaterialDialog(requireContext, bottomSheet);
            // Ties the dialog to $this.getFragmentTrait()'s lifecycle so it does not outlive that owner.
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(materialDialog, $this.getFragmentTrait());
            // The custom view must be set before the binding steps below, because each of them
            // looks up views inside this layout.
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(materialDialog, Integer.valueOf((int) R.layout.sheet_questions), null, false, true, false, false);
            bindTimer($this, liveData, materialDialog);
            updateAnsweredCount($this, model, answers, materialDialog);
            PastPaperPickerKt.showTopics(model, answers, materialDialog);
            PastPaperPickerKt.showQuestions(model, answers, onQuestionClickAction, materialDialog);
            materialDialog.cancelable(true);
            materialDialog.show();
        }
    }
}
