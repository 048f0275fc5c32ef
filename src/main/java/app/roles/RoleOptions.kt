package app.roles

import androidx.compose.foundation.lazy.LazyListScope
import folder.entities.FolderRole
import store.AppHelpers

/**
 * One part of a list screen offered by role (ScreenEffectHandler kind 1, the list edit screen's items):
 * [content] adds its items to the list when the user's [role] is at least [required].
 */
fun LazyListScope.roleOption(role: FolderRole, required: FolderRole, content: (Any?) -> Any?) {
    if (AppHelpers.isAtLeast(role, required)) {
        content(this)
    }
}
