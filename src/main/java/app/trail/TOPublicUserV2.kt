/*
 * Describes a public user profile that Gson fills from JSON and Parcelize makes Parcelable, with
 * getters that return the same fields under other names.
 */
package app.trail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * stats has no SerializedName, so Gson matches it through its field naming policy.
 */
@Parcelize
data class TOPublicUserV2(
    @SerializedName("name")
    val userName: String?,
    @SerializedName("is_official_crew")
    val isOfficialCrew: Boolean,
    @SerializedName("is_subscribed")
    val isSubscriber: Boolean,
    @SerializedName("yt_channel_id")
    val youtubeChannelId: String?,
    @SerializedName("ig_profile_id")
    val igProfileId: String?,
    @SerializedName("fb_profile_id")
    val fbProfileId: String?,
    @SerializedName("photo_file_name")
    val avatar: String?,
    @SerializedName("title")
    val title: String?,
    val stats: UserStats?
) : Parcelable {
    /** The avatar photo, as the review list reads it. */
    val avatarUrl: String? get() = avatar

    /**
     * These getters have no backing fields, so they always match the fields they read and are left
     * out of parcelling and equals.
     */
    val displayName: String? get() = userName

    val isOfficial: Boolean get() = isOfficialCrew

    /** The social handles the review list links to. */
    val facebook: String? get() = fbProfileId

    val instagram: String? get() = igProfileId

    val youtube: String? get() = youtubeChannelId
}
