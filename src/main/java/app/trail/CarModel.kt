/*
 * Holds one car model with its id, its make's id and its title, which Gson fills from the JSON
 * keys in the annotations. It moves between Android components as a Parcelable, and the private
 * constructor reads fields in the same order that writeToParcel writes them.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarModel(
        @SerializedName("id") val id: Int,
        @SerializedName("make_id") val makeId: Int,
        @SerializedName("model") val title: String): Parcelable {

    /**
     * If the parcel holds a null title, it becomes an empty string, so title is never null after
     * unparcelling.
     */
    private constructor(p: Parcel): this (
            id = p.readInt(),
            makeId = p.readInt(),
            title = p.readString() ?: "") {}

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(makeId)
        dest.writeString(title)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarModel> = object : Parcelable.Creator<CarModel> {
            override fun createFromParcel(p: Parcel): CarModel { return CarModel(p) }
            override fun newArray(p: Int): Array<CarModel?> { return arrayOfNulls(p) }
        }
    }
}
