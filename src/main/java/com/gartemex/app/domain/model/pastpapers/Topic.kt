/*
 * Holds one past-paper topic and its questions, and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, with the question list written as
 * a count followed by each question's own parcel data. CREATOR reads the values back in exactly
 * that order, so both sides must change together, or every later read is shifted.
 */
package com.gartemex.app.domain.model.pastpapers

import android.os.Parcel
import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class Topic(
    var id: Long = Long.defaultLong(),
    var pastPaperId: Long = Long.defaultLong(),
    var name: String = String.defaultString(),
    var totalQuestions: Int = 0,
    var grandTotalQuestions: Int = 0,
    var questions: List<Question> = listOf(),
    var subjectId: Long = Long.defaultLong()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(input: Parcel): Topic {
            val id = input.readLong()
            val paperId = input.readLong()
            // The !! throws if this slot holds a null string, but writeToParcel writes the
            // non-null name here.
            val name = input.readString()!!
            val totalQuestions = input.readInt()
            val grandTotalQuestions = input.readInt()
            val questionsSize = input.readInt()
            val questions = mutableListOf<Question>()
            for (idx in 0 until questionsSize) {
                questions.add(Question.CREATOR.createFromParcel(input))
            }
            val subjectId = input.readLong()

            return Topic(
                id, paperId, name, totalQuestions,
                grandTotalQuestions, questions, subjectId
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeLong(id)
        output.writeLong(pastPaperId)
        output.writeString(name)
        output.writeInt(totalQuestions)
        output.writeInt(grandTotalQuestions)
        // This count tells createFromParcel how many Question records to read before subjectId.
        output.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(output, flags)
        }
        output.writeLong(subjectId)
    }


}
