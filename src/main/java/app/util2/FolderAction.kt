/*
 * Turns two arguments into a result in one of two ways, chosen by kind. With kind 0, it decodes a
 * folder and an optional member from JSON strings and returns the folder paired with the role of
 * the account held in second. With any other kind, it writes a coroutine context element into an
 * array at a shared counter's slot.
 */
package app.util2

import folder.entities.Folder
import folder.entities.FolderMember
import folder.entities.FolderRole
import folder.entities.PermissionScopedFolder
import app.id.Id
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class FolderAction(private val kind: Int, private val first: Any, private val second: Any) : ((Any?, Any?) -> Any) {

    override operator fun invoke(folderSource: Any?, memberSource: Any?): Any {
        when (kind) {
            0 -> {
                val json = first as Json

                // folderSource must be a non-null String, or the cast throws.
                val folder: Folder = json.decodeFromString(Folder.serializer(), folderSource as String)
                // A null memberSource gives a null member, with no decoding done.
                val member: FolderMember? = (memberSource as String?)?.let {
                    json.decodeFromString(FolderMember.serializer(), it)
                }

                val account = second as Id

                val ownerId = folder.owner.uuid

                // The owner check runs first, so an owner who also has a membership record still
                // gets OWNER, not the member's mapped role.
                val role: FolderRole = if (ownerId == account) {
                    FolderRole.OWNER
                } else if (member != null) {

                    mapRole(member.role)

                } else {

                    FolderRole.UNKNOWN
                }

                return PermissionScopedFolder(folder, role)
            }
            else -> {
                // Stores each folded context element into the array at the next index.
                val element = memberSource as CoroutineContext.Element
                val index = second as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                (first as Array<CoroutineContext?>)[index.element++] = element
                return Unit
            }
        }
    }
}
