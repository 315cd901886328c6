package com.gartemex.app.shared.mvvm;

/**
 * The view model of the activities that host a navigation graph (NavigationBaseActivity). It
 * holds no state of its own.
 */
public final class ActivityViewModel extends BaseScreen {
}
