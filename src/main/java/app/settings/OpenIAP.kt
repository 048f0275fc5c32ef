/*
 * Sheet value holding a Context that also acts as the profile open-settings action.
 */
package app.settings

import android.content.Context

data class OpenIAP(override val context: Context): SheetValue, AuthNavigator, profilestate.ProfileAction.ContextAction.OpenSettings
