/*
 * Describes one past paper: its subject, year, question count, duration, topic list and download
 * flag. writeToParcel writes the plain fields, then the topic count, then each topic through
 * Topic's own writer, then the flag. createFromParcel reads this same sequence back, so any field
 * change must be made on both sides in matching order.
 */
package com.gartemex.app.domain.model.pastpapers

import android.os.Parcel
import android.os.Parcelable

data class PastPaper(
    var id: Long = 0L,
    var subjectId: Long = 0L,
    var year: Int = 0,
    var totalQuestions: Int = 0,
    var durationTime: Int = 0,
    var topics: List<Topic> = emptyList(),
    var downloaded: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(subjectId)
        out.writeInt(year)
        out.writeInt(totalQuestions)
        out.writeInt(durationTime)
        // The count comes before the topics so the reader knows how many Topic records to rebuild.
        // For example, two topics write 2, followed by two records.
        out.writeInt(topics.size); topics.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (downloaded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PastPaper> {
            override fun createFromParcel(p: Parcel): PastPaper {
                val id            = p.readLong()
                val subjectId     = p.readLong()
                val year          = p.readInt()
                val total         = p.readInt()
                val duration      = p.readInt()
                val topicsSize    = p.readInt()
                // Each Topic read moves the shared parcel position past its own data. Because of
                // that, the downloaded flag can only be read after every topic has been consumed.
                val topics        = ArrayList<Topic>(topicsSize).apply {
                    repeat(topicsSize) { add(Topic.CREATOR.createFromParcel(p)) }
                }
                val downloaded    = p.readInt() != 0
                return PastPaper(id, subjectId, year, total, duration, topics, downloaded)
            }
            override fun newArray(size: Int): Array<PastPaper?> = arrayOfNulls(size)
        }
    }
}
