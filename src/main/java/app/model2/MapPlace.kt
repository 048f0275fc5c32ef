/*
 * Describes a place with an id, a title, a centre coordinate list and a type list, and parcels
 * them in that order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class MapPlace(
    @z8.b("place_id") private val placeId: String,
    @z8.b("title") val title: String,
    @z8.b("center") val center: ArrayList<Double>,
    @z8.b("place_type") private val placeType: ArrayList<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeId)
        dest.writeString(title)

        // The list size goes first so a reader knows how many doubles to take. For example, [12.5,
        // 41.9] writes 2, 12.5, 41.9.
        dest.writeInt(center.count())
        center.forEach {
            dest.writeDouble(it)
        }
        dest.writeStringList(placeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapPlace> = a_2(13)
    }
}
