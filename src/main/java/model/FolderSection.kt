package model

/**
 * A section of the folder list's section rows (FolderItemContent's other kind): its group's
 * entries under one header whose remove action drops the section (ItemAction variant 4).
 */
class FolderSection(val group: FolderSectionGroup)

/** The entries one section shows. */
class FolderSectionGroup(val entries: List<*>)
