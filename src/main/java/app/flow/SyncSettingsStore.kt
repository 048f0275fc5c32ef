/*
 * Holds ApiEndpoints preferences and a d_2 instance for an ApiClientHolder.
 */
package app.flow

import app.preferences.ApiEndpoints
import app.sync.base.ApiClientHolder
import uf.d_2

class SyncSettingsStore(val preferences: ApiEndpoints, val json: d_2) : ApiClientHolder()
