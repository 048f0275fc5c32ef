package settings

/** What the profile list (ScreenLambda branch 7) is built from under this name is the profile screen's state. */
typealias FolderEditViewModel = app.settings.ProfileState
