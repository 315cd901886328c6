/*
 * Declares the Dagger Android injector for TopicQuestionFragment, with a Builder factory that
 * creates it.
 */
package com.gartemex.app.presentation.main.topics.question;

import dagger.android.AndroidInjector;

public interface TopicQuestionFragmentComponent extends AndroidInjector<TopicQuestionFragment> {
    interface Builder extends AndroidInjector.Factory<TopicQuestionFragment> { }
}
