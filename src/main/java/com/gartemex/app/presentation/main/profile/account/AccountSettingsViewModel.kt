/*
 * Backs the account settings screen by keeping the edited email and password in an UpdateUser held
 * by userUpdate. It validates those values, saves them through UserRepository, verifies a password
 * and deletes the account. Results reach the UI only through LiveData events. Each Rx chain turns
 * loadingState on at subscription and off when it ends, and every subscription is added to
 * compositeDisposable. loadUser or the change callbacks must fill userUpdate before
 * validateAccountSettings and saveAccountSettings read it; otherwise both fall back to an empty
 * UpdateUser.
 */
package com.gartemex.app.presentation.main.profile.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.windly.limbo.mvvm.livedata.EventLiveData
import com.gartemex.app.presentation.ErrorMessages
import com.gartemex.app.presentation.FormValidator
import com.gartemex.app.logging.Logger
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.repository.DataClearer
import com.gartemex.app.repository.UserRepository
import com.gartemex.app.domain.model.user.UpdateUser
import com.gartemex.app.domain.model.user.UpdateUserKt.prune
import com.gartemex.app.shared.base.viewmodel.BaseViewModel
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

class AccountSettingsViewModel(
    ordnunger: FormValidator,
    private val errorResources: ErrorMessages,
    private val userDomainManager: UserRepository,
    private val logoutDomainManager: DataClearer
) : BaseViewModel(ordnunger) {

    private val emailError = EventLiveData<String?>()
    private val emailErrorData: EventLiveData<String?> = emailError

    private val passwordError = EventLiveData<String?>()
    private val passwordErrorData: EventLiveData<String?> = passwordError

    private val currentPasswordError = EventLiveData<Any>()
    private val currentPasswordErrorData: EventLiveData<Any> = currentPasswordError

    private val loadingState = EventLiveData<Boolean>()
    private val loadingStateData: EventLiveData<Boolean> = loadingState

    private val saveTrigger = EventLiveData<Int>()
    private val saveTriggerData: LiveData<Int> = saveTrigger

    /**
     * Kept as a string set by setCountryCode and turned into a number only on save; it must be
     * numeric, or toInt in saveAccountSettings throws.
     */
    private var countryCode: String = "234"

    private val userUpdate = MutableLiveData<UpdateUser>()
    private val userUpdateData: LiveData<UpdateUser> = userUpdate

    private val deleteTrigger = EventLiveData<Any>()
    private val deleteTriggerData: LiveData<Any> = deleteTrigger

    private val deleteSuccess = EventLiveData<Any>()
    private val deleteSuccessData: LiveData<Any> = deleteSuccess

    private val passwordVerified = EventLiveData<Any>()
    private val passwordVerifiedData: LiveData<Any> = passwordVerified

    private val countryCodeLive = EventLiveData<Int>()
    private val countryCodeData: LiveData<Int> = countryCodeLive


    /**
     * Seeds the form from the repository. The country code goes to countryCodeLive as an Int, and
     * the string countryCode field is left unchanged.
     */
    fun loadUser() {
        val saved = userDomainManager.buildUpdateUser()
        countryCodeLive.postValue(saved.countryCode)
        userUpdate.postValue(saved)
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }


    /**
     * Posts 1, while a passed validation posts 0, so observers of saveTrigger can tell the two
     * sources apart.
     */
    fun triggerSave() = saveTrigger.postValue(1)

    /**
     * A false result and an error both post the same invalid-password message; only a true result
     * fires passwordVerified.
     */
    fun verifyPassword(password: String) {
        userDomainManager.verifyPassword(password)
            .doOnSubscribe { updateProgress(true) }
            .doFinally { updateProgress(false) }
            .subscribe(
                { success ->
                    handlePasswordVerifySuccess(success)
                },
                { error ->
                    handlePasswordVerifyError(error)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handlePasswordVerifyError(e: Throwable) {
        messageSource.postValue(errorResources.invalidPasswordMessage())
        Logger.apply {
            debug("An error occurred while trying to verify password")
            error(e)
        }
    }

    private fun handlePasswordVerifySuccess(success: Boolean) {
        if (success) {
            passwordVerified.call()
        } else {
            messageSource.postValue(errorResources.invalidPasswordMessage())
        }
    }


    /**
     * Runs three steps in order: send the feedback list, delete the user, then clear local data.
     * If one step fails, the later steps are skipped and the error goes to handleDeleteFailure.
     */
    fun deleteAccount(list: List<String>) {
        userDomainManager.sendFeedback(list)
            .andThen(deleteAndLogout())
            .doOnSubscribe { updateProgress(true) }
            .doFinally { updateProgress(false) }
            .subscribe(
                {
                    handleDeleteSuccess()
                },
                { error ->
                    handleDeleteFailure(error)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handleDeleteFailure(e: Throwable) {
        handleError(errorResources, e)
        Logger.apply {
            debug("An error occurred while trying to delete Account")
            error(e)
        }
    }

    private fun handleDeleteSuccess() {
        deleteSuccess.call()
    }


    /**
     * copy makes a new UpdateUser, so the value set differs from the old one, and the stale email
     * error is cleared on each edit; setting .value requires the main thread.
     */
    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val saved = userUpdate.value ?: UpdateUser()
        userUpdate.value = saved.copy(email = s.toString())
        emailError.value = null
    }


    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val saved = userUpdate.value ?: UpdateUser()
        userUpdate.value = saved.copy(password = s.toString())
        passwordError.value = null
    }

    /**
     * When userUpdate already holds a value, apply changes that same object in place without a new
     * set on userUpdate; the result passes through prune before updateUser sends it.
     */
    fun saveAccountSettings(currentPassword: String) {
        // Save Account Details
        val updatedUser = userUpdate.value ?: UpdateUser()
        updatedUser.apply {
            oldPassword = currentPassword
            countryCode = this@AccountSettingsViewModel.countryCode.toInt()
        }
        prune(updatedUser)
        updateUser(updatedUser)
    }


    fun validateAccountSettings() {
        val saved = userUpdate.value ?: UpdateUser()
        // The email is checked first and && short-circuits, so the password is checked only after
        // the email passes. For example, a valid email with password "abc" fails the 8-character
        // minimum and no saveTrigger is posted, while an empty password passes.
        val isEmailValid = validateEmail(saved.email, emailError)

        if (isEmailValid && isPasswordValid(saved.password)) {
            saveTrigger.postValue(0)
        }
    }


    /**
     * The required check runs before the format check, and both receive target for their error; a
     * missing email stops at the first check.
     */
    private fun validateEmail(email: String?, target: EventLiveData<String?>): Boolean {
        return formValidator.validateRequired(email, target)
                && formValidator.validateEmail(email, target)
    }

    // An empty password means it is left unchanged
    private fun isPasswordValid(password: String?): Boolean {
        // A null password passes the same way an empty one does.
        return password.isNullOrEmpty()
                || formValidator.validateMinLength(password, passwordError, 8)
    }

    /**
     * Field errors for "email" go to emailError and errors for any other field go to the general
     * messageSource. Any failure that is not a ValidationFieldException is reported as a
     * currentPasswordError event.
     */
    private fun handleUpdateFailure(e: Throwable) {
        if (e is ValidationFieldException) {
            e.fieldErrors.forEach {
                val target: EventLiveData<String?>
                if (it.field == "email") {
                    target = emailError
                } else {
                    Logger.debug("Unexpected validation error for field: ${it.field}.")
                    target = messageSource
                }

                formValidator.validateRemote(it, target)
            }
        } else {
            currentPasswordError.call()
        }

        Logger.apply {
            debug("An error occurred while trying to update Account Settings")
            error(e)
        }
    }


    /**
     * postValue lets the Rx callbacks set the flag from any thread.
     */
    private fun updateProgress(loading: Boolean) {
        loadingState.postValue(loading)
    }

    private fun updateUser(body: UpdateUser) {
        userDomainManager.updateUser(body)
            .doOnSubscribe { updateProgress(true) }
            .doFinally { updateProgress(false) }
            .subscribe(
                { handleUpdateSuccess() },
                { error ->
                    handleUpdateFailure(error)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * A successful update fires deleteTrigger, the event exposed by getDeleteTriggerData.
     */
    private fun handleUpdateSuccess() {
        deleteTrigger.call()
    }

    /**
     * Local data is cleared only after deleteUser completes; a failed delete skips clearAll.
     */
    private fun deleteAndLogout(): Completable {
        return userDomainManager.deleteUser().andThen(logoutDomainManager.clearAll())
    }

    fun getSaveTriggerData(): LiveData<Int> {
        return saveTriggerData
    }

    fun getCurrentPasswordError(): EventLiveData<Any> {
        return currentPasswordErrorData
    }

    fun getUserUpdateData(): LiveData<UpdateUser> {
        return userUpdateData
    }

    fun getDeleteSuccessData(): LiveData<Any> {
        return deleteSuccessData
    }


    fun getCountryCodeData(): LiveData<Int> {
        return countryCodeData
    }

    /**
     * Returns the last value passed to setCountryCode, or "234" if none was set; loadUser does not
     * change it.
     */
    fun getCountryCode(): String {
        return countryCode
    }

    fun getPasswordVerifiedData(): LiveData<Any> {
        return passwordVerifiedData
    }

    fun getDeleteTriggerData(): LiveData<Any> {
        return deleteTriggerData
    }

    fun getEmailErrorData(): EventLiveData<String?> {
        return emailErrorData
    }

    fun getLoadingStateData(): EventLiveData<Boolean> {
        return loadingStateData
    }

    fun getPasswordErrorData(): EventLiveData<String?> {
        return passwordErrorData
    }
}
