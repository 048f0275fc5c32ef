package app.util2

/** The owner that bound references to the member row mapper ([folderMember]) name. */
object FolderMemberMapper
