/*
 * Holds an announcement whose fields Gson fills from the JSON names given in SerializedName, and
 * which writeToParcel can write to an Android Parcel.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Announcement(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String,
  @SerializedName("url") val url: String,
  @SerializedName("snippet") val snippet: String,
  @SerializedName("read_at") val readAt: Date?
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeString(url)
    dest.writeString(snippet)
    dest.writeSerializable(readAt) // Use writeSerializable for nullable Date
  }

  companion object {
    /**
     * CREATOR is the shared ParcelCreator with kind 0, which reads the fields in the same order
     * writeToParcel writes them; the cast to Announcement's creator is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Announcement> = ParcelCreator<Any>(0) as Parcelable.Creator<Announcement>
  }
}
