/*
 * Request body for the exam results to upload, which Gson writes under the JSON key "quizzes"
 * instead of the field name. The checked constructor and the setter reject null, and the no-arg
 * constructor starts with an empty list.
 */
package com.gartemex.app.network.dto.result.request;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizUploadRequest {
    @SerializedName("quizzes")
    private List<ExamResultDto> exams;

    /**
     * Passes mask 1, so the null list argument is ignored and the empty list is used.
     */
    public QuizUploadRequest() {
        this(null, 1, null);
    }

    public QuizUploadRequest(List<ExamResultDto> exams) {
        Intrinsics.checkNotNullParameter(exams, "exams");
        this.exams = exams;
    }

    // Bit 0 of the mask selects the default (empty) list
    public QuizUploadRequest(List<ExamResultDto> list, int mask, DefaultConstructorMarker marker) {
        // With mask 1, 1 & 1 is 1, so Kotlin's read-only empty list is passed on. With mask 0, the
        // given list goes to the checked constructor and must be non-null.
        this((mask & 1) != 0 ? CollectionsKt.<ExamResultDto>emptyList() : list);
    }

    public final List<ExamResultDto> getExams() {
        return this.exams;
    }

    /**
     * "<set-?>" is the parameter name reported when null is passed.
     */
    public final void setExams(List<ExamResultDto> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.exams = list;
    }
}
