package com.gartemex.app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartemex.app.R

/**
 * The actions of the sign-in graph (res/navigation/auth_graph.xml), each with the argument keys
 * that its destination's Args class reads.
 */
class AppDirections private constructor() {

  private data class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

  companion object {

    /** Welcome's first way on: log in. */
    @JvmStatic
    fun toNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.toNextScreen)

    /** Welcome's second way on: explore without an account. */
    @JvmStatic
    fun toPreviousScreen(): NavDirections = ActionOnlyNavDirections(R.id.toPreviousScreen)

    /** From log-in to creating an account. */
    @JvmStatic
    fun actionFromLogin(): NavDirections = ActionOnlyNavDirections(R.id.actionFromLogin)

    /** Back to the welcome screen. */
    @JvmStatic
    fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.toHome)

    @JvmStatic
    fun toOtp(phone: String, countryCode: Int): NavDirections =
      Directions(R.id.toOtp, bundleOf("phone" to phone, "countryCode" to countryCode))

    @JvmStatic
    fun actionNextStep(phone: String, countryCode: Int, otpToken: String): NavDirections =
      Directions(R.id.actionNextStep, bundleOf("phone" to phone, "countryCode" to countryCode, "otp_token" to otpToken))

    @JvmStatic
    fun actionFromPasswordInitialize(phoneNumber: String, otpToken: String): NavDirections =
      Directions(R.id.actionFromPasswordInitialize, bundleOf("phoneNumber" to phoneNumber, "otpToken" to otpToken))
  }
}
