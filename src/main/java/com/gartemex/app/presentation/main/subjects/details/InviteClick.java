package com.gartemex.app.presentation.main.subjects.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference to onExamListClick on one SubjectDetailsViewModel instance. Invoking
 * it calls that method and returns Unit.
 */
final class InviteClick extends FunctionReferenceImpl implements Function0 {
    InviteClick(SubjectDetailsViewModel viewModel) {
        super(0, viewModel, SubjectDetailsViewModel.class, "onExamListClick", "onExamListClick()V", 0);
    }

    public final void dispatchClick() {
        ((SubjectDetailsViewModel)this.receiver).onExamListClick();
    }

    @Override
    public Object invoke() {
        this.dispatchClick();
        return Unit.INSTANCE;
    }
}
