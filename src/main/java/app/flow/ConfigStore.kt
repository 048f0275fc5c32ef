package app.flow

import app.preferences.ApiEndpoints
import app.sync.base.ApiClientHolder
import uf.d_2

/**
 * The sync configuration store: the preferences store and the sync Json ("InternalSyncType"), the
 * same pair SyncSettingsStore and SyncStateStore hold (FaqScreenContinuation kind 23 builds it).
 */
class ConfigStore(val preferences: ApiEndpoints, val json: d_2) : ApiClientHolder()
