/*
 * Builds a polymorphic serializer for MemberAction, named "folder_member", that accepts only
 * MemberDelete and MemberEdit. It dispatches on their serial names "member_delete" and
 * "member_edit", and the two arrays must stay in matching order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object FolderMemberSerializer {
    fun serializer(): KSerializer<MemberAction> = SealedClassSerializer(
        serialName = "folder_member", baseClass = MemberAction::class,
        subclasses = arrayOf(
            MemberDelete::class,
            MemberEdit::class
        ), subclassSerializers = arrayOf(
            MemberDeleteSerializer,
            MemberEditSerializer
        )
    )
}
