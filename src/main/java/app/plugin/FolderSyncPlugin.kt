package app.plugin

import app.action.ActionBatch
import app.action.BaseFolderAction
import app.action.BaseFolderActionSerializer
import app.action.FolderEntryAction
import app.bridge.ActionMatcher
import app.core.Remote
import app.data.sync.FolderActionProcessor
import app.data.sync.FolderStoreRepository
import app.data.sync.Repository
import kotlinx.serialization.KSerializer
import repository.MemberStore

/**
 * The folder sync's plugin, the one SyncPlugin the sync module binds: it owns every folder action
 * (BaseFolderAction, the queue's "__action_base_folder" element), stores them with
 * BaseFolderActionSerializer and, when the queue runs, sends them through the folder repository's
 * lists API, the member store's API, the comment repository and the entry processor.
 */
internal class FolderSyncPlugin(
    folders: Lazy<FolderStoreRepository>,
    members: Lazy<MemberStore>,
    comments: Lazy<Repository>,
    entries: Lazy<FolderActionProcessor>,
) : SyncPlugin {
    // Resolved when the queue first sends an action: the comment repository's module resolves the
    // entry repository, which holds the offline queue this plugin is built for.
    override val folderHandler by folders
    override val memberHandler by members
    override val syncRepository by comments
    private val entryProcessor by entries

    override val matcher = ActionMatcher { it is BaseFolderAction }

    @Suppress("UNCHECKED_CAST")
    override val serializer = BaseFolderActionSerializer.serializer() as KSerializer<ActionBatch>

    /** The entry processor's remote half: a queued entry action goes to the entries API. */
    override val folderEntryRepository = object : EntryActionProcessor {
        override suspend fun processActions(action: FolderEntryAction) = entryProcessor.processActions(Remote(action))
    }
}
