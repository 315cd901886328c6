/*
 * Holds a subject's id, name, exam type id, three optional counts and an explore flag, and makes
 * it Parcelable so it can be passed in an Android Parcel. writeToParcel writes the fields in
 * declaration order, with each nullable count written as a 0/1 flag and then its value.
 * createFromParcel reads them back in exactly that order, so the two methods must change together.
 */
package com.gartemex.app.domain.model.subject

import android.os.Parcel
import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class Subject(
    var id: Long = Long.defaultLong(),

    var name: String = String.defaultString(),

    var examTypeId: Long = Long.defaultLong(),

    var totalPastPapers: Int? = 0,

    var totalObjectives: Int? = 0,

    var totalTheory: Int? = 0,

    var explore: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(examTypeId)
        // Nullable counts are written as a presence flag followed by the value
        if (totalPastPapers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPastPapers!!)
        }
        if (totalObjectives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalObjectives!!)
        }
        if (totalTheory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalTheory!!)
        }
        // explore is stored as an int, 1 for true; on reading, any nonzero int counts as true.
        parcel.writeInt(if (explore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subject> {

        override fun createFromParcel(parcel: Parcel): Subject {
            // Arguments are positional and follow the write order. For example, a null totalTheory
            // was written as a lone 0, so it is read back as null without reading a value.
            return Subject(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }
}
