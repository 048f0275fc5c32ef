/*
 * Turns one encrypted preference entry into a cold stream. Each collection first sends the current
 * value, then re-sends it on every change to that key until the collector stops.
 */
package app.map.layers

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.datastore.MissingValueException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits the accessor's encrypted preference value, then again whenever its key changes. */
internal fun PreferenceAccessor.preferenceFlow(): Flow<Result<Any?, Throwable>> = callbackFlow {
    val prefs = target as EncryptedSharedPreferences
    val prefKey = key as String
    val string = prefs.getString(prefKey, null)
    // An absent value is reported as an error, never as Ok(null).
    val state: Result<Any?, Throwable> = if (string == null) Err(MissingValueException()) else Ok(string)
    send(state)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == prefKey) {
            val value = prefs.getString(prefKey, null)
            // trySend does not suspend inside the callback, so an update is dropped if the channel
            // buffer is full.
            trySend(if (value == null) Err(MissingValueException()) else Ok(value))
        }
    }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    // Keeps the stream open and unregisters the listener when collection ends or is cancelled.
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}
