/*
 * Holds a difficulty consensus: a percentage, vote data and the time of the last difficulty
 * change. Each can be null. It is parcelled by hand, so the read order in the private constructor
 * must exactly match the write order in writeToParcel.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Consensus(
    @SerializedName("difficulty_percentage") val difficultyPercentage: Float?,
    @SerializedName("votes") val votes: Vote?,
    @SerializedName("last_difficulty_change") val lastDifficultyChange: Date?): Parcelable {

    /**
     * Each nullable non-String value is preceded by an int flag, 0 for null and 1 for present. For
     * example, a null percentage writes only 0 and is read back as null without reading a float.
     */
    private constructor(input: Parcel): this(
        if (input.readInt() == 0) { null } else { input.readFloat() },
        if (input.readInt() == 0) { null } else { Vote.CREATOR.createFromParcel(input) },
        input.readSerializable() as Date?) { }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (difficultyPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(difficultyPercentage)
        }
        if (votes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The votes are written in place through their own writeToParcel and read back through
            // Vote.CREATOR, so no class name is stored in the parcel.
            votes.writeToParcel(dest, flags)
        }
        // The date is stored as a Serializable, which also carries null.
        dest.writeSerializable(lastDifficultyChange)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Consensus> = object: Parcelable.Creator<Consensus> {
            override fun createFromParcel(input: Parcel): Consensus {
                return Consensus(input)
            }

            override fun newArray(size: Int): Array<Consensus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
