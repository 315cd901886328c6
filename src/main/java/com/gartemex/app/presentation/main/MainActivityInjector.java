package com.gartemex.app.presentation.main;

import e.a.b_2;

/**
 * Injection contract typed to MainActivity; the nested Factory is typed to the same activity.
 */
public interface MainActivityInjector extends b_2<MainActivity> {

    interface Factory extends b_2.a<MainActivity> {
    }
}
