/*
 * Describes one answered question inside an exam result: ids for the question, the chosen answer
 * and the correct answer, its text and list position, whether it was answered correctly, and mark
 * objects for the user's choice and the correct one. Instances are Java-serializable and compare
 * by value. equals and hashCode both read all eight fields, using OfflineResultMark's own equals
 * and hashCode for the two marks. Construction fills defaults in the mask constructor and then
 * reaches the eight-argument constructor, which assigns the fields.
 */
package com.gartemex.app.persistence.database.examresult;

import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.Serializable;

public final class ExamResultQuestion2 implements Serializable {
    private long id;
    private long answerId;
    private String text;
    private int listNumber;
    private long correctAnswer;
    private boolean correct;
    private OfflineResultMark userMark;
    private OfflineResultMark correctAnswerMark;

    public ExamResultQuestion2() {
        // Mask 255 sets all eight low bits, one per field, so every argument is defaulted,
        // including both marks.
        this(0L, 0L, null, 0, 0L, false, null, null, 255, null);
    }

    public ExamResultQuestion2(long id, long answerId, String text, int listNumber, long correctAnswer, boolean correct, OfflineResultMark userMark, OfflineResultMark correctAnswerMark) {
        this.id = id;
        this.answerId = answerId;
        this.text = text;
        this.listNumber = listNumber;
        this.correctAnswer = correctAnswer;
        this.correct = correct;
        this.userMark = userMark;
        this.correctAnswerMark = correctAnswerMark;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExamResultQuestion2(long id, long answerId, String text, int listNumber, long correctAnswer, boolean correct, OfflineResultMark userMark, OfflineResultMark correctAnswerMark, int mask, DefaultConstructorMarker marker) {
        // Example: mask 192 (64 + 128) keeps the first six arguments and replaces both marks with
        // fresh defaults. Each default mark is built with mask 15, so its id, letter and text come
        // from DefaultValuesKt and correct is false. A separate object is made for each mark, so
        // when both marks are defaulted they are distinct instances.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : answerId,
                (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text,
                (mask & 8) != 0 ? 0 : listNumber,
                (mask & 16) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : correctAnswer,
                (mask & 32) != 0 ? false : correct,
                (mask & 64) != 0 ? new OfflineResultMark(0L, null, null, false, 15, null) : userMark,
                (mask & 128) != 0 ? new OfflineResultMark(0L, null, null, false, 15, null) : correctAnswerMark);
    }

    public final long getAnswerId() {
        return this.answerId;
    }

    public final boolean getCorrect() {
        return this.correct;
    }

    public final long getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final OfflineResultMark getCorrectAnswerMark() {
        return this.correctAnswerMark;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null as well as for other types, so equals(null) returns false
        // without a separate check.
        if (!(other instanceof ExamResultQuestion2)) {
            return false;
        }
        ExamResultQuestion2 question = (ExamResultQuestion2) other;
        // Intrinsics.areEqual is null-safe, so two questions whose text or marks are both null
        // still count as equal. Marks are compared by their fields, not by identity.
        return this.id == question.id
                && this.answerId == question.answerId
                && Intrinsics.areEqual(this.text, question.text)
                && this.listNumber == question.listNumber
                && this.correctAnswer == question.correctAnswer
                && this.correct == question.correct
                && Intrinsics.areEqual(this.userMark, question.userMark)
                && Intrinsics.areEqual(this.correctAnswerMark, question.correctAnswerMark);
    }

    public final int getListNumber() {
        return this.listNumber;
    }

    public final String getText() {
        return this.text;
    }

    public final OfflineResultMark getUserMark() {
        return this.userMark;
    }

    /**
     * Every setter changes a field that is read here. A question must therefore not be changed
     * while it is a key in a hash-based map or set, or lookups can no longer find it.
     */
    @Override
    public int hashCode() {
        // Fields are mixed in the order equals checks them, so a field added to equals must be
        // added here too. Like equals, this accepts a null text or mark, which adds 0 to the
        // hash. Example: id 3 and answerId 9 give 3 *
        // 31 + 9 = 102 before text is added.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.answerId);
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + Integer.hashCode(this.listNumber);
        result = result * 31 + Long.hashCode(this.correctAnswer);
        result = result * 31 + (this.correct ? 1 : 0);
        result = result * 31 + (this.userMark == null ? 0 : this.userMark.hashCode());
        return result * 31 + (this.correctAnswerMark == null ? 0 : this.correctAnswerMark.hashCode());
    }

    public final void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public final void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public final void setCorrectAnswer(long correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public final void setCorrectAnswerMark(OfflineResultMark correctAnswerMark) {
        this.correctAnswerMark = correctAnswerMark;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setListNumber(int listNumber) {
        this.listNumber = listNumber;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setUserMark(OfflineResultMark userMark) {
        this.userMark = userMark;
    }

    @Override
    public String toString() {
        // The label is ExamResultQuestion without the 2, so log output does not show this exact
        // class name. The two marks print through OfflineResultMark.toString.
        return "ExamResultQuestion(id=" + this.id + ", answerId=" + this.answerId + ", text=" + this.text
                + ", listNumber=" + this.listNumber + ", correctAnswer=" + this.correctAnswer + ", correct="
                + this.correct + ", userMark=" + this.userMark + ", correctAnswerMark=" + this.correctAnswerMark + ")";
    }

}
