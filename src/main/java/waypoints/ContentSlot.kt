package waypoints

/**
 * The waypoints a route sheet's toolbar acts on (ComposeHelpers.kt showRouteSheet, showActionButtons);
 * an [EditableSlot] also offers the edit action.
 */
interface ContentSlot

/** Waypoints the user may edit. */
interface EditableSlot : ContentSlot
