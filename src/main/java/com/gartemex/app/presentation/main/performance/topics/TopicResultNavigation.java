/*
 * Navigation from topic screens to result screens. Both defaults find the NavController of the
 * view's fragment trait and navigate with a generated action. openTopicResults passes the topic
 * and subject ids to actionTopicDetails, while openSubjectResults passes only the subject id to
 * actionPapers.
 */
package com.gartemex.app.presentation.main.performance.topics;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

public interface TopicResultNavigation extends MvvmView {

    void openTopicResults(long topicId, long subjectId);

    public final class Defaults {

        public static void openTopicResults(TopicResultNavigation $this, long topicId, long subjectId) {
            FragmentKt.findNavController($this.getFragmentTrait())
                    .navigate(NavGraphDirections.Companion.actionTopicDetails(topicId, subjectId));
        }

        public static void openSubjectResults(TopicResultNavigation $this, long subjectId) {
            FragmentKt.findNavController($this.getFragmentTrait())
                    .navigate(NavGraphDirections.Companion.actionPapers(subjectId));
        }
    }

}
