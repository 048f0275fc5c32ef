/*
 * Holds one garage vehicle: its id, a description, a photo file name, and its year, make, model,
 * lift and tire sizes as text. Gson fills it from the annotated JSON keys, and it is passed as a
 * Parcelable.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyGarageItem(
        @SerializedName("description") val description: String?,
        @SerializedName("photo_file_name") val photoFileName: String?,
        @SerializedName("year") val year: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("make") val make: String?,
        @SerializedName("model") val model: String?,
        @SerializedName("lift_size") val liftSize: String?,
        @SerializedName("tire_size") val tireSize: String?): Parcelable {

    /**
     * Named arguments let id be read first, which matches writeToParcel even though id is the
     * fourth constructor parameter. Any change to the write order must be mirrored here.
     */
    private constructor(p: Parcel): this (
            id = p.readInt(),
            description = p.readString(),
            photoFileName = p.readString(),
            year = p.readString(),
            make = p.readString(),
            model = p.readString(),
            liftSize = p.readString(),
            tireSize = p.readString()) {}

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Every String field is nullable, and writeString/readString carry a null through the
        // parcel unchanged.
        dest.writeString(description)
        dest.writeString(photoFileName)
        dest.writeString(year)
        dest.writeString(make)
        dest.writeString(model)
        dest.writeString(liftSize)
        dest.writeString(tireSize)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyGarageItem> = object : Parcelable.Creator<MyGarageItem> {
            override fun createFromParcel(p: Parcel): MyGarageItem { return MyGarageItem(p) }
            override fun newArray(p: Int): Array<MyGarageItem?> { return arrayOfNulls(p) }
        }
    }
}
