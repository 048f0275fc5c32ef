// Stands in for Firebase Crashlytics' SettingsJsonParser (made-up name app.util.SettingsJsonParser):
// settings JSON to Settings; its expiry is the JSON's expires_at (or now).
package app.util

import app.settingsmodel.Settings
import org.json.JSONObject

class SettingsJsonParser {
    fun parse(json: JSONObject): Settings = Settings(json.optLong("expires_at", System.currentTimeMillis()))
}
