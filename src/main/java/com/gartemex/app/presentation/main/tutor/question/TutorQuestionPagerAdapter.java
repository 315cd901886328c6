/*
 * Supplies the three question tab pages to a ViewPager2. Each position gets a new page fragment
 * built from the subject id and that position's tab.
 */
package com.gartemex.app.presentation.main.tutor.question;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gartemex.app.presentation.main.tutor.question.tab.QuestionTab;
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionPageFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TutorQuestionPagerAdapter extends FragmentStateAdapter {
    private final List<QuestionTab> tabs;
    private final long subjectId;

    public final List<QuestionTab> getTabs() {
        return this.tabs;
    }

    public TutorQuestionPagerAdapter(Fragment fragment, long subjectId) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.subjectId = subjectId;
        // List order fixes the tab positions: 0 is Failed, 1 Popular, 2 Bookmarked. The fragment
        // reads tab titles from this same list.
        this.tabs = kotlin.collections.CollectionsKt.listOf(new QuestionTab[]{new QuestionTab.Failed(), new QuestionTab.Popular(), new QuestionTab.Bookmarked()});
    }

    @Override
    public Fragment createFragment(int position) {
        // Every page gets the same subject id and differs only by its tab.
        return new TutorQuestionPageFragment(this.subjectId, this.tabs.get(position));
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
