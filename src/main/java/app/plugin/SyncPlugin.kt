package app.plugin

import app.bridge.SerializerBridge
import app.data.sync.Repository

/**
 * One family of actions the offline queue can hold (bound in DI, collected with getAll): its
 * matcher tells which actions are its own, its serializer stores them; its handlers and
 * repositories send them to the server when the queue runs.
 */
interface SyncPlugin : SerializerBridge {
    val folderHandler: ApiHandler

    val memberHandler: ApiHandler

    val syncRepository: Repository

    val folderEntryRepository: EntryActionProcessor
}
