/*
 * Factory whose get() builds a new ExamResultsMapper on every call, while getInstance returns one
 * shared factory held in a lazily loaded holder class.
 */
package com.gartemex.app.exam.result.mapper;

import dagger.internal.Factory;

public final class ExamResultsMapperFactory implements
        Factory<ExamResultsMapper> {

    @Override
    public ExamResultsMapper get() {
        return newInstance();
    }

    public static ExamResultsMapper newInstance() {
        return new ExamResultsMapper();
    }

    public static ExamResultsMapperFactory getInstance() {
        return Holder.instance;
    }

    private static final class Holder {
        private static final ExamResultsMapperFactory instance = new ExamResultsMapperFactory();
    }
}
