/*
 * Contract for the exam start screen. It combines navigation to the exam, a snackbar host, toolbar
 * navigation and the delete-paper sheet. ViewDefaults holds the default bodies as static methods
 * that take the view as their receiver; each one checks that its arguments are non-null and then
 * delegates to the helper of the matching parent contract. StartExamFragment forwards its
 * overrides here.
 */
package com.gartemex.app.presentation.main.exam.start;

import androidx.annotation.DrawableRes;

import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.deletepaper.sheet.DeletePaperSheetTrait;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface StartExamView extends StartExamNavigator, SnackbarHost, ToolbarNavigation, DeletePaperSheetTrait {
   public static final class ViewDefaults {
      /**
       * Routes to StartExamNavigator's default, which resolves the NavController from the view's
       * navigation trait.
       */
      public static void navigateToExam(StartExamView view, StartExamViewModel.StartExamData startExamData) {
         Intrinsics.checkNotNullParameter(view, "this");
         Intrinsics.checkNotNullParameter(startExamData, "startExamData");
         StartExamNavigator.NavigatorDefaults.navigateToExam(view, startExamData);
      }

      /**
       * Binds the toolbar to the navigation controller with the given icon, and runs
       * navigationAction when navigation is pressed.
       */
      public static void setupToolbar(StartExamView view, MaterialToolbar toolbar, @DrawableRes int navigationIcon, kotlin.jvm.functions.Function0<Unit> navigationAction) {
         Intrinsics.checkNotNullParameter(view, "this");
         Intrinsics.checkNotNullParameter(toolbar, "toolbar");
         Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
         ToolbarNavigation.Helper.bindToolbarToNavController(view, toolbar, navigationIcon, navigationAction);
      }

      /**
       * Shows the delete sheet for the paper; deleteAction receives the paper when the user
       * confirms.
       */
      public static void showDeletePaperSheet(StartExamView view, PastPaper pastPaper, Function1<? super PastPaper, Unit> deleteAction) {
         Intrinsics.checkNotNullParameter(view, "this");
         Intrinsics.checkNotNullParameter(pastPaper, "pastPaper");
         Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
         DeletePaperSheetTrait.DeletePaperSheetHelper.show(view, pastPaper, deleteAction);
      }
   }
}
