/*
 * Draws one filter toggle for a trail. When selected is true it draws OverlapTab, otherwise
 * ClrRefactorCall, and both get the same trail and onToggle action and a null guard. The kind
 * field picks a branch, but the two branches draw the same pair.
 */
package com.cyralor.app.ui.home

import app.navigation.ActionAdapter
import androidx.compose.runtime.Composable
import components.ClrRefactorCall
import components.OverlapTab
import app.trail.Trail

class FilterToggleContent(
    private val selected: Boolean,
    private val onToggle: ActionAdapter,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(trail: Trail) {
        when (kind) {
            0 -> {
                // Only selected decides which component appears, and this class never changes it.
                // A different look after a tap needs a new instance built with the new selected
                // value.
                if (selected) {
                    OverlapTab(
                        trail = trail,
                        onToggle = onToggle,
                        guard = null,
                    )
                } else {
                    // The unselected component gets the same onToggle, so one action serves both
                    // states.
                    ClrRefactorCall(
                        trail = trail,
                        onToggle = onToggle,
                        guard = null,
                    )
                }
            }

            else -> {
                if (selected) {
                    OverlapTab(
                        trail = trail,
                        onToggle = onToggle,
                        guard = null,
                    )
                } else {
                    ClrRefactorCall(
                        trail = trail,
                        onToggle = onToggle,
                        guard = null,
                    )
                }
            }
        }
    }
}
