package app.ui.actions

import androidx.compose.runtime.Composable

/** Fixed composable slots of the list action rows. */
object ActionComposables {
    /** The swipe-to-dismiss background behind an action snackbar: nothing is drawn. */
    @JvmField
    val content: @Composable () -> Unit = {}
}
