package app.belratro

import androidx.datastore.preferences.core.Preferences

/**
 * The holder a [ValueStoreWriter] reports to: it keeps the preferences store as last changed.
 */
class DBFolderMemberAdapter {

    var preferences: Preferences? = null
        private set

    companion object {
        @JvmStatic
        fun applyChanges(holder: DBFolderMemberAdapter, preferences: Preferences) {
            holder.preferences = preferences
        }
    }
}
