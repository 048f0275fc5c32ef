// Stands in for the made-up name `keys.NamedKeys`: a DataStore Preferences.Key from its name (keys are
// equal by name).
package keys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object NamedKeys {
    fun toNamedKey(name: String): Preferences.Key<*> = stringPreferencesKey(name)
}
