/*
 * Supplies one mapper for each mapping interface, thirteen in all, and each one goes through the
 * same three steps. MapStruct's Mappers.getMapper loads and instantiates the implementation class
 * for the interface. A Kotlin null check then rejects a null result, and the mapper is returned.
 * The class holds no fields, so the methods share no state and can be called in any order. The
 * Dagger factories in this package call these methods to meet injection requests.
 */
package com.gartemex.app.domain.mapper;

import kotlin.jvm.internal.Intrinsics;

import org.mapstruct.factory.Mappers;

public final class MapperModule {

    public final AuthMapper provideAuthMapper$domain_prodRelease() {
        // Mappers.getMapper looks for an implementation class named after the interface with an
        // Impl suffix, and it throws a runtime exception if no such class can be loaded.
        AuthMapper mapper = Mappers.getMapper(AuthMapper.class);
        // checkNotNullExpressionValue throws a NullPointerException with the quoted expression
        // text when the mapper is null, so a null never reaches the caller.
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(AuthMapper::class.java)");
        return mapper;
    }

    public final BookmarkMapper provideBookmarkMapper$domain_prodRelease() {
        BookmarkMapper mapper = Mappers.getMapper(BookmarkMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(BookmarkMapper::class.java)");
        return mapper;
    }

    public final EducationMapper provideEducationMapper$domain_prodRelease() {
        // For this interface the lookup resolves to EducationMapperImpl, which sits in this
        // package under that name.
        EducationMapper mapper = Mappers.getMapper(EducationMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(EducationMapper::class.java)");
        return mapper;
    }

    /**
     * ExamMapper declares exam-type mappings and exam, mark and result overloads side by side.
     * Whichever implementation is found must provide both sets.
     */
    public final ExamMapper provideExamMapper$domain_prodRelease() {
        ExamMapper mapper = Mappers.getMapper(ExamMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(ExamMapper::class.java)");
        return mapper;
    }

    public final OfflineExamResultMapper provideOfflineExamResultMapper$domain_prodRelease() {
        // The steps are the same as in every provider here; only the interface class literal and
        // the message string change. Both must name the same interface for the error text to be
        // accurate.
        OfflineExamResultMapper mapper = Mappers.getMapper(OfflineExamResultMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(OfflineExamResultMapper::class.java)");
        return mapper;
    }

    public final PastPapersMapper providePastPapersMapper$domain_prodRelease() {
        PastPapersMapper mapper = Mappers.getMapper(PastPapersMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(PastPapersMapper::class.java)");
        return mapper;
    }

    public final PerformanceMapper providePerformanceMapper$domain_prodRelease() {
        PerformanceMapper mapper = Mappers.getMapper(PerformanceMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(PerformanceMapper::class.java)");
        return mapper;
    }

    public final QuestionMapper provideQuestionMapper$domain_prodRelease() {
        QuestionMapper mapper = Mappers.getMapper(QuestionMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(QuestionMapper::class.java)");
        return mapper;
    }

    public final QuizMapper provideQuizMapper$domain_prodRelease() {
        QuizMapper mapper = Mappers.getMapper(QuizMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(QuizMapper::class.java)");
        return mapper;
    }

    public final SolutionMapper provideSolutionMapper$domain_prodRelease() {
        SolutionMapper mapper = Mappers.getMapper(SolutionMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(SolutionMapper::class.java)");
        return mapper;
    }

    public final SubjectMapper provideSubjectMapper$domain_prodRelease() {
        SubjectMapper mapper = Mappers.getMapper(SubjectMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(SubjectMapper::class.java)");
        return mapper;
    }

    public final TopicMapper provideTopicMapper$domain_prodRelease() {
        TopicMapper mapper = Mappers.getMapper(TopicMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(TopicMapper::class.java)");
        return mapper;
    }

    public final UserMapper provideUserMapper$domain_prodRelease() {
        // Returns whatever instance the lookup built; nothing in this method caches it, so each
        // call repeats the lookup.
        UserMapper mapper = Mappers.getMapper(UserMapper.class);
        Intrinsics.checkNotNullExpressionValue(
                mapper, "getMapper(UserMapper::class.java)");
        return mapper;
    }
}
