package profilestate

import android.content.Context
import messages.Message

/**
 * What the profile view model handles. The settings rows' actions (app.settings.SettingsAction)
 * are among them: those that open something with a context are ContextActions, the toggle rows
 * send the Update ones.
 */
interface ProfileAction {
    /** Starts the sync over. */
    object ResetSync : ProfileAction

    /** Shows [message] to the user. */
    data class SendNotification(val message: Message) : ProfileAction

    /** The Gaia GPS log-out: the profile's "Unlink Gaia" row sends it, as a settings action. */
    object LogOut : ProfileAction, app.settings.SettingsAction

    /** An action carried out with the given context. */
    interface ContextAction : ProfileAction {
        val context: Context

        interface ClearCache : ContextAction

        interface ContactSupport : ContextAction

        interface ManageSubscription : ContextAction

        interface OpenSettings : ContextAction

        interface OpenPrivacyPolicy : ContextAction

        interface OpenTermsOfService : ContextAction
    }

    /** A change to a stored setting or to the user's profile (the toggle rows send them as settings actions). */
    interface Update : ProfileAction {
        data class Rotation(val enabled: Boolean) : Update, app.settings.SettingsAction

        data class Tilt(val enabled: Boolean) : Update, app.settings.SettingsAction

        data class Metric(val enabled: Boolean) : Update, app.settings.SettingsAction

        data class OfflineDataFirst(val enabled: Boolean) : Update, app.settings.SettingsAction

        /**
         * The profile fields to save; a null field is left as stored. Its name is the form's own
         * (app.settings.User's), read through the profile screen's `name` of it.
         */
        interface Profile : Update {
            val stateId: Int?
            val vehicleMake: String?
            val yearStarted: Int?
            val driveStyle: String?
        }
    }
}
