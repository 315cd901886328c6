/*
 * Carries an exam's id, user id and past paper id, and makes it Parcelable by writing the three
 * longs in a fixed order.
 */
package com.gartemex.app.domain.model.exam

import android.os.Parcel
import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
data class Exam(
    var id: Long = Long.defaultLong(),
    var userId: Long = Long.defaultLong(),
    var pastPaperId: Long = Long.defaultLong()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(userId)
        dest.writeLong(pastPaperId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exam> {
        override fun createFromParcel(parcel: Parcel): Exam {
            // Reads must follow the write order id, userId, pastPaperId; reordering either side
            // swaps the values silently.
            return Exam(parcel.readLong(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<Exam?> {
            return arrayOfNulls(size)
        }
    }
}
