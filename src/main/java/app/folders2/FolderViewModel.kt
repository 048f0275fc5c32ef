/*
 * Base view model holding subscription status, folder data and map selection state, plus helpers
 * that map code uses to build folder flows and selection results. The subscription flow is shared
 * as a StateFlow that starts at false and stays active for five seconds after its last collector
 * leaves. hasAccess reads that StateFlow together with the stored preference. buildFolderFlow
 * starts at the MapViewModel's use case and descends to the folder store. It builds a query for
 * the folders that contain one item, runs that query on the IO dispatcher and combines the result
 * with the full folder list. folderResult and entryResult wrap a found item in an offline
 * selection state, or else return an empty load state that carries an error.
 */
package app.folders2

import app.billing.TrailRepository
import app.common.UiSupport
import app.navigation4.toCoroutineFlow
import app.navigation4.toFlow
import app.common2.SubscriptionTracker
import app.folder.store.FolderContainsQuery
import app.folder.store.StatementLambda
import app.map.layers.SecureSessionStore
import viewmodel.BaseViewModel
import app.state.LoadStateEmpty
import subscription.GetSubscription as GetSubscriptionUseCase
import app.sync.folder2.FolderRepoActionHandler
import app.data.sync.FolderStoreRepository as SyncRepository
import app.id.LegacyId
import app.trail.ScoutRoute2
import app.trail.TrailGuide
import app.util2.ComposeAndIoHelpers
import app.util2.FolderRepository
import app.util2.JsonReceiverAdapter
import app.ui.common.FolderWithEntriesUseCase
import app.ui.common.FoldersUseCase
import app.ui.common2.SyncOptions
import com.cyralor.app.SwitchedLambda
import com.cyralor.app.ui.map.BaseMapAction
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.map.OfflineRouteSelectedState
import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.ui.map.TrailSelected
import folder.entities.Brush
import folder.entities.Builder
import folder.entities.ScoutRouteBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.EmptyCoroutineContext

abstract class FolderViewModel(val repository: TrailRepository,
                               val preferences: SecureSessionStore,
                               val tracker: SubscriptionTracker,
                               val getFolders:
                               FoldersUseCase,
                               val getFolderWithEntries:
                               FolderWithEntriesUseCase,
                               getSubscription:
                               GetSubscriptionUseCase) : BaseViewModel() {


    /**
     * Until the subscription flow emits, the value is false, so hasAccess depends only on the
     * stored preference.
     */
    val uiState: StateFlow<Boolean> = getSubscription.invoke().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)



    // Access is granted by an active subscription or by a stored all-access subscription.
    fun hasAccess(): Boolean {
        // Elvis binds tighter than ||, so this is value || (isAllAccess ?: false); with value
        // false and no stored subscription the result is false.
        return uiState.value || preferences.subscription?.isAllAccess ?: false
    }


    companion object {
        // Combines the folder list with the folders that contain the given item.
        fun buildFolderFlow(viewModel: MapViewModel, item: Brush): Flow<*> {
            val folders = viewModel.getFolders()
            // These casts require the MapViewModel's use case and repositories to be exactly these
            // concrete types; any other implementation throws ClassCastException.
            val handler = viewModel.getFolderWithEntries as FolderRepoActionHandler
            val syncRepository = handler.folderRepo as SyncRepository
            val folderRepository = syncRepository.dao as FolderRepository
            val itemId: LegacyId = item.paint
            // The when expression has no else, so Brush must be sealed with only these two direct
            // subtypes; the string tells the query which entry type to match.
            val type: String = when (item) {
                is Builder -> {
                    "trails"
                }

                is ScoutRouteBuilder -> {
                    "scout-routes"
                }
            }
            val mapper = JsonReceiverAdapter(
                2, folderRepository.json, ComposeAndIoHelpers::class.java, "folder",
                "folder(Lkotlinx/serialization/json/Json;Lcom/cyralor/sync/core/entities/Id\$V2;Ljava/lang/String;)Lcom/cyralor/sync/folder/entities/Folder;",
                1, 2
            )
            val store = folderRepository.store
            // The mapper and the store are combined here and passed to the query along with the
            // item id and type.
            val mapperCall = StatementLambda(22, mapper, store)
            val containsQuery: FolderContainsQuery = FolderContainsQuery(store, itemId, type, mapperCall)
            // The query becomes a flow that runs on Dispatchers.IO, so store reads leave the
            // caller's thread.
            val folderFlow = UiSupport.toCoroutineFlow(UiSupport.toFlow(containsQuery), Dispatchers.IO)
            val transform = SyncOptions(3, null, 2)
            // combine waits until both flows have emitted once, then emits again whenever either
            // one changes, passing the latest pair to transform.
            return combine(folders, folderFlow, transform)
        }

        /**
         * A null folder yields ScoutRouteSelected holding a LoadStateEmpty whose
         * IllegalStateException carries the message; otherwise the route and the previous action
         * form the offline selection.
         */
        fun folderResult(folder: ScoutRoute2?, previous: BaseMapAction, message: String): BaseMapAction {
            return folder?.let { found -> OfflineRouteSelectedState(found, previous) }
                    ?: ScoutRouteSelected(LoadStateEmpty(IllegalStateException(message)))
        }

        /**
         * Same shape as folderResult, but a missing entry falls back to TrailSelected.
         */
        fun entryResult(entry: TrailGuide?, previous: BaseMapAction, message: String): BaseMapAction {
            return entry?.let { found -> OfflineRouteSelectedState(found, previous) }
                    ?: TrailSelected(LoadStateEmpty(IllegalStateException(message)))
        }
    }


    /**
     * A liveData builder starts its block only when the LiveData gains an active observer.
     */
    val folderLiveData = liveData(EmptyCoroutineContext, block = SwitchedLambda(18))

    init {
        liveData(EmptyCoroutineContext, block = SwitchedLambda(19))
        liveData(EmptyCoroutineContext, block = SwitchedLambda(20))
    }

    @JvmField val loading = MutableLiveData(false)

    /** The map state (the open sheet; null when none): the overlay updaters fill its selection's slots. */
    @JvmField val state = MutableLiveData<BaseMapAction?>(null)

    init {
        MutableLiveData(false)
        MutableLiveData(false)
    }
}
