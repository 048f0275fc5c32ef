package com.cyralor.app.ui.folder.edit

/** The edit list row's action icons, under the names AppHelpers.DetailItem reads them by (ItemActionContent's). */
object FolderEditIcons {
    /** The entry's "Delete Item" icon. */
    @JvmField
    val removeIcon = ItemActionContent.DELETE_ACTION

    /** The entry's "Drag Item" handle. */
    @JvmField
    val dragHandleIcon = ItemActionContent.DRAG_ACTION
}

/** The edit screen's content animation, under the names AppHelpers.FolderEditScreen reads it by (AnimatedContentTransform's). */
object FolderEditTransitions {
    /** Fades the loaded screen in over the loading one. */
    @JvmField
    val transitionSpec = AnimatedContentTransform.ENTER_EXIT_TRANSFORM

    /** Animates only between "not loaded" and "loaded", not between two loaded states. */
    @JvmField
    val contentKey = AnimatedContentTransform.NULL_CHECK
}
