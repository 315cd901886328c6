/*
 * Injects the exam result resources into a ScoreHistoryFragment by assigning its resultResources
 * field directly.
 */
package com.gartemex.app.presentation.main.performance.results;

import com.gartemex.app.presentation.main.exam.result.ExamResultResources;

public final class ResultsCallbackBinder {

    public static void bindResultsCallback(ScoreHistoryFragment fragment, ExamResultResources resources) {
        fragment.resultResources = resources;
    }

}
