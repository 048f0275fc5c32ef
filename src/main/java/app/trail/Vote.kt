/*
 * Holds three vote counts, keyed easy, correct and hard, and writes them to a Parcel in that
 * order, which the reader must follow.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable

data class Vote(
    @z8.b("EASY")
    val easy: Int,
    @z8.b("CORRECT")
    val correct: Int,
    @z8.b("HARD")
    val hard: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(easy)
        dest.writeInt(correct)
        dest.writeInt(hard)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vote> = ParcelCreator(21)
    }
}
