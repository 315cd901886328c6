package com.gartemex.app.presentation.main.performance.tabs.topics.item;

import com.gartemex.app.domain.model.performance.PerformanceTopic;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.performance.topics.TopicResultNavigation;
import com.gartemex.app.presentation.main.performance.topics.map.sheet.TopicSheet;

/**
 * Where the topic map leads: a topic opens its sheet, the sheet's practice button the topic's
 * details, and the empty state the subject's past papers.
 */
public interface TopicItemNavigation extends TopicSheet {

    final class Defaults {

        public static void openTopic(TopicItemNavigation $this, PerformanceTopic topic, Subject subject) {
            $this.showTopicSheet(topic, subject);
        }

        public static void openTopicDetail(TopicItemNavigation $this, long subjectId, long topicId) {
            TopicResultNavigation.Defaults.openTopicResults($this, topicId, subjectId);
        }

        public static void openSubjectPerformance(TopicItemNavigation $this, long subjectId) {
            TopicResultNavigation.Defaults.openSubjectResults($this, subjectId);
        }
    }
}
