/*
 * Scores a finished past paper against the user's answers and produces an ExamResult.
 * buildExamResult walks the topics, mapTopic walks each topic's questions, and mapQuestion records
 * the correct option, the chosen option and whether they match. Along the way, mapQuestion updates
 * a running ResultsStats. The per-topic counts are summed into exam totals. After that come the
 * percentage, points, formatted start and finish times, and elapsed seconds. answers maps a
 * question id to a chosen option id; a question with no entry is left unanswered and adds nothing
 * to attempted.
 */
package com.gartemex.app.exam.result.stats;

import com.gartemex.app.domain.model.exam.result.ResultMark;
import com.gartemex.app.domain.model.offlineresult.ExamResult;
import com.gartemex.app.domain.model.offlineresult.ExamResultQuestion;
import com.gartemex.app.domain.model.offlineresult.ExamResultTopic;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;

import com.gartemex.app.date.DateUtilsKt;
import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Builds an offline exam result from a past paper and the user's answers.
 */
public final class ExamResultBuilder {
    /**
     * Companion has no members; this field is its single instance, made with a null marker.
     */
    public static final Companion companion = new Companion(null);

    private final ResultMark toResultMark(final Option option) {
        return new ResultMark(option.getId(), option.getLetter(), option.getText(), option.getCorrect());
    }

    /**
     * Scans every option, and each match overwrites the previous one, so with duplicate ids the
     * last wins; with no match or an empty list, a fresh Option() is converted instead. For
     * example, with ids [5, 7, 9] and user id 7, index 1 matches, index 2 is still checked, then k
     * = 3 exceeds i = 2 and the loop stops.
     */
    private final ResultMark findMarkById(final List<Option> options,
                                          final long userOptionId) {
        var resultMark = new Option();
        int index = 0;
        // i is the last index; an empty list gives -1 and skips the loop entirely.
        int i = options.size() - 1;

        if (i >= 0) {
            while (true) {
                int k = index + 1;
                if (options.get(index).getId() == userOptionId) {
                    resultMark = options.get(index);
                }

                if (k > i) {
                    break;
                }

                index = k;
            }
        }

        return toResultMark(resultMark);
    }

    /**
     * Same scan as findMarkById, but it keeps the last option flagged correct; if none is flagged,
     * the result comes from a fresh Option().
     */
    private final ResultMark findCorrectMark(final List<Option> options) {
        var resultMark = new Option();
        int index = 0;
        int i = options.size() - 1;

        if (i >= 0) {
            while (true) {
                int k = index + 1;
                if (options.get(index).getCorrect()) {
                    resultMark = options.get(index);
                }

                if (k > i) {
                    break;
                }

                index = k;
            }
        }

        return toResultMark(resultMark);
    }

