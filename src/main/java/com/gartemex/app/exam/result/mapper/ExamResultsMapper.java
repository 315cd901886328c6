/*
 * Turns a stored offline ExamResult into an ExamResults model, for either a past paper or a quiz.
 * Each public entry point checks its arguments, sets the caller's id, and maps every topic into a
 * Result that holds its questions as ResultQuestion objects. It then attaches a paper summary and
 * copies the overall totals. The paper summary is a ResultPastPaper combined with a ResultSubject.
 * A quiz is stored in that same ResultPastPaper shape through setPastPaper. The mapper keeps no
 * state, so one instance can serve any number of calls.
 */
package com.gartemex.app.exam.result.mapper;

import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.exam.result.ResultSubject;
import com.gartemex.app.domain.model.offlineresult.ExamResult;
import com.gartemex.app.domain.model.offlineresult.ExamResultQuestion;
import com.gartemex.app.domain.model.offlineresult.ExamResultTopic;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.quiz.Quiz;
import com.gartemex.app.domain.model.subject.Subject;

import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Maps offline exam results to the result models shown to the user.
 */
public final class ExamResultsMapper {
    private final ResultPastPaper toPastPaperResult(final PastPaper pastPaper,
                                                    final Subject subject,
                                                    final ExamType examType) {
        return new ResultPastPaper(
                pastPaper.getId(),
                pastPaper.getSubjectId(),
                pastPaper.getYear(),
                pastPaper.getTotalQuestions(),
                pastPaper.getDurationTime(),
                toSubjectResult(subject, examType)
        );
    }

    /**
     * Fills ResultPastPaper from the quiz in the same positional order as toPastPaperResult, so a
     * quiz summary has the same type and layout as a past paper summary.
     */
    private final ResultPastPaper toQuizResult(final Quiz quiz,
                                                    final Subject subject,
                                                    final ExamType examType) {
        return new ResultPastPaper(
                quiz.getId(),
                quiz.getSubjectId(),
                quiz.getYear(),
                quiz.getTotalQuestions(),
                quiz.getDurationTime(),
                toSubjectResult(subject, examType)
        );
    }

    /**
     * The three subject counts pass through orDefaultInt before reaching ResultSubject, while id,
     * name and exam type id are passed as they are.
     */
    private final ResultSubject toSubjectResult(final Subject subject,
                                                       final ExamType examType) {
        return new ResultSubject(
                subject.getId(),
                subject.getName(),
                subject.getExamTypeId(),
                DefaultValuesKt.orDefaultInt(subject.getTotalPastPapers()),
                DefaultValuesKt.orDefaultInt(subject.getTotalObjectives()),
                DefaultValuesKt.orDefaultInt(subject.getTotalTheory()),
                examType
        );
    }

    private final ResultQuestion toQuestionResult(final ExamResultQuestion question) {
        // The fourth argument is true unless answerId is the default long; ExamResultBuilder sets
        // answerId only for questions that have an entry in its answers map, so a question without
        // one keeps the answerId its object started with.
        final ResultQuestion resultQuestion = new ResultQuestion(
                question.getId(),
                question.getText(),
                question.getListNumber(),
                !DefaultValuesKt.isDefaultLong(question.getAnswerId()),
                question.getCorrect(),
                question.getUserMark(),
                question.getCorrectAnswerMark()
        );

        return resultQuestion;
    }

    /**
     * Copies the topic's totals unchanged; topicId is read from the nested topic, so that topic
     * object must be present or this throws.
     */
    private final Result mapTopic(final ExamResultTopic topic) {
        final Result resultTopic = new Result();
        resultTopic.setTotalAttempted(topic.getTotalAttempted());
        resultTopic.setTotalCorrect(topic.getTotalCorrect());
        resultTopic.setTotalQuestions(topic.getTotalQuestions());
        resultTopic.setTopic(topic.getTopic());
        resultTopic.setTopicId(topic.getTopic().getId());

        final Collection<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topic.getQuestions(), 10));
        for (ExamResultQuestion question: topic.getQuestions()) {
            // Appends to the Result's own question list in the order the source topic lists them.
            added.add(resultTopic.getQuestions().add(toQuestionResult(question)));
        }

        return resultTopic;
    }

    /**
     * The id comes from the caller rather than from examResult, and the null checks throw before
     * any result object is built.
     */
    public final ExamResults toPastPaperResults(final long id,
                                                final ExamResult examResult,
                                                final PastPaper pastPaper,
                                                final Subject subject,
                                                final ExamType examType) {
        Intrinsics.checkNotNullParameter(examResult, "examResult");
        Intrinsics.checkNotNullParameter(pastPaper, "pastPaper");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(examType, "examType");
        final ExamResults results = new ExamResults();
        results.setId(id);

        final Collection<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(examResult.getTopics(), 10));
        for (ExamResultTopic topic: examResult.getTopics()) {
            // Topics keep their source order in the results list.
            added.add(results.getResults().add(mapTopic(topic)));
        }

        results.setPastPaper(toPastPaperResult(pastPaper, subject, examType));
        results.setTotalAttempted(examResult.getTotalAttempted());
        results.setTotalCorrect(examResult.getTotalCorrect());
        results.setTotalQuestions(examResult.getTotalQuestions());
        // The percentage is copied as stored, not recomputed from the copied counts;
        // ExamResultBuilder is what derives it.
        results.setTotalPercentage(examResult.getTotalPercentage());
        results.setTimeTaken(examResult.getTimeTaken());

        return results;
    }

    /**
     * Follows toPastPaperResults step for step; the only difference is that the paper summary
     * comes from toQuizResult.
     */
    public final ExamResults toQuizResults(final long id,
                                           final ExamResult examResult,
                                           final Quiz quiz,
                                           final Subject subject,
                                           final ExamType examType) {
        Intrinsics.checkNotNullParameter(examResult, "examResult");
        Intrinsics.checkNotNullParameter(quiz, "quiz");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(examType, "examType");
        final ExamResults results = new ExamResults();
        results.setId(id);

        final Collection<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(examResult.getTopics(), 10));
        for (ExamResultTopic topic: examResult.getTopics()) {
            added.add(results.getResults().add(mapTopic(topic)));
        }

        results.setPastPaper(toQuizResult(quiz, subject, examType));
        results.setTotalAttempted(examResult.getTotalAttempted());
        results.setTotalCorrect(examResult.getTotalCorrect());
        results.setTotalQuestions(examResult.getTotalQuestions());
        results.setTotalPercentage(examResult.getTotalPercentage());
        results.setTimeTaken(examResult.getTimeTaken());

        return results;
    }
}
