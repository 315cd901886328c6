package com.gartemex.app.presentation.main.subjects.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference to fetchSubjectId on one SubjectDetailsViewModel instance. Invoking it
 * calls that method and returns Unit.
 */
final class PastPapersClick extends FunctionReferenceImpl implements Function0 {
    PastPapersClick(SubjectDetailsViewModel viewModel) {
        super(0, viewModel, SubjectDetailsViewModel.class, "fetchSubjectId", "fetchSubjectId()V", 0);
    }

    public final void dispatchClick() {
        ((SubjectDetailsViewModel)this.receiver).fetchSubjectId();
    }

    @Override
    public Object invoke() {
        this.dispatchClick();
        return Unit.INSTANCE;
    }
}
