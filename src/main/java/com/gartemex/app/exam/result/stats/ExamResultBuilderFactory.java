/*
 * Factory whose get() builds a new ExamResultBuilder on every call, while getInstance returns one
 * shared factory held in a lazily loaded holder class.
 */
package com.gartemex.app.exam.result.stats;

import dagger.internal.Factory;

public final class ExamResultBuilderFactory implements
        Factory<ExamResultBuilder> {

    @Override
    public ExamResultBuilder get() {
        return newInstance();
    }

    public static ExamResultBuilder newInstance() {
        return new ExamResultBuilder();
    }

    public static ExamResultBuilderFactory getInstance() {
        return Holder.instance;
    }

    private static final class Holder {
        private static final ExamResultBuilderFactory instance = new ExamResultBuilderFactory();
    }
}
