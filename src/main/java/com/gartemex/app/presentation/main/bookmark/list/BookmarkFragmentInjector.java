/*
 * Dagger Android injector for BookmarkFragment, together with the factory Dagger uses to create
 * it.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import dagger.android.AndroidInjector;

public interface BookmarkFragmentInjector extends AndroidInjector<BookmarkFragment> {

    interface Factory extends AndroidInjector.Factory<BookmarkFragment> {
    }
}
