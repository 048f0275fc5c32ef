package app.folder.actions

import android.content.Context

/** Close the trail sheet. */
object Dismiss : FolderAction

/** Show the trail's waypoints on the map. */
object ShowWaypoints : FolderAction

/** Open the trail's waypoints for editing. */
object EditWaypoints : FolderAction

/** Upload the trail. */
object UploadTrail : FolderAction

/** Load the trail's route onto the map. */
object LoadRoute : FolderAction

/** Open the help centre on questions about the trail. */
object OpenTrailQa : FolderAction

/** Open the trail in the maker's other app, or its store page. */
object OpenInExternalApp : FolderAction

/** Open the trail's details. */
object ShowDetails : FolderAction

/** Run the action with the screen's context. */
data class RunWithContext(val action: (Context) -> Unit) : FolderAction

/** The map's name for CreateFolder (create a folder from the request). */
typealias NewFolder = CreateFolder
