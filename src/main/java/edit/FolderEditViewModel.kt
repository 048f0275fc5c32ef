package edit

/** FolderAccessContentLambda's name for the profile screen's state, which it hands to ScreenLambda branch 7. */
typealias FolderEditViewModel = app.settings.ProfileState
