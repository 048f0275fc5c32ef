package app.api

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.datastore.MissingValueException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * A named key-value store of strings, kept in the Preferences DataStore file "<name>". Each key
 * can be watched: [observe] emits the current value, then every change, and a missing key as
 * Err(MissingValueException).
 */
class ApiEndpoints private constructor(private val dataStore: DataStore<Preferences>) {

    fun observe(key: String): Flow<Result<Any?, Throwable>> {
        val prefKey = stringPreferencesKey(key)
        return dataStore.data
            .map { prefs -> prefs[prefKey] }
            .distinctUntilChanged()
            .map { value -> if (value == null) Err(MissingValueException()) else Ok(value) }
    }

    suspend fun put(key: String, value: String): Boolean = try {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
        true
    } catch (e: IOException) {
        false
    }

    suspend fun remove(key: String): Boolean = try {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
        true
    } catch (e: IOException) {
        false
    }

    companion object {
        // DataStore allows one instance per file in a process, so stores are shared by file (a
        // new application data directory, as each Robolectric test has, gets its own).
        private val stores = HashMap<String, ApiEndpoints>()

        @JvmStatic
        fun open(context: Context, name: String): ApiEndpoints = synchronized(stores) {
            val file = context.applicationContext.preferencesDataStoreFile(name)
            stores.getOrPut(file.absolutePath) {
                ApiEndpoints(PreferenceDataStoreFactory.create { file })
            }
        }
    }
}
