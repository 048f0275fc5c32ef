/*
 * Action carrying the sorter to apply to the folder list.
 */
package app.list

import app.ui2.Sorter
import folder.entities.PermissionScopedFolder as Folder

data class Sort(
    val sorter: Sorter<Folder>
) : ListAction
