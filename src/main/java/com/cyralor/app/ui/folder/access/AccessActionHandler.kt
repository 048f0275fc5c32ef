package com.cyralor.app.ui.folder.access

import accessui.ShareAction
import android.content.Context
import folderactions.FolderShareAction
import sharing.ShareTarget

/**
 * Wraps a chosen share target into a share action and passes it on; [kind]
 * picks the action type.
 */
class AccessActionHandler(
    val onAction: Function1<Any?, Any?>,
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val target = p1 as ShareTarget
        // Kind 0 builds an accessui ShareAction, which the effect handler sends to shareFolder.
        // Any other kind builds a FolderShareAction.
        when (kind) {
            0 -> {
                val action = ShareAction(context, target)
                onAction.invoke(action)
                return Unit
            }
            else -> {
                val action = FolderShareAction(context, target)
                onAction.invoke(action)
                return Unit
            }
        }
    }
}
