package app.state

/** The load states under the names the trail details list uses: the app.ui.state family. */
typealias ContentSlot<T> = app.ui.state.SettledSlot<T>

typealias Loaded<T> = app.ui.state.LoadStateSuccess<T>

typealias LoadFailed = app.ui.state.LoadStateError
