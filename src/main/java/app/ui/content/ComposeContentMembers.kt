@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.graphics.j1_2
import app.trail.Waypoint
import commentsstate.CommentsState
import folder.entities.Folder
import folder.entities.PermissionScopedFolder
import kotlinx.datetime.Instant
import kotlinx.datetime.format.DateTimeFormat

// Members ComposeContent calls under the names its cases use.

/** A waypoint's number along its trail: its position. */
val Waypoint.number: Int get() = position

/** A folder's name: its title. */
val Folder.name: String get() = title

/** The folder (with the viewer's role) a comments screen is about. */
val CommentsState.details: PermissionScopedFolder get() = folder!!

/** The "never synced" time: [Instant.DISTANT_PAST]. */
val Instant.Companion.b: Instant get() = Instant.DISTANT_PAST

/** A date format's writer (the format itself; [b] its formatter). */
fun <T> DateTimeFormat<T>.a(): DateTimeFormat<T> = this

/** The formatter: the format. */
val <T> DateTimeFormat<T>.b: DateTimeFormat<T> get() = this

/** The value the formatter writes: the value itself. */
fun <T> DateTimeFormat<T>.e(value: T): T = value

/** Formats [value] onto [builder]. */
fun <T> DateTimeFormat<T>.a(value: T, builder: StringBuilder, minusNotRequired: Boolean) {
    formatTo(builder, value)
}

/**
 * IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form; a set bit in
 * [defaults] (1 modifier, 2 enabled, 3 colors, 4 interactionSource) takes the material3 default.
 */
fun j1_2.g(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        IconButton(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            enabled = if ((defaults and 4) != 0) true else enabled,
            colors = if ((defaults and 8) != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
