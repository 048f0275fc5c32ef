/*
 * onAction launches PersistFolderItemCoroutine with this intent on viewModelScope.
 */
package com.cyralor.app.ui.map

import folder.entities.CreateListRequest as FolderBuilder

data class CreateFolder(
    val builder: FolderBuilder
) : BaseMapAction(), MapIntent
