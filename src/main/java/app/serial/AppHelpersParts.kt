package app.serial

import app.trail.Waypoint
import folder.entities.CreateListRequest
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.State
import folder.entities.Tile

/* Members AppHelpers.kt reads under the names its compiled code gives them. */

/** The edit screen's draft of a folder: its title, note and public flag as a create/update request. */
fun Folder.Companion.draftOf(folder: Folder): CreateListRequest = folder.draft

/** A list entry's picture (the item's label is its photo). */
fun Fill.imageUrl(): String? = label

/** A list entry's name. */
fun Fill.name(): String = title

/** The trail-like entry's place, shown under its name. */
fun Tile.trail(): State = state

/** A place's name. */
val State.label: String get() = title

/** A waypoint's number along its trail. */
fun Waypoint.index(): Int = position

/** A waypoint's name. */
fun Waypoint.name(): String = title

/** A waypoint's distance along the trail, in miles. */
fun Waypoint.distance(): Double? = mileMarker

/** A waypoint's text (HTML). */
fun Waypoint.description(): String = description
