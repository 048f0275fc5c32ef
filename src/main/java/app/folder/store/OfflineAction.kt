/*
 * Holds one queued offline action: its row id and its action text.
 */
package app.folder.store

data class OfflineAction(
    val id: Long,
    val action: String
) {
    override fun toString(): String = "DBOfflineAction(id=$id, action=$action)"
}
