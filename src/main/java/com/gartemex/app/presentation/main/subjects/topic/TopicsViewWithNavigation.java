/*
 * Combines the snackbar host and topics view contracts. Its Navigation helper forwards
 * navigateToTopic unchanged to TopicsView.Navigation, so the combined view navigates exactly as a
 * plain TopicsView does.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.shared.contract.SnackbarHost;

import kotlin.jvm.internal.Intrinsics;

public interface TopicsViewWithNavigation extends SnackbarHost, TopicsView {

    public static final class Navigation {
        public static void navigateToTopic(TopicsViewWithNavigation topicsViewWithNavigation, Topic topic) {
            Intrinsics.checkNotNullParameter(topicsViewWithNavigation, "this");
            Intrinsics.checkNotNullParameter(topic, "topic");
            TopicsView.Navigation.navigateToTopic(topicsViewWithNavigation, topic);
        }
    }
}
