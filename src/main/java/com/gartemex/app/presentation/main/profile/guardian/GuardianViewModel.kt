/*
 * Backs a profile screen that edits the guardian's first and last name, email and phone number. At
 * construction it loads the stored guardian from UserRepository and posts it together with its
 * country code. Each text callback copies one field into the guardian LiveData and clears that
 * field's error. submit validates the fields in order, sets the country code from the last
 * setCountryCode value and sends the update. Server field errors go back to the matching per-field
 * error LiveData, and other failures fire updateErrorEvent.
 */
package com.gartemex.app.presentation.main.profile.guardian

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.windly.limbo.mvvm.livedata.EventLiveData
import com.gartemex.app.logging.Logger
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.presentation.FormValidator
import com.gartemex.app.repository.UserRepository
import com.gartemex.app.domain.model.user.Guardian
import com.gartemex.app.shared.base.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo

class GuardianViewModel(
    ordnunger: FormValidator,
    private val userDomainManager: UserRepository
) : BaseViewModel(ordnunger) {

    private val firstNameError = EventLiveData<String>()
    /**
     * The exposed fields are the same EventLiveData objects, typed as EventLiveData, not as
     * read-only LiveData.
     */
    val firstNameErrorView = firstNameError

    private val lastNameError = EventLiveData<String>()
    val lastNameErrorView = lastNameError

    private val phoneNumberError = EventLiveData<String>()
    val phoneNumberErrorView = phoneNumberError

    private val emailError = EventLiveData<String>()
    val emailErrorView = emailError

    private val updateErrorEvent = EventLiveData<Any>()
    val updateErrorEventView: EventLiveData<Any> = updateErrorEvent

    private val progressState = EventLiveData<Boolean>()
    val progressStateView = progressState

    private val guardian = MutableLiveData<Guardian>()
    val guardianView: LiveData<Guardian> = guardian

    private val successEvent = EventLiveData<Any>()
    val successEventView: LiveData<Any> = successEvent

    /**
     * Holds the stored guardian's code as an Int. The code used on submit is kept separately as a
     * String and changes only through setCountryCode.
     */
    private val countryCode = EventLiveData<Int>()
    val countryCodeView: LiveData<Int> = countryCode

    // dialing code applied to the guardian on submit
    private var selectedCountryCode: String = "234"

    init {
        val userGuardian = userDomainManager.buildGuardian()
        // postValue delivers later on the main thread, so guardian.value can still be null right
        // after construction, and the change callbacks fall back to Guardian() in that case.
        countryCode.postValue(userGuardian.countryCode)
        guardian.postValue(userGuardian)
    }

    private fun handleUpdateFailure(throwable: Throwable) {
        if (throwable is ValidationFieldException) {
            // Known field names go to their own error LiveData. Any other name is logged and sent
            // to messageSource, and every branch uses the same formValidator.
            throwable.fieldErrors.forEach { fieldError ->
                val (liveData, validator) = when (fieldError.field) {
                    "firstName" -> firstNameError to formValidator
                    "lastName" -> lastNameError to formValidator
                    "email" -> emailError to formValidator
                    "phoneNumber" -> phoneNumberError to formValidator
                    else -> {
                        Logger.debug(message = "Unexpected validation error for field: ${fieldError.field}.")
                        messageSource to formValidator
                    }
                }
                validator.validateRemote(fieldError, liveData) }
        } else {
            updateErrorEvent.call()
        }
        Logger.debug(message = "An error occurred while trying to update User")
        Logger.error(throwable)
    }

    private fun handleUpdateSuccess() {
        successEvent.call()
    }

    private fun validateEmail(email: String?, error: EventLiveData<String>): Boolean {
        // The && short-circuits, so the email format is checked only after the required check
        // passes, and at most one error is posted.
        return formValidator.validateRequired(email, error)
                && formValidator.validateEmail(email, error)
    }

    private fun validateName(name: String?, error: EventLiveData<String>): Boolean {
        // The name must be present and then meet the minimum length of 3 that is passed to the
        // validator.
        return formValidator.validateRequired(name, error)
                && formValidator.validateMinLength(name, error, 3)
    }

    private fun validatePhoneNumber(phoneNumber: String?): Boolean {
        // Same pattern as the names, always writing to phoneNumberError, with a minimum length of
        // 8.
        return formValidator.validateRequired(phoneNumber, phoneNumberError)
                && formValidator.validateMinLength(phoneNumber, phoneNumberError, 8)
    }

    private fun saveGuardian(guardian: Guardian) {
        userDomainManager.updateGuardian(guardian)
            .doOnSubscribe { updateProgress(true) }
            .doFinally { updateProgress(false) }
            .subscribe(::handleUpdateSuccess, ::handleUpdateFailure)
            .addTo(compositeDisposable)
    }

    private fun updateProgress(block: Boolean) {
        progressState.postValue(block)
    }

    fun setCountryCode(countryCode: String) {
        selectedCountryCode = countryCode
    }

    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = guardian.value ?: Guardian()
        // copy keeps the other guardian fields. Setting the error to null clears any message shown
        // for email.
        guardian.value = value.copy(email = s.toString())
        // clear error
        emailError.value = null
    }

    fun onFirstNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val passenger = guardian.value ?: Guardian()
        guardian.value = passenger.copy(firstName = s.toString())
        // clear error
        firstNameError.value = null
    }

    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = guardian.value ?: Guardian()
        guardian.value = value.copy(lastName = s.toString())
        // clear error
        lastNameError.value = null
    }

    fun onPhoneNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = guardian.value ?: Guardian()
        guardian.value = value.copy(phoneNumber = s.toString())
        // clear error
        phoneNumberError.value = null
    }

    fun submit() {
        val value = guardian.value ?: Guardian()
        // Validation stops at the first field that fails. For example, an empty first name
        // together with an invalid email shows only the first-name error, and nothing is saved.
        if (validateName(value.firstName, firstNameError)
                && validateName(value.lastName, lastNameError)
                && validateEmail(value.email, emailError)
                && validatePhoneNumber(value.phoneNumber)) {
            // Runs only after every check passes. Integer.parseInt needs a decimal string here,
            // otherwise it throws NumberFormatException. The code is written onto the object held
            // by guardian without posting a new value.
            value.countryCode = Integer.parseInt(selectedCountryCode)
            // Progress and the success or failure handlers follow from saveGuardian's
            // subscription.
            saveGuardian(value)
        }
    }

    companion object
}
