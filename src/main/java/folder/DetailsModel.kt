package folder

/** The loaded folder details the scaffold shows (the view model's idle state). */
typealias FolderDetailsModel = app.sync.action.Idle

/** The sections of the folder details screen, in the order shown. */
enum class DetailsTab { OVERVIEW, ENTRIES, MEMBERS }
