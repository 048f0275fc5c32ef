package com.cyralor.app.ui.folder

import listitems.SectionSpacer

/** The lists screen's shared list items. */
object FolderListSingletons {
    /** The list's footer: room under the last row for the "Create New List" button. */
    @JvmField
    val footer = v0.a_2(1413024598, SectionSpacer(88f), false)
}
