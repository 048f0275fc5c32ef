package app.dialog

import android.content.SharedPreferences
import app.map.layers.PreferenceAccessor
import app.map.layers.SecureSessionStore

/** The preferences file an accessor over encrypted or plain preferences reads and writes. */
internal val PreferenceAccessor.preferences: SharedPreferences get() = target as SharedPreferences

/** The encrypted preferences behind the session store. */
internal val SecureSessionStore.sharedPreferences: SharedPreferences get() = prefs

/** The line layer for [layer], styled for its kind. */
internal fun app.map.route.RouteLayerStyler.style(layer: app.map.layers.MapLayer) = createLayer(layer)
