package app.ui.state

/** The load state of a sheet's content: still loading (the help centre's), or settled. */
sealed interface ContentSlot<out T>

/** A settled load: nothing found, failed, or loaded with its data. */
sealed interface SettledSlot<out T> : ContentSlot<T>

/** Nothing to show. */
object LoadStateEmpty : SettledSlot<Nothing>

/** The load failed. */
object LoadStateError : SettledSlot<Nothing>

/** Loaded; [data] is what was loaded (e.g. the TrailDetails). */
data class LoadStateSuccess<out T>(val data: T) : SettledSlot<T>
