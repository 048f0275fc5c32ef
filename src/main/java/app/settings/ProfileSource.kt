package app.settings

import profilestate.ProfileAction

/**
 * What the profile form sends when one of its fields is edited (User, its one kind): a profile update,
 * with every field not given left null. The settings rows send it (a SettingsAction); its fields are the
 * update's under the form's names: location the state id, experience the year started, style the drive
 * style, vehicle the vehicle make.
 */
interface ProfileSource : ProfileAction.Update.Profile, SettingsAction {
    override val stateId: Int? get() = (this as User).location
    override val yearStarted: Int? get() = (this as User).experience
    override val driveStyle: String? get() = (this as User).style
    override val vehicleMake: String? get() = (this as User).vehicle
}
