/*
 * Combines the topic details navigation contract with toolbar navigation. Its Navigation helper
 * holds static bodies that take the view as their first argument. setupToolbar checks its inputs
 * and hands the toolbar, icon resource and navigation action to
 * ToolbarNavigation.Helper.bindToolbarToNavController. navigateToTopicDetails forwards to
 * TopicDetailsView.Navigation.
 */
package com.gartemex.app.presentation.main.topics.details;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface TopicDetailsViewWithToolbar extends TopicDetailsView, ToolbarNavigation {

    public static final class Navigation {
        public static void setupToolbar(TopicDetailsViewWithToolbar topicDetailsViewWithToolbar, MaterialToolbar materialToolbar, @DrawableRes int iconResId, kotlin.jvm.functions.Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(topicDetailsViewWithToolbar, "this");
            Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
            // iconResId is a primitive drawable id and is not checked; only the object arguments
            // are.
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController(topicDetailsViewWithToolbar, materialToolbar, iconResId, navigationAction);
        }

        public static void navigateToTopicDetails(TopicDetailsViewWithToolbar topicDetailsViewWithToolbar, NavigationData navigationData) {
            Intrinsics.checkNotNullParameter(topicDetailsViewWithToolbar, "this");
            Intrinsics.checkNotNullParameter(navigationData, "navigationData");
            TopicDetailsView.Navigation.navigateToTopicDetails(topicDetailsViewWithToolbar, navigationData);
        }
    }
}
