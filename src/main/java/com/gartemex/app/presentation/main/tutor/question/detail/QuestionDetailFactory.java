/*
 * Dagger factory that builds a TutorQuestionDetailViewModel from a question repository and a
 * subject repository. get resolves both providers at call time and passes them to newInstance, so
 * each get returns a new view model. newInstance also lets callers build one from ready instances.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.SubjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailFactory implements Factory<TutorQuestionDetailViewModel> {
  private final Provider<QuestionRepository> tutorManagerProvider;

  private final Provider<SubjectRepository> subjectManagerProvider;

  public QuestionDetailFactory(Provider<QuestionRepository> tutorManagerProvider,
      Provider<SubjectRepository> subjectManagerProvider) {
    this.tutorManagerProvider = tutorManagerProvider;
    this.subjectManagerProvider = subjectManagerProvider;
  }

  public static QuestionDetailFactory create(Provider<QuestionRepository> tutorManagerProvider,
      Provider<SubjectRepository> subjectManagerProvider) {
    return new QuestionDetailFactory(tutorManagerProvider, subjectManagerProvider);
  }

  public static TutorQuestionDetailViewModel newInstance(QuestionRepository tutorManager,
      SubjectRepository subjectManager) {
    return new TutorQuestionDetailViewModel(tutorManager, subjectManager);
  }

  @Override
  public TutorQuestionDetailViewModel get() {
    // Providers are read on every call, so whether the repositories are shared depends on how they
    // are scoped.
    return newInstance(tutorManagerProvider.get(), subjectManagerProvider.get());
  }
}
