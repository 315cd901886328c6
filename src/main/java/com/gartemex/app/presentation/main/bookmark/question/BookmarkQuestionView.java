/*
 * Joins navigation, toolbar and bookmark sheet behavior for the bookmark question screen into one
 * view type. ViewDefaults holds static helpers that take the view as an explicit first argument,
 * reject null object arguments and pass everything on unchanged. navigate goes through
 * BookmarkQuestionNavigator.Navigation, setupToolbar through ToolbarNavigation.Helper, and
 * bindBookmarks through BookmarkNavSheet.Helper.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;

import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.gartemex.app.bookmark.picker.BookmarkNavSheet;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public interface BookmarkQuestionView extends BookmarkQuestionNavigator, ToolbarNavigation, BookmarkNavSheet {
    public final class ViewDefaults {
        public static void navigate(BookmarkQuestionView view, BookmarkQuestionViewModel.QuestionResultData data) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            BookmarkQuestionNavigator.Navigation.navigate(view, data);
        }

        /**
         * The icon resource id is an int, so it is passed on without any check.
         */
        public static void setupToolbar(BookmarkQuestionView view, MaterialToolbar toolbar, @DrawableRes int navigationIconResId, Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController(view, toolbar, navigationIconResId, navigationAction);
        }

        /**
         * bookmarkTopic, the bookmarks LiveData, the answers map, the click action and the page
         * loader must be non-null. curPosition is passed on as given, with no range check here.
         */
        public static void bindBookmarks(BookmarkQuestionView view, int curPosition, EmbedTopic bookmarkTopic, LiveData<List<Bookmark>> model, HashMap<Long, Long> answers, Function1<? super Bookmark, Unit> onBookmarkClickAction, Function0<Unit> downloadNextPage) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(bookmarkTopic, "bookmarkTopic");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(onBookmarkClickAction, "onBookmarkClickAction");
            Intrinsics.checkNotNullParameter(downloadNextPage, "downloadNextPage");
            BookmarkNavSheet.Helper.showBookmarkSheet(view, curPosition, bookmarkTopic, model, answers, onBookmarkClickAction, downloadNextPage);
        }
    }
}
