/*
 * One answer option in a result: its letter label, its text and whether it is the correct choice;
 * @Parcelize makes it parcelable.
 */
package com.gartemex.app.domain.model.exam.result

import android.os.Parcelable
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.defaults.defaultLong
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResultMark(
    var id: Long = Long.defaultLong(),
    var letter: String = String.defaultString(),
    var text: String = String.defaultString(),
    var isCorrect: Boolean = false
) : Parcelable
