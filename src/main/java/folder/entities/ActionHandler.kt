package folder.entities

/** A folder member as the sync snapshot's member change set carries it. */
typealias ActionHandler = FolderMember
