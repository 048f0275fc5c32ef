package state

/** The load state ContentLayout's sheet reads: the sheet sections' app.content.ContentSlot. */
typealias LoadState<T> = app.content.ContentSlot<T>

typealias Loading = app.content.ContentSlot.Loading

typealias Loaded<T> = app.content.ContentSlot.Loaded<T>

typealias Failed = app.content.ContentSlot.Failed
