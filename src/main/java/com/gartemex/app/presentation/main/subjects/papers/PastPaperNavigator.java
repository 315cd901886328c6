/*
 * Navigation contract that opens a past paper: its default implementation finds the NavController
 * through the view's navigation trait and navigates with the paper's own id and its subject id.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.pastpapers.PastPaper;

public interface PastPaperNavigator extends MvvmView {

    void showPastPaper(PastPaper pastPaper);

    final class DefaultImpls {
        public static void showPastPaper(PastPaperNavigator $this, PastPaper paper) {
            // Passes both the paper id and its subject id to actionStartExam, so the destination
            // gets the paper and the subject it belongs to.
            FragmentKt.findNavController($this.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionStartExam(paper.getId(), paper.getSubjectId()));
        }
    }
}
