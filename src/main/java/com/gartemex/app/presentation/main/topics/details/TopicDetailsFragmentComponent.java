/*
 * Dagger injector for TopicDetailsFragment; Builder is the factory that creates one.
 */
package com.gartemex.app.presentation.main.topics.details;

import dagger.android.AndroidInjector;

public interface TopicDetailsFragmentComponent extends AndroidInjector<TopicDetailsFragment> {
    public interface Builder extends AndroidInjector.Factory<TopicDetailsFragment> {
    }
}
