package com.gartemex.app.presentation.main.tutor.question.tab;

import com.gartemex.app.R;

/**
 * Closed set of tabs: the private constructor lets only the nested subclasses extend it.
 * setQuestionType maps each subclass to a repository type name. A page fragment keeps its tab in
 * its arguments, hence Serializable.
 */
public abstract class QuestionTab implements java.io.Serializable {
    public static final class Failed extends QuestionTab {
        public Failed() {
            super(R.string.tutor_questions_tab_failed);
        }
    }

    public static final class Popular extends QuestionTab {
        public Popular() {
            super(R.string.tutor_questions_tab_popular);
        }
    }

    public static final class Bookmarked extends QuestionTab {
        public Bookmarked() {
            super(R.string.tutor_questions_tab_bookmarked);
        }
    }

    private final int titleRes;

    private QuestionTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
