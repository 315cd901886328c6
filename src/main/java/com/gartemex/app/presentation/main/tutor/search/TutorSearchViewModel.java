/*
 * Declares a view model that adds no members to its base class.
 */
package com.gartemex.app.presentation.main.tutor.search;

public final class TutorSearchViewModel extends co.windly.limbo.mvvm.f.a {
}
