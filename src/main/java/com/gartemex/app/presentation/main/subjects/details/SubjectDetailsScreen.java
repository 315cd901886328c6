/*
 * Joins the subject screen's navigation and toolbar binding in one interface and supplies static
 * defaults for an implementing fragment to call. Each navigation default null-checks the screen
 * and forwards to the matching SubjectDetailsNavigation default. The toolbar default forwards to
 * ToolbarNavigation.Helper.
 */
package com.gartemex.app.presentation.main.subjects.details;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * SubjectDetailsFragment implements this, so it must meet both the navigation and the toolbar
 * contracts.
 */
public interface SubjectDetailsScreen extends SubjectDetailsNavigation, ToolbarNavigation {
    final class DefaultImpls {
        /**
         * These forwarders add only a null check on the receiver before delegating; the
         * destinations themselves are set in SubjectDetailsNavigation.DefaultImpls.
         */
        public static void shareApp(SubjectDetailsScreen screen) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.shareApp((SubjectDetailsNavigation)screen);
        }

        public static void navigateToPastPapers(SubjectDetailsScreen screen, long subjectId) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToPastPapers((SubjectDetailsNavigation)screen, subjectId);
        }

        public static void navigateToTopics(SubjectDetailsScreen screen, long subjectId) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToTopics((SubjectDetailsNavigation)screen, subjectId);
        }

        public static void navigateToBookmarks(SubjectDetailsScreen screen, long subjectId) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToBookmarks((SubjectDetailsNavigation)screen, subjectId);
        }

        /**
         * The order pastPaperId then subjectId is kept through the forward.
         */
        public static void navigateToPastPaper(SubjectDetailsScreen screen, long pastPaperId, long subjectId) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToPastPaper((SubjectDetailsNavigation)screen, pastPaperId, subjectId);
        }

        public static void navigateToInvite(SubjectDetailsScreen screen, long subjectId) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToInvite((SubjectDetailsNavigation)screen, subjectId);
        }

        public static void navigateToTutor(SubjectDetailsScreen screen) {
            Intrinsics.checkNotNullParameter(screen, "this");
            SubjectDetailsNavigation.DefaultImpls.navigateToTutor((SubjectDetailsNavigation)screen);
        }

        /**
         * Null-checks the screen, toolbar and action before binding. iconRes is a primitive and is
         * passed through unchecked, so 0 reaches the helper as is.
         */
        public static void setToolbarNavigation(SubjectDetailsScreen screen, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(screen, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController((ToolbarNavigation)screen, toolbar, iconRes, navigationAction);
        }
    }
}
