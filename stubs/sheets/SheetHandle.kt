// Stands in for the made-up name `sheets.SheetHandle`: the sheet library's state, which the tree holds as
// app.dialog.SheetState (see stubs/sheet/BottomSheetState.kt).
package sheets

typealias SheetHandle = app.dialog.SheetState
