/*
 * Empty view model for the tutorial page; all its behaviour comes from the superclass.
 */
package com.gartemex.app.presentation.onboarding.tutorial;

public final class TutorialViewModel extends co.windly.limbo.mvvm.f.a {
}
