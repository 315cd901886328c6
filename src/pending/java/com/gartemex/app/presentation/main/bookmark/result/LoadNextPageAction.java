package com.gartemex.app.presentation.main.bookmark.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to loadNextPage on the given view model; each invoke forwards one call.
 */
final class LoadNextPageAction extends FunctionReferenceImpl implements Function0<Unit> {
    LoadNextPageAction(BookmarkResultViewModel bookmarkResultViewModel) {
        super(0, bookmarkResultViewModel, BookmarkResultViewModel.class, "loadNextPage", "loadNextPage()V", 0);
    }

    @Override
    public Unit invoke() {
        ((BookmarkResultViewModel) this.receiver).loadNextPage();
        return Unit.INSTANCE;
    }
}
