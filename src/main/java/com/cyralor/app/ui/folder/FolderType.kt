package com.cyralor.app.ui.folder

/**
 * The two tabs of the folder list: the user's own lists and the lists shared with the user. The
 * tab state starts on the user's own lists, which the state factory and the switch map name
 * PERSONAL.
 */
enum class FolderType {
    MY_LISTS,
    SHARED;

    companion object {
        @JvmField
        val PERSONAL: FolderType = MY_LISTS
    }
}

// The nav default-value factory's name for the folder list tab type.
typealias DBFolderMemberAdapter = FolderType
