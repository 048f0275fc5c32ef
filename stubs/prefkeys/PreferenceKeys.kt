// Stands in for the made-up name `prefkeys.PreferenceKeys`: DataStore's stringPreferencesKey.
package prefkeys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
