package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.QuestionMapper;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.repository2.TutorQuestionRepository;
import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.manager.BookmarkListService;
import com.gartemex.app.network.manager.BookmarkService;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import io.reactivex.Observable;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads question pages of three types from two remote services into one local question store,
 * where each entity is saved with its type.
 */
public final class QuestionRepository {
        private final BookmarkService bookmarkNetwork;
        private final BookmarkListService questionNetwork;
        private final TutorQuestionRepository persistence;
        private final QuestionMapper mapper;

        public QuestionRepository(BookmarkService bookmarkNetwork, BookmarkListService questionNetwork, TutorQuestionRepository persistence, QuestionMapper mapper) {
            Intrinsics.checkNotNullParameter(bookmarkNetwork, "bookmarkNetwork");
            Intrinsics.checkNotNullParameter(questionNetwork, "questionNetwork");
            Intrinsics.checkNotNullParameter(persistence, "persistence");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.bookmarkNetwork = bookmarkNetwork;
            this.questionNetwork = questionNetwork;
            this.persistence = persistence;
            this.mapper = mapper;
        }

        // Picks the remote call that matches the question type.
        private final Single<PageDto<BookmarkDto>> dispatchQuestionCall(String questionType, long subjectId, long page) {
            Single<PageDto<BookmarkDto>> call;
            // Each case constant must be the hashCode of the string compared inside it, and the
            // equals call rules out hash collisions. Changing a literal means changing its case
            // value too.
            switch(questionType.hashCode()) {
                case -1281977283:
                    if (questionType.equals("failed")) {
                        call = this.questionNetwork.getBookmarkList(subjectId, page);
                        return call;
                    }
                    break;
                case -393940263:
                    if (questionType.equals("popular")) {
                        call = this.questionNetwork.getBookmarkHistory(subjectId, page);
                        return call;
                    }
                    break;
                case 2005378358:
                    if (questionType.equals("bookmark")) {
                        // For this type, both Long arguments are passed as null.
                        call = this.bookmarkNetwork.getBookmarks(subjectId, (Long)null, (Long)null, page);
                        return call;
                    }
            }

            // This runs when dispatchQuestionCall is called, so an unknown type makes
            // downloadTutorQuestions throw directly instead of returning an error Single.
            // Matching is case-sensitive.
            throw new IllegalArgumentException("Question type not recognized.");
        }

    /**
     * Returns [Single] that fetches a page of questions associated
     * with the [questionType], which may be "failed", "popular" or "bookmark",
     * within a subject.
     *
     * @param [questionType] type of question.
     * @param [subjectId] of the questions.
     * @param [page] page number.
     * @return a [Single] with result.
     */
        @NotNull
        public final Single<Meta> downloadTutorQuestions(@NotNull final String questionType, final long subjectId, final long page) {
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            Single<Meta> single =  dispatchQuestionCall(questionType, subjectId, page).flatMap(it -> {
                Meta meta = mapper.mapDtoToDomain(it.getMeta());
                Iterable<BookmarkDto> items = it.getItems();
                List<TutorQuestionEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                int position = 0;
                for (BookmarkDto dtoItem : items) {
                    int index = position++;
                    // position wraps to a negative value after Integer.MAX_VALUE items. This
                    // throws instead of passing a negative index on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each entity is stored with meta.getAbsoluteIndex(index), not with its
                    // position within this page.
                    entities.add(mapper.mapDtoToEntity(dtoItem, subjectId, questionType, meta.getAbsoluteIndex(index)));
                }
                // meta is emitted only after the insert completes, and an insert error fails the
                // Single. An empty page inserts nothing and still emits meta.
                return QuestionRepository.this.persistence.insertQuestions(entities).toSingleDefault(meta);
            });
            Intrinsics.checkNotNullExpressionValue(single, "dispatchQuestionCall(questionType, subjectId, page)\n            .flatMap {\n\n                // Map meta object.\n                val meta =\n                    mapper.mapDtoToDomain(it.meta)\n\n                // Map entities.\n                val entities =\n                    it.items.mapIndexed { index, dtoItem ->\n                        mapper.mapDtoToEntity(\n                            dtoItem,\n                            subjectId,\n                            questionType,\n                            meta.getAbsoluteIndex(index)\n                        )\n                    }\n\n\n                // Save and return page metadata.\n                persistence\n                    .insertQuestions(entities)\n                    .toSingleDefault(meta)\n            }");
            return single;
        }

    /**
     * Returns [Single] that emits a [TutorQuestion] associated
     * with the question identified by [id].
     *
     * @param [id] of the question.
     * @param [questionType] of the question.
     * @return a [Single] with result.
     */
        @NotNull
        public final Single<TutorQuestion> getCachedQuestion(final long id, @NotNull final String questionType) {
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            // The lookup needs both id and questionType, matching how entities are saved together
            // with their type.
            Single<TutorQuestion> single = this.persistence.getQuestion(id, questionType).map(mapper::mapEntityToDomain);
            Intrinsics.checkNotNullExpressionValue(single, "persistence.getQuestion(id, questionType)\n            .map(mapper::mapEntityToDomain)");
            return single;
        }

    /**
     * Returns a stream of [TutorQuestion]s associated
     * with the [subjectId] of the subject identified by [subjectId].
     *
     * @param [subjectId] of the subject.
     * @param [questionType] of the questions.
     * @return the stream with result.
     */
        @NotNull
        public final Observable<List<TutorQuestion>> observeCachedQuestionsByType(final long subjectId, @NotNull final String questionType) {
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            Observable<List<TutorQuestion>> questions =  this.persistence.observeTutorQuestions(subjectId, questionType).map(mapper::mapEntityListToDomainList);
            return questions;
        }

}
