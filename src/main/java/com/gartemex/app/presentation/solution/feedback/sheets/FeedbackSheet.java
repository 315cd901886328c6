package com.gartemex.app.presentation.solution.feedback.sheets;

import android.view.View;

import co.windly.limbo.mvvm.e.d_2;

import com.gartemex.app.R;
import com.gartemex.app.presentation.solution.steps.StepsViewModel;

import d.a.a.b_2;
import d.a.a.c_2;

public interface FeedbackSheet extends d_2 {
  final class DefaultImpls {
    /**
     * Shows the two-choice sheet. Each choice records its verdict on the view model and closes the
     * sheet, so at most one verdict is sent per showing.
     */
    public static void showFeedbackSheet(FeedbackSheet host, StepsViewModel viewModel) {
      final var context = host.B().requireContext();

      final var bottomSheet = new com.afollestad.materialdialogs.bottomsheets.a(b_2.WRAP_CONTENT);

      c_2 sheet = new c_2(context, bottomSheet);
      com.afollestad.materialdialogs.lifecycle.a.a(sheet, host.B());

      com.afollestad.materialdialogs.bottomsheets.b_2.b(sheet, null, R.dimen.size_p216, 1, null);
      d.a.a.q.a.b(sheet, R.layout.sheet_feedback, null, false, false, false, false, 62, null);

      View thumbsDown = sheet.findViewById(R.id.layout_thumpsDown);
      thumbsDown.setOnClickListener(v -> {
        // The verdict is recorded before dismissing, so it is posted even though the sheet closes
        // right away.
        viewModel.markThumbsDown();
        sheet.dismiss();
      });

      View thumbsUp = sheet.findViewById(R.id.layout_thumpsUp);
      thumbsUp.setOnClickListener(v -> {
        viewModel.markThumbsUp();
        sheet.dismiss();
      });

      sheet.b(true);
      sheet.show();
    }
  }
}
