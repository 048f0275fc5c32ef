/*
 * Immutable UiState bundling nullable user, subscription and local state, a gaiaLinked flag and a
 * set of syncing actions.
 */
package app.settings

import app.model2.SubscriptionResponse
import app.trail.User

data class ProfileState(
	val user: User?,
	val subscription: SubscriptionResponse?,
	val local: SuspendStateA?,
	val gaiaLinked: Boolean,
	val syncing: Set<Action>
): UiState
