package app.content

/** The load state of one section of a sheet: still loading, loaded with its value, or failed. */
sealed interface ContentSlot<out T> {
    object Loading : ContentSlot<Nothing>

    data class Loaded<T>(val value: T) : ContentSlot<T>

    data class Failed(val cause: Throwable?) : ContentSlot<Nothing> {
        /** What made the load fail (ContentLayout's name). */
        val error: Throwable get() = cause ?: IllegalStateException("Failed")
    }
}
