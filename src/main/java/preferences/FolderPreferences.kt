package preferences

// The folder details view model's name for the app settings store (the folder list view model
// takes the same store as Preferences).
typealias FolderPreferences = app.map.layers.SettingsRepository
