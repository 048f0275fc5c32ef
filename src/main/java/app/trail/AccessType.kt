package app.trail

import com.google.gson.annotations.SerializedName

/** A trail's access level as the server names it: for all-access subscribers, or free to preview. */
enum class AccessType(val value: String) {
    @SerializedName("all_access")
    TYPE_ALL_ACCESS("all_access"),

    @SerializedName("preview")
    TYPE_PREVIEW("preview")
}
