/*
 * Wraps a value that may be null so it can travel through RxJava streams, which reject nulls.
 * Instances come from the nested Companion: of wraps any value, ofNullable maps null to one shared
 * EMPTY instance, and orElseThrow unwraps the value or throws.
 */
package com.gartemex.app.presentation;

/**
 * Convenient Kotlin-mimicking class for denoting whether
 * a value is `null` or not.
 */
public final class Optional<T> {
    public static final Companion Companion = new Companion();
    /**
     * Shared by every empty() call; its value stays null, so the unchecked cast to Optional<T> in
     * Companion.empty never yields a wrong-typed value.
     */
    private static final Optional<Object> EMPTY = new Optional<>();
    private T value;


    private Optional(T value) {
        this.value = value;
    }

    public final T orElseThrow() {
        if (this.value == null) {
            // Thrown for the shared empty instance and for any Optional made by of(null).
            throw new IllegalArgumentException("No value present.");
        }

        return this.value;
    }

    private Optional() {
        value = null;
    }

    public static final Optional empty() {
        return Optional.EMPTY;
    }

    public static final class Companion {
        private Companion() {
        }

        public final <T> Optional<T> empty() {
            return (Optional<T>) this.getEmpty();
        }

        public final Optional<Object> getEmpty() {
            return Optional.empty();
        }

        public final <T> Optional<T> of(T value) {
            // No null check here, so of(null) creates a new Optional that is not the shared EMPTY
            // instance.
            return new Optional(value);
        }

        public final <T> Optional<T> ofNullable(T value) {
            return value == null ? (Optional<T>)this.empty() : this.of(value);
        }
    }
}
