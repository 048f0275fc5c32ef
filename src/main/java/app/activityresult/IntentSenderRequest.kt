/*
 * Carries an IntentSender with an optional fill-in Intent and two flag integers as a Parcelable.
 * writeToParcel writes the sender, the fill-in Intent, then flagsMask and flagsValues in that
 * fixed order, and reading back through CREATOR has to use the same order.
 */
package app.activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

public class IntentSenderRequest(
    public val intentSender: IntentSender,

    public val fillInIntent: Intent?,

    public val flagsMask: Int,

    public val flagsValues: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelCreator(9)
    }
}
