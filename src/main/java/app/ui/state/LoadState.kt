package app.ui.state

/** The load state of a sheet's content: nothing found, failed, or loaded with its data. */
sealed interface ContentSlot<out T>

/** Nothing to show. */
object LoadStateEmpty : ContentSlot<Nothing>

/** The load failed. */
object LoadStateError : ContentSlot<Nothing>

/** Loaded; [data] is what was loaded (e.g. the TrailDetails). */
data class LoadStateSuccess<out T>(val data: T) : ContentSlot<T>
