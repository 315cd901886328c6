/*
 * Pairs a question with the subject id it was opened under. It is built by
 * TopicDetailsViewModel.openQuestion and read when navigating to the question screen. equals and
 * hashCode both cover both fields.
 */
package com.gartemex.app.presentation.main.topics.details;

import com.gartemex.app.domain.model.pastpapers.Question;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationData {
    private final Question question;
    private long subjectId;

    public NavigationData(Question question, long subjectId) {
        // Ensures question is non-null, which hashCode relies on when it calls
        // question.hashCode().
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.subjectId = subjectId;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationData)) {
            return false;
        }
        NavigationData navigationData = (NavigationData) other;
        return Intrinsics.areEqual(this.question, navigationData.question) && this.subjectId == navigationData.subjectId;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual multiplier of 31, so swapping which question goes
        // with which subject id changes the hash.
        return (this.question.hashCode() * 31) + Long.hashCode(this.subjectId);
    }

    @Override
    public String toString() {
        return "NavigationData(question=" + this.question + ", subjectId=" + this.subjectId + ')';
    }
}
