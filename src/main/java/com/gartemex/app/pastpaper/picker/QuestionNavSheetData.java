/*
 * Holds the answers map and past paper together, with equality, hashing and text form built from
 * both fields. The map is stored by reference, so later changes to the caller's map show up here
 * and change the results of equals and hashCode.
 */
package com.gartemex.app.pastpaper.picker;

import com.gartemex.app.domain.model.pastpapers.PastPaper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class QuestionNavSheetData {
    private final HashMap<Long, Long> answers;
    private final PastPaper pastPaper;

    public QuestionNavSheetData(HashMap<Long, Long> answers, PastPaper pastPaper) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(pastPaper, "pastPaper");
        this.answers = answers;
        this.pastPaper = pastPaper;
    }

    public final HashMap<Long, Long> getAnswers() {
        return this.answers;
    }

    public final PastPaper getPastPaper() {
        return this.pastPaper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionNavSheetData)) {
            return false;
        }
        QuestionNavSheetData questionNavSheetData = (QuestionNavSheetData) other;
        // Both fields are non-null because the constructor checks them, so areEqual here amounts
        // to plain equals on each field.
        if (!Intrinsics.areEqual(this.answers, questionNavSheetData.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastPaper, questionNavSheetData.pastPaper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an answers hash of 2 and a paper hash of 5 give 2 * 31 + 5 = 67. Objects that
        // are equal compare both fields, so they also get equal hashes.
        return (this.answers.hashCode() * 31) + this.pastPaper.hashCode();
    }

    @Override
    public String toString() {
        return "QuestionNavSheetData(answers=" + this.answers + ", pastPaper=" + this.pastPaper + ')';
    }
}
