/*
 * Wraps an ApiEndpoints instance as the preferences of a BasePreferencesHolder.
 */
package app.flow

import app.preferences.ApiEndpoints
import app.sync.base.BasePreferencesHolder

class PreferencesHolder(val preferences: ApiEndpoints) : BasePreferencesHolder()
