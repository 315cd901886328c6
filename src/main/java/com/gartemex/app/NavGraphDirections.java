/*
 * Builds navigation requests for an Android navigation graph. A single factory instance, reached
 * through Companion, turns typed ids, flags, strings, a Date and a SignUpData into NavDirections
 * objects. Each factory method checks its reference arguments for null. It then returns either a
 * plain ActionOnlyNavDirections or a new instance of one of the private value classes below. Each
 * value class pairs a fixed R.id action id with its arguments, and getArguments copies those
 * arguments into a fresh Bundle under fixed string keys that the receiving screens must read by
 * the same names. The value classes hold only final fields, share no state, and give value-based
 * equals, hashCode and toString.
 */
package com.gartemex.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.gartemex.app.domain.model.auth.SignUpData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds only the static Companion factory and the private action classes, with no instance members
 * of its own, so every request goes through Companion.
 */
public final class NavGraphDirections {
    /**
     * Created once when NavGraphDirections is loaded. The null argument reaches the public
     * constructor, which ignores it. The factory keeps no fields, so sharing this one instance
     * across screens carries no state from one call to the next.
     */
    public static final DirectionsFactory Companion = new DirectionsFactory(null);

    /**
     * A stateless factory: every method builds a new NavDirections from its parameters alone.
     * Calling a method twice with equal arguments yields two distinct value-class objects that are
     * still equal under their equals.
     */
    public static final class DirectionsFactory {
        /**
         * This stays private so that the Companion field is the usual way to get an instance.
         */
        private DirectionsFactory() {
        }

        /**
         * The marker parameter is never read. This constructor only delegates to the private one,
         * and the Companion initializer above calls it with null.
         */
        public DirectionsFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Fills in the defaults (0, 0, false) for every argument whose bit is set in the mask.
        public static NavDirections actionResult$default(DirectionsFactory directionsFactory, long examResultId, long examId, boolean isFromPerformance, int mask, Object marker) {
            // Bit 1 selects examResultId, bit 2 examId and bit 4 isFromPerformance, and the marker
            // is ignored. For example, mask 6 with arguments (12, 40, true) keeps examResultId 12
            // but replaces examId with 0 and isFromPerformance with false, so actionResult(12, 0,
            // false) is called. Mask 0 passes all three through unchanged.
            return directionsFactory.actionResult((mask & 1) != 0 ? 0L : examResultId, (mask & 2) != 0 ? 0L : examId, (mask & 4) != 0 ? false : isFromPerformance);
        }

        /**
         * Carries only an action id. ActionOnlyNavDirections supplies an empty argument Bundle, so
         * the destination receives no values from this request.
         */
        public final NavDirections actionPracticeClear() {
            return new ActionOnlyNavDirections(R.id.actionPracticeClear);
        }

        /**
         * The subjectId is passed through without range checks, so zero or negative values reach
         * the Bundle unchanged.
         */
        public final NavDirections actionTutorQuestion(long subjectId) {
            return new ActionTutorQuestion(subjectId);
        }

        /**
         * Unlike the no-argument and mask constructors of ActionTutorQuestionDetail, this method
         * gives questionType no empty-string default. A null value therefore fails here, before
         * the class constructor repeats the same check.
         */
        public final NavDirections actionTutorQuestionDetail(long subjectId, long questionId, String questionType) {
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            return new ActionTutorQuestionDetail(subjectId, questionId, questionType);
        }

        /**
         * Same shape as actionPracticeClear: no arguments, only the actionStepsInaccessible id.
         */
        public final NavDirections actionStepsInaccessible() {
            return new ActionOnlyNavDirections(R.id.actionStepsInaccessible);
        }

        /**
         * The questionId is stored as given. The class default of 0 applies only through its
         * no-argument or mask constructor, which this method does not use.
         */
        public final NavDirections actionTutorSearch(long questionId) {
            return new ActionTutorSearch(questionId);
        }

        /**
         * All three values are required here. Callers that want the defaults (0, 0, false) go
         * through actionResult$default with a mask instead.
         */
        public final NavDirections actionResult(long examResultId, long examId, boolean isFromPerformance) {
            return new ActionResult(examResultId, examId, isFromPerformance);
        }

        /**
         * subjectName may be empty but not null. The ActionResultDetails constructor repeats the
         * check, so direct construction inside this class is guarded as well.
         */
        public final NavDirections actionResultDetails(long questionId, String subjectName) {
            Intrinsics.checkNotNullParameter(subjectName, "subjectName");
            return new ActionResultDetails(questionId, subjectName);
        }

        /**
         * ActionResultSolution.getArguments stores this value under the key examResultID, with a
         * capital ID, unlike the parameter name.
         */
        public final NavDirections actionResultSolution(long examResultId) {
            return new ActionResultSolution(examResultId);
        }

        /**
         * Plain pass-through of subjectId into ActionTopics, with no default and no range check.
         */
        public final NavDirections actionTopics(long subjectId) {
            return new ActionTopics(subjectId);
        }

        /**
         * The Date is stored by reference, not copied, so it must not be changed after this call.
         * It goes into the Bundle as a Serializable value.
         */
        public final NavDirections actionQuestion(long pastPaperId, Date examStartTime, boolean isQuiz) {
            Intrinsics.checkNotNullParameter(examStartTime, "examStartTime");
            return new ActionQuestion(pastPaperId, examStartTime, isQuiz);
        }

