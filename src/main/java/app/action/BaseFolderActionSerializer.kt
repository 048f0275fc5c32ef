/*
 * Builds the polymorphic serializer for every BaseFolderAction variant, covering folder, member
 * and entry actions. Each call to serializer constructs a new SealedClassSerializer. When
 * decoding, it picks a subclass serializer by the serial name read from the input. When encoding,
 * it picks one by the value's runtime class.
 */
@file:OptIn(InternalSerializationApi::class)

package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object BaseFolderActionSerializer {
    /**
     * The two arrays are matched by position, so Create pairs with CreateSerializer and
     * FolderToggle pairs with EntryToggleSerializer. Reordering one array without the other pairs
     * classes with the wrong serializers. The library also rejects two subclasses that share a
     * serial name.
     */
    fun serializer(): KSerializer<BaseFolderAction> = SealedClassSerializer(
        serialName = "com.cyralor.sync.folder.repositories.models.BaseFolderAction", baseClass = BaseFolderAction::class,
        subclasses = arrayOf(
            Create::class,
            Delete::class,
            Edit::class,
            Leave::class,
            Add::class,
            Delete2::class,
            MarkAsRead::class,
            CommentUpdate::class,
            EntryAdd::class,
            EntryDelete::class,
            EntryEdit::class,
            EntryReorder::class,
            FolderToggle::class,
            MemberDelete::class,
            MemberEdit::class
        ), subclassSerializers = arrayOf(
            CreateSerializer,
            DeleteSerializer,
            EditSerializer,
            LeaveSerializer,
            AddSerializer,
            DeleteSerializer2,
            MarkAsReadSerializer,
            CommentUpdateSerializer,
            EntryAddSerializer,
            EntryDeleteSerializer,
            EntryEditSerializer,
            EntryReorderSerializer,
            EntryToggleSerializer,
            MemberDeleteSerializer,
            MemberEditSerializer
        )
    )
}
