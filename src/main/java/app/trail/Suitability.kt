/*
 * Holds one suitability entry with an id and a title, read by Gson under the annotated names. It
 * is parcelled inside ScoutRoute, and its generated equals lets ScoutRoute compare suitability
 * lists.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class Suitability(
    @com.google.gson.annotations.SerializedName("id")
    private val id: Int,
    @com.google.gson.annotations.SerializedName("title")
    private val title: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
    )

    /**
     * Writes id then title, the order the Parcel constructor reads them; ScoutRoute writes a count
     * before calling this for each entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Suitability> {
        override fun createFromParcel(parcel: Parcel): Suitability {
            return Suitability(parcel)
        }

        override fun newArray(size: Int): Array<Suitability?> {
            return arrayOfNulls(size)
        }
    }
}
