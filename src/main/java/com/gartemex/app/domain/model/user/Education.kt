/*
 * Mutable education record: level, exam type id (0 by default) and subject ids.
 */
package com.gartemex.app.domain.model.user

import com.gartemex.app.defaults.defaultString

data class Education(
	var educationLevel: String = String.defaultString(),
	var examTypeId: Long = 0L,
	var subjects: List<Long> = emptyList()
)
