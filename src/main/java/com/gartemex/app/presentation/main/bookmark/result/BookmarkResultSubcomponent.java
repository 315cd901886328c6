/*
 * Dagger Android injector for BookmarkResultFragment, with a Builder that serves as its injector
 * factory.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import dagger.android.AndroidInjector;

public interface BookmarkResultSubcomponent extends AndroidInjector<BookmarkResultFragment> {

    /**
     * Creates the injector for BookmarkResultFragment
     */
    interface Builder extends AndroidInjector.Factory<BookmarkResultFragment> { }

}
