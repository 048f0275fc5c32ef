package app.settings

import profilestate.ProfileAction

/**
 * One edited field of the profile form: each text field of the form sends a User with only its own
 * field given (name, the two number fields, the two text fields). It is the profile update the view
 * model saves, so a field left null keeps the stored value.
 */
data class User(
    override val name: String? = null,
    val vehicle: Int? = null,
    val count: Int? = null,
    val description: String? = null,
    val notes: String? = null,
) : ProfileAction.Update.Profile {
    override val stateId: Int? get() = vehicle
    override val yearStarted: Int? get() = count
    override val vehicleMake: String? get() = description
    override val driveStyle: String? get() = notes
}
