/*
 * Combines the snackbar host, the two navigation traits and the goal sheet into the single
 * contract the practice screen implements.
 */
package com.gartemex.app.presentation.main.practice;

import com.gartemex.app.presentation.main.practice.examswitch.GoalSheet;
import com.gartemex.app.shared.contract.SnackbarHost;

public interface PracticeContract extends SnackbarHost, PracticeNavTrait, PracticeMainNavTrait, GoalSheet {
}
