/*
 * Holds the result for one topic of an exam: an id, counts of attempted, correct and total
 * questions, points, a percentage, the TopicModel it refers to, and the list of
 * ExamResultQuestion2 entries for that topic. The counters are stored as given and nothing here
 * sums them from the questions, so they agree only as far as the code that fills them makes them.
 * equals, hashCode and toString cover all eight fields and reach down into each question and its
 * marks. Two topics are therefore equal only when their question lists match element by element,
 * in order.
 */
package com.gartemex.app.persistence.database.examresult;

import com.gartemex.app.persistence.database.paper.TopicModel;
import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import java.io.Serializable;
import java.util.List;

public final class ExamResultTopic2 implements Serializable {
    private long id;
    private int totalAttempted;
    private int totalCorrect;
    private int totalQuestions;
    private int totalPoints;
    private int totalPercentage;
    private TopicModel topic;
    private List<ExamResultQuestion2> questions;

    public ExamResultTopic2() {
        // Mask 255 defaults all eight fields, giving a topic with zero counts, a new default
        // TopicModel and an empty question list.
        this(0L, 0, 0, 0, 0, 0, null, null, 255, null);
    }

    public ExamResultTopic2(long id, int totalAttempted, int totalCorrect, int totalQuestions, int totalPoints, int totalPercentage, TopicModel topic, List<ExamResultQuestion2> questions) {
        this.id = id;
        this.totalAttempted = totalAttempted;
        this.totalCorrect = totalCorrect;
        this.totalQuestions = totalQuestions;
        this.totalPoints = totalPoints;
        this.totalPercentage = totalPercentage;
        this.topic = topic;
        this.questions = questions;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExamResultTopic2(long id, int totalAttempted, int totalCorrect, int totalQuestions, int totalPoints, int totalPercentage, TopicModel topic, List<ExamResultQuestion2> questions, int mask, DefaultConstructorMarker marker) {
        // Example: mask 62 (2 + 4 + 8 + 16 + 32) zeroes the five counters but keeps the given id,
        // topic and questions. The default topic is a new TopicModel made through its own
        // defaulting constructor. The default questions list is an immutable empty Kotlin list, so
        // questions are added later with setQuestions, not by adding to that list.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? 0 : totalAttempted,
                (mask & 4) != 0 ? 0 : totalCorrect,
                (mask & 8) != 0 ? 0 : totalQuestions,
                (mask & 16) != 0 ? 0 : totalPoints,
                (mask & 32) != 0 ? 0 : totalPercentage,
                (mask & 64) != 0 ? new TopicModel(0L, 0L, null, 0, 0, null, 63, null) : topic,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : questions);
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it show up in this topic's
     * equals, hashCode and toString.
     */
    public final List<ExamResultQuestion2> getQuestions() {
        return this.questions;
    }

    public final TopicModel getTopic() {
        return this.topic;
    }

    public final int getTotalAttempted() {
        return this.totalAttempted;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamResultTopic2)) {
            return false;
        }
        ExamResultTopic2 resultTopic = (ExamResultTopic2) other;
        // topic is compared with TopicModel's own equals through the null-safe
        // Intrinsics.areEqual. questions uses List.equals, which needs the same size and an equal
        // question at each index.
        return this.id == resultTopic.id
                && this.totalAttempted == resultTopic.totalAttempted
                && this.totalCorrect == resultTopic.totalCorrect
                && this.totalQuestions == resultTopic.totalQuestions
                && this.totalPoints == resultTopic.totalPoints
                && this.totalPercentage == resultTopic.totalPercentage
                && Intrinsics.areEqual(this.topic, resultTopic.topic)
                && Intrinsics.areEqual(this.questions, resultTopic.questions);
    }

    public final int getTotalPercentage() {
        return this.totalPercentage;
    }

    public final int getTotalPoints() {
        return this.totalPoints;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    /**
     * A change to any counter, to the topic, or to any question or mark in the list alters this
     * hash. A topic must therefore not be changed while it serves as a key in a hash-based set or
     * map.
     */
    @Override
    public int hashCode() {
        // Fields are mixed in the same order equals uses. Like equals, this accepts a null topic or
        // questions, which adds 0. Hashing questions hashes every question and its marks in turn. Example: id
        // 7 and totalAttempted 3 give 7 * 31 + 3 = 220.
        int result = Long.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.totalAttempted);
        result = result * 31 + Integer.hashCode(this.totalCorrect);
        result = result * 31 + Integer.hashCode(this.totalQuestions);
        result = result * 31 + Integer.hashCode(this.totalPoints);
        result = result * 31 + Integer.hashCode(this.totalPercentage);
        result = result * 31 + (this.topic == null ? 0 : this.topic.hashCode());
        return result * 31 + (this.questions == null ? 0 : this.questions.hashCode());
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setQuestions(List<ExamResultQuestion2> questions) {
        this.questions = questions;
    }

    public final void setTopic(TopicModel topic) {
        this.topic = topic;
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

    public final void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    @Override
    public String toString() {
        return "ExamResultTopic(id=" + this.id + ", totalAttempted=" + this.totalAttempted + ", totalCorrect="
                + this.totalCorrect + ", totalQuestions=" + this.totalQuestions + ", totalPoints=" + this.totalPoints
                + ", totalPercentage=" + this.totalPercentage + ", topic=" + this.topic + ", questions="
                + this.questions + ")";
    }

}
