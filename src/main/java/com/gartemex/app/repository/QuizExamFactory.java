/*
 * Dagger factory that returns a new EducationExamTypeHolder on each get(), built from an
 * ExamTypeRepository and an ExamMapper taken from their providers at that moment.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.ExamTypeRepository;
import com.gartemex.app.domain.mapper.ExamMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizExamFactory implements Factory<EducationExamTypeHolder> {
  private final Provider<ExamTypeRepository> quizManager;

  private final Provider<ExamMapper> examMapper;

  public QuizExamFactory(Provider<ExamTypeRepository> quizManager,
      Provider<ExamMapper> examMapper) {
    this.quizManager = quizManager;
    this.examMapper = examMapper;
  }

  public static QuizExamFactory create(Provider<ExamTypeRepository> quizManager,
      Provider<ExamMapper> examMapper) {
    return new QuizExamFactory(quizManager, examMapper);
  }

  /**
   * Lets callers who already hold both dependencies build the holder without providers; get()
   * delegates here.
   */
  public static EducationExamTypeHolder newInstance(ExamTypeRepository quizManager, ExamMapper examMapper) {
    return new EducationExamTypeHolder(quizManager, examMapper);
  }

  @Override
  public EducationExamTypeHolder get() {
    return newInstance(quizManager.get(), examMapper.get());
  }
}
