/*
 * Runs one queued offline action. It picks the first sync module whose matcher accepts the action
 * and hands the action to that module's list, member, sync or folder-entry handler. The handler's
 * result is emitted into an AttributeCollector bound to the coroutine scope. On success it deletes
 * the queue row mapped from the key and returns Ok(Unit). If the scope ends with AttributeFailure,
 * the failed result the collector kept is returned instead. Any error result sends a signal on the
 * repository's action channel.
 */
package app.offline

import app.action.ActionBase
import app.action.Create
import app.action.Delete
import app.action.Edit
import app.action.FolderAction
import app.action.FolderEntryAction
import app.action.Leave
import app.action.MemberAction
import app.action.MemberDelete
import app.action.MemberEdit
import app.action.SyncAction
import app.data.continuations.ListApi
import app.data.continuations.MemberApi
import app.offline4.OfflineActionRepository
import app.result.Ok
import com.github.michaelbull.result.Result as ReadableState
import binding.AttributeCollector
import binding.AttributeFailure
import failure.ErrorValue
import folder.entities.withRole
import kotlinx.coroutines.coroutineScope
import queue.ActionKey
import runner.ActionRunner
import app.storage.SyncStorage as OfflineStorage
import app.plugin.SyncPlugin as SyncModule

internal class OfflineActionRunner(
    private val storage: OfflineStorage,
    private val modules: List<SyncModule>,
) : ActionRunner {

    override suspend fun invoke(key: ActionKey): ReadableState<Unit, ErrorValue> {
        // Declared outside the scope so the catch block can read the collector created inside it.
        lateinit var receiver: AttributeCollector
        return try {
            coroutineScope {
                val collector = AttributeCollector(this)
                receiver = collector

                // Modules are tried in list order, so the first match wins. With no match this
                // throws IllegalStateException, which only AttributeFailure's catch would stop, so
                // it escapes.
                val module = modules.firstOrNull { it.matcher.matches(key.action) }
                    ?: error("No module found for ${key.action}")

                // Each action kind goes to its own handler. The handler api is cast to ListApi or
                // MemberApi, and a module holding another type throws ClassCastException.
                val result = when (val action = key.action as ActionBase) {
                    is FolderAction -> {
                        val api = module.folderHandler.api as ListApi
                        when (action) {
                            is Create -> api.fetchLists(action.folder.toDraft())
                            is Delete -> api.fetchList(action.folder)
                            is Edit -> api.createList(action.folder.toDraft())
                            is Leave -> api.leaveList(action.folder)
                        }
                    }
                    is MemberAction -> {
                        val api = module.memberHandler.api as MemberApi
                        when (action) {
                            is MemberEdit -> api.updateMember(
                                action.folder,
                                withRole(action.member, null, 7),
                            )
                            is MemberDelete -> api.removeMember(action.folder, action.member)
                        }
                    }
                    is SyncAction -> module.syncRepository.runSyncAction(action)
                    is FolderEntryAction -> module.folderEntryRepository.processActions(action)
                }

                // When this emit ends the scope with AttributeFailure, the deletion below never
                // runs and the queued row stays.
                collector.emit(result)

                // Remove the completed action from the queue
                val repository = storage as OfflineActionRepository
                // A key with no mapped row throws IllegalStateException, which is not caught here.
                val entry = repository.actionKeyToDbId[key]
                    ?: error("Action not found in mapper")

                // Reached only after the handler and the emit have both completed.
                repository.offlineActionQueries.deleteOfflineAction(entry.id)

                Ok(Unit)
            }
        } catch (e: AttributeFailure) {
            // The collector keeps the failed result that aborted the scope
            receiver.result!!
        }.also { result ->
            if (result.isErr) {
                (storage as OfflineActionRepository).actionChannel.send(Unit)
            }
        }
    }
}
