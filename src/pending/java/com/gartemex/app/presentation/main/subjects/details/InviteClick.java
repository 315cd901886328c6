package com.gartemex.app.presentation.main.subjects.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference to onInviteFriendsClicked on one SubjectDetailsViewModel instance. Invoking
 * it calls that method and returns Unit.
 */
final class InviteClick extends FunctionReferenceImpl implements Function0 {
    InviteClick(SubjectDetailsViewModel viewModel) {
        super(0, viewModel, SubjectDetailsViewModel.class, "onInviteFriendsClicked", "onInviteFriendsClicked()V", 0);
    }

    public final void dispatchClick() {
        ((SubjectDetailsViewModel)this.receiver).onInviteFriendsClicked();
    }

    @Override
    public Object invoke() {
        this.dispatchClick();
        return Unit.INSTANCE;
    }
}
