package content

/** A slot's content is a load state (empty, error, or loaded data): the one in app.ui.state. */
typealias ContentSlot = app.ui.state.ContentSlot<*>

/** Nothing loaded (yet) for the slot. */
typealias LoadStateEmpty = app.ui.state.LoadStateEmpty
