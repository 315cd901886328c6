/*
 * Describes a quiz with its subject, year, question count, duration and topics, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, because a Parcel is read
 * back sequentially without field names.
 */
package com.gartemex.app.domain.model.quiz

import android.os.Parcel
import android.os.Parcelable
import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.defaults.defaultLong
data class Quiz(
    var id: Long = Long.defaultLong(),
    var subjectId: Long = Long.defaultLong(),
    var year: Int = 0,
    var totalQuestions: Int = 0,
    var durationTime: Int = 0,
    var topics: List<Topic> = listOf(),
    var downloaded: Boolean = false,
    var isQuiz: Boolean = true
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(subjectId)
        out.writeInt(year)
        out.writeInt(totalQuestions)
        out.writeInt(durationTime)
        // The count goes first so the reader knows how many Topic records follow; three topics
        // write 3, then three Topic blocks.
        out.writeInt(topics.size)
        topics.forEach { it.writeToParcel(out, flags) }
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with any nonzero
        // value meaning true.
        out.writeInt(if (downloaded) 1 else 0)
        out.writeInt(if (isQuiz) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = object : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz {
                val id = parcel.readLong()
                val subjectId = parcel.readLong()
                val year = parcel.readInt()
                val totalQuestions = parcel.readInt()
                val durationTime = parcel.readInt()
                val topics = mutableListOf<Topic>()
                // Calls Topic's creator once per counted record; an empty list writes 0, so this
                // loop runs zero times.
                repeat(parcel.readInt()) {
                    topics.add(Topic.CREATOR.createFromParcel(parcel))
                }
                val downloaded = parcel.readInt() != 0
                val isQuiz = parcel.readInt() != 0
                return Quiz(
                    id = id,
                    subjectId = subjectId,
                    year = year,
                    totalQuestions = totalQuestions,
                    durationTime = durationTime,
                    topics = topics,
                    downloaded = downloaded,
                    isQuiz = isQuiz
                )
            }

            override fun newArray(size: Int): Array<Quiz?> = arrayOfNulls(size)
        }
    }
}
