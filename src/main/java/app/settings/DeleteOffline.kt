/*
 * Sheet value holding a Context that also acts as the profile clear-cache action.
 */
package app.settings

import android.content.Context

data class DeleteOffline(override val context: Context): SheetValue, AuthNavigator, ListDividers, profilestate.ProfileAction.ContextAction.ClearCache
