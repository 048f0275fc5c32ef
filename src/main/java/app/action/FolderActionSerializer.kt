/*
 * Builds a polymorphic serializer limited to the four plain folder actions, Create, Delete, Edit
 * and Leave, under the base name "folder".
 */
@file:OptIn(InternalSerializationApi::class)

package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object FolderActionSerializer {
    /**
     * Each call builds a new instance, and classes pair with serializers by array position.
     */
    fun serializer(): KSerializer<FolderAction> = SealedClassSerializer(
        serialName = "folder", baseClass = FolderAction::class,
        subclasses = arrayOf(
            Create::class,
            Delete::class,
            Edit::class,
            Leave::class
        ), subclassSerializers = arrayOf(
            CreateSerializer,
            DeleteSerializer,
            EditSerializer,
            LeaveSerializer
        )
    )
}
