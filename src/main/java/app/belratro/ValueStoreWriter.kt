/*
 * Sets the key to a non-null value or removes it when the value is null, then hands holder and the
 * edited store to DBFolderMemberAdapter.applyChanges.
 */
package app.belratro

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class ValueStoreWriter<T : Any>(
    private val value: T?,
    private val key: Preferences.Key<T>,
    private val holder: DBFolderMemberAdapter,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(store: MutablePreferences) {
        if (value != null) {
            store[key] = value
        } else {
            store.remove(key)
        }
        DBFolderMemberAdapter.applyChanges(holder, store)
    }
}
