/*
 * Navigation defaults for topic screens. Each passes its call straight to
 * TopicItemNavigation.Defaults with the same arguments, so TopicNavigation implementers reuse the
 * subject performance, topic and topic detail routes defined there.
 */
package com.gartemex.app.presentation.main.performance.topics;

import com.gartemex.app.domain.model.performance.PerformanceTopic;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.performance.tabs.topics.item.TopicItemNavigation;

public interface TopicNavigation extends TopicItemNavigation {

    final class Defaults {

        public static void openSubjectPerformance(TopicNavigation $this, long subjectId) {
            TopicItemNavigation.Defaults.openSubjectPerformance($this, subjectId);
        }

        public static void openTopic(TopicNavigation $this, PerformanceTopic topic,
                                     final Subject subject) {
            TopicItemNavigation.Defaults.openTopic($this, topic, subject);
        }

        public static void openTopicDetail(TopicNavigation $this, long subjectId, long topicId) {
            TopicItemNavigation.Defaults.openTopicDetail($this, subjectId, topicId);
        }

    }

}
