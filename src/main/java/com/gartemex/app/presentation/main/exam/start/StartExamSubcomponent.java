package com.gartemex.app.presentation.main.exam.start;

import e.a.b_2;

/**
 * Binds StartExamFragment to b_2. The nested Builder extends b_2.a for the same fragment type.
 */
public interface StartExamSubcomponent extends b_2<StartExamFragment> {
   public interface Builder extends b_2.a<StartExamFragment> {
   }
}
