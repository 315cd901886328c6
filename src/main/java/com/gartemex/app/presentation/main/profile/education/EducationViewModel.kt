/*
 * Backs a profile screen that edits the user's education level and exam type. At construction it
 * publishes the education level list and fetches exam types, wrapping each in ExamTypeHolder and
 * preselecting the name of the type the user already has. Change callbacks copy edits into one
 * Education LiveData, which loadCurrentEducation seeds from UserRepository. saveEducation compares
 * the chosen exam type with the stored one: an unchanged type is saved through UserRepository with
 * progress, success and error events, while a changed type is emitted as SignUpData for the view
 * to handle.
 */
package com.gartemex.app.presentation.main.profile.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.windly.limbo.mvvm.livedata.EventLiveData
import com.gartemex.app.logging.Logger
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.presentation.FormValidator
import com.gartemex.app.repository.ExamRepository
import com.gartemex.app.repository.UserRepository
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.domain.model.exam.EducationLevel
import com.gartemex.app.domain.model.exam.ExamType
import com.gartemex.app.domain.model.user.Education
import com.gartemex.app.presentation.auth.register.form.s.ExamTypeHolder
import com.gartemex.app.shared.base.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import com.gartemex.app.defaults.defaultString
class EducationViewModel(
    ordnunger: FormValidator,
    private val examDomainManager: ExamRepository,
    private val userDomainManager: UserRepository
) : BaseViewModel(ordnunger) {

    /**
     * Posted true on subscribe and false in doFinally, both for loading exam types and for saving
     * education.
     */
    private val progressTrigger = EventLiveData<Boolean>()
    val progressState: EventLiveData<Boolean> = progressTrigger

    private val educationLevels = MutableLiveData<List<String>>(EducationLevel.companion.values)
    val educationLevelsView: LiveData<List<String>> = educationLevels

    /**
     * Keeps its default until the loaded exam types include the user's current examTypeId.
     */
    private val examTypeName = MutableLiveData<String>(String.defaultString())
    val examTypeNameView: LiveData<String> = examTypeName

    private val examTypes = MutableLiveData<List<ExamTypeHolder>>()
    val examTypesView: LiveData<List<ExamTypeHolder>> = examTypes

    /**
     * Empty until loadCurrentEducation or a change callback sets it, and saveEducation does
     * nothing while it is empty.
     */
    private val education = MutableLiveData<Education>()
    val educationView: LiveData<Education> = education

    private val successEvent = EventLiveData<Any>()
    val successEventView: LiveData<Any> = successEvent

    private val updateErrorEvent = EventLiveData<Any>()
    val updateErrorEventView: EventLiveData<Any> = updateErrorEvent

    /**
     * Fires only when saveEducation sees an exam type different from the stored one.
     */
    private val signUpRequest = EventLiveData<SignUpData>()
    val signUpRequestView: LiveData<SignUpData> = signUpRequest

    init {
        educationLevels.value = EducationLevel.companion.values
        // The request starts as soon as the view model is built, and its disposable is held in
        // compositeDisposable.
        loadExamTypes()
    }

    private fun handleExamTypesError(throwable: Throwable) {
        // An empty list still gives observers a value after a failure, and examTypeName keeps its
        // default.
        examTypes.postValue(listOf())
        Logger.error(throwable)
    }

    private fun handleExamTypesSuccess(types: List<ExamType>) {
        // find initial exam type to display
        val currentEducation = userDomainManager.buildEducation()
        // The list may not contain the user's current exam type. initialType is null
        // when no id matches.
        val initialType = types.firstOrNull { item -> item.id == currentEducation.examTypeId }
        // map to form value object and set initial value
        val holders = types.toFormItems()
        // Both posts use postValue, which may be called from any thread, and the list is posted
        // before the preselected name.
        examTypes.postValue(holders)
        initialType?.let { examTypeName.postValue(it.name) }
    }

    private fun handleUpdateFailure(throwable: Throwable) {
        // Remote field errors are sent to messageSource, other failures fire updateErrorEvent, and
        // every failure is then logged.
        if (throwable is ValidationFieldException) {
            throwable.fieldErrors.forEach { fieldError ->
                Logger.debug(message = "Unexpected validation error for field: ${fieldError.field}.")
                // This screen has no per-field error targets, so every remote field error goes to
                // the shared messageSource.
                formValidator.validateRemote(fieldError, messageSource)
            }
        } else {
            updateErrorEvent.call()
        }
        Logger.debug(message = "An error occurred while trying to update User")
        Logger.error(throwable)
    }

    private fun handleUpdateSuccess() {
        successEvent.call()
    }

    private fun updateProgress(block: Boolean) {
        progressTrigger.postValue(block)
    }

    private fun List<ExamType>.toFormItems(): List<ExamTypeHolder> {
        return map { ExamTypeHolder(it) }
    }

    /**
     * doFinally runs after success, error or disposal, so the progress state is always reset to
     * false.
     */
    private fun loadExamTypes() = examDomainManager.getExamTypes()
        .doOnSubscribe { updateProgress(true) }
        .doFinally { updateProgress(false) }
        .subscribe(::handleExamTypesSuccess, ::handleExamTypesError)
        .addTo(compositeDisposable)

    /**
     * Only s is used. copy keeps the current exam type, and Education() is the starting point if
     * nothing is loaded yet.
     */
    fun onEducationLevelChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = education.value ?: Education()
        education.value = value.copy(educationLevel = s.toString())
    }

    fun onExamTypeSelected(examType: ExamType) {
        val value = education.value ?: Education()
        education.value = value.copy(examTypeId = examType.id)
    }

    fun saveEducation() {
        // Nothing is saved or emitted until education holds a value.
        val value = educationView.value ?: return
        val currentEducation = userDomainManager.buildEducation()

        // For example, if the stored examTypeId is 3 and the chosen one is 3, the update is sent.
        // If the chosen one is 5, only SignUpData with level and id 5 is posted.
        if (currentEducation.examTypeId == value.examTypeId) {
            userDomainManager.updateEducation(value)
                .doOnSubscribe { updateProgress(true) }
                .doFinally { updateProgress(false) }
                .subscribe(::handleUpdateSuccess, ::handleUpdateFailure)
                .addTo(compositeDisposable)
        } else {
            // a changed exam type is handed over as sign-up data instead of being saved here
            val signUpData = SignUpData(educationLevel = value.educationLevel, examTypeId = value.examTypeId)
            signUpRequest.postValue(signUpData)
        }
    }

    fun loadCurrentEducation() {
        val currentEducation = userDomainManager.buildEducation()
        // Set synchronously with value, so it must run on the main thread, and it replaces any
        // edits not yet saved.
        education.value = currentEducation
    }
}
