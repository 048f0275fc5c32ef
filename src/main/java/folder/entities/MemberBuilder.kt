/*
 * Holds a member id, folder id and role as mutable fields, with a serializer generated from
 * @Serializable.
 */
package folder.entities

import app.id.Id
import kotlinx.serialization.Serializable

@Serializable
data class MemberBuilder(
    var id: Id,
    var folderId: Id,
    var role: MemberRole,
) {
    override fun toString(): String = "Builder(id=$id, folderId=$folderId, role=$role)"
}
