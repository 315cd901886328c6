package com.gartemex.app.presentation.main.topics.details;

import e.a.b_2;

/**
 * Injection component for TopicDetailsFragment, with a Builder that creates it.
 */
public interface TopicDetailsFragmentComponent extends b_2<TopicDetailsFragment> {
    public interface Builder extends b_2.a<TopicDetailsFragment> {
    }
}
