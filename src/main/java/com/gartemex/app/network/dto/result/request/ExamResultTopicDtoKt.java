/*
 * Filters an ExamResultTopicDto's questions by building a new list of the kept ones and assigning
 * it back through setQuestions.
 */
package com.gartemex.app.network.dto.result.request;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExamResultTopicDtoKt {
    /**
     * Removes all the questions from the object that are not answered by the users
     */
    public static final void removeUnansweredQuestions(ExamResultTopicDto examResultTopicDto) {
        // The receiver is reported as "<this>"; a null topic throws before any question is read.
        Intrinsics.checkNotNullParameter(examResultTopicDto, "<this>");
        Iterable questions = examResultTopicDto.getQuestions();
        Collection arrayList = new ArrayList();
        for (Object obj : questions) {
            ExamResultQuestionDto questionDto = (ExamResultQuestionDto) obj;
            // A question stays only when DefaultValuesKt.isDefaultLong says its answerId is not
            // the default value.
            if (!DefaultValuesKt.isDefaultLong(questionDto.getAnswerId())) {
                arrayList.add(obj);
            }
        }
        // The original list object is replaced, not modified, so anything else holding it still
        // sees every question. An empty input gives an empty list.
        examResultTopicDto.setQuestions((List) arrayList);
    }
}
