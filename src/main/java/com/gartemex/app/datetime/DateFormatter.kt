/*
 * Converts date strings from one pattern to another and formats epoch milliseconds, always with
 * English month and day names, whatever the device locale.
 */
package com.gartemex.app.datetime;

import com.gartemex.app.logging.Logger

import org.joda.time.format.DateTimeFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    /**
     * Joda pattern with a 0–11 hour and an AM/PM marker, so 13:05 prints as 01:05PM and noon as
     * 00:00PM.
     */
    val timeFormat: DateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("KK:mmaa")
    fun String.convertFormat(sourceFormat: String, targetFormat: String): String {
        return try {
            val date = SimpleDateFormat(sourceFormat, Locale.ENGLISH).parse(this)
            SimpleDateFormat(targetFormat, Locale.ENGLISH).format(date)
        } catch (e: ParseException) {
            Logger.debug("An error occurred while trying to format date")
            Logger.error(e)
            // After logging, a string that fails to parse is returned as given.
            this
        }
    }

    fun Long.formatMillis(dateFormat: String): String {
        // Calendar uses the default time zone, so the same millis can print differently on devices
        // in other zones.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return SimpleDateFormat(dateFormat, Locale.ENGLISH).format(calendar.time)
    }
}
