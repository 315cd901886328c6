/*
 * Wraps an ExamType so that two holders are equal, and hash alike, exactly when their exam types
 * are equal, and prints as the exam type's name.
 */
package com.gartemex.app.presentation.auth.register.form.s;

import com.gartemex.app.domain.model.exam.ExamType;

import kotlin.jvm.internal.Intrinsics;

public final class ExamTypeHolder {

    private final ExamType examType;

    public ExamTypeHolder(final ExamType examType) {
        Intrinsics.checkNotNullParameter(examType, "examType");
        this.examType = examType;
    }

    public final ExamType getExamType() {
        return examType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamTypeHolder)) {
            return false;
        }
        ExamTypeHolder obj = (ExamTypeHolder) other;
        if (!Intrinsics.areEqual(examType, obj.examType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return examType.hashCode();
    }

    @Override
    public String toString() {
        // For a null name, String.valueOf returns the text "null" instead of throwing.
        return String.valueOf(examType.getName());
    }
}
