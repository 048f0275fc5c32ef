/*
 * Folder action that carries a callback taking one nullable value.
 */
package app.folder.actions

data class AttributeAction(
    val handler: (Any?) -> Unit
) : FolderAction
