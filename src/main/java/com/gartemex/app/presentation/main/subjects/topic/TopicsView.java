/*
 * Declares the topics screen's navigation contract, and Navigation holds the shared body that
 * implementers call with themselves as the view. That body finds the NavController through the
 * view's navigation trait and opens topic details with the topic's id and its subject id.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.pastpapers.Topic;

import kotlin.jvm.internal.Intrinsics;

public interface TopicsView extends MvvmView {
    void navigateToTopic(Topic topic);

    public static final class Navigation {
        public static void navigateToTopic(TopicsView topicsView, Topic topic) {
            Intrinsics.checkNotNullParameter(topicsView, "this");
            Intrinsics.checkNotNullParameter(topic, "topic");
            // findNavController fails unless the trait is a Fragment inside a navigation host.
            NavController findNavController = FragmentKt.findNavController(topicsView.getNavigationTrait());
            findNavController.navigate(NavGraphDirections.Companion.actionTopicDetails(topic.getId(), topic.getSubjectId()));
        }
    }
}
