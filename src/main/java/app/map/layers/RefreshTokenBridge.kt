package app.map.layers

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import app.datastore.DataStoreOps
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import auth.token.AuthTokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Either keeps the refresh token in [internal] next to [base], or maps the values of
 * [delegate] through [transform] on reads and [selector] on writes.
 */
internal class RefreshTokenBridge : DataStoreOps<Any?> {

    /**
     * 0 is refresh-token mode and 1 is mapping mode. The other mode's fields stay null, so each
     * `!!` below holds only in the branch matching its constructor.
     */
    private val mode: Int

    // Refresh-token mode
    private val internal: EncryptedSharedPreferences?
    private val base: AuthTokenStore?

    // Mapping mode
    private val delegate: DataStoreOps<Any?>?
    private val transform: ((Any?) -> Any?)?

    // Picks the token in refresh-token mode; maps written values in mapping mode
    private val selector: (Any?) -> Any?

    /** The local store of the refresh token (refresh-token mode), read by ActionLambda kind 10. */
    val prefs: EncryptedSharedPreferences? get() = internal

    /** Hands the access token with the stored refresh token to [selector] (ActionLambda kind 10). */
    fun tokenFormatter(token: String, refresh: String): Any = selector(token to refresh) as Any

    /** Refresh-token mode: stores the token under REFRESH_V2_TOKEN in [internal] and hands it to [base]. */
    constructor(internal: EncryptedSharedPreferences, base: AuthTokenStore, selector: (Any?) -> Any?) {
        this.mode = 0
        this.internal = internal
        this.base = base
        this.selector = selector
        this.delegate = null
        this.transform = null
    }

    /** Mapping mode: reads and writes go through [delegate]. */
    constructor(delegate: DataStoreOps<Any?>, transform: (Any?) -> Any?, selector: (Any?) -> Any?) {
        this.mode = 1
        this.internal = null
        this.base = null
        this.selector = selector
        this.delegate = delegate
        this.transform = transform
    }

    override suspend fun clear(): Boolean = when (mode) {
        0 -> {
            // The local copy is removed first. The result is whatever base reports.
            this.internal!!.edit { remove("REFRESH_V2_TOKEN") }
            base!!.clear()
        }
        else -> delegate!!.clear()
    }

    override fun flow(): Flow<Result<Any?, Throwable>> = when (mode) {
        // Only successful states go through selector; failures pass through unchanged.
        0 -> base!!.store.flow().map { state ->
            if (state.isOk) Ok(selector(state.value)) else state
        }
        else -> delegate!!.flow().map { state ->
            if (state.isOk) Ok(transform!!(state.value)) else state
        }
    }

    override suspend fun read(): Result<Any?, Throwable> = when (mode) {
        // Takes the first emission of the selector-mapped base flow.
        0 -> flow().first()
        else -> {
            val state = delegate!!.read()
            if (state.isOk) Ok(transform!!(state.value)) else state
        }
    }

    override suspend fun write(value: Any?): Boolean = when (mode) {
        0 -> {
            // Values in this mode must be Strings, or the cast throws. The token is saved locally
            // before base gets it, and base's result is returned.
            val token = value as String
            this.internal!!.edit { putString("REFRESH_V2_TOKEN", token) }
            base!!.setRefreshToken(token)
        }
        else -> delegate!!.write(selector(value))
    }
}
