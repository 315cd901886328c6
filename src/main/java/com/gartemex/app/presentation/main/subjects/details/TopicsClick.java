package com.gartemex.app.presentation.main.subjects.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference to requestExamInfo on one SubjectDetailsViewModel instance. Invoking it
 * calls that method and returns Unit.
 */
final class TopicsClick extends FunctionReferenceImpl implements Function0 {
    TopicsClick(SubjectDetailsViewModel viewModel) {
        super(0, viewModel, SubjectDetailsViewModel.class, "requestExamInfo", "requestExamInfo()V", 0);
    }

    public final void dispatchClick() {
        ((SubjectDetailsViewModel)this.receiver).requestExamInfo();
    }

    @Override
    public Object invoke() {
        this.dispatchClick();
        return Unit.INSTANCE;
    }
}
