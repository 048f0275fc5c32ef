package app.member

/**
 * Column adapters of DBFolderMember. The queries encode their id columns through the shared
 * column adapters; the set keeps the flags it was built with.
 */
class MemberAdapterSet(val flags: Int)
