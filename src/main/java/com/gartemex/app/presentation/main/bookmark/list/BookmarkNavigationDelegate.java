/*
 * Provides a static helper that carries out openPastPaper for a delegate by forwarding to
 * BookmarkNavigator's navigation helper.
 */
package com.gartemex.app.presentation.main.bookmark.list;

public interface BookmarkNavigationDelegate extends BookmarkNavigator {

    final static public class BookmarkNavigationDelegateHelper {

        public static void openPastPaper(final BookmarkNavigationDelegate $this, BookmarkNavigationData navigationData) {
            BookmarkNavigator.BookmarkNavigatorHelper.
                navigateToPastPaper($this, navigationData);
        }
    }

}
