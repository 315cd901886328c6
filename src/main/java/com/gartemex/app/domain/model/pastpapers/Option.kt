/*
 * Holds one answer option of a question. It writes its fields to an Android Parcel in a fixed
 * order, and CREATOR rebuilds the option by reading them back in that same order.
 */
package com.gartemex.app.domain.model.pastpapers

import android.os.Parcel
import android.os.Parcelable

data class Option(
    var id: Long = 0L,
    var questionId: Long = 0L,
    var letter: String = "",
    var text: String = "",
    var correct: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id); out.writeLong(questionId); out.writeString(letter); out.writeString(text); out.writeInt(if (correct) 1 else 0)
    }
    companion object { @JvmField val CREATOR = object: Parcelable.Creator<Option> {
        override fun createFromParcel(p: Parcel) = Option(
            p.readLong(), p.readLong(), p.readString()!!, p.readString()!!, p.readInt()!=0
        )
        override fun newArray(size: Int) = arrayOfNulls<Option>(size)
    }}
}
