/*
 * Holds an editable profile draft in LiveData and submits it through UserRepository. The draft is
 * seeded from the repository when the view model is built. Each setter or text-change callback
 * replaces the draft with a modified copy, and a text change also clears that field's pending
 * error. saveProfile checks both name fields locally and passes the draft to the repository only
 * if both pass. The repository subscription toggles the progress stream and routes the outcome to
 * the success, general error or per-field error streams, and it is added to the base class's
 * compositeDisposable.
 */
package com.gartemex.app.presentation.main.profile.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.windly.limbo.mvvm.livedata.EventLiveData
import com.gartemex.app.datetime.DateFormatter
import com.gartemex.app.domain.model.user.UpdateUser
import com.gartemex.app.domain.model.user.UpdateUserKt.prune
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.logging.Logger
import com.gartemex.app.presentation.FormValidator
import com.gartemex.app.repository.UserRepository
import com.gartemex.app.shared.base.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo

class PersonalProfileViewModel(
    formValidator: FormValidator,
    private val userDomainManager: UserRepository
) : BaseViewModel(formValidator) {

    /**
     * Written with postValue in updateProgress, so the Rx callbacks that toggle it can call it
     * from any thread.
     */
    private val progressState = EventLiveData<Boolean>()
    val progressVisible: EventLiveData<Boolean> get() = progressState

    private val errorEvent = EventLiveData<Any>()
    val errorEventLive: EventLiveData<Any> get() = errorEvent
    private val successEvent = EventLiveData<Any>()
    val successEventLive: LiveData<Any> get() = successEvent
    private val firstNameError = EventLiveData<String>()
    val firstNameErrorLive: EventLiveData<String> get() = firstNameError
    private val lastNameError = EventLiveData<String>()
    val lastNameErrorLive: EventLiveData<String> get() = lastNameError


    /**
     * Every mutator reads this with a fallback to an empty UpdateUser, so a null value never
     * blocks an edit.
     */
    private val user = MutableLiveData<UpdateUser>()
    val userLive: LiveData<UpdateUser> = user

    init {
        user.value = userDomainManager.buildUpdateUser()
    }

    private fun updateProgress(show: Boolean) {
        progressState.postValue(show)
    }

    /**
     * Progress turns on when the call is subscribed and off in doFinally, which runs after
     * success, error or disposal, so the indicator is not left showing after a failure.
     */
    private fun submitUpdate(user: UpdateUser) {
        userDomainManager.updateUser(user)
            .doOnSubscribe { updateProgress(true) }
            .doFinally { updateProgress(false) }
            .subscribe({
                notifySuccess()
            }, {
                handleUpdateFailure(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Field errors from the server go to that field's error stream. Unknown field names fall back
     * to messageSource. Any other failure only emits errorEvent. Both paths log the throwable.
     */
    private fun handleUpdateFailure(e: Throwable) {
        when (e) {
            is ValidationFieldException -> for (fieldError in e.fieldErrors) {
                // All branches use the same formValidator; only the target stream differs between
                // them.
                val validator: FormValidator
                val liveData: EventLiveData<String>
                when {
                    fieldError.field == "firstName" -> {
                        validator = formValidator
                        liveData = firstNameErrorLive
                    }
                    fieldError.field == "lastName" -> {
                        validator = formValidator
                        liveData = lastNameErrorLive
                    }
                    else -> {
                        Logger.debug("Unexpected validation error for field: " + fieldError.field + ".")
                        validator = formValidator
                        liveData = messageSource
                    }
                }
                validator.validateRemote(fieldError, liveData)
            }
            else -> errorEvent.call()
        }
        Logger.debug("An error occurred while trying to update User")
        Logger.error(e)
    }

    private fun notifySuccess() {
        successEvent.call()
    }

    /**
     * The length check runs only if the required check returns true, because && short-circuits;
     * for example, "Al" passes the required check and then fails the three-character minimum.
     */
    private fun validateField(value: String?, liveData: EventLiveData<String>) = formValidator.validateRequired(value, liveData) && formValidator.validateMinLength(value, liveData, 3)

    fun setBirthday(millis: Long) {
        // The date is stored as a yyyy-MM-dd string, not as millis, so the draft carries the
        // birthday in that text form.
        user.value = (user.value ?: UpdateUser())
                .copy(dateOfBirth = DateFormatter.run { millis.formatMillis("yyyy-MM-dd") })
    }

    fun setGender(gender: String?) {
        user.value = (user.value ?: UpdateUser()).copy(gender = gender)
    }

    fun onFirstNameChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        user.value = (user.value ?: UpdateUser())
                .copy(firstName = charSequence.toString())
        // Setting null here hides any local or server error for this field as soon as the user
        // types again.
        firstNameError.value = null
    }

    fun setEmail(email: String?) {
        user.value = (user.value ?: UpdateUser())
                .copy(email = email)
    }

    fun onLastNameChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        user.value = (user.value ?: UpdateUser())
                .copy(lastName = charSequence.toString())
        // This mirrors onFirstNameChanged for the last name and its error stream.
        lastNameError.value = null

    }

    fun saveProfile() {
        val userVal = user.value ?: UpdateUser()
        // The last name is validated only if the first name passes, so when both are empty only
        // firstNameError is checked on that call.
        if (
            validateField(userVal.firstName, firstNameError)
            && validateField(userVal.lastName, lastNameError)
        ) {
            prune(userVal)
            submitUpdate(userVal)
        }
    }

    companion object
}
