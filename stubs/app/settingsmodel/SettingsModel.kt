// Stand-ins for Firebase Crashlytics' settings model (made-up package app.settingsmodel): the parsed
// Settings (its expiry) and the app's settings data (its instance identifier). Crashlytics is not served.
package app.settingsmodel

class Settings(@JvmField val expiresAtMillis: Long)

class AppSettingsData(@JvmField val instanceIdentifier: String?)
