/*
 * Rebuilds the app's parcelable payload and response models from a Parcel, choosing the model by
 * the id the creator was built with. createFromParcel and newArray switch over the same ids, 6
 * through 15, so a new model needs a branch in both, and any other id throws
 * IllegalArgumentException. Reads are positional: each branch must take values in exactly the
 * order they were written, or every later field is read wrong. Nested models are read inline
 * through their own creators.
 */
package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.model2.DeleteAnnouncementPayload
import app.model2.DifficultyAccuracy
import app.model2.LoginPayload
import app.model2.MapPlace
import app.model2.MeResponse
import app.model2.PresignedUploadRequestPayload
import app.model2.ScoutRouteReviewPayload
import app.model2.ScreenViewPayload
import app.model2.SubscriptionResponse
import app.model2.TrailDetail
import app.model2.TrailReviewPayloadV2
import app.model2.TrailReviewPhotoPayload
import app.model2.TrailReviewResponse
import app.trail.Difficulty2
import app.trail.User

/**
 * Not a material class: the app's shared Parcelable.Creator for its @Poko models, under a minified
 * name. [id] selects the model; each branch reads the fields in the order the model's
 * writeToParcel writes them (a nullable value behind a 0/1 flag, a Boolean as an int, an enum by
 * name).
 */
class a_2<T>(private val id: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = when (id) {
        6 -> ScoutRouteReviewPayload(
            Difficulty2.valueOf(p.readString()!!),
            p.readString()!!,
            p.readString()!!,
            if (p.readInt() == 0) null else TrailDetail.createFromParcel(p),
            p.readInt(),
            if (p.readInt() == 0) null else DifficultyAccuracy.valueOf(p.readString()!!)
        )
        // Each nullable int is a presence flag and then the value, so the ints 1, 5, 0, 1 followed
        // by "home" give (5, null, true, "home").
        7 -> ScreenViewPayload(
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else p.readInt(),
            p.readInt() != 0,
            p.readString()!!
        )
        // Same layout as the id 6 branch: enum name, two strings, a flagged TrailDetail, an int, a
        // flagged DifficultyAccuracy.
        8 -> TrailReviewPayloadV2(
            Difficulty2.valueOf(p.readString()!!),
            p.readString()!!,
            p.readString()!!,
            if (p.readInt() == 0) null else TrailDetail.createFromParcel(p),
            p.readInt(),
            if (p.readInt() == 0) null else DifficultyAccuracy.valueOf(p.readString()!!)
        )
        9 -> TrailReviewPhotoPayload(p.readString()!!)
        10 -> TrailReviewResponse(p.readInt())
        11 -> DeleteAnnouncementPayload(p.readInt() != 0)
        12 -> LoginPayload(p.readString()!!, p.readString()!!, p.readInt() != 0)
        13 -> {
            val placeId = p.readString()!!
            val title = p.readString()!!
            val count = p.readInt()
            // The size of the center comes first, then that many doubles; a negative count makes
            // the ArrayList constructor throw IllegalArgumentException.
            val center = ArrayList<Double>(count)
            repeat(count) { center.add(p.readDouble()) }
            MapPlace(placeId, title, center, p.createStringArrayList()!!)
        }
        // The user and the subscription are read back to back with no presence flags, so both must
        // have been written.
        14 -> MeResponse(User.CREATOR.createFromParcel(p), SubscriptionResponse.createFromParcel(p))
        15 -> PresignedUploadRequestPayload(p.readString()!!, p.readString()!!, p.readString()!!, p.readInt())
        else -> throw IllegalArgumentException("no parcelable model with id $id")
    } as T

    /**
     * Gives an array of the id's model type, with every slot null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (id) {
        6 -> arrayOfNulls<ScoutRouteReviewPayload>(size)
        7 -> arrayOfNulls<ScreenViewPayload>(size)
        8 -> arrayOfNulls<TrailReviewPayloadV2>(size)
        9 -> arrayOfNulls<TrailReviewPhotoPayload>(size)
        10 -> arrayOfNulls<TrailReviewResponse>(size)
        11 -> arrayOfNulls<DeleteAnnouncementPayload>(size)
        12 -> arrayOfNulls<LoginPayload>(size)
        13 -> arrayOfNulls<MapPlace>(size)
        14 -> arrayOfNulls<MeResponse>(size)
        15 -> arrayOfNulls<PresignedUploadRequestPayload>(size)
        else -> throw IllegalArgumentException("no parcelable model with id $id")
    } as Array<T?>
}
