/*
 * Holds one search result, filled by Gson from the JSON keys named in each annotation and written
 * to a Parcel by Parcelize.
 */
package app.trail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * published and stateId are private, so callers cannot read them, yet they still take part in
 * parcelling, equals and copy.
 */
@Parcelize
data class SearchEntity(
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("published")
    private val published: Boolean,
    @SerializedName("state_id")
    private val stateId: String,
    @SerializedName("state_code")
    val stateCode: String,
    @SerializedName("access_type")
    val accessType: String,
    @SerializedName("nearest_town_name")
    val nearestTown: String?,
    @SerializedName("difficulty")
    val difficulty: String,
    @SerializedName("status")
    val status: Difficulty2?,
    @SerializedName("bounds")
    val bounds: List<List<Double>>
) : Parcelable
