/*
 * Folder action that carries the list of folder entries it applies to.
 */
package app.folder.actions

import folder.entities.FolderEntry

data class ToggleEntries(val items: List<FolderEntry>) : FolderAction
