package com.gartemex.app.shared.mvvm.fragment;

import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.presentation.FormValidator;

/**
 * What fragment_login and PhoneNumberFragment read from and send to the phone-number sign-in view
 * model. The sign-in itself is done by the view model that extends this one.
 */
public abstract class BaseViewModel extends com.gartemex.app.shared.base.viewmodel.BaseViewModel {

    public BaseViewModel(FormValidator formValidator) {
        super(formValidator);
    }

    public abstract LiveData<Boolean> getLoading();

    public abstract EventLiveData<String> getMobileNumberError();

    public abstract EventLiveData<String> getPasswordError();

    public abstract EventLiveData<Boolean> getVerificationEvent();

    public abstract void setCountryCode(String countryCode);

    public abstract void onInputChanged(CharSequence text, int start, int before, int count);

    public abstract void login(String mobileNumber, String password);
}
