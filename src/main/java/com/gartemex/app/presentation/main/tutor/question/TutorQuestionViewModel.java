/*
 * View model of the question list screen. It adds no members of its own.
 */
package com.gartemex.app.presentation.main.tutor.question;

import co.windly.limbo.mvvm.f.a;

public final class TutorQuestionViewModel extends a {
}
