/*
 * Bundles an email, a password and a mobile flag, and writes them to a Parcel in that order, with
 * the flag as 1 or 0.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.a_2
import dev.drewhamilton.poko.Poko

@Poko
class LoginPayload(
    @z8.b("email") private val email: String,
    @z8.b("password") private val password: String,
    @z8.b("is_mobile") private val isMobile: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
        // isMobile comes last, so a reader takes both strings before reading the int.
        dest.writeInt(if (isMobile) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginPayload> = a_2(12)
    }
}
