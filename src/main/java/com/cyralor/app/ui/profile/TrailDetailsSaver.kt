/*
 * Pushes the trail through the repository's update flow, waiting for its first emission or
 * completion, then stores a copy of the current user in which each non-null edit-form field
 * replaces the matching stored field.
 */
package com.cyralor.app.ui.profile

import com.cyralor.app.settings.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import xe.g_2

/**
 * Sends [trail] through the profile repository, then applies the edited fields to the stored user.
 */
class TrailDetailsSaver(
    private val profile: ProfileViewModel,
    private val trail: g_2,
    private val editForm: User,
) {
    suspend fun save() {
        // The emitted value is discarded; this call only holds back the preference update until
        // the flow emits or ends.
        profile.repository.updateProfile(trail).flowOn(Dispatchers.IO).firstOrNull()
        val user = profile.preferences.getCurrentUser()
        // If no current user is stored, the copy is null and null is passed to setCurrentUser.
        profile.preferences.setCurrentUser(
            user?.copy(
                name = editForm.name ?: user.name,
                stateId = editForm.location ?: user.stateId,
                yearStarted = editForm.experience ?: user.yearStarted,
                driveStyle = editForm.style ?: user.driveStyle,
                vehicleMake = editForm.vehicle ?: user.vehicleMake,
            ),
        )
    }
}
