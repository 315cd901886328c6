package com.gartemex.app.defaults

/**
 * Default values, used wherever a field is missing.
 * Zero marks an unset long, so a real value of 0 cannot be told apart from absence.
 */
fun String.Companion.defaultString(): String = ""

fun Long.Companion.defaultLong(): Long = 0

fun Int.Companion.defaultInt(): Int = 0

fun Float.Companion.defaultFloat(): Float = 0.0f

fun isDefaultLong(value: Long): Boolean = value == Long.defaultLong()

/**
 * Null maps to 0, so isDefaultLong(orDefaultLong(null)) is true.
 */
fun orDefaultLong(value: Long?): Long = value ?: Long.defaultLong()

fun orDefaultInt(value: Int?): Int = value ?: Int.defaultInt()

fun orDefaultBoolean(value: Boolean?): Boolean = value ?: false

val String.Companion.NONE: String get() = String.defaultString()
