/*
 * Screen modes that the result details view model derives from education, connectivity and
 * solution steps.
 */
package com.gartemex.app.presentation.main.exam.details;

public enum ResultDetailsMode {

    EXPLORE,

    OFFLINE,

    STEPS_EMPTY,

    STEPS_NOT_EMPTY,

    DEFAULT
}
