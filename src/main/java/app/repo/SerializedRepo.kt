package app.repo

import kotlinx.serialization.json.Json

/**
 * The folder index singleton of the Koin sync module (ConfigBlock, qualifier "FolderModule"),
 * built by DefinitionFactory around the sync's Json; nothing calls a member of it.
 */
class SerializedRepo(
    val serializer: Json,
)
