package app.ui.state

/** The load state of a sheet's content: nothing found, failed, or loaded with its data. */
sealed interface ContentSlot

/** Nothing to show. */
object LoadStateEmpty : ContentSlot

/** The load failed. */
object LoadStateError : ContentSlot

/** Loaded; [data] is what was loaded (e.g. the TrailDetails). */
data class LoadStateSuccess(val data: Any?) : ContentSlot
