// Stands in for Firebase Crashlytics' CachedSettingsIo (made-up name app.settingsstore.SettingsFileStore):
// the settings cache file.
package app.settingsstore

class SettingsFileStore(@JvmField val file: Any?)
