package com.gartemex.app.presentation.main.topics.details;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import h.b0.d.n;
import h.v;

/**
 * Adds toolbar setup to topic details. Both methods only forward to the existing helpers, so the
 * behaviour lives in one place.
 */
public interface TopicDetailsViewWithToolbar extends TopicDetailsView, ToolbarNavigation {

    public static final class Navigation {
        /**
         * The view, toolbar and action must be non-null, and the icon must be a drawable resource
         * id.
         */
        public static void setupToolbar(TopicDetailsViewWithToolbar topicDetailsViewWithToolbar, MaterialToolbar materialToolbar, @DrawableRes int iconResId, h.b0.c.a<v> navigationAction) {
            n.e(topicDetailsViewWithToolbar, "this");
            n.e(materialToolbar, "toolbar");
            n.e(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.setupToolbar(topicDetailsViewWithToolbar, materialToolbar, iconResId, navigationAction);
        }

        public static void navigateToTopicDetails(TopicDetailsViewWithToolbar topicDetailsViewWithToolbar, NavigationData navigationData) {
            n.e(topicDetailsViewWithToolbar, "this");
            n.e(navigationData, "navigationData");
            TopicDetailsView.Navigation.navigateToTopicDetails(topicDetailsViewWithToolbar, navigationData);
        }
    }
}
