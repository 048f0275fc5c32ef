package folder.entities

// The nested FolderEntry.Builder under the name the sync actions and trackers import.
typealias FolderEntryBuilder = FolderEntry.Builder

// The trail entry builder (serial name "trails") under the name the serializer registry uses
// for it; Builder and ScoutRouteBuilder are the only entry builders (see Fill.toBrush).
typealias CuratedRouteBuilder = Builder

typealias CuratedRouteBuilderSerializer = BuilderSerializer
