/*
 * Wraps BookmarkResultViewModel.selectOption as a one-argument callback, so the question sheet can
 * report a chosen bookmark.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import com.gartemex.app.domain.model.bookmark.Bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class BookmarkSelectedAction extends Lambda<Unit> implements Function1<Bookmark, Unit> {
    private final BookmarkResultViewModel receiver;

    BookmarkSelectedAction(BookmarkResultViewModel bookmarkResultViewModel) {
        super(1);
        this.receiver = bookmarkResultViewModel;
    }

    @Override
    public Unit invoke(Bookmark bookmark) {
        Bookmark p0 = bookmark;
        // A null bookmark fails here before the view model is called; the result is always Unit.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((BookmarkResultViewModel) this.receiver).selectOption(p0);
        return Unit.INSTANCE;
    }
}
