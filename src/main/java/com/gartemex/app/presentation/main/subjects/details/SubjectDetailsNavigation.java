/*
 * Declares the subject screen's navigation and supplies static default bodies. The defaults either
 * share the app or navigate with the NavController of the navigation-trait fragment to a
 * NavGraphDirections action. Callers pass the implementing view, and each default reads the
 * fragment or navigation trait from it.
 */
package com.gartemex.app.presentation.main.subjects.details;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;
import com.gartemex.app.network.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

// File includes all the navigation from the corresponding screen
public interface SubjectDetailsNavigation extends MvvmView {
    void navigateToTopics(long subjectId);

    void navigateToPastPapers(long subjectId);

    final class DefaultImpls {

        /**
         * Does nothing when the fragment trait has no activity. Otherwise it formats the share
         * message with the activity's package name and passes the message and title to
         * KeyboardUtils.shareText.
         */
        public static void shareApp(final SubjectDetailsNavigation navigation) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            FragmentActivity activity = navigation.getFragmentTrait().getActivity();
            if (activity != null) {
                Fragment fragmentTrait = navigation.getFragmentTrait();
                Object[] formatArgs = new Object[1];
                Activity currentActivity = navigation.getFragmentTrait().getActivity();
                // Null-safe lookup of the package name, used as the share message's single format
                // argument.
                formatArgs[0] = currentActivity == null ? null : currentActivity.getPackageName();
                String message = fragmentTrait.getString(R.string.share_gartemex_message, formatArgs);
                Intrinsics.checkNotNullExpressionValue(message, "fragmentTrait.getString(\n                R.string.share_lernio_message,\n                fragmentTrait.activity?.packageName\n            )");
                String title = navigation.getFragmentTrait().getString(R.string.share_gartemex);
                Intrinsics.checkNotNullExpressionValue(title, "fragmentTrait.getString(R.string.share_lernio)");
                KeyboardUtils.shareText(activity, message, title);
            }

        }

        /**
         * Each navigation method navigates with the NavController found from getNavigationTrait(), passing the ids
         * through unchanged.
         */
        public static void navigateToPastPapers(SubjectDetailsNavigation navigation, long subjectId) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            // The navigation trait must sit inside a NavHost, because findNavController throws
            // otherwise.
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionPapers(subjectId));
        }

        public static void navigateToTopics(SubjectDetailsNavigation navigation, long subjectId) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionTopics(subjectId));
        }

        public static void navigateToBookmarks(SubjectDetailsNavigation navigation, long subjectId) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            // Bookmarks get the subject id and a fixed -1 as the second argument.
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionBookmark(subjectId, -1L));
        }

        public static void navigateToPastPaper(SubjectDetailsNavigation navigation, long pastPaperId, long subjectId) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            // The exam starts with the paper id first and the subject id second, the same order as
            // this method's parameters.
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionStartExam(pastPaperId, subjectId));
        }

        public static void navigateToInvite(SubjectDetailsNavigation navigation, long subjectId) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            // The invite path opens the start-quiz action with only the subject id.
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionStartQuiz(subjectId));
        }


        /**
         * Opens the web destination with a localized tutor title and a fixed address; no ids are
         * passed.
         */
        public static void navigateToTutor(SubjectDetailsNavigation navigation) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            String title = navigation.getNavigationTrait().getString(R.string.tutor_title);
            Intrinsics.checkNotNullExpressionValue(title, "navigationTrait.getString(R.string.tutor_title)");
            FragmentKt.findNavController(navigation.getNavigationTrait())
                    .navigate(NavGraphDirections.Companion.actionWeb(title, "https://forms.example/c/tutor"));
        }

    }
}
