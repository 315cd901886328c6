/*
 * Wraps BookmarkResultViewModel.loadNextPage as a no-argument callback, handed to the question
 * sheet to request the next page of bookmarks; each call returns Unit.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadNextPageAction extends Lambda<Unit> implements Function0<Unit> {
    private final BookmarkResultViewModel receiver;

    LoadNextPageAction(BookmarkResultViewModel bookmarkResultViewModel) {
        super(0);
        this.receiver = bookmarkResultViewModel;
    }

    @Override
    public Unit invoke() {
        ((BookmarkResultViewModel) this.receiver).loadNextPage();
        return Unit.INSTANCE;
    }
}
