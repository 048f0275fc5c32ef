package folder.entities

/** Who may open an item, under the name the offline region resolver uses. */
typealias AccessLevel = AccessType
