package app.model

/** An item added to a folder is a search entity (a trail or a scout route): app.trail.SearchEntity. */
typealias FolderItem = app.trail.SearchEntity
