package compat

/** The app's named key-value store ("app"), as the singleton component hands it out. */
typealias CompatPreferences = app.api.ApiEndpoints
