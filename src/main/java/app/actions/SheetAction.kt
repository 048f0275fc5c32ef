package app.actions

import folder.entities.CreateListRequest

/** What the user picks on a trail or scout-route sheet on the map. */
sealed interface SheetAction

/** Collapse the sheet. */
object Collapse : SheetAction

/** Close the sheet. */
object Dismiss : SheetAction

/** Open the trail's details. */
object ShowDetails : SheetAction

/** Open the scout route. */
object OpenRoute : SheetAction

/** Share (upload) the trail. */
object ShareTrail : SheetAction

/** Save the trail. */
object SaveTrail : SheetAction

/** Open the help centre on trail questions. */
object AskQuestion : SheetAction

/** Start or stop following the route. */
object ToggleActive : SheetAction

/** Add the given entries to folders or take them out. */
data class ToggleEntries(val entries: List<Any>) : SheetAction

/** Create a folder from the given request. */
data class CreateFolder(val target: CreateListRequest) : SheetAction

/** Run the sheet's own step with the screen's context (the map passes it its context). */
data class RunWithContext(val block: (android.content.Context) -> Unit) : SheetAction
