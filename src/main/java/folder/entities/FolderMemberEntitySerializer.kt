package folder.entities

/** FolderMember's serializer, under the name the member action serializers use. */
internal typealias FolderMemberEntitySerializer = FolderMemberSerializer
