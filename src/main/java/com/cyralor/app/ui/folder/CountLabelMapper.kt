/*
 * Turns a chip value into its text, chosen by kind: kinds 0 and 1 cast to FolderType or AccessType
 * and wrap the FolderUi.countLabel result for that value in a fixed prefix and a closing
 * parenthesis, so a count label of 4 for MEMBERS reads "Members (4)".
 */
package com.cyralor.app.ui.folder

import com.cyralor.app.ui.folder.access.AccessType
import sync.FolderUi

class CountLabelMapper(val counts: Map<*, *>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val type = p1 as FolderType
                val prefix = when (type) {
                    FolderType.MY_LISTS -> "My Lists ("
                    FolderType.SHARED -> "Shared with you ("
                }
                return prefix + FolderUi.countLabel(type, counts) + ")"
            }
            1 -> {
                val type = p1 as AccessType
                val prefix = when (type) {
                    AccessType.MEMBERS -> "Members ("
                    AccessType.REQUESTS -> "Requests ("
                }
                return prefix + FolderUi.countLabel(type, counts) + ")"
            }
            else -> {
                // Any other kind gives only the count label for an AccessType, with no prefix or
                // parentheses.
                val type = p1 as AccessType
                return FolderUi.countLabel(type, counts)
            }
        }
    }
}
