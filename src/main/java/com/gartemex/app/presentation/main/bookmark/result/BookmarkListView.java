/*
 * Declares the bookmark-list view contract on top of ResultQuestionsSheet. It also gives a default
 * body that forwards straight to the sheet's question display, so an implementer such as
 * BookmarkResultFragment gets the behaviour without writing it.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import androidx.lifecycle.LiveData;

import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.presentation.main.bookmark.result.questions.ResultQuestionsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface BookmarkListView extends ResultQuestionsSheet {

    /**
     * Default implementations delegating to the question sheet
     */
     final class DefaultImpls {
         /**
          * Rejects a null receiver, topic, data source or callback before forwarding; listNumber
          * is a primitive and needs no check. The arguments are passed on to showBookmarkQuestions
          * in the same order.
          */
         public static void showBookmarkList(
                BookmarkListView $this,
                int listNumber,
                EmbedTopic bookmarkTopic,
                LiveData<List<Bookmark>> model,
                Function1<? super Bookmark, Unit> onBookmarkClickAction,
                Function0<Unit> downloadNextPage
        ) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(bookmarkTopic, "bookmarkTopic");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(onBookmarkClickAction, "onBookmarkClickAction");
            Intrinsics.checkNotNullParameter(downloadNextPage, "downloadNextPage");
            ResultQuestionsSheet.DefaultImpls.showBookmarkQuestions($this,listNumber,bookmarkTopic,model,onBookmarkClickAction,downloadNextPage);
        }
    }
}
