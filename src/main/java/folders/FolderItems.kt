package folders

/** A folder's entry as the folder screens list it; its item is one of the kinds below. */
typealias FolderItem = folder.entities.FolderEntry

/** The kinds of item an entry holds (folder.entities.Fill's subtypes). */
typealias TrailItem = folder.entities.Trail
typealias ScoutItem = folder.entities.ScoutRoute
typealias WaypointItem = folder.entities.Waypoint
typealias TrackItem = folder.entities.RecordedTrack
typealias NoteItem = folder.entities.CuratedRoute

/** A folder as the folder lists show it: the folder with the user's role on it. */
typealias FolderSummary = folder.entities.PermissionScopedFolder
