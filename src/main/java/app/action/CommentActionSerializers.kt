/*
 * Builds the polymorphic serializer for SyncAction, named "folder_comment", which maps each listed
 * subclass to its hand-written serializer.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object CommentActionSerializers {
    /**
     * The two arrays pair by position, so each class and its serializer must share an index.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<SyncAction> = SealedClassSerializer(
        "folder_comment",
        SyncAction::class,
        arrayOf(Add::class, Delete2::class, MarkAsRead::class, CommentUpdate::class),
        arrayOf(AddSerializer, DeleteSerializer2, MarkAsReadSerializer, CommentUpdateSerializer)
    )
}
