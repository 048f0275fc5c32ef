/*
 * Holds a folder, its entries and the prior action, which previous() returns; it is also a
 * MapEffect.
 */
package com.cyralor.app.ui.map

import folder.entities.Folder
import state.UiState

data class FolderMode(
    val folder: Folder,
    val entries: List<folder.entities.FolderEntry>,
    override val prev: BaseMapAction?,
) : BaseMapAction(), MapActionSource, MapEffect {
    override fun previous(): UiState? = prev
}
