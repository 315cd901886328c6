/*
 * Shows a bottom-sheet dialog listing bookmarks for a fragment host, with an "answered out of
 * total" header and a topic strip. showBookmarkSheet builds the dialog and inflates the sheet
 * layout. It fills the header, then hands the topic, the current bookmark list, the answers map
 * and both callbacks to the BookmarkPickerKt helpers. While the sheet is open it observes the
 * LiveData with the fragment trait as lifecycle owner. Each emission is rebuilt into BookmarkItems
 * and passed with the answers to refreshSelection, and dismissing the sheet removes the observer.
 * The LiveData must already hold a list when the sheet is shown.
 */
package com.gartemex.app.bookmark.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.gartemex.app.R;
import com.gartemex.app.bookmark.picker.item.BookmarkItem;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface BookmarkNavSheet extends FragmentHost {

    final class Helper {

        public static void showBookmarkSheet(BookmarkNavSheet viewModel,
                                             int bookmarksCount,
                                             EmbedTopic bookmarkTopic,
                                             LiveData<List<Bookmark>> model,
                                             HashMap<Long, Long> answers,
                                             Function1<? super Bookmark, Unit> onBookmarkClickAction,
                                             Function0<Unit> downloadNextPage) {

            // Each check throws if its argument is null; bookmarksCount is a primitive and needs
            // no check, and any value, including 0, reaches the header as given.
            Intrinsics.checkNotNullParameter(viewModel, "this");
            Intrinsics.checkNotNullParameter(bookmarkTopic, "bookmarkTopic");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(onBookmarkClickAction, "onBookmarkClickAction");
            Intrinsics.checkNotNullParameter(downloadNextPage, "downloadNextPage");

            // The fragment trait supplies both the context used here and the lifecycle owner used
            // for the dialog and the observer below.
            Context context = viewModel.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragmentTrait.requireContext()");

            BottomSheet bottomSheet = new BottomSheet();

            MaterialDialog materialDialog = new MaterialDialog(context, bottomSheet);

            // Binding the dialog to the fragment's lifecycle lets material-dialogs dismiss it when
            // that lifecycle is destroyed, so the sheet cannot outlive its host.
            LifecycleExtKt.lifecycleOwner(materialDialog, viewModel.getFragmentTrait());

            // The sheet layout must be inflated before bindAnsweredCount and the picker helpers
            // run, because they look up views inside it.
            DialogCustomViewExtKt.customView(materialDialog, R.layout.sheet_bookmarks, null,
                    false, true, false, false);

            // The current value is read once for the first render, and later changes arrive
            // through the observer; a null value fails checkNotNull and the sheet is never shown.
            List<Bookmark> bookmarks = model.getValue();
            Intrinsics.checkNotNull(bookmarks);
            Intrinsics.checkNotNullExpressionValue(bookmarks, "model.value!!");

            // The header count comes from answers.size(), so it counts map entries: 3 entries with
            // bookmarksCount 20 renders the resource format with 3 and 20.
            BookmarkNavSheet.Helper.bindAnsweredCount(viewModel, bookmarksCount, answers, materialDialog);

            BookmarkPickerKt.showTopics(bookmarkTopic, materialDialog);
            BookmarkPickerKt.showBookmarks(
                    bookmarks,
                    answers,
                    onBookmarkClickAction,
                    downloadNextPage,
                    materialDialog
            );

            // Each emitted list is turned into fresh items and the selection is recomputed from
            // the same answers map the sheet was opened with.
            Observer<List<Bookmark>> observer = bookmarksList -> {
                BookmarkNavSheet.Helper.mapBookmarksToItems(answers, bookmarksList);
            };
            // LiveData delivers its latest value to a new observer once the owner is active, so
            // this observer also runs once with the list already rendered above.
            model.observe(
                    viewModel.getFragmentTrait(),
                    observer
            );
            // Removing the observer on dismiss stops later emissions from reaching a closed sheet;
            // otherwise it would stay registered until the fragment's lifecycle ends.
            materialDialog.setOnDismissListener(dialog -> model.removeObserver(observer));

            materialDialog.cancelable(true);
            materialDialog.show();
        }

        /**
         * Formats question_sheet_answered_format with the answered count and the total, then
         * parses it as HTML so markup in the string resource shows as styled text.
         */
        private static void bindAnsweredCount(BookmarkNavSheet viewModel,
                                              int bookmarksCount,
                                              HashMap<Long, Long> answers,
                                              MaterialDialog dialog) {

            // The cast requires answeredView in sheet_bookmarks to be a TextView.
            View view = dialog.findViewById(R.id.answeredView);
            TextView textView = (TextView) view;

            textView.setText(
                    HtmlCompat.fromHtml(
                            dialog.getContext()
                                    .getString(
                                            R.string.question_sheet_answered_format,
                                            answers.size(),
                                            bookmarksCount
                                    ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            );
        }

        private static void mapBookmarksToItems(final HashMap<Long, Long> answers,
                                                final List<Bookmark> bookmarks) {
            Intrinsics.checkNotNullParameter(answers, "$answers");
            Intrinsics.checkNotNullExpressionValue(bookmarks, "newList");

            // collectionSizeOrDefault returns the list size for a collection and 10 otherwise, so
            // the capacity usually matches the item count exactly.
            List<BookmarkItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                    bookmarks,
                    10
            ));

            // Items keep the list order, one per bookmark, each identified by its bookmark id.
            for (Bookmark bookmark : bookmarks) {
                items.add(new BookmarkItem(bookmark));
            }

            BookmarkPickerKt.refreshSelection(answers, items);
        }
    }
}
