/*
 * Result of one question: id, text, position number, whether it was attempted and whether it was
 * correct, plus two ResultMarkEntity options for the user's mark and the correct answer.
 * ResultEntity holds a list of these. All seven fields take part in equals and hashCode, and the
 * mask constructor supplies defaults for any that are left out.
 */
package com.gartemex.app.persistence.database.entity.exam.result;

import com.gartemex.app.defaults.DefaultValuesKt;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

public final class ResultQuestionEntity {
    private long id;
    private String text;

    /**
     * Stored as given. Nothing ties it to the question's index in ResultEntity.questions.
     */
    private int listNumber;

    private boolean isAttempted;
    /**
     * isAttempted and isCorrect are set on their own. Neither is worked out here from userMark or
     * correctAnswer.
     */
    private boolean isCorrect;
    /**
     * This is non-null even for a question that was not attempted. It then holds a default
     * ResultMarkEntity rather than null.
     */
    private ResultMarkEntity userMark;
    private ResultMarkEntity correctAnswer;

    public ResultQuestionEntity() {
        // Mask 127 is binary 1111111, one bit for each of the seven arguments, so every field is
        // defaulted.
        this(0, null, 0, false, false, null, null, 127, null);
    }

    public ResultQuestionEntity(long id, String text, int listNumber, boolean isAttempted, boolean isCorrect, ResultMarkEntity userMark, ResultMarkEntity correctAnswer) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(userMark, "userMark");
        // All three reference fields are checked before any is assigned, and a null in any of them
        // throws.
        Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
        this.id = id;
        this.text = text;
        this.listNumber = listNumber;
        this.isAttempted = isAttempted;
        this.isCorrect = isCorrect;
        this.userMark = userMark;
        this.correctAnswer = correctAnswer;
    }

    // Bits set in mask select the default value for the matching argument.
    public ResultQuestionEntity(long id, String text, int listNumber, boolean isAttempted, boolean isCorrect, ResultMarkEntity resultMarkEntity, ResultMarkEntity resultMarkEntity2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 32 and 64 each build their own ResultMarkEntity with mask 15. The default user mark
        // and correct answer are therefore two separate objects, not one shared instance.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text, (mask & 4) != 0 ? 0 : listNumber, (mask & 8) != 0 ? false : isAttempted, (mask & 16) != 0 ? false : isCorrect, (mask & 32) != 0 ? new ResultMarkEntity(0, null, null, false, 15, null) : resultMarkEntity, (mask & 64) != 0 ? new ResultMarkEntity(0, null, null, false, 15, null) : resultMarkEntity2);
    }

    public final ResultMarkEntity getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final long getId() {
        return this.id;
    }

    public final int getListNumber() {
        return this.listNumber;
    }

    public final String getText() {
        return this.text;
    }

    public final ResultMarkEntity getUserMark() {
        return this.userMark;
    }

    public final boolean getIsAttempted() {
        return this.isAttempted;
    }

    public final boolean getIsCorrect() {
        return this.isCorrect;
    }

    public final void setIsAttempted(boolean isAttempted) {
        this.isAttempted = isAttempted;
    }

    public final void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    /**
     * The setters for both marks reject null, which equals and hashCode depend on.
     */
    public final void setCorrectAnswer(ResultMarkEntity resultMarkEntity) {
        Intrinsics.checkNotNullParameter(resultMarkEntity, "<set-?>");
        this.correctAnswer = resultMarkEntity;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setListNumber(int listNumber) {
        this.listNumber = listNumber;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setUserMark(ResultMarkEntity resultMarkEntity) {
        Intrinsics.checkNotNullParameter(resultMarkEntity, "<set-?>");
        this.userMark = resultMarkEntity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultQuestionEntity)) {
                return false;
            }
            // The order is id, text, listNumber, the two flags, userMark and then correctAnswer.
            // The first mismatch returns false.
            if (this.id != ((ResultQuestionEntity) other).id) {
                return false;
            }
            if (Intrinsics.areEqual(this.text, ((ResultQuestionEntity) other).text)) {
                if (this.listNumber != ((ResultQuestionEntity) other).listNumber) {
                    return false;
                }
                if (this.isAttempted != ((ResultQuestionEntity) other).isAttempted) {
                    return false;
                }
                if (this.isCorrect != ((ResultQuestionEntity) other).isCorrect) {
                    return false;
                }
                // The two nested marks are compared last, through ResultMarkEntity.equals, so
                // their four fields are only checked once everything else has matched.
                if (Intrinsics.areEqual(this.userMark, ((ResultQuestionEntity) other).userMark)) {
                    if (!Intrinsics.areEqual(this.correctAnswer, ((ResultQuestionEntity) other).correctAnswer)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 1 gives 1*31 = 31. The text hash and listNumber are added next, and the
        // total is multiplied by 31 before the flags come in.
        int hashCode = ((((Long.valueOf(this.id).hashCode() * 31) + this.text.hashCode()) * 31) + Integer.valueOf(this.listNumber).hashCode()) * 31;
        int attemptedHash = this.isAttempted ? 1 : 0;
        // An attempted question adds 1 before this multiply, so it shifts the final hash by 31
        // times the effect of isCorrect's flag.
        int partial = (hashCode + attemptedHash) * 31;
        int correctHash = this.isCorrect ? 1 : 0;
        // isCorrect adds 1 or 0, then the userMark and correctAnswer hashes follow in that order.
        // Swapping the two marks therefore usually changes the hash.
        return ((((partial + correctHash) * 31) + this.userMark.hashCode()) * 31) + this.correctAnswer.hashCode();
    }

    @Override
    public String toString() {
        return "ResultQuestionEntity(id=" + this.id + ", text=" + this.text + ", listNumber=" + this.listNumber + ", isAttempted=" + this.isAttempted + ", isCorrect=" + this.isCorrect + ", userMark=" + this.userMark + ", correctAnswer=" + this.correctAnswer + ")";
    }
}
