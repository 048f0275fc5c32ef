package entities

import folder.entities.AccessType
import folder.entities.Trail

// The folder item kinds under the names the entry row uses, joined to the wire item model
// (folder.entities): a trail carries its access type, a scout route is the linked kind.
typealias TypedItem = Trail
typealias LinkedItem = folder.entities.ScoutRoute
typealias FolderItem = folder.entities.RecordedTrack
typealias PlaceholderItem = folder.entities.Waypoint
typealias ExternalItem = folder.entities.CuratedRoute
typealias DetailedItem = folder.entities.Tile

/** A trail's item type is its access type. */
val Trail.type: AccessType? get() = accessType
