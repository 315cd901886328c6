/*
 * Room row for the exam_results table that stores one exam result: a user id, time and score
 * totals, a nested ResultPastPaperEntity and a list of per-topic ResultEntity blocks. Each of the
 * last two sits in a single column. The no-argument constructor sends every field through the mask
 * constructor. Its defaults cascade down into a default past paper, subject and exam type, each a
 * new object. equals and hashCode cover the nine fields declared here and recurse into the nested
 * classes' own equals and hashCode.
 */
package com.gartemex.app.persistence.database.entity.exam.result;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.base.EntityBase;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import java.util.List;

/**
 * Room cannot store a ResultPastPaperEntity or a List<ResultEntity> column directly, so the
 * class-level TypeConverters tell it to look for converters in Converters2.
 */
@Entity(tableName = "exam_results")
@TypeConverters({Converters2.class})
public final class ExamResultsEntity extends EntityBase {

    @ColumnInfo(name = "average_percentage")
    private float averagePercentage;

    // This is never null. The constructor and setter check it, and the default is a freshly built
    // ResultPastPaperEntity.
    @ColumnInfo(name = "past_paper")
    private ResultPastPaperEntity pastPaper;

    // This is never null either. When left out it is Kotlin's read-only empty list, so code that
    // adds to it must first replace it through setResults.
    @ColumnInfo(name = "results")
    private List<ResultEntity> results;

    @ColumnInfo(name = "time_taken")
    private int timeTaken;

    @ColumnInfo(name = "total_attempted")
    private int totalAttempted;

    @ColumnInfo(name = "total_correct")
    private int totalCorrect;

    // The whole-number totalPercentage and the float averagePercentage are both stored as given.
    // Nothing in this class works them out from results or the totals.
    @ColumnInfo(name = "total_percentage")
    private int totalPercentage;

    @ColumnInfo(name = "total_questions")
    private int totalQuestions;

    @ColumnInfo(name = "user_id")
    private long userId;

