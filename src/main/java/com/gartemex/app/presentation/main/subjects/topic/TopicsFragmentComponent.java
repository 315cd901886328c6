package com.gartemex.app.presentation.main.subjects.topic;

import e.a.b_2;

/**
 * Injection component for TopicsFragment, with a Builder that creates it.
 */
public interface TopicsFragmentComponent extends b_2<TopicsFragment> {
    public interface Builder extends b_2.a<TopicsFragment> {
    }
}
