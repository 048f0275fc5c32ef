package sheet

/** The state of the details bottom sheet (FolderDetailsKt.StateContent): Material's sheet state. */
typealias DetailsSheetState = androidx.compose.material3.SheetState
