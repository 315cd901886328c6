/*
 * Extends ResultsNavigation and forwards both default methods unchanged to
 * ResultsNavigation.Defaults. Implementers of the delegate therefore get the same NavController
 * lookup and the same generated actions.
 */
package com.gartemex.app.presentation.main.performance.results;

public interface ResultsNavigationDelegate extends ResultsNavigation {

    final class Defaults {

        public static void openResultDetail(ResultsNavigationDelegate $this, long resultId) {
            ResultsNavigation.Defaults.openResultDetail($this, resultId);
        }

        public static void openResultHistory(ResultsNavigationDelegate $this, long subjectId) {
            ResultsNavigation.Defaults.openResultHistory($this, subjectId);
        }

    }

}
