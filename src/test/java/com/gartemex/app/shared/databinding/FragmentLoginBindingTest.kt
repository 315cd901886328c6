package com.gartemex.app.shared.databinding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import co.windly.limbo.mvvm.livedata.EventLiveData
import com.gartemex.app.R
import com.gartemex.app.error.messages.ErrorMessageHandler
import com.gartemex.app.presentation.FormValidator
import com.gartemex.app.presentation.form.FieldErrorMessages
import com.gartemex.app.presentation.form.FieldValidator
import com.gartemex.app.shared.LayoutIds
import com.gartemex.app.shared.mvvm.fragment.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentLoginBindingTest {

    /** Records the sign-in that the login button asks for. */
    private class SignInViewModel(formValidator: FormValidator) : BaseViewModel(formValidator) {
        val loadingState = MutableLiveData(false)
        val mobileError = EventLiveData<String>()
        var signedInWith: Pair<String?, String?>? = null

        override fun getLoading(): LiveData<Boolean> = loadingState
        override fun getMobileNumberError() = mobileError
        override fun getPasswordError() = EventLiveData<String>()
        override fun getVerificationEvent() = EventLiveData<Boolean>()
        override fun setCountryCode(countryCode: String) {}
        override fun onInputChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        override fun login(mobileNumber: String?, password: String?) {
            signedInWith = mobileNumber to password
        }
    }

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Gartemex)

    private val resumed = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun theLoginLayoutBindsItsViewsAndVariables() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), LayoutIds.fragmentLoginLayout, null, false)
        assertTrue(binding is FragmentLoginBinding)
        binding as FragmentLoginBinding
        val viewModel = SignInViewModel(FormValidator(FieldValidator(FieldErrorMessages(context.resources)), ErrorMessageHandler()))
        binding.lifecycleOwner = resumed
        binding.setMobileNumber("8031234567")
        binding.setViewModel(viewModel)
        binding.setDisposables(CompositeDisposable())
        binding.executePendingBindings()

        assertEquals("8031234567", binding.editTextPhoneNumber.text.toString())
        binding.passwordInput.setText("Secret123")
        viewModel.loadingState.value = true
        viewModel.mobileError.value = "Enter the number"
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressOverlay.getChildAt(0).visibility)
        assertEquals("Enter the number", binding.mobileNumberLayout.error)

        binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("8031234567" to "Secret123", viewModel.signedInWith)
        assertEquals("234", binding.countryPicker.selectedCountryCode)
    }
}
