/*
 * Pairs a label with a color string, filled by Gson and passed as a Parcelable.
 */
package app.trail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DifficultyPair(
    @SerializedName("label") val label: String,
    @SerializedName("color") val color: String
) :
    Parcelable
