package com.gartemex.app.exam.result.mapper;

import e.b.d_2;

/**
 * Each get() builds a new ExamResultsMapper. Only the factory is shared.
 */
public final class ExamResultsMapperFactory implements
        d_2<ExamResultsMapper> {

    @Override
    public ExamResultsMapper get() {
        return newInstance();
    }

    public static ExamResultsMapper newInstance() {
        return new ExamResultsMapper();
    }

    /**
     * The holder class initialises on first call, creating the shared factory once.
     */
    public static ExamResultsMapperFactory getInstance() {
        return Holder.instance;
    }

    private static final class Holder {
        private static final ExamResultsMapperFactory instance = new ExamResultsMapperFactory();
    }
}
