package folder.entities

/**
 * What the current user may do with a list, strongest first: isAtLeast compares by this order,
 * and UNKNOWN is below everything.
 */
enum class FolderRole { OWNER, EDITOR, VIEWER, PENDING, UNKNOWN }
