package app.trail

/** A trail's reported status; [value] is the status text trails carry, [label] what is shown. */
enum class Difficulty2(val value: String) {
    OPEN("Open"),
    PARTIALLY_OPEN("Partially Open"),
    PERMANENTLY_CLOSED("Permanently Closed"),
    TEMPORARY_CLOSURE("Temporary Closure"),
    SEASONAL_CLOSURE("Seasonal Closure"),
    IMPASSABLE("Impassable"),
    NOT_REPORTED("Not Reported");

    val label: String
        get() = value

    companion object {
        @JvmStatic
        fun fromValue(value: String): Difficulty2? = ValueFinder.findByValue(value)
    }
}
