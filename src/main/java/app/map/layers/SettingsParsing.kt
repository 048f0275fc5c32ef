package app.map.layers

import app.support2.Dispatcher2
import org.json.JSONObject
import settings.Settings

/**
 * Settings from their cached JSON: "expires_at" when it was stored with them, else one hour
 * ("cache_duration" seconds when given) from now.
 */
fun Dispatcher2.parseSettings(json: JSONObject): Settings {
    val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
    else System.currentTimeMillis() + json.optLong("cache_duration", 3600L) * 1000L
    return Settings(expiresAt, json)
}
