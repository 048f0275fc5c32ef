/*
 * Sheet value holding a Context that also acts as the profile contact-support action.
 */
package app.settings

import android.content.Context

data class ContactSupport(override val context: Context): SheetValue, AuthNavigator, profilestate.ProfileAction.ContextAction.ContactSupport
