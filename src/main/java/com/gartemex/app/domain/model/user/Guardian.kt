/*
 * Mutable guardian contact record: first and last name, phone, email and an integer country code
 * that defaults to 0.
 */
package com.gartemex.app.domain.model.user

import com.gartemex.app.defaults.defaultString

data class Guardian(
	var firstName: String = String.defaultString(),
	var lastName: String = String.defaultString(),
	var phoneNumber: String = String.defaultString(),
	var email: String = String.defaultString(),
	var countryCode: Int = 0
)
