/*
 * Backs the registration form. On construction it seeds the education-level list and starts
 * loading exam types, posting them wrapped as ExamTypeHolder objects, or an empty list on failure.
 * The fragment supplies the phone, country code, OTP token and selected exam-type index. submit
 * validates the names and password through FormValidator, and when an exam type is selected and
 * validation passes, it sends a SignUpData snapshot to AuthRepository.signUp. Both Rx requests
 * toggle one progress event and are added to the composite disposable. Outcomes come back as
 * SignUpResult events, except that ValidationFieldException field errors go to the matching
 * per-field error LiveData.
 */
package com.gartemex.app.presentation.auth.register.form;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.error.ValidationFieldError;
import com.gartemex.app.error.ValidationFieldException;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.domain.model.exam.EducationLevel;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.presentation.auth.register.form.s.ExamTypeHolder;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RegisterFormViewModel extends BaseViewModel {

    /**
     * Starts from the value parsed in the constructor and is overwritten by setCountryCode with
     * the navigation argument.
     */
    private int countryCode;
    /**
     * Each error channel has a private writable field and a getter-exposed field, both pointing at
     * the same EventLiveData instance.
     */
    private final EventLiveData<String> firstNameError;

    private final MutableLiveData<List<String>> educationLevels;

    private final LiveData<List<String>> educationLevelsLive;

    private final EventLiveData<String> lastNameError;

    private final EventLiveData<String> passwordError;

    /**
     * signUpResultEvent is written and signUpResultLive is returned by getSignUpResult, and both
     * name one object.
     */
    private final EventLiveData<SignUpResult> signUpResultEvent;
    private final EventLiveData<SignUpResult> signUpResultLive;
    private final MutableLiveData<String> otpToken;
    private final LiveData<Boolean> progressState;
    private final MutableLiveData<String> phoneNumber;
    private String email;
    /**
     * The SignUpData built by the most recent submit. handleSignupSuccess sends this object, so
     * submit must assign it before signUp runs.
     */
    private SignUpData lastSignUpData;
    private final LiveData<List<ExamTypeHolder>> examTypesLive;
    private final EventLiveData<String> firstNameErrorLive;
    private final EventLiveData<String> passwordErrorLive;
    private final EventLiveData<Boolean> progressEvent;
    private final AuthRepository authDomainManager;

    private final MutableLiveData<List<ExamTypeHolder>> examTypes;

    private final ExamRepository examDomainManager;

    private final EventLiveData<String> lastNameErrorLive;

    /**
     * Dropdown position used as an index into the exam-type list. It defaults to 0, the first
     * loaded exam type.
     */
    private int selectedExamIndex;

    public RegisterFormViewModel(@NotNull FormValidator ordnunger, @NotNull AuthRepository authDomainManager, @NotNull ExamRepository examDomainManager) {
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(authDomainManager, "authDomainManager");
        Intrinsics.checkNotNullParameter(examDomainManager, "examDomainManager");

        EventLiveData signUpResultEvent = new EventLiveData();
        this.signUpResultEvent = signUpResultEvent;
        this.signUpResultLive = signUpResultEvent;
        EventLiveData firstNameError = new EventLiveData();
        this.firstNameError = firstNameError;
        this.firstNameErrorLive = firstNameError;
        EventLiveData lastNameError = new EventLiveData();
        this.lastNameError = lastNameError;
        this.lastNameErrorLive = lastNameError;
        EventLiveData passwordError = new EventLiveData();
        this.passwordError = passwordError;
        this.passwordErrorLive = passwordError;

        // Education levels come synchronously from EducationLevel's companion, unlike exam types,
        // which arrive from the repository.
        MutableLiveData mutableLiveData = new MutableLiveData(EducationLevel.companion.getValues());
        this.educationLevels = mutableLiveData;
        this.educationLevelsLive = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.examTypes = mutableLiveData2;
        this.examTypesLive = mutableLiveData2;
        // Default country code until the fragment calls setCountryCode.
        this.countryCode = Integer.parseInt("234");
        this.phoneNumber = new MutableLiveData();
        EventLiveData progressEvent = new EventLiveData();
        this.progressEvent = progressEvent;
        this.progressState = progressEvent;
        this.otpToken = new MutableLiveData();
        this.authDomainManager = authDomainManager;
        this.examDomainManager = examDomainManager;

        // Loading starts in the constructor, before any fragment observes. A posted list is held
        // in the LiveData until an observer registers.
        loadExamTypes();

        this.email = DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE);
        this.lastSignUpData = new SignUpData();
    }

    /**
     * Returns null when the list has not loaded, loaded empty, or the index is past its end. For
     * example, with 3 exam types and index 3, it yields null and submit only validates.
     */
    private final ExamTypeHolder getSelectedExamType() {
        List list = examTypesLive.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        if (selectedExamIndex >= list.size()) {
            return null;
        }
        return (ExamTypeHolder) list.get(selectedExamIndex);
    }

    /**
     * An empty list still reaches the fragment's observer, which then leaves the exam-type field
     * without a preselected value.
     */
    private final void handleExamTypesError(Throwable e) {
        examTypes.postValue(CollectionsKt.emptyList());
        Logger.INSTANCE.error(e);
    }

    private final void handleExamTypesSuccess(List<? extends ExamType> list) {
        // Presizes the list to the input size (the 10 is used only for non-collection iterables)
        // and wraps each ExamType in input order.
        Collection holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ExamType examType : list) {
            holders.add(new ExamTypeHolder(examType));
        }
        // postValue rather than setValue, since the Rx callback may run off the main thread.
        examTypes.postValue((List) holders);
    }

    /**
     * A ValidationFieldException is spread over the per-field error channels and posts no
     * SignUpResult. Any other error posts a failed result with an empty SignUpData. The error is
     * logged in both cases.
     */
    private final void handleSignupError(Throwable e) {
        if (e instanceof ValidationFieldException) {
            for (ValidationFieldError fieldError : ((ValidationFieldException) e).getFieldErrors()) {
                String field = fieldError.getField();
                // The hash comparisons only pick a branch, and the equals calls decide the match.
                // Any field other than password, firstName or lastName falls through to the
                // general message below.
                int hashCode = field.hashCode();
                if (hashCode != -1459599807) {
                    if (hashCode != 132835675) {
                        if (hashCode == 1216985755 && field.equals("password")) {
                            getFormValidator().validateRemote(fieldError, getPasswordError());
                            continue;
                        }
                    } else if (field.equals("firstName")) {
                        getFormValidator().validateRemote(fieldError, getFirstNameError());
                        continue;
                    }
                } else if (field.equals("lastName")) {
                    getFormValidator().validateRemote(fieldError, getLastNameError());
                    continue;
                }
                // Errors for fields without an input are shown as a general message.
                Logger.INSTANCE.debug("Unexpected validation error for field: " + fieldError.getField() + '.');
                getFormValidator().validateRemote(fieldError, getMessageSource());
            }
        } else {
            // Mask 2 tells the synthetic constructor to replace the null data with a new empty
            // SignUpData.
            signUpResultEvent.postValue(new SignUpResult(false, null, 2, null));
        }
        Logger.INSTANCE.error(e);
    }

    private final void handleSignupSuccess() {
        // Sends the snapshot captured by the submit that started this request.
        signUpResultEvent.postValue(new SignUpResult(true, lastSignUpData));
    }

    /**
     * Short-circuits in this order: first name required, first-name length with argument 3, last
     * name required, last-name length. If the first-name required check fails, no last-name check
     * runs and no last-name error is set.
     */
    private final boolean validateNames(String firstName, String lastName) {
        FormValidator validator = getFormValidator();
        return validator.validateRequired(firstName, firstNameError) &&
                validator.validateMinLength(firstName, firstNameError, 3) &&
                validator.validateRequired(lastName, lastNameError) &&
                validator.validateMinLength(lastName, lastNameError, 3);
    }

    /**
     * Same short-circuit chain for the password: required, then length with argument 8, then the
     * uppercase check. Only the first failing rule sets passwordError.
     */
    private final boolean validatePassword(String password) {
        FormValidator validator = getFormValidator();
        return validator.validateRequired(password, passwordError) &&
                validator.validateMinLength(password, passwordError, 8) &&
                validator.validatePasswordUppercase(password, passwordError);
    }

    private final void signUp() {
        // Progress goes true on subscribe and false in doFinally, which runs after completion,
        // error or disposal. The subscription is added to the composite disposable, so disposing
        // that composite cancels an in-flight request.
        Disposable disposable = authDomainManager.signUp(lastSignUpData).doOnSubscribe(subscription -> setLoadingOnSignUpSubscribe(this, subscription)).doFinally(() -> clearLoadingOnSignUpFinally(this)).subscribe(() -> handleSignupSuccess(), e -> handleSignupError(e));

        Intrinsics.checkNotNullExpressionValue(disposable, "authDomainManager.signup(lastSignUpData)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleSignupSuccess,\n                ::handleSignupError\n            )");
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private static final void setLoadingOnSignUpSubscribe(RegisterFormViewModel viewModel, Disposable subscription) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.setProgress(true);
    }

    private static final void clearLoadingOnSignUpFinally(RegisterFormViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.setProgress(false);
    }

    private final void setProgress(boolean inProgress) {
        // Posts rather than sets, so it can be called from whatever thread the Rx callbacks run
        // on.
        progressEvent.postValue(inProgress);
    }

    private final Disposable loadExamTypes() {
        // Same progress and disposal handling as signUp, feeding handleExamTypesSuccess or
        // handleExamTypesError. The constructor ignores the returned disposable.
        Disposable disposable = examDomainManager.getExamTypes().doOnSubscribe(subscription -> setLoadingOnExamTypesSubscribe(this, subscription)).doFinally(() -> clearLoadingOnExamTypesFinally(this)).subscribe(list -> handleExamTypesSuccess(list), e -> handleExamTypesError(e));

        Intrinsics.checkNotNullExpressionValue(disposable, "examDomainManager.getExamTypes()\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleExamTypesSuccess,\n                ::handleExamTypesError\n            )");
        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private static final void setLoadingOnExamTypesSubscribe(RegisterFormViewModel viewModel, Disposable subscription) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.setProgress(true);
    }

    private static final void clearLoadingOnExamTypesFinally(RegisterFormViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.setProgress(false);
    }

    @NotNull
    public final EventLiveData<SignUpResult> getSignUpResult() {
        return this.signUpResultLive;
    }

    /**
     * Without a selected exam type, it only runs validation to show field errors and never signs
     * up, and the password is checked only if both names pass. With one selected, it snapshots the
     * trimmed inputs into lastSignUpData before validating, then signs up only if names and
     * password pass.
     */
    public final void submit(@Nullable String firstName, @Nullable String lastName, @Nullable String password, @Nullable String email) {
        // A null email is kept as an empty string, even when submission goes no further.
        this.email = email != null ? email : "";

        ExamTypeHolder selectedExamType = getSelectedExamType();
        if (selectedExamType == null) {
            if (validateNames(firstName, lastName)) {
                validatePassword(password);
            }
            return;
        }

        // Null inputs become empty strings before trimming, so " Ann " is sent as "Ann" and null
        // as "". The OTP token is passed untrimmed, and the exam type is sent by its id.
        this.lastSignUpData = new SignUpData(StringsKt.trim(firstName != null ? firstName : "").toString(), StringsKt.trim(lastName != null ? lastName : "").toString(), StringsKt.trim(phoneNumber.getValue() != null ? phoneNumber.getValue() : "").toString(), StringsKt.trim(password != null ? password : "").toString(), StringsKt.trim(email != null ? email : "").toString(), Long.valueOf(selectedExamType.getExamType().getId()), Integer.valueOf(countryCode), otpToken.getValue() != null ? otpToken.getValue() : "", new ArrayList<>());

        if (validateNames(firstName, lastName) && validatePassword(password)) {
            signUp();
        }
    }

    /**
     * Each text-change handler has the TextWatcher onTextChanged shape and clears only its own
     * field's error, leaving the others in place.
     */
    public final void onFirstNameChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        firstNameError.setValue(null);
    }

    public final void onLastNameChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        lastNameError.setValue(null);
    }

    public final void onPasswordChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        passwordError.setValue(null);
    }

    public final void setCountryCode(int code) {
        this.countryCode = code;
    }

    public final void setOtpToken(@NotNull String otpToken2) {
        Intrinsics.checkNotNullParameter(otpToken2, "otpToken");
        this.otpToken.setValue(otpToken2);
    }

    public final void setPhoneNumber(@NotNull String phoneNumber2) {
        Intrinsics.checkNotNullParameter(phoneNumber2, "phoneNumber");
        this.phoneNumber.setValue(phoneNumber2);
    }

    public final void selectEducationLevel(int index) {
        // No bounds check here. getSelectedExamType returns null for an index past the end of the
        // list.
        this.selectedExamIndex = index;
    }

    @NotNull
    public final LiveData<List<String>> getEducationLevels() {
        return this.educationLevelsLive;
    }

    @NotNull
    public final LiveData<List<ExamTypeHolder>> getExamTypes() {
        return this.examTypesLive;
    }

    @NotNull
    public final EventLiveData<String> getFirstNameError() {
        return this.firstNameErrorLive;
    }

    @NotNull
    public final EventLiveData<String> getLastNameError() {
        return this.lastNameErrorLive;
    }

    @NotNull
    public final LiveData<Boolean> getProgressState() {
        return this.progressState;
    }

    @NotNull
    public final EventLiveData<String> getPasswordError() {
        return this.passwordErrorLive;
    }

    /**
     * Carries whether sign-up succeeded and the SignUpData involved. Failures built through the
     * masked constructor carry an empty SignUpData.
     */
    public static final class SignUpResult {
        private final SignUpData data;
        private final boolean success;

        /**
         * When bit 2 of the mask is set, the passed data is ignored and a fresh SignUpData is
         * used, so null may be passed there.
         */
        public SignUpResult(boolean z, SignUpData singUpData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(z, (i & 2) != 0 ? new SignUpData() : singUpData);
        }

        public SignUpResult(boolean success2, @NotNull SignUpData singUpData) {
            Intrinsics.checkNotNullParameter(singUpData, "singUpData");
            this.success = success2;
            this.data = singUpData;
        }

        @Override
        public int hashCode() {
            // true hashes as 1 and false as 0, then 31 times that value is added to the data hash.
            // For example, success with data hash h gives 31 + h.
            int success = this.success ? 1 : 0;
            return (success != 0 ? 1 : success) * 31 + this.data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignUpResult)) {
                return false;
            }
            SignUpResult signUpResult = (SignUpResult) other;
            if (this.success != signUpResult.success) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, signUpResult.data)) {
                return false;
            }
            return true;
        }

        @NotNull
        @Override
        public String toString() {
            return "SignUpResult(success=" + this.success + ", singUpData=" + this.data + ")";
        }
    }
}
