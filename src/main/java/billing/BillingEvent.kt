package billing

import profilestate.ProfileAction

/** The profile screen's "Unlink Gaia" row: asks the profile view model to unlink the Gaia GPS account. */
object BillingEvent : ProfileAction {
    override fun toString(): String = "BillingEvent"
}
