/*
 * Draws the text label of a role segment.
 */
package app.sync

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import folder.entities.MemberRole

// Label of a role segment, shown as the capitalized role name.
internal class SegmentLabelContent(
    private val role: MemberRole,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Both branches render the same text, so the case number does not change the output. For
        // example, EDIT is lowercased to "edit" and then becomes "Edit", with the first letter
        // capitalized by the current locale's rules.
        when (caseIndex) {
            0 -> {
                Text(
                    text = role.name.lowercase().capitalize(Locale.current),
                )
            }
            else -> {
                Text(
                    text = role.name.lowercase().capitalize(Locale.current),
                )
            }
        }
    }
}
