/*
 * Folder action that carries the request describing a list to create.
 */
package app.folder.actions

import folder.entities.CreateListRequest

data class CreateFolder(val builder: CreateListRequest) : FolderAction
