/*
 * Represents one question with its text, image, summary, difficulty, options, bookmark state and
 * an optional correctness result, and parcels it for Android. Options are nested as a count
 * followed by each Option's own fields. The tri-state isCorrect is written behind a presence
 * marker. CREATOR must mirror writeToParcel step for step.
 */
package com.gartemex.app.domain.model.pastpapers

import android.os.Parcel
import android.os.Parcelable

data class Question(
    var id: Long = 0L,
    var topicId: Long = 0L,
    var listNumber: Int = 0,
    var type: String = "",
    var difficultyLevel: String = "",
    var text: String = "",
    var image: String = "",
    var summary: String = "",
    var options: List<Option> = emptyList(),
    var bookmarked: Boolean = false,
    var isCorrect: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id); out.writeLong(topicId); out.writeInt(listNumber); out.writeString(type); out.writeString(difficultyLevel); out.writeString(text); out.writeString(image); out.writeString(summary)
        out.writeInt(options.size); options.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (bookmarked) 1 else 0)
        // A leading 0/1 marks whether the nullable flag is present
        if (isCorrect == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (isCorrect == true) 1 else 0) }
    }
    companion object { @JvmField val CREATOR = object: Parcelable.Creator<Question> {
        override fun createFromParcel(p: Parcel): Question {
            // Values are read in the exact order they were written. The non-null assertions on the
            // strings hold for parcels produced by writeToParcel, because every string field here
            // is non-null.
            val id=p.readLong(); val topicId=p.readLong(); val list=p.readInt(); val type=p.readString()!!; val diff=p.readString()!!
            val text=p.readString()!!; val image=p.readString()!!; val summary=p.readString()!!
            val optsSize=p.readInt(); val opts=ArrayList<Option>(optsSize).apply { repeat(optsSize){ add(Option.CREATOR.createFromParcel(p)) } }
            val bookmarked=p.readInt()!=0
            val hasCorrect=p.readInt()!=0
            // A null isCorrect writes a single 0. True writes 1 then 1, and false writes 1 then 0.
            // The reader therefore consumes one int or two, depending on the marker.
            val isCorrect = if (hasCorrect) (p.readInt()!=0) else null
            return Question(id,topicId,list,type,diff,text,image,summary,opts,bookmarked,isCorrect)
        }
        override fun newArray(size: Int) = arrayOfNulls<Question>(size)
    }}
}
