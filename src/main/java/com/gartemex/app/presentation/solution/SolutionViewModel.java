/*
 * Empty view model for the solution screen; all its behaviour comes from the superclass.
 */
package com.gartemex.app.presentation.solution;

public final class SolutionViewModel extends co.windly.limbo.mvvm.f.a {
}
