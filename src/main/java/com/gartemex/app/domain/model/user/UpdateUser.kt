/*
 * Mutable user update payload: first and last name are non-null, while birth date, gender, phone,
 * email, both passwords and country code default to null.
 */
package com.gartemex.app.domain.model.user

import com.gartemex.app.defaults.defaultString

data class UpdateUser(
	var firstName: String = String.defaultString(),
	var lastName: String = String.defaultString(),
	var dateOfBirth: String? = null,
	var gender: String? = null,
	var phoneNumber: String? = null,
	var email: String? = null,
	var password: String? = null,
	var oldPassword: String? = null,
	var countryCode: Int? = null
)
