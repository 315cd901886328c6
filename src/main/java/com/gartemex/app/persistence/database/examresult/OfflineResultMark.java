/*
 * Stores one mark as an id, a letter string, a text string and a correct flag. ExamResultQuestion2
 * holds two of these, one for the user's choice and one for the correct answer. It compares them
 * through the value-based equals and hashCode here, which both read all four fields.
 */
package com.gartemex.app.persistence.database.examresult;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

public final class OfflineResultMark {
    private long id;
    private String letter;
    private String text;
    private boolean correct;

    public OfflineResultMark() {
        // Mask 15 sets the four low bits, so id, letter and text take the DefaultValuesKt defaults
        // and correct becomes false. ExamResultQuestion2 passes the same mask when it builds its
        // default marks.
        this(0L, null, null, false, 15, null);
    }

    public OfflineResultMark(long id, String letter, String text, boolean correct) {
        this.id = id;
        this.letter = letter;
        this.text = text;
        this.correct = correct;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public OfflineResultMark(long id, String letter, String text, boolean correct, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps the given id, letter and text and forces correct to false.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : letter,
                (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text,
                (mask & 8) != 0 ? false : correct);
    }

    public final long getId() {
        return this.id;
    }

    public final String getLetter() {
        return this.letter;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * This getter is named isCorrect rather than getCorrect, and toString labels the field
     * isCorrect to match.
     */
    public final boolean isCorrect() {
        return this.correct;
    }

    public final void setCorrect(boolean correct) {
        this.correct = correct;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineResultMark)) {
            return false;
        }
        OfflineResultMark mark = (OfflineResultMark) other;
        // Letter and text are compared with the null-safe Intrinsics.areEqual, so two marks with
        // null letters are equal when their other fields match.
        return this.id == mark.id
                && Intrinsics.areEqual(this.letter, mark.letter)
                && Intrinsics.areEqual(this.text, mark.text)
                && this.correct == mark.correct;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLetter(String letter) {
        this.letter = letter;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public int hashCode() {
        // letter and text may be null here, as equals also accepts null. Example: id 2,
        // letter "A" (65), text "B" (66) and correct true give ((2 * 31 + 65) * 31 + 66) * 31 + 1
        // = 124094.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.letter == null ? 0 : this.letter.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        return result * 31 + (this.correct ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OfflineResultMark(id=" + this.id + ", letter=" + this.letter + ", text=" + this.text + ", isCorrect="
                + this.correct + ")";
    }

}
