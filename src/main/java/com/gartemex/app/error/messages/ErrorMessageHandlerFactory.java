/*
 * Dagger factory for ErrorMessageHandler: create() returns one shared factory, while get() and
 * newInstance() build a new handler on every call.
 */
package com.gartemex.app.error.messages;

import dagger.internal.Factory;

public final class ErrorMessageHandlerFactory implements Factory<ErrorMessageHandler> {

    /**
     * The JVM initializes this holder class on first access, so INSTANCE is created once, lazily
     * and without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ErrorMessageHandlerFactory INSTANCE = new ErrorMessageHandlerFactory();
    }

    public static ErrorMessageHandlerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorMessageHandler newInstance() {
        return new ErrorMessageHandler();
    }

    @Override
    public ErrorMessageHandler get() {
        return newInstance();
    }
}
