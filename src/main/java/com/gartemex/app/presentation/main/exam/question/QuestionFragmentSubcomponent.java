package com.gartemex.app.presentation.main.exam.question;

import e.a.b_2;

/**
 * Subcomponent type for QuestionFragment. Its Builder declares no members of its own.
 */
public interface QuestionFragmentSubcomponent extends b_2<QuestionFragment> {
  interface Builder extends b_2.a<QuestionFragment> {
  }
}