    /**
     * Stores a reduced Topic that keeps id, past paper id and name, but zeroes the counts and
     * empties the question list. totalQuestions counts every question, including unanswered ones.
     * totalPoints equals totalCorrect, which gives one point per correct answer.
     */
    private final ExamResultTopic mapTopic(
            final HashMap<Long, Long> answers,
            final Topic topic) {
        // Fresh per topic so counts do not carry across topics; buildExamResult adds them up
        // afterwards.
        ResultsStats resultsStats = new ResultsStats();
        final ExamResultTopic resultTopic = new ExamResultTopic();
        final Collection<Unit> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topic.getQuestions(), 10));
        for (Question question: topic.getQuestions()) {
            final Pair<ExamResultQuestion, ResultsStats> mappedQuestion = mapQuestion(answers, question, resultsStats);

            resultTopic.getQuestions().add(mappedQuestion.getFirst());
            // mapQuestion also changes the object passed in, and the returned copy holds the same
            // counts, so the running total continues either way.
            resultsStats = mappedQuestion.getSecond();
            mapped.add(Unit.INSTANCE);
        }

        resultTopic.setTopic(
                new Topic(
                        topic.getId(),
                        topic.getPastPaperId(),
                        topic.getName(),
                        0,
                        0,
                        CollectionsKt.emptyList(),
                        0L
                )
        );
        resultTopic.setId(topic.getId());
        resultTopic.setTotalAttempted(resultsStats.getTotalAttempted());
        resultTopic.setTotalCorrect(resultsStats.getTotalCorrect());
        resultTopic.setTotalQuestions(topic.getQuestions().size());
        resultTopic.setTotalPoints(resultsStats.getTotalCorrect());

        return resultTopic;
    }

    /**
     * The correct option is resolved for every question, whereas answerId, userMark and correct
     * are set only when the question is answered. Example: if the correct option id is 12, a
     * choice of 12 adds one to attempted and one to correct, while a choice of 14 adds only to
     * attempted.
     */
    private final Pair<ExamResultQuestion, ResultsStats> mapQuestion(
            final HashMap<Long, Long> answers,
            final Question question,
            final ResultsStats resultsStats) {
        final ExamResultQuestion resultQuestion = new ExamResultQuestion();
        resultQuestion.setId(question.getId());
        resultQuestion.setText(question.getText());
        resultQuestion.setListNumber(question.getListNumber());
        resultQuestion.setCorrectAnswerMark(findCorrectMark(question.getOptions()));
        // If no option is flagged correct, this is the id of the fresh Option that findCorrectMark
        // falls back to.
        resultQuestion.setCorrectAnswer(resultQuestion.getCorrectAnswerMark().getId());

        if (answers.containsKey(question.getId())) {
            ResultsStats updatedResults;
            // containsKey is true even for a key mapped to null, so such an entry still counts as
            // attempted, and its id goes through orDefaultLong.
            resultQuestion.setAnswerId(DefaultValuesKt.orDefaultLong(answers.get(question.getId())));
            resultQuestion.setUserMark(findMarkById(question.getOptions(), resultQuestion.getAnswerId()));

            updatedResults = resultsStats;
            updatedResults.setTotalAttempted(updatedResults.getTotalAttempted() + 1);

            // An answer is correct only when the chosen option id equals the correct option's id.
            boolean correct = resultQuestion.getAnswerId() == resultQuestion.getCorrectAnswer();

            resultQuestion.setCorrect(correct);

            if (correct) {
                resultsStats.setTotalCorrect(resultsStats.getTotalCorrect() + 1);
            }
        }

        // Returns a new ResultsStats copied from the updated counts.
        return new Pair<>(
                resultQuestion,
                new ResultsStats(resultsStats.getTotalAttempted(), resultsStats.getTotalCorrect())
        );
    }

    /**
     * Each of the four arguments is null-checked first; the dates feed both the stored timestamps
     * and timeTaken.
     */
    public final ExamResult buildExamResult(final PastPaper pastPaper,
                                            final HashMap<Long, Long> answers,
                                            final Date examStartTime,
                                            final Date examEndTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pastPaper, "pastPaper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answers, "answers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examStartTime, "examStartTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examEndTime, "examEndTime");

        final ExamResult examResult = new ExamResult();
        // Accumulates across all topics the counts that each mapTopic call produces.
        ResultsStats resultsStats = new ResultsStats();

        final Collection<Unit> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pastPaper.getTopics(), 10));
        for (Topic topic: pastPaper.getTopics()) {
            final ExamResultTopic resultTopic = mapTopic(answers, topic);

            examResult.getTopics().add(resultTopic);
            resultsStats.setTotalAttempted(resultsStats.getTotalAttempted() + resultTopic.getTotalAttempted());
            resultsStats.setTotalCorrect(resultsStats.getTotalCorrect() + resultTopic.getTotalCorrect());
            mapped.add(Unit.INSTANCE);
        }

        examResult.setPastPaperId(pastPaper.getId());
        examResult.setStatus("Completed");
        examResult.setTotalAttempted(resultsStats.getTotalAttempted());
        examResult.setTotalCorrect(resultsStats.getTotalCorrect());
        // The question total comes from the paper itself rather than being counted from the
        // topics.
        examResult.setTotalQuestions(pastPaper.getTotalQuestions());
        // Double division, then * 100, then a truncating cast: 7 correct of 40 gives 0.175, then
        // 17.5, then 17. With 0 questions, 0 correct gives NaN, which casts to 0, and any other
        // count gives Infinity, which casts to Integer.MAX_VALUE.
        examResult.setTotalPercentage((int)(((double)examResult.getTotalCorrect() / (double)examResult.getTotalQuestions()) * 100));
        examResult.setTotalPoints(resultsStats.getTotalCorrect());
        // Mask 3 leaves both optional formatDate parameters at their defaults.
        examResult.setStartedAt(DateUtilsKt.formatDate$default(examStartTime, null, null, 3, null));
        examResult.setFinishedAt(DateUtilsKt.formatDate$default(examEndTime, null, null, 3, null));
        examResult.setTimeTaken(DateUtilsKt.secondsBetween(examStartTime, examEndTime));

        return examResult;
    }

    /**
     * Running count of attempted and correctly answered questions.
     */
    public static final class ResultsStats {

        private int attempted;

        private int correct;

        public final int getTotalAttempted() {
            return this.attempted;
        }

        public final int getTotalCorrect() {
            return this.correct;
        }

        public final void setTotalAttempted(final int attempted) {
            this.attempted = attempted;
        }

        public final void setTotalCorrect(final int correct) {
            this.correct = correct;
        }

        @Override
        public String toString() {
            return "ResultsStats(totalAttempted=" + this.attempted + ", totalCorrect=" + this.correct + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so this equals attempted * 31 + correct;
            // for example, (2, 1) gives 63.
            int result = 0;
            result = result * 31 + Integer.hashCode(this.attempted);
            result = result * 31 + Integer.hashCode(this.correct);
            return result;
        }

        @Override
        public boolean equals(final Object other) {
            // The same instance is equal; any other object is equal only when it is a ResultsStats
            // with both counts matching.
            if (this != other) {
                if (other instanceof ExamResultBuilder.ResultsStats) {
                    final ExamResultBuilder.ResultsStats stats = (ExamResultBuilder.ResultsStats) other;
                    if (this.attempted == stats.attempted) {
                        if (this.correct == stats.correct) {
                            return true;
                        }
                    }
                }
                return false;
            }

            return true;
        }

        public ResultsStats(final int attempted, final int correct) {
            this.attempted = attempted;
            this.correct = correct;
        }

        // Each bit set in mask replaces the matching argument with 0.
        public ResultsStats(final int attempted, final int correct, final int mask, final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : attempted, (mask & 2) != 0 ? 0 : correct);
        }

        public ResultsStats() {
            // Mask 3 sets both bits, so the no-argument form starts at zero attempted and zero
            // correct.
            this(0, 0, 3, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
