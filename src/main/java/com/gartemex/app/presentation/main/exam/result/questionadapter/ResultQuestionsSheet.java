/*
 * Shows one result's questions in a bottom-sheet dialog tied to the fragment's lifecycle, and
 * passes a tapped question to the caller's callback. The shared adapter from QuestionAdapterHolder
 * gets a click hook for this sheet and loses it again when the dialog is dismissed, so each open
 * sheet adds one hook for as long as it is shown. The title comes from the result's topic name.
 * The list is filled by wrapping each question in a ResultQuestionItem and handing the items to
 * the holder.
 */
package com.gartemex.app.presentation.main.exam.result.questionadapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.presentation.main.exam.result.questionadapter.item.ResultQuestionClickHook;
import com.gartemex.app.presentation.main.exam.result.questionadapter.item.ResultQuestionItem;
import com.mikepenz.fastadapter.FastAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ResultQuestionsSheet extends FragmentHost {
    public static final class ResultQuestionsSheetDelegate {
        public static void showQuestionsSheet(final ResultQuestionsSheet $this, Result model, final Function2<? super ResultQuestion, ? super Result, Unit> onQuestionClickAction) {
            Context context = $this.getFragmentTrait().requireContext();
            final MaterialDialog dialog = new MaterialDialog(context, new com.afollestad.materialdialogs.bottomsheets.BottomSheet());
            // Binding the dialog to the fragment lets it close with the fragment's lifecycle
            // instead of outliving it.
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, $this.getFragmentTrait());
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_result_questions, null, false, true, false, false);
            final FastAdapter adapter = QuestionAdapterHolder.getAdapter();
            // A tap passes the question and the whole result to the caller, then dismisses the
            // dialog, which also runs the onDismiss cleanup below.
            final ResultQuestionClickHook hook = new ResultQuestionClickHook(new Function1<ResultQuestion, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(ResultQuestion it) {
                    onQuestionClickAction.invoke(it, model);
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            });
            adapter.addEventHook(hook);
            com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(dialog, new Function1<MaterialDialog, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(MaterialDialog it) {
                    // Without this removal, each reopened sheet would add another hook to the
                    // shared adapter, and one tap would fire every earlier sheet's callback too.
                    adapter.getEventHooks().remove(hook);
                    return Unit.INSTANCE;
                }
            });
            ((TextView) dialog.findViewById(R.id.title)).setText(model.getTopic().getName());
            ((RecyclerView) dialog.findViewById(R.id.questionsView)).setAdapter(QuestionAdapterHolder.getAdapter());
            List<ResultQuestion> questions = model.getQuestions();
            // The list is presized to the question count; an empty question list gives an empty
            // sheet.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (ResultQuestion resultQuestion : questions) {
                arrayList.add(new ResultQuestionItem(resultQuestion));
            }
            // The items go to the holder, not to the local adapter reference; the RecyclerView
            // above was given that same holder's adapter.
            QuestionAdapterHolder.setItems(arrayList);
            // Tapping outside or pressing back dismisses the dialog, which also removes the hook.
            dialog.cancelable(true);
            dialog.show();
        }
    }
}
