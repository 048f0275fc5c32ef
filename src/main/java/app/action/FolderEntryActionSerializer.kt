/*
 * Builds the polymorphic serializer for FolderEntryAction, named "folder_entry", covering five
 * action classes.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object FolderEntryActionSerializer {
	/**
	 * The two arrays are matched by position, so each class must sit at the same index as its
	 * serializer.
	 */
	fun serializer(): KSerializer<FolderEntryAction> =
			SealedClassSerializer("folder_entry",
					FolderEntryAction::class,
					arrayOf(EntryAdd::class, EntryDelete::class, EntryEdit::class, EntryReorder::class, FolderToggle::class),
					arrayOf(EntryAddSerializer, EntryDeleteSerializer, EntryEditSerializer, EntryReorderSerializer, EntryToggleSerializer)
			)
}
