/*
 * Fans a throwable out into several RxJava streams that presentation code can observe. handleError
 * pushes one Optional<Boolean> into each of four PublishSubjects, true only when the throwable's
 * type matches that stream, and for an ApiException it also forwards the error type string to the
 * non-field subject. Subclasses may override handleError, handleTypedError or getNonFieldSubject
 * to reroute errors. The exposed flows read the same subjects, so they see only values emitted
 * after subscription.
 */
package com.gartemex.app.presentation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;

import com.gartemex.app.error.ApiException;
import com.gartemex.app.error.GeneralException;
import com.gartemex.app.error.UnknownException;

/**
 * Default error handler which by default emits signals
 * on the common root errors, and can be extended to propagate
 * errors to the presentation layer, or handle the error in some
 * other way.
 *
 * Typed errors propagate through the [nonFieldFlow].
 */
public abstract class ErrorHandler {
    /**
     * The four boolean subjects each receive a value on every handleError call, so subscribers see
     * false as well as true.
     */
    private final PublishSubject<Optional<Boolean>> badRequestSubject;
    private final PublishSubject<Optional<Boolean>> noServerSubject;
    private final PublishSubject<Optional<Boolean>> unauthorizedSubject;
    private final PublishSubject<Optional<Boolean>> serverErrorSubject;
    /**
     * Carries an ApiException's error type string, or the shared empty Optional when that string
     * is null.
     */
    private final PublishSubject<Optional<String>> nonFieldSubject;

    private void emitBadRequest(Throwable throwable) {
        // Only UnknownException counts as a bad request here; any other throwable pushes false.
        boolean emit = (throwable instanceof UnknownException);
        this.badRequestSubject.onNext(Optional.Companion.of(emit));
    }

    private void emitServerError(Throwable throwable) {
        this.serverErrorSubject.onNext(Optional.Companion.of(false));
    }

    private void emitNoServer(Throwable throwable) {

        boolean emit = (throwable instanceof UnknownHostException);
        this.noServerSubject.onNext(Optional.Companion.of(emit));
    }

    private void emitUnauthorized(Throwable throwable) {
        boolean emit = (throwable instanceof GeneralException);
        this.unauthorizedSubject.onNext(Optional.Companion.of(emit));
    }

    /**
     * LATEST keeps only the newest pending value when a subscriber falls behind.
     */
    public final Flowable<Optional<Boolean>> badRequestFlow() {
        return this.badRequestSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged();
    }

    /**
     * Entry point for pushing a non-field error without a throwable; it goes through
     * getNonFieldSubject, so an override of that getter also redirects these values.
     */
    public void emitNonFieldError(String errorType) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.emit(errorType, this.getNonFieldSubject());
    }

    protected <T> void emit(T errorType, PublishSubject<Optional<T>> subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        // ofNullable turns null into the shared empty Optional, so a null error type still emits a
        // value rather than passing null to onNext, which RxJava rejects.
        subject.onNext(Optional.Companion.ofNullable(errorType));
    }


    /**
     * Overriding this getter changes both where emitNonFieldError writes and where getNonFieldFlow
     * reads, which keeps the two in step.
     */
    protected PublishSubject<Optional<String>> getNonFieldSubject() {
        return this.nonFieldSubject;
    }

    public final Flowable<Optional<String>> getNonFieldFlow() {
        // Unlike the boolean flows there is no distinctUntilChanged here, so a repeated error type
        // reaches the subscriber again.
        return this.getNonFieldSubject()
                .toFlowable(BackpressureStrategy.LATEST);

    }


    /**
     * The four boolean emitters run before the typed dispatch, so their subscribers are notified
     * first, and a throwable that is not an ApiException stops after them.
     */
    public void handleError(Throwable throwable) {


        this.emitBadRequest(throwable);
        this.emitServerError(throwable);
        this.emitNoServer(throwable);
        this.emitUnauthorized(throwable);
        if (throwable instanceof ApiException) {
            this.handleTypedError((ApiException)throwable);
        }
    }

    public void handleTypedError(ApiException throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        // The error type may be null; emit wraps it with ofNullable.
        emitNonFieldError(throwable.getErrorType());
    }


    public final Flowable<Optional<Boolean>> noServerFlow() {
        return this.noServerSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged();
    }

    public final Flowable<Optional<Boolean>> unauthorizedErrorFlow() {
        return this.unauthorizedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged();

    }


    /**
     * The subjects are created here and never reassigned, so flows obtained at any time observe
     * the same source.
     */
    public ErrorHandler() {

        this.badRequestSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.badRequestSubject, "create()");
        this.noServerSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.noServerSubject, "create()");
        this.unauthorizedSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.unauthorizedSubject, "create()");
        this.serverErrorSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.serverErrorSubject, "create()");


        this.nonFieldSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.nonFieldSubject, "create()");

    }


}