        /**
         * Whether SignUpData goes into the Bundle as Parcelable or Serializable is decided when
         * getArguments runs. If it is neither, getArguments throws, not this method.
         */
        public final NavDirections actionAddSubjects(SignUpData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ActionAddSubjects(data);
        }

        /**
         * Takes the same data as actionAddSubjects and differs only in the action id it targets,
         * R.id.actionAddSubjectsClear.
         */
        public final NavDirections actionAddSubjectsClear(SignUpData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ActionAddSubjectsClear(data);
        }

        /**
         * Parameter order is topicId then subjectId. Both are long, so the compiler cannot catch a
         * swapped pair.
         */
        public final NavDirections actionTopicDetails(long topicId, long subjectId) {
            return new ActionTopicDetails(topicId, subjectId);
        }

        /**
         * Order here is subjectId then pastPaperId, the reverse of actionStartExam. Both are long,
         * so a swap compiles without complaint.
         */
        public final NavDirections actionBookmark(long subjectId, long pastPaperId) {
            return new ActionBookmark(subjectId, pastPaperId);
        }

        /**
         * Four long arguments in the order subjectId, topicId, bookmarkId, pastPaperId. The Bundle
         * keys match these names one to one.
         */
        public final NavDirections actionBookmarkQuestion(long subjectId, long topicId, long bookmarkId, long pastPaperId) {
            return new ActionBookmarkQuestion(subjectId, topicId, bookmarkId, pastPaperId);
        }

        /**
         * Five longs and a flag, ordered topicId, pastPaperId, questionId, answerId, subjectId,
         * showCorrectOnly. This differs from the order in actionBookmarkQuestion, so check
         * argument positions when calling it.
         */
        public final NavDirections actionBookmarkResults(long topicId, long pastPaperId, long questionId, long answerId, long subjectId, boolean showCorrectOnly) {
            return new ActionBookmarkResults(topicId, pastPaperId, questionId, answerId, subjectId, showCorrectOnly);
        }

        /**
         * The three strings are checked for null in parameter order, so when several are null the
         * first failing check names question.
         */
        public final NavDirections actionSolution(long questionId, String question, String subjectName, String examName) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(subjectName, "subjectName");
            Intrinsics.checkNotNullParameter(examName, "examName");
            return new ActionSolution(questionId, question, subjectName, examName);
        }

        /**
         * The value passed here always wins. The default of 1 in ActionPapers applies only through
         * its no-argument or mask constructor.
         */
        public final NavDirections actionPapers(long subjectId) {
            return new ActionPapers(subjectId);
        }

        /**
         * Single subjectId, passed through unchanged to ActionStartQuiz.
         */
        public final NavDirections actionStartQuiz(long subjectId) {
            return new ActionStartQuiz(subjectId);
        }

        /**
         * Order is pastPaperId then subjectId, the reverse of actionBookmark.
         */
        public final NavDirections actionStartExam(long pastPaperId, long subjectId) {
            return new ActionStartExam(pastPaperId, subjectId);
        }

        public final NavDirections actionSubjectDetails(long subjectId) {
            return new ActionSubjectDetails(subjectId);
        }

        /**
         * Unlike actionBookmarkResults there is no subjectId or pastPaperId here, and the flag
         * still comes last.
         */
        public final NavDirections actionTopicResults(long topicId, long questionId, long answerId, boolean showCorrectOnly) {
            return new ActionTopicResults(topicId, questionId, answerId, showCorrectOnly);
        }

        /**
         * Order is topicId, questionId, subjectId, matching the Bundle key order in
         * ActionTopicQuestion.
         */
        public final NavDirections actionTopicQuestion(long topicId, long questionId, long subjectId) {
            return new ActionTopicQuestion(topicId, questionId, subjectId);
        }

