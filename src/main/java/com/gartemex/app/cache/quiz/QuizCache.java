/*
 * Keeps a single boolean quiz flag in the private "QuizCache" preferences file and mirrors it in a
 * BehaviorSubject. The Companion lazily creates one process-wide instance. Writes go through
 * QuizEditor, which updates the stored key and pushes the value into this cache's subject. Reads
 * and saves run on the caller's thread, with no Rx wrappers.
 */
package com.gartemex.app.cache.quiz;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.a.a.b_2;

import io.reactivex.subjects.BehaviorSubject;

public class QuizCache extends b_2 {

  private volatile static QuizCache instance;

  /**
   * Starts with the flag read at construction.
   */
  private final BehaviorSubject<Boolean> isQuizSubject;

  public static final Companion Companion = new Companion();

  public QuizCache(SharedPreferences wrapped) {
    super(wrapped);
    this.isQuizSubject = BehaviorSubject.createDefault(getIsQuiz());
  }

  @Override
  public QuizEditor edit() {
    QuizEditor editor = new QuizEditor(super.edit());
    // Editors need this subject, because putIsQuiz and clear call onNext on it.
    editor.setIsQuizSubject(this.isQuizSubject);
    return editor;
  }

  public final boolean getIsQuiz() {
    return readIsQuiz();
  }

  public final QuizCache saveIsQuiz(Boolean isQuiz) {
    // Writes and applies on the calling thread, then returns this for chaining.
    this.edit().setIsQuiz(isQuiz).apply();
    return this;
  }

  public final boolean readIsQuiz() {
    // A missing key yields the default true rather than the false fallback passed to getBoolean.
    return contains(QuizKeys.Companion.getIsQuizKey()) ? this.getBoolean(QuizKeys.Companion.getIsQuizKey(), false) : QuizKeys.Companion.getIsQuizDefault();
  }

  public static final class Companion {
    private final SharedPreferences openPreferences(Context context) {
      // Only the first caller's context is used.
      return context.getSharedPreferences("QuizCache", Context.MODE_PRIVATE);
    }

    public final QuizCache getInstance(Context context) {
      QuizCache old = QuizCache.instance;
      if (old != null) {
        return old;
      }

        // Double-checked locking so only one instance is created.
        synchronized (this) {
            old = QuizCache.instance;
            if (old != null) {
                return old;
            }
            QuizCache newInstance = new QuizCache(QuizCache.Companion.openPreferences(context));
            QuizCache.instance = newInstance;
            return newInstance;
        }
    }

    private Companion() {
    }
  }
}
