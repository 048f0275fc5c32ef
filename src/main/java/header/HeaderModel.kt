package header

/** The folder edit list's header model: the bottom sheet the header opens. */
typealias HeaderModel = app.dialog.SheetState
