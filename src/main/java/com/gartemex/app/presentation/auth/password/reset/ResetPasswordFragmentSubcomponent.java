package com.gartemex.app.presentation.auth.password.reset;

import e.a.b_2;

/**
 * Injection subcomponent typed to ResetPasswordFragment.
 */
public interface ResetPasswordFragmentSubcomponent extends b_2<ResetPasswordFragment> {

    interface Builder extends b_2.a<ResetPasswordFragment> {
    }
}
