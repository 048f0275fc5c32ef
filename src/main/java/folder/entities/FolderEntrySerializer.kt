package folder.entities

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of FolderEntry, under the name the action serializers use. */
object FolderEntrySerializer : KSerializer<FolderEntry> by FolderEntry.serializer()
