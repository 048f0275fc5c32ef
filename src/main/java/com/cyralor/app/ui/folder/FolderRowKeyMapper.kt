/*
 * Maps a list item to its lazy-list key with ListKeys.triggerName and the scope; kind 0 reads a
 * PermissionScopedFolder's folder.id, kind 1 a FolderComment id, and every other kind a
 * FolderEntry id.
 */
package com.cyralor.app.ui.folder

import androidx.compose.foundation.lazy.LazyListScope
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.PermissionScopedFolder
import sync.ListKeys

class FolderRowKeyMapper(val scope: LazyListScope, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> run {
                val it = p1 as PermissionScopedFolder
                ListKeys.triggerName(scope, it.folder.id)
            }
            1 -> run {
                val it = p1 as FolderComment
                ListKeys.triggerName(scope, it.id)
            }
            2 -> run {
                val it = p1 as FolderEntry
                ListKeys.triggerName(scope, it.id)
            }
            else -> run {
                // Kind 2 and any kind above it give the same key for the same entry; an item of
                // the wrong type fails the cast.
                val it = p1 as FolderEntry
                ListKeys.triggerName(scope, it.id)
            }
        }
    }
}
