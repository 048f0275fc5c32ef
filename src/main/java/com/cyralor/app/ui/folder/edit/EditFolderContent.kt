package com.cyralor.app.ui.folder.edit

/** The folder edit screen's list slots, under the name StateUpdateLambda emits them. */
object EditFolderContent {
    /** The edit header: the screen's title item. */
    val header
        get() = ComposableSlots.titleSlot
}
