/*
 * Fetches the quiz for a subtopic and uploads quiz results through QuizApi, returning each API
 * Single unchanged.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.quiz.QuizDto;
import com.gartemex.app.network.dto.result.request.QuizUploadRequest;
import com.gartemex.app.network.service.QuizApi;

import io.reactivex.Single;

public final class QuizService {
   private final QuizApi api;

   public QuizService(QuizApi api) {
      this.api = api;
   }

   public final Single<QuizDto> getQuiz(long subtopicId) {
      return this.api.getQuizQuestions(subtopicId);
   }

   /**
    * Emits the raw SuccessDto; its success flag is not checked here.
    */
   public final Single<SuccessDto> uploadQuiz(QuizUploadRequest body) {
      return this.api.uploadQuizResults(body);
   }
}
