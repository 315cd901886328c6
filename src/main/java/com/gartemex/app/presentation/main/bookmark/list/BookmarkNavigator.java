/*
 * Navigation contract for opening a bookmarked question. Implementers provide openPastPaper. The
 * static helper finds the NavController from the fragment that getNavigationTrait returns and
 * navigates with the bookmark-question action. It passes the subject id, topic id, bookmark id and
 * past paper id in that order.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.gartemex.app.NavGraphDirections;

public interface BookmarkNavigator extends co.windly.limbo.mvvm.trait.MvvmView {

    void openPastPaper(BookmarkNavigationData navigationData);

    final static public class BookmarkNavigatorHelper {

        public static void navigateToPastPaper(final BookmarkNavigator $this, final BookmarkNavigationData navigationData) {
            NavController navigator = FragmentKt.findNavController($this.getNavigationTrait());
            NavDirections directions =
                NavGraphDirections.Companion.actionBookmarkQuestion(
                    navigationData.getSubjectId(), navigationData.getTopicId(), navigationData.getBookmark().getId(),
                    navigationData.getPastPaperId()
                );
            navigator.navigate(directions);
        }

    }

}
