/*
 * View model for the login screen; it adds nothing to PhoneNumberViewModel and only passes its
 * five dependencies on to it.
 */
package com.gartemex.app.presentation.auth.login;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.shared.ui.auth.phone.PhoneNumberViewModel;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.form.FieldErrorMessages;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends PhoneNumberViewModel {
  public LoginViewModel(FormValidator ordnunger, ErrorMessages errorResources, AuthRepository authDomainManager, FcmTokenRepository cloudMessagingDomainManager, FieldErrorMessages localResources) {
    super(ordnunger, errorResources, authDomainManager, cloudMessagingDomainManager, localResources);
    // These checks run after the super call, so the parent constructor receives the arguments
    // before they are checked; a null argument still fails construction here.
    Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
    Intrinsics.checkNotNullParameter(errorResources, "errorResources");
    Intrinsics.checkNotNullParameter(authDomainManager, "authDomainManager");
    Intrinsics.checkNotNullParameter(cloudMessagingDomainManager, "cloudMessagingDomainManager");
    Intrinsics.checkNotNullParameter(localResources, "localResources");
  }
}
