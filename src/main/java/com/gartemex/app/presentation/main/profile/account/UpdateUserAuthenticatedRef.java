/*
 * Function object that sends one String, the password from the sheet, to the held view model's
 * saveAccountSettings and returns Unit. The fragment chooses it when the save trigger posts 0.
 */
package com.gartemex.app.presentation.main.profile.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class UpdateUserAuthenticatedRef extends FunctionReferenceImpl implements Function1 {
    UpdateUserAuthenticatedRef(AccountSettingsViewModel accountSettingsViewModel) {
        super(1, accountSettingsViewModel, AccountSettingsViewModel.class, "onUpdateUserAuthenticated", "onUpdateUserAuthenticated(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        // The argument is cast to String, so any other type throws ClassCastException.
        apply((String) str);
        return Unit.INSTANCE;
    }

    public final void apply(String str) {
        ((AccountSettingsViewModel) this.receiver).saveAccountSettings(str);
    }
}
