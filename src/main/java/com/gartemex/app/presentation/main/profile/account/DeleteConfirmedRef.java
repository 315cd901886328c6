/*
 * Function object that passes a list of strings to the held view model's deleteAccount and returns
 * Unit. The fragment installs it as the delete sheet's callback once the password is verified.
 */
package com.gartemex.app.presentation.main.profile.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

final class DeleteConfirmedRef extends FunctionReferenceImpl implements Function1 {
    DeleteConfirmedRef(AccountSettingsViewModel accountSettingsViewModel) {
        super(1, accountSettingsViewModel, AccountSettingsViewModel.class, "onDeleteConfirmed", "onDeleteConfirmed(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object list) {
        // The cast is unchecked, so element types are checked only where the elements are read as
        // String.
        apply((List<String>) list);
        return Unit.INSTANCE;
    }

    public final void apply(List<String> list) {
        ((AccountSettingsViewModel) this.receiver).deleteAccount(list);
    }
}
