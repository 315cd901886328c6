/*
 * Bundles snackbar hosting, past paper navigation and the delete-paper sheet into one contract for
 * the papers screen, with static DefaultImpls forwarders that hand each action to the parent
 * interface's helper.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.deletepaper.sheet.DeletePaperSheetTrait;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PapersActions extends SnackbarHost, PastPaperNavigator, DeletePaperSheetTrait {

    final class DefaultImpls {
        public static void showPastPaper(PapersActions $this, PastPaper pastPaper) {
            // Navigation is left to PastPaperNavigator's default implementation.
            PastPaperNavigator.DefaultImpls.showPastPaper($this, pastPaper);
        }

        public static void showDeleteSheet(PapersActions $this, PastPaper pastPaper, Function1<? super PastPaper, Unit> action) {
            // Opens the delete sheet for the paper; action receives the paper once the sheet
            // triggers it.
            DeletePaperSheetTrait.DeletePaperSheetHelper.show($this, pastPaper, action);
        }
    }
}
