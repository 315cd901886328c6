package com.gartemex.app.presentation.main.subjects.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference to onNotesClick on one SubjectDetailsViewModel instance. Invoking it
 * calls that method and returns Unit.
 */
final class BookmarkClick extends FunctionReferenceImpl implements Function0 {
    BookmarkClick(SubjectDetailsViewModel viewModel) {
        super(0, viewModel, SubjectDetailsViewModel.class, "onNotesClick", "onNotesClick()V", 0);
    }

    public final void dispatchClick() {
        ((SubjectDetailsViewModel)this.receiver).onNotesClick();
    }

    @Override
    public Object invoke() {
        this.dispatchClick();
        return Unit.INSTANCE;
    }
}
