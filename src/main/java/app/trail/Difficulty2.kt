package app.trail

import com.google.gson.annotations.SerializedName

/** A trail's reported status; [value] is the status text trails carry (and the server reads), [label] what is shown. */
enum class Difficulty2(val value: String) {
    @SerializedName("Open") OPEN("Open"),
    @SerializedName("Partially Open") PARTIALLY_OPEN("Partially Open"),
    @SerializedName("Permanently Closed") PERMANENTLY_CLOSED("Permanently Closed"),
    @SerializedName("Temporary Closure") TEMPORARY_CLOSURE("Temporary Closure"),
    @SerializedName("Seasonal Closure") SEASONAL_CLOSURE("Seasonal Closure"),
    @SerializedName("Impassable") IMPASSABLE("Impassable"),
    @SerializedName("Not Reported") NOT_REPORTED("Not Reported");

    val label: String
        get() = value

    companion object {
        @JvmStatic
        fun fromValue(value: String): Difficulty2? = ValueFinder.findByValue(value)
    }
}
