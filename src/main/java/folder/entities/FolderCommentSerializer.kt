package folder.entities

import kotlinx.serialization.KSerializer

/** FolderComment's serializer (the one its @Serializable makes), under the name the action serializers use. */
object FolderCommentSerializer : KSerializer<FolderComment> by FolderComment.serializer()
