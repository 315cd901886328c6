/*
 * Declares the navigation contract for the topic details screen, and Navigation holds the shared
 * body that implementers call with themselves. That body opens the question screen from a
 * NavigationData, passing the question's topic id, the question id and the subject id, in that
 * order.
 */
package com.gartemex.app.presentation.main.topics.details;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface TopicDetailsView extends MvvmView {
    void navigateToTopicDetails(NavigationData navigationData);

    public static final class Navigation {
        public static void navigateToTopicDetails(TopicDetailsView topicDetailsView, NavigationData navigationData) {
            Intrinsics.checkNotNullParameter(topicDetailsView, "this");
            Intrinsics.checkNotNullParameter(navigationData, "navigationData");
            // findNavController only succeeds if the trait is a Fragment inside a navigation host.
            NavController findNavController = FragmentKt.findNavController(topicDetailsView.getNavigationTrait());
            findNavController.navigate(NavGraphDirections.Companion.actionTopicQuestion(navigationData.getQuestion().getTopicId(), navigationData.getQuestion().getId(), navigationData.getSubjectId()));
        }
    }
}
