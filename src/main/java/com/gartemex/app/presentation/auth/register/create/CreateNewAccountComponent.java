package com.gartemex.app.presentation.auth.register.create;

import e.a.b_2;

/**
 * Component and builder used to inject CreateNewAccountFragment.
 */
public interface CreateNewAccountComponent extends b_2<CreateNewAccountFragment> {
   public interface Builder extends b_2.a<CreateNewAccountFragment> {
   }
}
