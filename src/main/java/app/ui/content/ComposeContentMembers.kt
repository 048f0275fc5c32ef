@file:Suppress("UNCHECKED_CAST")

package app.ui.content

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
