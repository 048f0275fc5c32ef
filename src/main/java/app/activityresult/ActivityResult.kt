/*
 * Wraps an optional Intent and an integer result code as a Parcelable. writeToParcel emits the
 * code, then a 1/0 presence flag, then the Intent only when present, so whatever reads through
 * CREATOR must follow that order.
 */
package app.activityresult

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

public class ActivityResult(
    public val data: Intent?,
    public val resultCode: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val str: String
        val sb = StringBuilder()
        sb.append("ActivityResult{resultCode=")
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, e.g. 5, prints as its
        // number.
        if (resultCode != -1) {
            str = if (resultCode != 0) resultCode.toString() else "RESULT_CANCELED"
        } else {
            str = "RESULT_OK"
        }
        sb.append(str)
        sb.append(", data=")
        sb.append(data)
        sb.append('}')
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data != null) 1 else 0)
        val intent = data
        if (intent != null) {
            intent.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActivityResult> = ParcelCreator(8)
    }
}
