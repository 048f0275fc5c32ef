package settings

import androidx.datastore.preferences.core.stringPreferencesKey

/** A stored setting's text, null when it was never set. */
data class SettingValue(val value: String?)

/** The keys of the stored settings. */
object SettingKeys {
    val current = stringPreferencesKey("current")
}
