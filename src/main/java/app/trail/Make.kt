/*
 * Holds a car make with its id and title, filled by Gson and passed as a Parcelable. Its fields
 * are read in the same order as writeToParcel writes them.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Make(
        @SerializedName("id") val id: Int,
        @SerializedName("make") val title: String
): Parcelable {
    /**
     * A null title in the parcel becomes an empty string.
     */
    private constructor(p: Parcel): this (id = p.readInt(), title = p.readString() ?: "") {}

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Make> = object : Parcelable.Creator<Make> {
            override fun createFromParcel(p: Parcel): Make { return Make(p) }
            override fun newArray(p: Int): Array<Make?> { return arrayOfNulls(p) }
        }
    }
}
