/*
 * Carries sign-up form values between Android components by writing them to a Parcel and
 * rebuilding them in CREATOR, which must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.gartemex.app.domain.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class SignUpData(
    val firstName: String? = String.defaultString(),
    val lastName: String? = String.defaultString(),
    val phoneNumber: String? = String.defaultString(),
    val password: String? = String.defaultString(),
    val educationLevel: String? = String.defaultString(),
    var examTypeId: Long? = Long.defaultLong(),
    var countryCode: Int? = 0,
    val otpToken: String? = String.defaultString(),
    val subjects: List<Long> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int)  = with(out) {
        writeString(firstName)
        writeString(lastName)
        writeString(phoneNumber)
        writeString(password)
        writeString(educationLevel)
        // A nullable number is written as a marker, 0 for null, otherwise 1 followed by the value;
        // examTypeId 7 writes 1 then 7, while null writes only 0.
        examTypeId.let { id ->
            if (id == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(id)
            }
        }
        countryCode.let { code ->
            if (code == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(code)
            }
        }
        writeString(otpToken)
        // The count goes first so createFromParcel knows how many longs to read; three subjects
        // write 3 and then three longs.
        writeInt(subjects.size)
        subjects.forEach { writeLong(it) }
    }

    companion object CREATOR : Parcelable.Creator<SignUpData> {
        override fun createFromParcel(parcel: Parcel) : SignUpData  = with(parcel) {
            // Arguments are positional, so reordering constructor parameters or writes breaks
            // reading; each marker decides whether a value follows.
            SignUpData(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readLong(),
                if (readInt() == 0) null else readInt(),
                readString(),
                subjects = (0 until readInt()).map { readLong() }
            )
        }

        override fun newArray(size: Int): Array<SignUpData?> = arrayOfNulls(size)
    }
}
