/*
 * Holds ApiEndpoints prefs and a d_2 instance for a BaseSyncStateStore.
 */
package app.flow

import app.preferences.ApiEndpoints
import app.sync.base.BaseSyncStateStore
import uf.d_2

class SyncStateStore(val prefs: ApiEndpoints, val json: d_2) : BaseSyncStateStore()
