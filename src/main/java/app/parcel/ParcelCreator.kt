package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.activityresult.ActivityResult
import app.activityresult.IntentSenderRequest

// The creator shared by the activity-result parcelables; kind selects which one is built.
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = createAny(p) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = newArrayAny(size) as Array<T?>

    /** Reads the fields back in the order the matching writeToParcel wrote them. */
    fun createAny(p: Parcel): Any = when (kind) {
        // resultCode, then a 1/0 flag telling whether the Intent follows.
        8 -> {
            val resultCode = p.readInt()
            ActivityResult(if (p.readInt() == 0) null else Intent.CREATOR.createFromParcel(p), resultCode)
        }
        9 -> IntentSenderRequest(
            p.readParcelable(IntentSender::class.java.classLoader)!!,
            p.readParcelable(Intent::class.java.classLoader),
            p.readInt(),
            p.readInt(),
        )
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }

    fun newArrayAny(size: Int): Array<*> = when (kind) {
        8 -> arrayOfNulls<ActivityResult>(size)
        9 -> arrayOfNulls<IntentSenderRequest>(size)
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }
}
