package com.cyralor.app.ui.folder.details

import com.cyralor.app.ui.folder.edit.FolderEditSingletons

/** The "View on Map" button of the details screen (the folder, its navigator, whether it is expanded). */
typealias ViewMapAction = DetailsTabRowLambda

/** The details top bar's composable lambdas that capture nothing. */
object FolderDetailsSingletons {
    /** The Edit icon of the top bar's action. */
    @JvmField
    val EDIT_ICON = DetailsComposables.editComposable

    /** The back button. */
    @JvmField
    val NAVIGATION_ICON = FolderEditSingletons.NAVIGATION_ICON
}
