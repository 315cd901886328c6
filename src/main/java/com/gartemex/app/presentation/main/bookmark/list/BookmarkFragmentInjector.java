package com.gartemex.app.presentation.main.bookmark.list;

import e.a.b_2;

/**
 * Injection contract typed to BookmarkFragment, with a Factory for the same type.
 */
public interface BookmarkFragmentInjector extends b_2<BookmarkFragment> {

    interface Factory extends b_2.a<BookmarkFragment> {
    }
}
