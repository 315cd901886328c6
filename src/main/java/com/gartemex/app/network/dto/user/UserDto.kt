package com.gartemex.app.network.dto.user

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.network.dto.exam.ExamTypeDto
import com.gartemex.app.network.dto.subjects.SubjectDto
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as auth/me and the profile endpoints return it. examType and guardian are
 * null until set; countryCode is null when the server sends none.
 */
data class UserDto(
    @SerializedName("firstName") var firstName: String = String.defaultString(),
    @SerializedName("lastName") var lastName: String = String.defaultString(),
    @SerializedName("phoneNumber") var phoneNumber: String = String.defaultString(),
    @SerializedName("countryCode") var countryCode: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("educationLevel") var educationLevel: String = String.defaultString(),
    @SerializedName("examTypeId") var examTypeId: Long = Long.defaultLong(),
    @SerializedName("examType") var examType: ExamTypeDto? = null,
    @SerializedName("guardian") var guardian: GuardianDto? = null,
    @SerializedName("subjects") var subjects: List<SubjectDto> = emptyList()
)
