@file:Suppress("UNCHECKED_CAST")

package app.access

import androidx.compose.runtime.Composer
import folder.entities.FolderRole

object RoleGate {
    /**
     * Shows [content] only when [role] is at least [required]. Roles are ordered strongest first
     * (OWNER, EDITOR, VIEWER, PENDING), and UNKNOWN never passes. [content] is a composable
     * (Composer, Int) lambda; nothing is emitted for a weaker role.
     */
    @JvmStatic
    fun requireRole(role: FolderRole, required: FolderRole, content: Any, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1195352036)
        if (role != FolderRole.UNKNOWN && role.ordinal <= required.ordinal) {
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
        composer.endReplaceGroup()
    }
}
