// Stands in for the sheet library's state under the name app/util4/ComposeJsonUtils.kt gives it,
// `sheet.BottomSheetState`: the tree holds that library's state as app.dialog.SheetState (G4.o); its `hide()` is
// in stubs/app/util2/ComposeAndIoHelpersMembers.kt.
package sheet

typealias BottomSheetState = app.dialog.SheetState
