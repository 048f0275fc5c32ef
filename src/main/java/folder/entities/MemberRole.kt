package folder.entities

import kotlinx.serialization.Serializable

/**
 * A list member's role (FolderMember.Role on the wire): PENDING while an access request or
 * invitation waits, then VIEW or EDIT.
 */
@Serializable
enum class MemberRole {
    PENDING, VIEW, EDIT;

    companion object {
        /** KindSerializers.serializer() reads this through Lazy.getValue(). */
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
