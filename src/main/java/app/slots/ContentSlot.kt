package app.slots

/** A content slot is a load state (empty, error, or loaded data): the one in app.ui.state. */
typealias ContentSlot = app.ui.state.ContentSlot<*>
