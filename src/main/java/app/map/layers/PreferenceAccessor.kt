/*
 * Puts four different backing stores behind one clear/flow/read/write interface, and the integer
 * mode fixed at construction picks the store. Every operation casts target and key to the types
 * its mode expects, so a mismatched constructor argument shows up as a cast failure on first use,
 * not when the accessor is built. In mode 0, read takes the first emission of the stream that flow
 * builds. Mode 3 always uses the fixed key "current-user". Its flow and read decode with the
 * default Json instance, while write encodes with the codec held in key.
 */
package app.map.layers

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import app.api.ApiEndpoints
import app.datastore.DataStoreOps
import app.datastore.DecodeException
import app.id.PrivateUser
import app.prefs.ConvertedPreference
import app.prefs.readConverted
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import app.session.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Store operations over a single preference entry. [mode] selects the backing store in [target]:
 * 0 encrypted preferences, 1 a converting preference, 2 string preferences, 3 the current user as JSON.
 */
class PreferenceAccessor : DataStoreOps<Any?> {
    /**
     * Fixed for the accessor's lifetime; any value other than 0, 1 or 2 falls through to the
     * current-user branch in every operation.
     */
    private val mode: Int
    @JvmField
    internal val target: Any

    // The entry's key; in mode 3 the JSON codec used when writing
    @JvmField
    internal val key: Any

    /**
     * Only this constructor can select mode 1 or 3; nothing checks that target and key fit the
     * chosen mode.
     */
    constructor(mode: Int, target: Any, key: Any) {
        this.mode = mode
        this.target = target
        this.key = key
    }

    constructor(store: EncryptedSharedPreferences, key: String) {
        mode = 0
        target = store
        this.key = key
    }

    /**
     * The key comes first here, unlike in the encrypted-store constructor.
     */
    constructor(key: String, preferences: ApiEndpoints) {
        mode = 2
        this.key = key
        target = preferences
    }

    /**
     * Mode 0 commits synchronously but discards the commit result and reports true; the other
     * modes return whatever the backing store's remove reports.
     */
    override suspend fun clear(): Boolean = when (mode) {
        0 -> {
            (target as EncryptedSharedPreferences).edit(commit = true) { remove(key as String) }
            true
        }
        1 -> (target as ConvertedPreference).preferences.remove(key as String)
        2 -> (target as ApiEndpoints).remove(key as String)
        else -> (target as UserSession).preferences.remove("current-user")
    }

    override fun flow(): Flow<Result<Any?, Throwable>> = when (mode) {
        0 -> preferenceFlow()
        1 -> {
            val preference = target as ConvertedPreference
            preference.preferences.observe(key as String).map { state -> preference.decode(state) }
        }
        2 -> (target as ApiEndpoints).observe(key as String)
        else -> {
            val json = Json
            (target as UserSession).preferences.observe("current-user")
                .map { state -> decodeCurrentUser(json, state) }
        }
    }

    override suspend fun read(): Result<Any?, Throwable> = when (mode) {
        // Taking first() ends collection after the initial value, so the change listener is
        // unregistered again straight away.
        0 -> flow().first()
        1 -> readConverted(target as ConvertedPreference, key as String)
        2 -> (target as ApiEndpoints).observe(key as String).first()
        else -> {
            val json = Json
            val state = (target as UserSession).preferences.observe("current-user").first()
            decodeCurrentUser(json, state)
        }
    }

    /**
     * Mode 0 uses edit without commit, so the write is applied asynchronously and true is returned
     * before it reaches disk.
     */
    override suspend fun write(value: Any?): Boolean = when (mode) {
        0 -> {
            (target as EncryptedSharedPreferences).edit { putString(key as String, value as String) }
            true
        }
        1 -> {
            val preference = target as ConvertedPreference
            // The converter's output must be a String, or the cast throws before anything is
            // stored.
            val serialized = preference.serialize(value) as String
            preference.preferences.put(key as String, serialized)
        }
        2 -> (target as ApiEndpoints).put(key as String, value as String)
        else -> {
            val json = key as Json
            val serialized = json.encodeToString(PrivateUser.serializer(), value as PrivateUser)
            (target as UserSession).preferences.put("current-user", serialized)
        }
    }

    // Failures pass through; decoding errors are wrapped in DecodeException
    private fun decodeCurrentUser(json: Json, state: Result<*, Throwable>): Result<Any?, Throwable> {
        if (state.isErr) {
            return Err(state.error)
        }
        // The cast sits inside the try, so a null or non-string stored value is caught like a JSON
        // parse error.
        var result: Result<Any?, Throwable> = try {
            Ok(json.decodeFromString(PrivateUser.serializer(), state.value as String))
        } catch (e: Throwable) {
            Err(e)
        }
        // Every decoding failure becomes a DecodeException that wraps the original cause, while
        // store errors are returned unwrapped.
        if (result.isErr) {
            result = Err(DecodeException(result.error as Throwable))
        }
        return result
    }
}
