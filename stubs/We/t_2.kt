// Stands in for the minified name `We.t_2`: the merged flow-mapping classes (kotlinx.coroutines.flow
// `map` over an upstream flow) the view models build their mutation flows with; [kind] picks the
// mapping, [owner] is the view model that built it. It is typed Flow<Nothing> so that it merges with
// the view model's own typed mutation flow (the values are changes of that view model's state).
package We

import help.HelpState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.state.LoadStateSuccess

class t_2(private val upstream: Flow<Any?>, private val owner: Any?, private val kind: Int) : Flow<Nothing> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        val mutations = collector as FlowCollector<Any?>
        upstream.collect { value -> mutations.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        // The help centre's categories: each delivered list becomes the state change that shows it.
        4 -> { state: HelpState -> state.copy(categories = LoadStateSuccess(value)) }
        // The search screen's requests: each search step is already a change of the search screen's
        // state, and is passed on as it is.
        20 -> value
        // The lists screen's folders: each delivered list replaces the shown lists.
        5 -> { state: app.list.FolderState -> state.copy(folders = value as List<folder.entities.PermissionScopedFolder>) }
        // The lists screen's sync line (SyncStatusCombiner's SyncInfo).
        6 -> { state: app.list.FolderState -> state.copy(lastSync = value as app.list.SyncInfo) }
        else -> throw IllegalStateException("No mapping for kind $kind")
    }
}