        /**
         * Both strings are required. The url is passed on as text without any parsing or
         * validation.
         */
        public final NavDirections actionWeb(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            return new ActionWeb(title, url);
        }
    }

    /**
     * Immutable request for the actionAddSubjects action. Its one argument is the SignUpData
     * passed to the factory.
     */
    private static final class ActionAddSubjects implements NavDirections {
        /**
         * Set by the field initializer, so every instance targets the same id whatever the
         * constructor arguments.
         */
        private final int actionId = R.id.actionAddSubjects;

        private final SignUpData data;

        public ActionAddSubjects(SignUpData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        /**
         * Because the class is final, instanceof here accepts only other ActionAddSubjects. Two
         * requests are equal when their SignUpData objects are equal under SignUpData's own
         * equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionAddSubjects)) {
                return false;
            }
            ActionAddSubjects actionAddSubjects = (ActionAddSubjects) other;
            // Intrinsics.areEqual returns true when both are null and otherwise defers to equals.
            // Here data is never null because of the constructor check.
            if (!Intrinsics.areEqual(this.data, actionAddSubjects.data)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends only on the type SignUpData, so every call takes the same path.
            // Parcelable is preferred when SignUpData implements both interfaces.
            if (Parcelable.class.isAssignableFrom(SignUpData.class)) {
                bundle.putParcelable("data", (Parcelable) this.data);
            } else {
                if (!Serializable.class.isAssignableFrom(SignUpData.class)) {
                    // Reached only if SignUpData is neither Parcelable nor Serializable. The error
                    // then appears when arguments are requested, not when the request is built.
                    throw new UnsupportedOperationException(SignUpData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // The cast through Object lets this line compile whichever of the two interfaces
                // SignUpData declares.
                bundle.putSerializable("data", (Serializable) (Object) this.data);
            }
            return bundle;
        }

        public int hashCode() {
            // data is non-null from the constructor check, so this call cannot hit a null
            // reference. Equal requests give equal hashes because equals compares the same field.
            return this.data.hashCode();
        }

        public String toString() {
            return "ActionAddSubjects(data=" + this.data + ')';
        }
    }

    /**
     * Identical to ActionAddSubjects except for its action id and toString prefix. Each equals
     * uses instanceof on its own class, so an ActionAddSubjects and an ActionAddSubjectsClear with
     * the same data are never equal.
     */
    private static final class ActionAddSubjectsClear implements NavDirections {
        private final int actionId = R.id.actionAddSubjectsClear;

        private final SignUpData data;

        public ActionAddSubjectsClear(SignUpData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionAddSubjectsClear)) {
                return false;
            }
            ActionAddSubjectsClear actionAddSubjectsClear = (ActionAddSubjectsClear) other;
            if (!Intrinsics.areEqual(this.data, actionAddSubjectsClear.data)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same Parcelable-first choice as in ActionAddSubjects. Any change to how SignUpData
            // is stored must be made in both classes to keep the two actions consistent.
            if (Parcelable.class.isAssignableFrom(SignUpData.class)) {
                bundle.putParcelable("data", (Parcelable) this.data);
            } else {
                if (!Serializable.class.isAssignableFrom(SignUpData.class)) {
                    throw new UnsupportedOperationException(SignUpData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("data", (Serializable) (Object) this.data);
            }
            return bundle;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "ActionAddSubjectsClear(data=" + this.data + ')';
        }
    }

    /**
     * Request for actionBookmark carrying a subject id and a past paper id, with no defaults.
     */
    private static final class ActionBookmark implements NavDirections {
        private final int actionId = R.id.actionBookmark;
        private final long pastPaperId;
        private final long subjectId;

        public ActionBookmark(long subjectId, long pastPaperId) {
            this.subjectId = subjectId;
            this.pastPaperId = pastPaperId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionBookmark)) {
                return false;
            }
            ActionBookmark actionBookmark = (ActionBookmark) other;
            if (this.subjectId != actionBookmark.subjectId) {
                return false;
            }
            if (this.pastPaperId != actionBookmark.pastPaperId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys are the field names, so the destination must read subjectId and pastPaperId as
            // long values.
            bundle.putLong("subjectId", this.subjectId);
            bundle.putLong("pastPaperId", this.pastPaperId);
            return bundle;
        }

        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits with XOR, so small non-negative ids
            // hash to themselves. Example: subjectId 2 and pastPaperId 5 give 2 * 31 + 5 = 67.
            // Large values can overflow int and wrap around, as int arithmetic does in Java.
            return (Long.hashCode(this.subjectId) * 31) + Long.hashCode(this.pastPaperId);
        }

        public String toString() {
            return "ActionBookmark(subjectId=" + this.subjectId + ", pastPaperId=" + this.pastPaperId + ')';
        }
    }

    /**
     * Request for actionBookmarkQuestion. All four arguments are plain longs with no defaults, so
     * every constructor call must supply each one.
     */
    private static final class ActionBookmarkQuestion implements NavDirections {
        private final int actionId = R.id.actionBookmarkQuestion;
        private final long bookmarkId;
        private final long pastPaperId;
        private final long subjectId;
        private final long topicId;

        public ActionBookmarkQuestion(long subjectId, long topicId, long bookmarkId, long pastPaperId) {
            this.subjectId = subjectId;
            this.topicId = topicId;
            this.bookmarkId = bookmarkId;
            this.pastPaperId = pastPaperId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionBookmarkQuestion)) {
                return false;
            }
            ActionBookmarkQuestion actionBookmarkQuestion = (ActionBookmarkQuestion) other;
            if (this.subjectId != actionBookmarkQuestion.subjectId) {
                return false;
            }
            if (this.topicId != actionBookmarkQuestion.topicId) {
                return false;
            }
            if (this.bookmarkId != actionBookmarkQuestion.bookmarkId) {
                return false;
            }
            if (this.pastPaperId != actionBookmarkQuestion.pastPaperId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            bundle.putLong("topicId", this.topicId);
            bundle.putLong("bookmarkId", this.bookmarkId);
            bundle.putLong("pastPaperId", this.pastPaperId);
            return bundle;
        }

        public int hashCode() {
            // Each step multiplies the running result by 31 and adds the next field's hash.
            // Example: ids 1, 2, 3, 4 give ((1*31 + 2)*31 + 3)*31 + 4 = 31,810.
            return (((((Long.hashCode(this.subjectId) * 31) + Long.hashCode(this.topicId)) * 31) + Long.hashCode(this.bookmarkId)) * 31) + Long.hashCode(this.pastPaperId);
        }

        public String toString() {
            return "ActionBookmarkQuestion(subjectId=" + this.subjectId + ", topicId=" + this.topicId + ", bookmarkId=" + this.bookmarkId + ", pastPaperId=" + this.pastPaperId + ')';
        }
    }

    /**
     * Request for actionBookmarkResults with five long ids and a flag. Each argument defaults to 0
     * or false through the mask constructor.
     */
    private static final class ActionBookmarkResults implements NavDirections {
        private final long answerId;
        private final int actionId = R.id.actionBookmarkResults;
        private final boolean showCorrectOnly;
        private final long pastPaperId;
        private final long questionId;
        private final long subjectId;
        private final long topicId;

        /**
         * Mask 63 is binary 111111 and sets all six bits, so every argument is replaced: the five
         * ids become 0 and showCorrectOnly becomes false.
         */
        public ActionBookmarkResults() {
            this(0L, 0L, 0L, 0L, 0L, false, 63, null);
        }

        public ActionBookmarkResults(long topicId, long pastPaperId, long questionId, long answerId, long subjectId, boolean showCorrectOnly) {
            this.topicId = topicId;
            this.pastPaperId = pastPaperId;
            this.questionId = questionId;
            this.answerId = answerId;
            this.subjectId = subjectId;
            this.showCorrectOnly = showCorrectOnly;
        }

        public ActionBookmarkResults(long topicId, long pastPaperId, long questionId, long answerId, long subjectId, boolean showCorrectOnly, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 0x10 select the five ids in parameter order and 0x20 the flag. A
            // set bit replaces that argument with 0 or false, and the marker is ignored. Example:
            // mask 0x21 with (7, 8, 9, 10, 11, true) yields (0, 8, 9, 10, 11, false).
            this((mask & 1) != 0 ? 0L : topicId, (mask & 2) != 0 ? 0L : pastPaperId, (mask & 4) != 0 ? 0L : questionId, (mask & 8) != 0 ? 0L : answerId,
                    (mask & 0x10) != 0 ? 0L : subjectId, (mask & 0x20) != 0 ? false : showCorrectOnly);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionBookmarkResults)) {
                return false;
            }
            ActionBookmarkResults actionBookmarkResults = (ActionBookmarkResults) other;
            if (this.topicId != actionBookmarkResults.topicId) {
                return false;
            }
            if (this.pastPaperId != actionBookmarkResults.pastPaperId) {
                return false;
            }
            if (this.questionId != actionBookmarkResults.questionId) {
                return false;
            }
            if (this.answerId != actionBookmarkResults.answerId) {
                return false;
            }
            if (this.subjectId != actionBookmarkResults.subjectId) {
                return false;
            }
            if (this.showCorrectOnly != actionBookmarkResults.showCorrectOnly) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys match field names. showCorrectOnly is stored with putBoolean and the rest with
            // putLong, so readers must use the matching getter types.
            bundle.putLong("topicId", this.topicId);
            bundle.putLong("pastPaperId", this.pastPaperId);
            bundle.putLong("questionId", this.questionId);
            bundle.putLong("answerId", this.answerId);
            bundle.putLong("subjectId", this.subjectId);
            bundle.putBoolean("showCorrectOnly", this.showCorrectOnly);
            return bundle;
        }

        public int hashCode() {
            // Chains the five ids with the multiplier 31, then multiplies once more to make room
            // for the flag.
            int result = ((((((((Long.hashCode(this.topicId) * 31) + Long.hashCode(this.pastPaperId)) * 31) + Long.hashCode(this.questionId)) * 31) + Long.hashCode(this.answerId)) * 31) + Long.hashCode(this.subjectId)) * 31;
            // The flag adds 1 for true and 0 for false, so two requests that differ only in the
            // flag hash one apart.
            int showCorrectOnlyHash = this.showCorrectOnly ? 1 : 0;
            return result + showCorrectOnlyHash;
        }

        public String toString() {
            return "ActionBookmarkResults(topicId=" + this.topicId + ", pastPaperId=" + this.pastPaperId + ", questionId=" + this.questionId + ", answerId=" + this.answerId + ", subjectId=" + this.subjectId + ", showCorrectOnly=" + this.showCorrectOnly + ')';
        }
    }

    /**
     * Request for actionPapers with a single subject id.
     */
    private static final class ActionPapers implements NavDirections {
        private final int actionId = R.id.actionPapers;
        private final long subjectId;

        public ActionPapers() {
            // Mask 1 sets the only bit, so subjectId takes the mask constructor's default, which
            // is 1, not 0.
            this(0L, 1, null);
        }

        public ActionPapers(long subjectId) {
            this.subjectId = subjectId;
        }

        public ActionPapers(long subjectId, int mask, DefaultConstructorMarker marker) {
            // With bit 1 set, subjectId is replaced with 1; with mask 0 the passed value is kept.
            // The marker is ignored.
            this((mask & 1) != 0 ? 1L : subjectId);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionPapers)) {
                return false;
            }
            if (this.subjectId != ((ActionPapers) other).subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionPapers(subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionQuestion with a past paper id, an exam start Date and a quiz flag.
     */
    private static final class ActionQuestion implements NavDirections {
        private final int actionId = R.id.actionQuestion;
        private final boolean isQuiz;
        private final long pastPaperId;

        /**
         * Holds the caller's Date object itself. java.util.Date is mutable, so changing it after
         * construction also changes the results of getArguments, equals and hashCode.
         */
        private final Date examStartTime;

        public ActionQuestion(long pastPaperId, Date examStartTime, boolean isQuiz) {
            Intrinsics.checkNotNullParameter(examStartTime, "examStartTime");
            this.pastPaperId = pastPaperId;
            this.examStartTime = examStartTime;
            this.isQuiz = isQuiz;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionQuestion)) {
                return false;
            }
            ActionQuestion actionQuestion = (ActionQuestion) other;
            if (this.pastPaperId != actionQuestion.pastPaperId) {
                return false;
            }
            // Intrinsics.areEqual falls back to Date.equals, which compares the instants in
            // milliseconds.
            if (!Intrinsics.areEqual(this.examStartTime, actionQuestion.examStartTime)) {
                return false;
            }
            if (this.isQuiz != actionQuestion.isQuiz) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("pastPaperId", this.pastPaperId);
            // java.util.Date implements Serializable but not Parcelable, so this branch is skipped
            // and the date is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(Date.class)) {
                bundle.putParcelable("examStartTime", (Parcelable) this.examStartTime);
            } else {
                if (!Serializable.class.isAssignableFrom(Date.class)) {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("examStartTime", (Serializable) this.examStartTime);
            }
            // Values are read back by key, so the order of these puts has no effect.
            bundle.putBoolean("isQuiz", this.isQuiz);
            return bundle;
        }

        public int hashCode() {
            // Date.hashCode depends only on the stored time, so two Dates for the same instant
            // hash alike. Example: pastPaperId 3, a date hashing to 10 and isQuiz true give
            // ((3*31) + 10)*31 + 1 = 3,194.
            int result = ((Long.hashCode(this.pastPaperId) * 31) + this.examStartTime.hashCode()) * 31;
            int isQuizHash = this.isQuiz ? 1 : 0;
            return result + isQuizHash;
        }

        public String toString() {
            return "ActionQuestion(pastPaperId=" + this.pastPaperId + ", examStartTime=" + this.examStartTime + ", isQuiz=" + this.isQuiz + ')';
        }
    }

    /**
     * Request for actionResult. The three arguments default to 0, 0 and false through the mask
     * constructor or actionResult$default.
     */
    private static final class ActionResult implements NavDirections {
        private final int actionId = R.id.actionResult;
        private final long examId;
        private final long examResultId;
        private final boolean isFromPerformance;

        public ActionResult() {
            // Mask 7 is binary 111, so all three arguments take their defaults: 0, 0 and false.
            this(0L, 0L, false, 7, null);
        }

        public ActionResult(long examResultId, long examId, boolean isFromPerformance) {
            this.examResultId = examResultId;
            this.examId = examId;
            this.isFromPerformance = isFromPerformance;
        }

        public ActionResult(long examResultId, long examId, boolean isFromPerformance, int mask, DefaultConstructorMarker marker) {
            // Same bit layout as actionResult$default in the factory: 1 for examResultId, 2 for
            // examId, 4 for isFromPerformance.
            this((mask & 1) != 0 ? 0L : examResultId, (mask & 2) != 0 ? 0L : examId, (mask & 4) != 0 ? false : isFromPerformance);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionResult)) {
                return false;
            }
            ActionResult actionResult = (ActionResult) other;
            if (this.examResultId != actionResult.examResultId) {
                return false;
            }
            if (this.examId != actionResult.examId) {
                return false;
            }
            if (this.isFromPerformance != actionResult.isFromPerformance) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both ids and the flag use keys equal to the field names, matching the factory
            // parameter names.
            bundle.putLong("examResultId", this.examResultId);
            bundle.putLong("examId", this.examId);
            bundle.putBoolean("isFromPerformance", this.isFromPerformance);
            return bundle;
        }

        public int hashCode() {
            // Example: examResultId 4, examId 9 and isFromPerformance false give ((4*31) + 9)*31 +
            // 0 = 4,123.
            int result = ((Long.hashCode(this.examResultId) * 31) + Long.hashCode(this.examId)) * 31;
            int isFromPerformanceHash = this.isFromPerformance ? 1 : 0;
            return result + isFromPerformanceHash;
        }

        public String toString() {
            return "ActionResult(examResultId=" + this.examResultId + ", examId=" + this.examId + ", isFromPerformance=" + this.isFromPerformance + ')';
        }
    }

    /**
     * Request for actionResultDetails with a question id and a subject name.
     */
    private static final class ActionResultDetails implements NavDirections {
        private final int actionId = R.id.actionResultDetails;
        private final long questionId;

        private final String subjectName;

        public ActionResultDetails(long questionId, String subjectName) {
            Intrinsics.checkNotNullParameter(subjectName, "subjectName");
            this.questionId = questionId;
            this.subjectName = subjectName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionResultDetails)) {
                return false;
            }
            ActionResultDetails actionResultDetails = (ActionResultDetails) other;
            if (this.questionId != actionResultDetails.questionId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subjectName, actionResultDetails.subjectName)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("questionId", this.questionId);
            // The name is written as a String under subjectName. An empty string passes the null
            // check and is stored as is.
            bundle.putString("subjectName", this.subjectName);
            return bundle;
        }

        public int hashCode() {
            // subjectName is non-null by the constructor check. Example: questionId 2 and a name
            // hashing to 100 give 2*31 + 100 = 162.
            return (Long.hashCode(this.questionId) * 31) + this.subjectName.hashCode();
        }

        public String toString() {
            return "ActionResultDetails(questionId=" + this.questionId + ", subjectName=" + this.subjectName + ')';
        }
    }

    /**
     * Request whose action id is R.id.actionResultSolutionFragment, built from the factory's
     * actionResultSolution.
     */
    private static final class ActionResultSolution implements NavDirections {
        private final int actionId = R.id.actionResultSolutionFragment;
        private final long examResultId;

        public ActionResultSolution(long examResultId) {
            this.examResultId = examResultId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionResultSolution)) {
                return false;
            }
            if (this.examResultId != ((ActionResultSolution) other).examResultId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is examResultID with a capital ID, not the field name examResultId. Bundle
            // keys are case sensitive, so the destination must read that exact spelling.
            bundle.putLong("examResultID", this.examResultId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.examResultId);
        }

        public String toString() {
            // The toString prefix names the fragment action rather than this class, and uses the
            // same examResultID spelling as the Bundle key.
            return "ActionResultSolutionFragment(examResultID=" + this.examResultId + ')';
        }
    }

    /**
     * Request for actionSolution carrying a question id, the question text, a subject name and an
     * exam name.
     */
    private static final class ActionSolution implements NavDirections {
        private final int actionId = R.id.actionSolution;

        private final String examName;
        private final long questionId;

        private final String question;

        private final String subjectName;

        public ActionSolution(long questionId, String question, String subjectName, String examName) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(subjectName, "subjectName");
            Intrinsics.checkNotNullParameter(examName, "examName");
            this.questionId = questionId;
            this.question = question;
            this.subjectName = subjectName;
            this.examName = examName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSolution)) {
                return false;
            }
            ActionSolution actionSolution = (ActionSolution) other;
            if (this.questionId != actionSolution.questionId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, actionSolution.question)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subjectName, actionSolution.subjectName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.examName, actionSolution.examName)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("questionId", this.questionId);
            // The three strings go in as separate String entries. None is checked for emptiness,
            // only for null at construction.
            bundle.putString("question", this.question);
            bundle.putString("subjectName", this.subjectName);
            bundle.putString("examName", this.examName);
            return bundle;
        }

        public int hashCode() {
            // Hashes the id and then the three strings in field order with multiplier 31. Swapping
            // two string values usually changes the hash, and equals treats the swapped pair as
            // different.
            return (((((Long.hashCode(this.questionId) * 31) + this.question.hashCode()) * 31) + this.subjectName.hashCode()) * 31) + this.examName.hashCode();
        }

        public String toString() {
            return "ActionSolution(questionId=" + this.questionId + ", question=" + this.question + ", subjectName=" + this.subjectName + ", examName=" + this.examName + ')';
        }
    }

    /**
     * Request for actionStartExam with a past paper id and a subject id, with no defaults.
     */
    private static final class ActionStartExam implements NavDirections {
        private final int actionId = R.id.actionStartExam;
        private final long pastPaperId;
        private final long subjectId;

        public ActionStartExam(long pastPaperId, long subjectId) {
            this.pastPaperId = pastPaperId;
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionStartExam)) {
                return false;
            }
            ActionStartExam actionStartExam = (ActionStartExam) other;
            if (this.pastPaperId != actionStartExam.pastPaperId) {
                return false;
            }
            if (this.subjectId != actionStartExam.subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys follow field order here, but order does not matter since readers look values up
            // by key.
            bundle.putLong("pastPaperId", this.pastPaperId);
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            // Example: pastPaperId 6 and subjectId 2 give 6*31 + 2 = 188.
            return (Long.hashCode(this.pastPaperId) * 31) + Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionStartExam(pastPaperId=" + this.pastPaperId + ", subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionStartQuiz with only a subject id. Its equals, hashCode and Bundle all use
     * that one value.
     */
    private static final class ActionStartQuiz implements NavDirections {
        private final int actionId = R.id.actionStartQuiz;
        private final long subjectId;

        public ActionStartQuiz(long subjectId) {
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionStartQuiz)) {
                return false;
            }
            if (this.subjectId != ((ActionStartQuiz) other).subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionStartQuiz(subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionSubjectDetails with the same single-subjectId shape as ActionStartQuiz,
     * ActionTopics and ActionTutorQuestion. Because each equals checks its own class, requests of
     * these classes never compare equal to one another.
     */
    private static final class ActionSubjectDetails implements NavDirections {
        private final int actionId = R.id.actionSubjectDetails;
        private final long subjectId;

        public ActionSubjectDetails(long subjectId) {
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSubjectDetails)) {
                return false;
            }
            if (this.subjectId != ((ActionSubjectDetails) other).subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionSubjectDetails(subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionTopicDetails with a topic id and a subject id.
     */
    private static final class ActionTopicDetails implements NavDirections {
        private final int actionId = R.id.actionTopicDetails;
        private final long subjectId;
        private final long topicId;

        public ActionTopicDetails() {
            // Mask 3 sets both bits, so the mask constructor supplies topicId 311 and subjectId 0.
            this(0L, 0L, 3, null);
        }

        public ActionTopicDetails(long topicId, long subjectId) {
            this.topicId = topicId;
            this.subjectId = subjectId;
        }

        public ActionTopicDetails(long topicId, long subjectId, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces topicId with 311 and bit 2 replaces subjectId with 0. The marker is
            // ignored.
            this((mask & 1) != 0 ? 311L : topicId, (mask & 2) != 0 ? 0L : subjectId);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTopicDetails)) {
                return false;
            }
            ActionTopicDetails actionTopicDetails = (ActionTopicDetails) other;
            if (this.topicId != actionTopicDetails.topicId) {
                return false;
            }
            if (this.subjectId != actionTopicDetails.subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("topicId", this.topicId);
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return (Long.hashCode(this.topicId) * 31) + Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionTopicDetails(topicId=" + this.topicId + ", subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionTopicQuestion with topic, question and subject ids, with no defaults.
     */
    private static final class ActionTopicQuestion implements NavDirections {
        private final int actionId = R.id.actionTopicQuestion;
        private final long questionId;
        private final long subjectId;
        private final long topicId;

        public ActionTopicQuestion(long topicId, long questionId, long subjectId) {
            this.topicId = topicId;
            this.questionId = questionId;
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTopicQuestion)) {
                return false;
            }
            ActionTopicQuestion actionTopicQuestion = (ActionTopicQuestion) other;
            if (this.topicId != actionTopicQuestion.topicId) {
                return false;
            }
            if (this.questionId != actionTopicQuestion.questionId) {
                return false;
            }
            if (this.subjectId != actionTopicQuestion.subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("topicId", this.topicId);
            bundle.putLong("questionId", this.questionId);
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            // Example: ids 1, 2, 3 in field order give (1*31 + 2)*31 + 3 = 1,026.
            return (((Long.hashCode(this.topicId) * 31) + Long.hashCode(this.questionId)) * 31) + Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionTopicQuestion(topicId=" + this.topicId + ", questionId=" + this.questionId + ", subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionTopicResults, like ActionBookmarkResults but without pastPaperId and
     * subjectId. All four arguments default to 0 or false.
     */
    private static final class ActionTopicResults implements NavDirections {
        private final long answerId;
        private final int actionId = R.id.actionTopicResults;
        private final long questionId;
        private final boolean showCorrectOnly;
        private final long topicId;

        public ActionTopicResults() {
            // Mask 15 is binary 1111, so all three ids become 0 and showCorrectOnly becomes false.
            this(0L, 0L, 0L, false, 15, null);
        }

        public ActionTopicResults(long topicId, long questionId, long answerId, boolean showCorrectOnly) {
            this.topicId = topicId;
            this.questionId = questionId;
            this.answerId = answerId;
            this.showCorrectOnly = showCorrectOnly;
        }

        public ActionTopicResults(long topicId, long questionId, long answerId, boolean showCorrectOnly, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 select topicId, questionId and answerId, and bit 8 the flag.
            // Example: mask 8 with (5, 6, 7, true) yields (5, 6, 7, false).
            this((mask & 1) != 0 ? 0L : topicId, (mask & 2) != 0 ? 0L : questionId, (mask & 4) != 0 ? 0L : answerId, (mask & 8) != 0 ? false : showCorrectOnly);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTopicResults)) {
                return false;
            }
            ActionTopicResults actionTopicResults = (ActionTopicResults) other;
            if (this.topicId != actionTopicResults.topicId) {
                return false;
            }
            if (this.questionId != actionTopicResults.questionId) {
                return false;
            }
            if (this.answerId != actionTopicResults.answerId) {
                return false;
            }
            if (this.showCorrectOnly != actionTopicResults.showCorrectOnly) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("topicId", this.topicId);
            bundle.putLong("questionId", this.questionId);
            bundle.putLong("answerId", this.answerId);
            bundle.putBoolean("showCorrectOnly", this.showCorrectOnly);
            return bundle;
        }

        public int hashCode() {
            // Example: ids 1, 0, 0 with showCorrectOnly true give ((1*31 + 0)*31 + 0)*31 + 1 =
            // 29,792.
            int result = ((((Long.hashCode(this.topicId) * 31) + Long.hashCode(this.questionId)) * 31) + Long.hashCode(this.answerId)) * 31;
            int showCorrectOnlyHash = this.showCorrectOnly ? 1 : 0;
            return result + showCorrectOnlyHash;
        }

        public String toString() {
            return "ActionTopicResults(topicId=" + this.topicId + ", questionId=" + this.questionId + ", answerId=" + this.answerId + ", showCorrectOnly=" + this.showCorrectOnly + ')';
        }
    }

    /**
     * Request for actionTopics with a single subject id.
     */
    private static final class ActionTopics implements NavDirections {
        private final int actionId = R.id.actionTopics;
        private final long subjectId;

        public ActionTopics(long subjectId) {
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTopics)) {
                return false;
            }
            if (this.subjectId != ((ActionTopics) other).subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionTopics(subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionTutorQuestion with a single subject id.
     */
    private static final class ActionTutorQuestion implements NavDirections {
        private final int actionId = R.id.actionTutorQuestion;
        private final long subjectId;

        public ActionTutorQuestion(long subjectId) {
            this.subjectId = subjectId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTutorQuestion)) {
                return false;
            }
            if (this.subjectId != ((ActionTutorQuestion) other).subjectId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.subjectId);
        }

        public String toString() {
            return "ActionTutorQuestion(subjectId=" + this.subjectId + ')';
        }
    }

    /**
     * Request for actionTutorQuestionDetail with a subject id, a question id and a question type
     * string. All three have defaults through the mask constructor.
     */
    private static final class ActionTutorQuestionDetail implements NavDirections {
        /**
         * Assigned in the main constructor rather than at declaration. Every other constructor
         * delegates there, so the id is always R.id.actionTutorQuestionDetail.
         */
        private final int actionId;
        private final long questionId;

        private final String questionType;
        private final long subjectId;

        public ActionTutorQuestionDetail() {
            // Passes null for questionType with mask 7. Bit 4 swaps that null for an empty string
            // before the main constructor's null check runs, so this call does not throw.
            this(0L, 0L, null, 7, null);
        }

        public ActionTutorQuestionDetail(long subjectId, long questionId, String questionType) {
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            this.actionId = R.id.actionTutorQuestionDetail;
            this.subjectId = subjectId;
            this.questionId = questionId;
            this.questionType = questionType;
        }

        public ActionTutorQuestionDetail(long subjectId, long questionId, String questionType, int mask, DefaultConstructorMarker marker) {
            // Bits 1 and 2 replace the ids with 0, and bit 4 replaces questionType with an empty
            // string. With bit 4 clear, a null questionType reaches the main constructor and fails
            // its check.
            this((mask & 1) != 0 ? 0L : subjectId, (mask & 2) != 0 ? 0L : questionId, (mask & 4) != 0 ? "" : questionType);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTutorQuestionDetail)) {
                return false;
            }
            ActionTutorQuestionDetail actionTutorQuestionDetail = (ActionTutorQuestionDetail) other;
            if (this.subjectId != actionTutorQuestionDetail.subjectId) {
                return false;
            }
            if (this.questionId != actionTutorQuestionDetail.questionId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.questionType, actionTutorQuestionDetail.questionType)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("subjectId", this.subjectId);
            bundle.putLong("questionId", this.questionId);
            bundle.putString("questionType", this.questionType);
            return bundle;
        }

        public int hashCode() {
            // Example: subjectId 1, questionId 2 and a type hashing to 5 give (1*31 + 2)*31 + 5 =
            // 1,028.
            return (((Long.hashCode(this.subjectId) * 31) + Long.hashCode(this.questionId)) * 31) + this.questionType.hashCode();
        }

        public String toString() {
            return "ActionTutorQuestionDetail(subjectId=" + this.subjectId + ", questionId=" + this.questionId + ", questionType=" + this.questionType + ')';
        }
    }

    /**
     * Request for actionTutorSearch with one question id that defaults to 0.
     */
    private static final class ActionTutorSearch implements NavDirections {
        private final int actionId;
        private final long questionId;

        public ActionTutorSearch() {
            // Mask 1 sets the only bit, so questionId becomes 0.
            this(0L, 1, null);
        }

        public ActionTutorSearch(long questionId) {
            // Set here rather than at declaration. The mask and no-argument constructors both
            // delegate here, so every instance gets the same id.
            this.actionId = R.id.actionTutorSearch;
            this.questionId = questionId;
        }

        public ActionTutorSearch(long questionId, int mask, DefaultConstructorMarker marker) {
            // A set bit 1 replaces questionId with 0, while mask 0 keeps the passed value. The
            // marker is ignored.
            this((mask & 1) != 0 ? 0L : questionId);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionTutorSearch)) {
                return false;
            }
            if (this.questionId != ((ActionTutorSearch) other).questionId) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("questionId", this.questionId);
            return bundle;
        }

        public int hashCode() {
            return Long.hashCode(this.questionId);
        }

        public String toString() {
            return "ActionTutorSearch(questionId=" + this.questionId + ')';
        }
    }

    /**
     * Request for actionWeb carrying a title and a url as strings.
     */
    private static final class ActionWeb implements NavDirections {
        private final int actionId = R.id.actionWeb;

        private final String title;

        private final String url;

        public ActionWeb(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionWeb)) {
                return false;
            }
            ActionWeb actionWeb = (ActionWeb) other;
            // Both strings are non-null from the constructor, so areEqual here reduces to
            // String.equals, which is case sensitive.
            if (!Intrinsics.areEqual(this.title, actionWeb.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, actionWeb.url)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both values are stored as strings under title and url. Nothing here checks that url
            // is well formed.
            bundle.putString("title", this.title);
            bundle.putString("url", this.url);
            return bundle;
        }

        public int hashCode() {
            // Example: a title hashing to 2 and a url hashing to 3 give 2*31 + 3 = 65.
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            return "ActionWeb(title=" + this.title + ", url=" + this.url + ')';
        }
    }
}
