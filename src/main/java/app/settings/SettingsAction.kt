package app.settings

import android.content.Context

/** What the profile screen's settings rows send to the profile view model. */
interface SettingsAction : profilestate.ProfileAction

/** The settings actions are the screen's sheet values. */
typealias SheetValue = SettingsAction

/** A settings action that is only carried out after the user confirms it in a dialog. */
interface ConfirmableAction : SettingsAction

/** The actions listed below a divider (account and offline deletion) ask for confirmation. */
typealias ListDividers = ConfirmableAction

/** A settings action that opens something outside the screen with the given context. */
interface AuthNavigator : profilestate.ProfileAction.ContextAction

/** The app settings the profile screen shows as toggle rows. */
data class Settings(
    val metricUnits: Boolean,
    val mapRotation: Boolean,
    val mapTilt: Boolean,
    val preferOffline: Boolean,
)
