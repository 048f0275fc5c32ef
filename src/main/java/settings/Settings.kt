package settings

import org.json.JSONObject

/**
 * Crash-report settings as cached on disk: the JSON they were read from and the time (epoch
 * millis) after which the cache no longer counts as valid.
 */
class Settings(val expiresAtMillis: Long, val json: JSONObject)
