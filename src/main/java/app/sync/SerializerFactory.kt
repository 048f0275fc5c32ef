package app.sync

// The last-sync-time source SyncRunner holds, under the name it imports from app.sync.
typealias SerializerFactory = app.sync.usecase.SerializerFactory
