/*
 * Editor from QuizCache.edit that writes or removes the quiz flag and sends each change to the
 * cache's BehaviorSubject, which must be set first.
 */
package com.gartemex.app.cache.quiz;

import android.content.SharedPreferences;

import c.a.a.a.a;

import io.reactivex.subjects.BehaviorSubject;

public final class QuizEditor extends a {
  public BehaviorSubject<Boolean> isQuizSubject;

  public QuizEditor(SharedPreferences.Editor wrapped) {
    super(wrapped);
  }

  public final BehaviorSubject<Boolean> getIsQuizSubject() {
    return this.isQuizSubject;
  }

  public final void setIsQuizSubject(BehaviorSubject<Boolean> isQuizSubject) {
    this.isQuizSubject = isQuizSubject;
  }

  @Override
  public SharedPreferences.Editor clear() {
    SharedPreferences.Editor editor = super.clear();
    // After a clear the key is absent and reads back as true, so true is emitted to match.
    this.getIsQuizSubject().onNext(Boolean.TRUE);
    return editor;
  }

  public final QuizEditor putIsQuiz(final Boolean isQuiz) {
    // A null value removes the key and resets the subject to the default.
    if (isQuiz == null) {
      this.remove(QuizKeys.Companion.getIsQuizKey());
      this.getIsQuizSubject().onNext(Boolean.TRUE);
    } else {
      this.putBoolean(QuizKeys.Companion.getIsQuizKey(), isQuiz);
      // Emitted before apply, which the caller invokes afterwards.
      this.getIsQuizSubject().onNext(isQuiz);
    }

    return this;
  }

  public final QuizEditor setIsQuiz(Boolean isQuiz) {
    // Alias of putIsQuiz; QuizCache.saveIsQuiz calls this name.
    return putIsQuiz(isQuiz);
  }
}
