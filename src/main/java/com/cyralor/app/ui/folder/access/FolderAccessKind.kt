package com.cyralor.app.ui.folder.access

/**
 * The two groups of the folder access screen: accepted members, and pending join requests (shown
 * to the owner only).
 */
enum class FolderAccessKind {
    MEMBERS,
    REQUESTS,
}
