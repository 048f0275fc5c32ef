package app.offline4

import We.m_2
import We.r_2
import app.action.ActionBatch
import app.auth.SuspendLambdaDispatch
import app.db.AppDatabase2
import app.folder.store.OfflineActionQueries
import app.plugin.SyncPlugin
import app.sync.SyncConfig

class OfflineActionRepository(
    db: AppDatabase2,
    val json: uf.d_2,
    modules: List<SyncPlugin>,
) : SyncConfig {
    val database: OfflineActionQueries = db.offlineActionQueries
    /**
     * Element indices follow the order of modules, so stored rows depend on that order.
     */
    val serializer: OfflineActionSerializer = OfflineActionSerializer(modules)
    val actionChannel = V4.g_2.b(0, 7, null)
    val pendingActions = LinkedHashMap<Any, Any>()
    /** The stored row of each action handed to the runner, so a done action's row can be deleted. */
    val actionKeyToDbId = java.util.concurrent.ConcurrentHashMap<queue.ActionKey, app.folder.store.OfflineAction>()
    val offlineActionQueries: OfflineActionQueries
        get() = database

    fun actionFlow(): kotlinx.coroutines.flow.Flow<ActionBatch?> =
        m_2.z(
            // Emit once on start so collectors receive an initial value.
            r_2({ b(Unit) }, We.d_2(actionChannel, false)),
            SuspendLambdaDispatch(null, this, 17),
        )

    /**
     * Encoding runs before the insert, so an encoding failure writes nothing.
     */
    fun saveAction(action: ActionBatch) {
        val actionJson = json.d(serializer, action)
        database.insertAction(actionJson)
    }
}
