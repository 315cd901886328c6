package com.gartemex.app.presentation.main.exam.start;

import androidx.annotation.DrawableRes;

import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.deletepaper.sheet.DeletePaperSheetTrait;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import h.b0.c.l_2;
import h.b0.d.n;
import h.v;

/**
 * Joins the navigation, snackbar, toolbar and delete-sheet contracts for the start-exam screen.
 */
public interface StartExamView extends StartExamNavigator, SnackbarHost, ToolbarNavigation, DeletePaperSheetTrait {
   /**
    * Static defaults the fragment forwards to. Each one checks its required arguments and then
    * delegates to the matching trait implementation.
    */
   public static final class ViewDefaults {
      public static void navigateToExam(StartExamView view, StartExamViewModel.StartExamData startExamData) {
         n.e(view, "this");
         n.e(startExamData, "startExamData");
         // The view itself is passed as the navigator, so b() is resolved on this view.
         StartExamNavigator.NavigatorDefaults.navigateToExam(view, startExamData);
      }

      public static void setupToolbar(StartExamView view, MaterialToolbar toolbar, @DrawableRes int navigationIcon, h.b0.c.a<v> navigationAction) {
         n.e(view, "this");
         n.e(toolbar, "toolbar");
         n.e(navigationAction, "navigationAction");
         ToolbarNavigation.DefaultImpls.setupToolbar(view, toolbar, navigationIcon, navigationAction);
      }

      public static void showDeletePaperSheet(StartExamView view, PastPaper pastPaper, l_2<? super PastPaper, v> deleteAction) {
         n.e(view, "this");
         n.e(pastPaper, "pastPaper");
         n.e(deleteAction, "deleteAction");
         DeletePaperSheetTrait.DefaultImpls.showDeletePaperSheet(view, pastPaper, deleteAction);
      }
   }
}
