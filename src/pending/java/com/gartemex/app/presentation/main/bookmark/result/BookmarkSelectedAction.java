package com.gartemex.app.presentation.main.bookmark.result;

import com.gartemex.app.domain.model.bookmark.Bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to onBookmarkSelected on the given view model, so the sheet reports clicks
 * without holding the fragment.
 */
final class BookmarkSelectedAction extends FunctionReferenceImpl implements Function1<Bookmark, Unit> {
    BookmarkSelectedAction(BookmarkResultViewModel bookmarkResultViewModel) {
        super(1, bookmarkResultViewModel, BookmarkResultViewModel.class, "onBookmarkSelected", "onBookmarkSelected(Lcom/gartemex/app/domain/model/bookmark/Bookmark;)V", 0);
    }

    @Override
    public Unit invoke(Bookmark bookmark) {
        Bookmark p0 = bookmark;
        // A null bookmark throws here, before the view model is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((BookmarkResultViewModel) this.receiver).onBookmarkSelected(p0);
        return Unit.INSTANCE;
    }
}
