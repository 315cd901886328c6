package com.gartemex.app.shared.mvvm.fragment;

import co.windly.limbo.mvvm.e.c_2;

/**
 * PhoneNumberFragment calls onSubmit() when its signup text is tapped.
 */
public interface SubmitActions extends c_2 {
    void onSubmit();
}
