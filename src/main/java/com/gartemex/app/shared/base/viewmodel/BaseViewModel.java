package com.gartemex.app.shared.base.viewmodel;

import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import java.io.IOException;

/**
 * Base of the screens' view models: the form validator, the subscriptions, and the message that
 * the screen shows the user.
 */
public abstract class BaseViewModel extends BaseValidationViewModel {

    private final EventLiveData<String> messageSource = new EventLiveData<>();

    private final LiveData<String> message = messageSource;

    public BaseViewModel(FormValidator formValidator) {
        super(formValidator);
    }

    /**
     * Reports the error to the validator's error flows and posts what the user is told: that the
     * server cannot be reached when the connection failed, else that an unknown error occurred.
     */
    protected final void handleError(ErrorMessages errorMessages, Throwable error) {
        getFormValidator().handleError(error);
        messageSource.postValue(error instanceof IOException
                ? errorMessages.serverUnreachableMessage()
                : errorMessages.unknownErrorMessage());
    }

    protected final EventLiveData<String> getMessageSource() {
        return messageSource;
    }

    public final LiveData<String> getMessage() {
        return message;
    }
}
