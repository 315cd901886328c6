/*
 * Dagger injector for TopicsFragment; its Builder is the factory that creates one.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import dagger.android.AndroidInjector;

public interface TopicsFragmentComponent extends AndroidInjector<TopicsFragment> {
    public interface Builder extends AndroidInjector.Factory<TopicsFragment> {
    }
}
