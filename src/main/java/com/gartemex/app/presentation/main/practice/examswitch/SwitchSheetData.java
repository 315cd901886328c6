/*
 * Immutable value that pairs a list of exam types with an int selection for the exam-switch sheet.
 * Equality and hash cover both fields, so two instances with equal lists and the same selection
 * compare equal and hash alike.
 */
package com.gartemex.app.presentation.main.practice.examswitch;

import com.gartemex.app.domain.model.exam.ExamType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SwitchSheetData {

    private final List<ExamType> examTypes;
    private final int selection;

    public SwitchSheetData(List<ExamType> list, int examTypeId) {
        this.examTypes = list;
        this.selection = examTypeId;
    }

    public final List<ExamType> getExamTypes() {
        return this.examTypes;
    }

    public final int getSelection() {
        return this.selection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchSheetData)) {
            return false;
        }
        SwitchSheetData switchSheetData = (SwitchSheetData) other;
        // Intrinsics.areEqual is an equals that tolerates null, so the two lists are compared by
        // contents through List.equals rather than by reference.
        if (!Intrinsics.areEqual(this.examTypes, switchSheetData.examTypes)) {
            return false;
        }
        if (!(this.selection == switchSheetData.selection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields in the same order as equals. Integer.hashCode returns the
        // int itself, so a list hashing to 5 with selection 2 gives 5 * 31 + 2 = 157.
        return this.examTypes.hashCode() * 31 + Integer.hashCode(this.selection);
    }

    @Override
    public String toString() {
        return "SwitchSheetData(examTypes=" + this.examTypes + ", selection=" + this.selection + ")";
    }
}
