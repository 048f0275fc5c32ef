package app.dialog

import app.folder.actions.CreateFolder
import app.folder.actions.ToggleEntries
import app.sync.serial.ChangeSet
import folder.entities.CreateListRequest
import folder.entities.FolderEntry

/** A change set of any row type, as ScreenLambda's store branches take it. */
typealias AnyChangeSet = ChangeSet<*>

/** The rows a change set writes (ScreenLambda upserts each one). */
val ChangeSet<*>.upserts: List<Any?>
    get() = change

/** The request the folder is created from (ScreenLambda's NewFolder.folder). */
val CreateFolder.folder: CreateListRequest
    get() = builder

/** The entries a ToggleEntries action adds or removes (ScreenLambda's name for items). */
val ToggleEntries.entries: List<FolderEntry>
    get() = items

/**
 * Hands a map intent to the map view model (ScreenLambda's name for MapViewModel.onAction). The map
 * CreateFolder is not a MapIntent, so dispatching one throws ClassCastException until it becomes one.
 */
fun com.cyralor.app.ui.map.MapViewModel.dispatch(intent: Any) = onAction(intent as com.cyralor.app.ui.map.MapIntent)

/** The sheet's velocity tracker (ScreenLambda and AnimationUpdater call it dragMutex). */
val SheetState.dragMutex: androidx.compose.ui.input.pointer.util.VelocityTracker
    get() = velocityTracker

/**
 * Starts the trail-question message to support (ScreenLambda's OpenTrailQa; MultiLambda's copy of
 * the same action sends it with no reference, so the trail is not added here either).
 */
fun app.common2.AppUtils.open(context: android.content.Context, trail: Any?, topic: app.help.HelpTopic) =
    app.help.HelpLauncher.open(context, null, topic)

/** Clears the tracked positions (Compose calls it resetTracking). */
fun androidx.compose.ui.input.pointer.util.VelocityTracker.reset() = resetTracking()

/** The value a loaded slot holds; null while it is empty, loading or failed. */
fun app.util2.FolderMemberRepository.Companion.valueOrNull(slot: Any?): Any? =
    (slot as? app.ui.state.LoadStateSuccess<*>)?.data

/** The selected trail's slot (TrailSelected.trail). */
val com.cyralor.app.ui.map.MapCallbacks.trail
    get() = (this as com.cyralor.app.ui.map.TrailSelected).trail

/** The selected trail's details slot (TrailSelected.trailFlow, the trail mapped by TrailConstructor). */
val com.cyralor.app.ui.map.MapCallbacks.trailDetails
    get() = (this as com.cyralor.app.ui.map.TrailSelected).trailFlow

/** The selected trail's waypoints slot. */
val com.cyralor.app.ui.map.MapCallbacks.waypoints
    get() = (this as com.cyralor.app.ui.map.TrailSelected).waypoints
