// Stands in for Firebase Crashlytics' SettingsController (made-up name app.settings.SettingsController):
// the fields MultiPurposeHolder's settings continuation reads and the static logSettings.
package app.settings

import android.util.Log
import org.json.JSONObject

class SettingsController(
    @JvmField val context: Any?, @JvmField val parser: Any?, @JvmField val cacheStore: Any?,
    @JvmField val appData: Any?, @JvmField val currentSettings: Any?, @JvmField val settingsTask: Any?,
) {
    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
