/*
 * Dagger Android injector for TopicMapFragment, with a nested factory type that creates it.
 */
package com.gartemex.app.presentation.main.performance.topics;

import dagger.android.AndroidInjector;

public interface TopicsComponent extends AndroidInjector<TopicMapFragment> {

    interface Factory extends AndroidInjector.Factory<TopicMapFragment> {
    }

}
