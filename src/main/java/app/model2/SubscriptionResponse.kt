/*
 * Carries a subscription state parsed from JSON: an all-access flag, an optional trial flag, an
 * optional store and an optional expiration date. Each nullable field except the date gets an int
 * marker, 1 for present and 0 for absent, and the value follows it, so the read order must match
 * the write order field for field.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SubscriptionResponse(
    @SerializedName("is_all_access")
    val isAllAccess: Boolean,
    @SerializedName("has_started_trial")
    var hasStartedTrial: Boolean?,
    @SerializedName("store")
    val store: StoreType?,
    @SerializedName("expiration")
    val expiration: Date?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAllAccess) 1 else 0)
        if (hasStartedTrial == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The value follows its marker as a separate int, so a set trial flag takes two ints.
            dest.writeInt(if (hasStartedTrial!!) 1 else 0)
        }
        if (store == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The store is parcelled by name and rebuilt with StoreType.valueOf, so the written
            // name must be one that valueOf accepts when read.
            dest.writeString(store.name)
        }
        // The date needs no marker because writeSerializable and readSerializable carry null
        // themselves; the result is cast back to Date?.
        dest.writeSerializable(expiration)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionResponse {
            return SubscriptionResponse(
                parcel.readInt() == 1,
                if (parcel.readInt() == 1) parcel.readInt() == 1
                else null,
                if (parcel.readInt() == 1) StoreType.valueOf(parcel.readString()!!)
                else null,
                parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<SubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
