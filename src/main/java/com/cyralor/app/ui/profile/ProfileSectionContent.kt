/*
 * Fills a GroupScope with the profile section's rows when invoked. It adds an optional divider,
 * then four ProfileListItem rows built from the profile's fields, then one subscription row. The
 * order of the item calls is the order of the rows.
 */
package com.cyralor.app.ui.profile

import account.User
import callbacks.ActionCallback
import content.SubscriptionItem
import app.model2.SubscriptionResponse
import group.GroupScope

class ProfileSectionContent(
    @JvmField val profile: User?,
    @JvmField val showDivider: Boolean,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val subscription: SubscriptionResponse?,
) : Function1<GroupScope, Unit> {
    override fun invoke(value: GroupScope) {
        // With no profile the group gets nothing at all, not even the divider.
        val actualProfile = profile ?: return
        if (showDivider) {
            value.item(groupDivider)
        }

        // Each row shows its profile field as the key, or "Unknown" when that field is null. Each
        // row wraps onAction in an ActionCallback with a code of its own, so callers can tell the
        // rows apart.
        value.item {
            ProfileListItem(
                firstArrayRes = 2130903045,
                secondArrayRes = 2130903046,
                labelRes = 2131952205,
                key = actualProfile.stateId?.toString() ?: "Unknown",
                onToggle = ActionCallback(18, onAction),
            )
        }
        value.item {
            ProfileListItem(
                firstArrayRes = 2130903044,
                secondArrayRes = 2130903044,
                labelRes = 2131952203,
                key = actualProfile.yearStarted?.toString() ?: "Unknown",
                onToggle = ActionCallback(19, onAction),
            )
        }
        value.item {
            ProfileListItem(
                firstArrayRes = 2130903047,
                secondArrayRes = 2130903047,
                labelRes = 2131952218,
                key = actualProfile.driveStyle ?: "Unknown",
                onToggle = ActionCallback(20, onAction),
            )
        }
        value.item {
            ProfileListItem(
                firstArrayRes = 2130903048,
                secondArrayRes = 2130903048,
                labelRes = 2131952226,
                key = actualProfile.vehicleMake ?: "Unknown",
                onToggle = ActionCallback(21, onAction),
            )
        }
        // This row is added even when subscription is null; SubscriptionItem receives the value as
        // it is.
        value.item {
            SubscriptionItem(subscription, onAction)
        }
    }
}
