package com.gartemex.app.presentation.main.exam.question.dialogs.timer;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import common.rx.base.extensions.scheduling.ObserverHelper;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.gartemex.app.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

/**
 * Actions in time end sheet.
 */
public interface TimerExamSheet extends FragmentHost {

  /**
   * Helpers for the time end sheet.
   */
  final class Helper {

    /**
     * Shows dialog.
     *
     * @param sheet Host of the dialog.
     * @param onTimerEndAction Action to perform if time ends.
     */
    public static void show(TimerExamSheet sheet, final Function0<Unit> onTimerEndAction) {
      // Requires non null context.
      final Context context = sheet.getFragmentTrait().requireContext();

      // Create dialog and set content, then show it.
      final MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));

      // Disposables bound to the dialog.
      final CompositeDisposable disposables = new CompositeDisposable();

      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p344);
      // Ties the dialog to the fragment's lifecycle, so the sheet does not outlive its host.
      LifecycleExtKt.lifecycleOwner(dialog, sheet.getFragmentTrait());
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt
          .customView(dialog, R.layout.sheet_end_time, null, false, true, false, false);

      // Dispose subscription.
      com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(dialog, new Function1<MaterialDialog, Unit>() {
        @Override
        public final Unit invoke(MaterialDialog it) {
          // Disposing stops the interval, so later ticks no longer update timerView or call
          // onTimerEndAction.
          disposables.dispose();
          return Unit.INSTANCE;
        }
      });

      // Setup timer text.
      final TextView timerView = dialog.findViewById(R.id.timerView);

      // Ticks every second.
      final Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS);

      // Define timer observable.
      Disposable subscription = ObserverHelper.observeOnUi(observable)
          .subscribe(seconds -> {

            // Calculate remaining time
            long countDownValue = 5;
            // interval emits 0 at once, so remaining counts 5, 4, 3, 2, 1, 0. It first goes
            // negative on the seventh tick, about six seconds after the sheet is shown.
            long remaining = countDownValue - seconds;

            // Check if should end.
            if (remaining < 0) {
              // The end action runs before dismissal, the same order as the submit button, so both
              // paths finish the same way.
              onTimerEndAction.invoke();
              dialog.dismiss();
            }

            // Update timer text.
            timerView.setText(HtmlCompat.fromHtml(
                dialog.getContext().getString(R.string.question_time_end_format, remaining),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ));
          });

      // Dispose together with the dialog.
      DisposableKt.addTo(subscription, disposables);

      // Setup bottom sheet buttons.
      Button submitButton = dialog.findViewById(R.id.submitButton);
      // Lets the user end early. This button and the countdown both call onTimerEndAction.
      submitButton.setOnClickListener(__ -> {
        onTimerEndAction.invoke();
        dialog.dismiss();
      });

      dialog.cancelable(false);
      dialog.show();
    }
  }
}
