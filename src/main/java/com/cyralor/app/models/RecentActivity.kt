/*
 * Holds one recent-activity entry as a Parcelable, writing its own fields while leaving
 * reconstruction to a shared creator.
 */
package com.cyralor.app.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.trail.ParcelCreator

import z8.b

@Keep
data class RecentActivity(
    @b("id")
    val id: Int,
    @b("title")
    val title: String,
    @b("ratingValue")
    val ratingValue: String?,
    @b("review")
    val review: String,
    @b("offroadTime")
    val offroadTime: Long
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Writes the fields in declaration order, and ratingValue may be null; whatever reads the
     * Parcel back must use this same order and these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(title)
        writeString(ratingValue)
        writeString(review)
        writeLong(offroadTime)
    }

    companion object {
        // Shared creator that picks the parcelable type by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RecentActivity> =
            ParcelCreator<Any>(6) as Parcelable.Creator<RecentActivity>
    }
}
