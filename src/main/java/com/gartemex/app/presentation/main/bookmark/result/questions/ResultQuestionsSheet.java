/*
 * Shows the bookmarks of one topic in a bottom-sheet dialog and keeps that list in step with a
 * LiveData of bookmarks. showBookmarkQuestions builds the dialog, hands the click and next-page
 * callbacks to BookmarkSheetKt, sets the topic name as the title, and then observes the model.
 * Each emitted list is turned into BookmarkItem rows by onBookmarksChanged and passed to
 * BookmarkSheetKt.onNewItems. Dismissing the dialog removes that observer.
 */
package com.gartemex.app.presentation.main.bookmark.result.questions;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.gartemex.app.R;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.bookmark.picker.item.BookmarkItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface ResultQuestionsSheet extends FragmentHost {

    final class DefaultImpls {
        public static void showBookmarkQuestions(ResultQuestionsSheet view, int i, EmbedTopic bookmarkTopic,
                LiveData<List<Bookmark>> model, Function1<? super Bookmark, Unit> onBookmarkClickAction,
                Function0<Unit> downloadNextPage) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(bookmarkTopic, "bookmarkTopic");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(onBookmarkClickAction, "onBookmarkClickAction");
            Intrinsics.checkNotNullParameter(downloadNextPage, "downloadNextPage");
            Context context = view.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragmentTrait.requireContext()");
            BottomSheet bottomSheet = new BottomSheet();
            MaterialDialog materialDialog = new MaterialDialog(context, bottomSheet);
            // Ties the dialog to the fragment's lifecycle, so the library dismisses it when the
            // fragment is destroyed.
            LifecycleExtKt.lifecycleOwner(materialDialog, view.getFragmentTrait());
            // Attaches the custom layout. This must happen before the title lookup below, which
            // expects R.id.title to resolve to a TextView.
            DialogCustomViewExtKt.customView(materialDialog, R.layout.sheet_result_questions, null, false, true,
                    false, false);
            BookmarkSheetKt.show(onBookmarkClickAction, downloadNextPage, materialDialog);
            ((TextView) materialDialog.findViewById(R.id.title)).setText(bookmarkTopic.getName());
            // The observer is bound to the fragment, not to the dialog, so it is removed when the
            // dialog is dismissed.
            Observer<List<Bookmark>> observer = list -> onBookmarksChanged(list);
            model.observe(view.getFragmentTrait(), observer);
            DialogCallbackExtKt.onDismiss(materialDialog, dialog -> {
                model.removeObserver(observer);
                return Unit.INSTANCE;
            });
            // Lets a back press or an outside tap dismiss the sheet, which also runs the onDismiss
            // cleanup above.
            materialDialog.cancelable(true);
            materialDialog.show();
        }

        private static void onBookmarksChanged(List list) {
            Intrinsics.checkNotNullExpressionValue(list, "newList");
            // collectionSizeOrDefault returns the list's own size because the argument is a
            // collection, so the ArrayList is sized exactly: 3 bookmarks give a capacity of 3. The
            // default of 10 would only apply to a non-collection iterable.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Bookmark bookmark : (List<Bookmark>) list) {
                items.add(new BookmarkItem(bookmark));
            }
            // Each emission produces a new list with one BookmarkItem per bookmark, in the same
            // order; an empty list yields an empty item list.
            BookmarkSheetKt.onNewItems(items);
        }
    }
}
