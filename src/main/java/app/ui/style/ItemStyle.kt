package app.ui.style

/**
 * A load state slot of the trail details header (PressableModifier kind 0, TrailRows.trailRow): its waypoints and its
 * header state, the app's ContentSlot.
 */
typealias ItemStyle = app.state.ContentSlot<*>
