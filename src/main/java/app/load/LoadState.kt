package app.load

/** The load states under the names UiSupport uses: the app.ui.state family (success is the slot holding data). */
typealias LoadState = app.ui.state.ContentSlot<*>

typealias ContentSlot = app.ui.state.LoadStateSuccess<*>

typealias LoadStateEmpty = app.ui.state.LoadStateEmpty

typealias LoadStateError = app.ui.state.LoadStateError
