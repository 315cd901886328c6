/*
 * Dagger Android injector for BookmarkQuestionFragment, together with the factory that Dagger uses
 * to build that injector.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import dagger.android.AndroidInjector;

public interface BookmarkQuestionFragmentSubcomponent extends AndroidInjector<BookmarkQuestionFragment> {
    interface Factory extends AndroidInjector.Factory<BookmarkQuestionFragment> {
    }
}
