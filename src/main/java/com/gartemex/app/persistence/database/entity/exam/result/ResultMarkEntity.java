/*
 * One answer option inside a question result: an id, a letter, its text and whether it is the
 * right choice. ResultQuestionEntity holds two of these, one for the user's mark and one for the
 * correct answer. All four fields take part in equals and hashCode, and the mask constructor
 * supplies defaults for any that are left out.
 */
package com.gartemex.app.persistence.database.entity.exam.result;

import com.gartemex.app.defaults.DefaultValuesKt;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

public final class ResultMarkEntity {
    private long id;
    private String letter;
    private String text;

    /**
     * A plain flag kept as given. Nothing here compares letter or text to decide it.
     */
    private boolean isCorrect;

    @Override
    public int hashCode() {
        // For example, id 1 and letter "A" give 1*31 + 65 = 96, then 96*31 = 2976, before the text
        // hash is added and the sum is multiplied by 31 again.
        int hashCode = ((((Long.valueOf(this.id).hashCode() * 31) + this.letter.hashCode()) * 31) + this.text.hashCode()) * 31;
        // true adds 1 and false adds 0 after the last multiply, so two marks that differ only in
        // isCorrect have hashes exactly 1 apart.
        int correctHash = this.isCorrect ? 1 : 0;
        return hashCode + correctHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultMarkEntity)) {
                return false;
            }
            // id is tested first, then letter, text and isCorrect. Any mismatch returns false at
            // once.
            if (this.id != ((ResultMarkEntity) other).id) {
                return false;
            }
            if (Intrinsics.areEqual(this.letter, ((ResultMarkEntity) other).letter)) {
                if (!Intrinsics.areEqual(this.text, ((ResultMarkEntity) other).text)) {
                    return false;
                }
                if (this.isCorrect != ((ResultMarkEntity) other).isCorrect) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public ResultMarkEntity() {
        // Mask 15 is binary 1111, one bit for each of the four arguments, so every field takes its
        // default and isCorrect ends up false.
        this(0, null, null, false, 15, null);
    }

    public ResultMarkEntity(long id, String letter, String text, boolean isCorrect) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.letter = letter;
        this.text = text;
        this.isCorrect = isCorrect;
    }

    // Bits set in mask select the default value for the matching argument.
    public ResultMarkEntity(long id, String letter, String text, boolean isCorrect, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // isCorrect defaults to a literal false, while id, letter and text come from the
        // DefaultValuesKt helpers.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : letter, (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text, (mask & 8) != 0 ? false : isCorrect);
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

    public final boolean getIsCorrect() {
        return this.isCorrect;
    }

    public final void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Both string setters reject null, the same as the constructor, so the hash never dereferences
     * a null string.
     */
    public final void setLetter(String letter) {
        Intrinsics.checkNotNullParameter(letter, "<set-?>");
        this.letter = letter;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @Override
    public String toString() {
        return "ResultMarkEntity(id=" + this.id + ", letter=" + this.letter + ", text=" + this.text + ", isCorrect=" + this.isCorrect + ")";
    }
}