    @Override
    public int hashCode() {
        // This is the usual multiply-by-31 chain over the same nine fields that equals compares,
        // in the same order, so equal objects hash alike. Because every field has a setter, the
        // hash changes when any field changes.
        int result = Long.valueOf(this.userId).hashCode();
        result = result * 31 + Integer.valueOf(this.timeTaken).hashCode();
        result = result * 31 + Integer.valueOf(this.totalAttempted).hashCode();
        result = result * 31 + Integer.valueOf(this.totalCorrect).hashCode();
        result = result * 31 + Integer.valueOf(this.totalQuestions).hashCode();
        result = result * 31 + Integer.valueOf(this.totalPercentage).hashCode();
        // Float.hashCode works on the float's bit pattern, which matches the Float.equals test
        // that equals uses for this field.
        result = result * 31 + Float.valueOf(this.averagePercentage).hashCode();
        result = result * 31 + this.pastPaper.hashCode();
        // List.hashCode depends on element order and on each ResultEntity hash, so the same
        // results in another order hash differently.
        return result * 31 + this.results.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExamResultsEntity)) {
                return false;
            }
            // averagePercentage is boxed, so areEqual compares it with Float.equals rather than
            // ==. That makes NaN equal NaN and keeps 0.0f apart from -0.0f, in step with the hash
            // above. results match only when they hold equal elements in the same order.
            if (this.userId == ((ExamResultsEntity) other).userId && this.timeTaken == ((ExamResultsEntity) other).timeTaken && this.totalAttempted == ((ExamResultsEntity) other).totalAttempted && this.totalCorrect == ((ExamResultsEntity) other).totalCorrect && this.totalQuestions == ((ExamResultsEntity) other).totalQuestions && this.totalPercentage == ((ExamResultsEntity) other).totalPercentage && Intrinsics.areEqual((Object) this.averagePercentage, (Object) ((ExamResultsEntity) other).averagePercentage) && Intrinsics.areEqual(this.pastPaper, ((ExamResultsEntity) other).pastPaper) && Intrinsics.areEqual(this.results, ((ExamResultsEntity) other).results)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ExamResultsEntity(userId=" + this.userId + ", timeTaken=" + this.timeTaken + ", totalAttempted=" + this.totalAttempted + ", totalCorrect=" + this.totalCorrect + ", totalQuestions=" + this.totalQuestions + ", totalPercentage=" + this.totalPercentage + ", averagePercentage=" + this.averagePercentage + ", pastPaper=" + this.pastPaper + ", results=" + this.results + ")";
    }

    public ExamResultsEntity() {
        // Mask 511 is binary 111111111, one bit for each of the nine arguments. Every value
        // therefore comes from a default, and the zeros and nulls written here are ignored.
        this(0, 0, 0, 0, 0, 0, 0.0f, null, null, 511, null);
    }

    public ExamResultsEntity(long userId, int timeTaken, int totalAttempted, int totalCorrect, int totalQuestions, int totalPercentage, float averagePercentage, ResultPastPaperEntity pastPaper, List<ResultEntity> results) {
        super(null, 1, null);
        // A null pastPaper or results throws before any field is set, so no instance exists with
        // either one missing.
        Intrinsics.checkNotNullParameter(pastPaper, "past" +
                "Paper");
        Intrinsics.checkNotNullParameter(results, "results");
        this.userId = userId;
        this.timeTaken = timeTaken;
        this.totalAttempted = totalAttempted;
        this.totalCorrect = totalCorrect;
        this.totalQuestions = totalQuestions;
        this.totalPercentage = totalPercentage;
        this.averagePercentage = averagePercentage;
        this.pastPaper = pastPaper;
        this.results = results;
    }

    // Bits set in mask select the default value for the matching argument.
    public ExamResultsEntity(long userId, int timeTaken, int totalAttempted, int totalCorrect, int totalQuestions, int totalPercentage, float averagePercentage, ResultPastPaperEntity pastPaper, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 128 builds a new ResultPastPaperEntity with mask 63, which in turn builds its own
        // default subject and exam type. Bit 256 gives the shared read-only empty list, so two
        // default results share that list but not their past papers.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : userId, (mask & 2) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : timeTaken, (mask & 4) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalAttempted, (mask & 8) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalCorrect, (mask & 16) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalQuestions, (mask & 32) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalPercentage, (mask & 64) != 0 ? DefaultValuesKt.defaultFloat(FloatCompanionObject.INSTANCE) : averagePercentage, (mask & 128) != 0 ? new ResultPastPaperEntity(0, 0, 0, 0, 0, null, 63, null) : pastPaper, (mask & 256) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final float getAveragePercentage() {
        return this.averagePercentage;
    }

    public final ResultPastPaperEntity getPastPaper() {
        return this.pastPaper;
    }

    public final List<ResultEntity> getResults() {
        return this.results;
    }

    public final int getTimeTaken() {
        return this.timeTaken;
    }

    public final int getTotalAttempted() {
        return this.totalAttempted;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    public final int getTotalPercentage() {
        return this.totalPercentage;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setAveragePercentage(float averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    // The object setters enforce the constructor's non-null rule. The primitive setters accept any
    // value, including negatives.
    public final void setPastPaper(ResultPastPaperEntity resultPastPaperEntity) {
        Intrinsics.checkNotNullParameter(resultPastPaperEntity, "<set-?>");
        this.pastPaper = resultPastPaperEntity;
    }

    public final void setResults(List<ResultEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.results = list;
    }

    public final void setTimeTaken(int timeTaken) {
        this.timeTaken = timeTaken;
    }

    public final void setTotalAttempted(int totalAttempted) {
        this.totalAttempted = totalAttempted;
    }

    public final void setTotalCorrect(int totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public final void setTotalPercentage(int totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
