/*
 * Turns one function object into 29 different callbacks, chosen by the integer kind; the
 * behaviours range from HTTP header setup and lifecycle observer registration to search and
 * location state reducers, lazy list builders, layout measurement, map sheet actions and download
 * progress handling. Each branch casts first, second and usually the call argument to the types
 * that branch expects. A kind paired with values of the wrong types fails with ClassCastException
 * only when invoked. Some branches return a value the caller consumes (a Disposer, a new state, a
 * composable lambda), while the rest return Unit. The file-level suppression silences the warnings
 * from the generic casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.AskQuestion
import app.actions.SheetAction as AttributeAction
import app.actions.RunWithContext as BaseMapAction
import app.actions.Collapse
import app.actions.CreateFolder
import app.actions.Dismiss
import app.actions.OpenRoute
import app.actions.SaveTrail
import app.actions.ShareTrail
import app.actions.ShowDetails
import app.actions.ToggleActive
import app.actions.ToggleEntries
import app.activation.DeferredCollector
import io.ktor.http.content.OutgoingContent as RequestBody
import app.config.ApiConfig
import app.confirm.ConfirmDialog
import app.dialog.DialogAction
import app.dialog.DialogHolder
import app.dialog.SheetState
import kotlinx.coroutines.android.HandlerDispatcher
import folder.entities.Fill
import folder.entities.Folder
import folder.entities.FolderComment
import app.entities.Route
import app.billing.AppStateException
import app.fields.EditFieldContent
import app.geometry.PointValue
import app.graph.NavGraphs
import app.help.HelpLauncher
import app.help.HelpTopic
import io.ktor.http.ContentType as ContentTypes
import io.ktor.http.Headers as HeaderPair
import io.ktor.http.HeadersBuilder as RequestHeaders
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import app.lazy.RecentItemsContent
import app.lists.ItemContentType
import app.location.HomeScreenContent
import app.location.LocationCallback
import app.common2.AppUtils
import app.trail.OfflineArea
import app.model.ScoutRoute
import app.model.ScoutRouteEntity
import folder.entities.Trail
import app.trail.TrailDetails
import app.navigation.ActionAdapter as IndexedCallback
import app.navigation.NavigateOptions
import app.navigation2.Disposer
import app.navigation2.LifecycleBinding
import app.navigation2.NavDeepLinkHandler
import app.navigation2.NavResultKey
import androidx.lifecycle.LifecycleOwner
import app.pending.Pending
import app.pending.Sink
import app.photos.PhotoItem
import app.purchase.PurchaseAction
import app.purchase.PurchaseState
import app.purchase.PurchaseStates
import io.ktor.client.request.HttpRequestBuilder as HeaderBuilder
import app.rows.SettingsRows
import app.scheduling.DelayedRunnable
import app.scout.IdleState
import app.scout.LocationStateBase
import app.scout.SearchState
import app.screens.Routes
import app.search.DismissAction
import app.search.ItemSelect
import app.search.QueryAction
import app.search.SearchError
import app.search.SearchQuery
import app.search.SearchResults
import app.search.SearchEvent as SearchScreenAction
import app.search.SearchScreenState
import app.settings.ConfirmableAction
import app.settings.Settings
import app.settings.SettingsAction
import app.slots.ContentSlot
import app.state.ValueHolder
import app.sync.SyncState
import app.tasks.TaskFunction
import app.ui.content.ComposeLambda
import app.ui.content.FilterOptions
import app.ui.content.RecentItemsActions
import app.ui.content.SlotLambda
import app.ui.content.Tracker
import app.ui.content.Tracker2
import app.ui.content.TrailItemContent
import app.ui.lambda.ComposableContent
import androidx.compose.ui.unit.Dp
import app.units.ScreenDensity
import app.units.SizeValue
import app.util5.AppHelpers
import androidx.work.WorkInfo as WorkStatus
import com.cyralor.app.MapCapable
import com.cyralor.app.Tab
import com.cyralor.app.ui.folder.details.FolderShareSection
import com.cyralor.app.ui.folder.edit.ComposableSlots
import com.cyralor.app.ui.map.FolderMode
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapModeMapping
import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.ui.map.Search2
import com.cyralor.app.ui.map.SetTrailActiveCoroutine as TrailLaunchBlock
import com.cyralor.app.ui.map.Upload
import com.cyralor.app.ui.map.CreateFolder as MapCreateFolder
import com.cyralor.app.ui.map.ToggleEntries as MapToggleEntries
import com.cyralor.app.ui.offline.AreaDownloadTracker
import com.cyralor.app.ui.offline.AreasRefresher
import com.cyralor.app.ui.offline.OfflineViewModel
import com.cyralor.app.ui.profile.ProfileViewModel
import com.cyralor.app.ui.search.SearchResultsCollector
import com.cyralor.app.ui.search.SearchViewModel
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * The kind, first and second must be chosen together, because construction never checks them.
 * Because the class implements (Any?) -> Any?, a single instance can be passed wherever a
 * one-argument Kotlin function is expected.
 */
class MultiLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val secondValue = second
        val firstValue = first
        // Every kind outside 0 to 27 falls into the final else branch, so a wrong kind usually
        // shows up as a ClassCastException on the argument there.
        return when (kind) {
            0 -> {
                // Each configured header is copied with set, which replaces any value already
                // stored under that name in the argument builder.
                val headers = arg as RequestHeaders
                for ((key, value) in (firstValue as ApiConfig).headers) {
                    headers.set(key, value)
                }

                val contentType = ContentTypes.Any.toString()

                // Accept and Content-Type are checked on the headers of the request builder held
                // in second, and each is added only when missing, so a caller's own value wins.
                val connection = secondValue as HeaderBuilder
                val w = connection.headers
                if (!w.contains("Accept")) {
                    w.append("Accept", contentType)
                }

                val w2 = connection.headers
                if (!w2.contains("Content-Type")) {
                    // A request with no Content-Type is labelled as JSON.
                    w2.append("Content-Type", ContentTypes.Application.Json.toString())
                }
                Unit
            }

            1 -> {
                val lifecycleOwner = firstValue as LifecycleOwner
                val callback = secondValue as NavDeepLinkHandler
                // The observer is added to the owner's lifecycle before the Disposer is built, and
                // the Disposer receives that same observer instance together with the owner.
                val observer = LifecycleBinding(0, callback, lifecycleOwner)
                lifecycleOwner.lifecycle.addObserver(observer)
                Disposer(0, lifecycleOwner, observer)
            }

            2 -> {
                val mutableState = secondValue as MutableState<*>
                val navigationProvider = firstValue as NavResultKey
                val observer = LifecycleBinding(1, navigationProvider, mutableState)
                // The observer is attached to the lifecycle of the back stack entry, not to a
                // screen lifecycle owner.
                navigationProvider.navBackStackEntry.lifecycle.addObserver(observer)
                Disposer(1, navigationProvider, observer)
            }

            3 -> {
                val sheet = firstValue as SheetState
                val dialog = secondValue as DialogHolder
                // Unlike kinds 1 and 2, this branch registers nothing and only builds the Disposer
                // from the sheet state and the dialog holder.
                Disposer(3, sheet, dialog)
            }

            4 -> {
                val idle = arg as LocationStateBase
                val location = secondValue as Location
                // The location and the home screen content are wrapped into two callbacks, and
                // mergeLocationState combines them with the current state in the argument to give
                // the new state.
                val locationCopy = TaskFunction(location, 1)
                val content = firstValue as HomeScreenContent
                val locationHandler = LocationCallback(content, 2)
                HomeScreenContent.mergeLocationState(idle, locationCopy, locationHandler)
            }

            5 -> {
                val action = arg as LocationStateBase
                val transform = firstValue as Function2<Any?, Any?, Any?>
                val contentSlot = secondValue as ContentSlot
                // An idle state goes straight through transform together with the content slot.
                // For a search state, transform runs only on its previous state. Any other
                // LocationStateBase subtype throws NoWhenBranchMatchedException.
                if (action is IdleState) {
                    transform.invoke(action, contentSlot) as LocationStateBase
                } else {
                    if (action !is SearchState) {
                        throw NoWhenBranchMatchedException()
                    }
                    val previous = action.prev
                    // Only an idle previous state is mapped; otherwise the search state is kept as is
                    if (previous is IdleState) {
                        // For example, a SearchState whose prev is idle gets back a SearchState
                        // whose prev is the transformed idle state, while a SearchState whose prev
                        // is another SearchState is returned unchanged.
                        SearchState.withPrevious(action, transform.invoke(previous, contentSlot) as LocationStateBase)
                    } else {
                        action
                    }
                }
            }

            6 -> {
                val scope = arg as ListScope
                val entity = firstValue as ScoutRouteEntity

                // The photo list is read once, so the number of lazy items is fixed at the list
                // size when this runs; the same list instance is given to both the content type
                // and the item content.
                val photosList = entity.getPhotosList()
                val photoCount = photosList.size
                val contentType = ItemContentType(0, photosList)
                val onItem = secondValue as Function2<Any?, Any?, Any?>
                val photoItem = PhotoItem(photosList, onItem, entity, 1)
                scope.items(
                    photoCount,
                    null,
                    contentType,
                    ComposableContent(-1091073711, photoItem, true)
                )
                Unit
            }

            7 -> {
                val offset = arg as LayoutCoordinates
                // The mask keeps the low 32 bits of the packed size, which Compose's IntSize uses
                // for the height. For example, width 1080 and height 1920, packed as (1080 shl 32)
                // or 1920, give 1920 px.
                val height = (offset.size() and 0xFFFFFFFFL).toInt()
                val dpValue = (secondValue as ScreenDensity).pxToDp(height)

                val c4 = Dp(dpValue)
                val mapCallback = firstValue as Function1<Any?, Any?>
                // The measured height is handed to the callback in first as a Dp value. Kind 17
                // does the same measurement but stores the result in a state.
                mapCallback.invoke(c4)
                Unit
            }

            8 -> {
                val scope2 = arg as ListScope
                // One keyless lazy item is added per trail in list order, so an empty list adds
                // nothing; every item shares the same slot function from second.
                for (trail in firstValue as List<Trail>) {
                    val slot = secondValue as Function2<Any?, Any?, Any?>
                    val itemContent = TrailItemContent(1, trail, slot)
                    scope2.item(content = ComposableContent(-1347488508, itemContent, true))
                }
                Unit
            }

            9 -> {
                // The optional callback in first runs before the required one in second, and both
                // get the same argument. When first is null, only second runs.
                val arg1 = firstValue as Function1<Any?, Any?>?
                if (arg1 != null) {
                    arg1.invoke(arg)
                }

                val arg2 = secondValue as Function1<Any?, Any?>

                arg2.invoke(arg)
                Unit
            }

            10 -> {
                val requestHeaders = arg as RequestHeaders
                // appendAll adds values rather than replacing them, so a header name that appears
                // in both first and the content's headers ends up with both values on the builder.
                requestHeaders.appendAll(firstValue as HeaderPair)
                requestHeaders.appendAll((secondValue as RequestBody).headers)
                Unit
            }

            11 -> {
                val dispatcher = firstValue as HandlerDispatcher
                val runnable = secondValue as DelayedRunnable
                // removeCallbacks drops only posts of this runnable that have not run yet, so
                // calling it after the runnable has run has no effect.
                dispatcher.handler.removeCallbacks(runnable)
                Unit
            }

            12 -> {
                var state = arg as SearchScreenState
                val query = state.query
                val query2 = firstValue as String
                // A result is applied only when it belongs to the query the screen currently
                // shows. For example, with state.query "lake" and a captured query "lak", the
                // stale result is ignored and the state is returned as is.
                if (query == query2) {
                    val result = secondValue as Result<*>
                    val exception = result.exceptionOrNull()
                    state = if (exception == null) {
                        SearchScreenState(SearchResults(query2, result.getOrNull() as List<*>))
                    } else {
                        // On failure the state keeps the results it already had, taken from
                        // state.results(), alongside the error.
                        SearchScreenState(SearchError(query2, state.results(), exception))
                    }
                }
                state
            }

            13 -> {
                val options = arg as NavigateOptions
                val route = NavGraphs.routeFor(Routes.home)
                val tab = secondValue as Tab
                // The navigation pops back to the home route and restores saved state, with the
                // tab in second passed into the pop-up configuration.
                options.popUpTo(route, CallbackLambda(tab, 22))
                val builder = options.builder
                builder.isRestoreState = true
                // The home entry is popped too only when the tab in first is not MapCapable.
                builder.isInclusive = (firstValue as Tab) !is MapCapable
                Unit
            }

            14 -> {
                val scope2 = arg as ListScope
                // takeLast keeps at most the last five entries. For example, an eight-element list
                // shows elements at indices 3 to 7, and a three-element list shows all three.
                val list = (firstValue as ArrayList<*>).takeLast(5)
                val size = list.size
                val contentType = ItemContentType(8, list)
                val rowContent = RecentItemsContent(list, 2)
                scope2.items(size, null, contentType, ComposableContent(-632812321, rowContent, true))
                val actions = secondValue as RecentItemsActions
                val moreContent = SlotLambda(actions, 9)
                // One more item is always added after the recent rows, built from the actions in
                // second, even when the list is empty.
                scope2.item(null, null, ComposableContent(-1824670731, moreContent, true))
                Unit
            }

            15 -> {
                val syncState = arg as SyncState
                // Number of comments created after the given instant
                val newerCount = (firstValue as List<FolderComment>).count { comment ->
                    val created = comment.createdAt
                    // The comparison is strict, so a comment created exactly at the given instant
                    // is not counted as newer.
                    created > (secondValue as Instant)
                }
                // The new count is passed to AppUtils.count along with the current sync state, and
                // the result of that call is what this branch returns.
                AppUtils.count(syncState, null, null, null, null, newerCount, false, 47)
            }

            16 -> {
                val scope2 = arg as ListScope
                // The items are added in a fixed order: title, first field, subtitle, action,
                // second field, icon, then the share section. Both edit fields read the same state
                // from first and differ only in their index.
                scope2.item(content = ComposableSlots.titleSlot)
                val fieldState = firstValue as MutableState<*>
                val firstField = EditFieldContent(fieldState, 4)
                scope2.item(content = ComposableContent(116777424, firstField, true))
                scope2.item(content = ComposableSlots.subtitleSlot)
                scope2.item(content = ComposableSlots.actionSlot)
                val secondField = EditFieldContent(fieldState, 5)
                scope2.item(content = ComposableContent(1679105491, secondField, true))
                scope2.item(content = ComposableSlots.iconSlot)
                val folder = secondValue as Folder
                // The share section gets the folder from second, so it must be a Folder even
                // though the other items ignore it.
                val section = FolderShareSection(3, folder)
                scope2.item(content = ComposableContent(-142653995, section, true))
                Unit
            }

            17 -> {
                val point = arg as LayoutCoordinates
                val height = (point.size() and 0xFFFFFFFFL).toInt()
                val dpValue = (firstValue as ScreenDensity).pxToDp(height)

                val c2 = Dp(dpValue)
                val state = secondValue as MutableState<Any?>
                // The height is stored as a Dp value in the state from second, so a composable
                // reading that state recomposes with it.
                state.value = c2
                Unit
            }

            18 -> {
                val action = arg as SearchScreenAction
                // Only item selections move the map directly. Every other search action is wrapped
                // in Search2 and sent to the function in first.
                if (action is ItemSelect) {
                    val memoryRoute = action.item
                    val routeEntity = AppHelpers.routeKind(memoryRoute)

                    // The route kind's ordinal is looked up in the mapping table. A mapped value
                    // of 1 zooms to the item and 2 centres on it, and any other value throws
                    // NoWhenBranchMatchedException.
                    val resultsMapping = MapModeMapping.`$EnumSwitchMapping$1`[routeEntity.ordinal]

                    val mapFragment = secondValue as MapFragment

                    when (resultsMapping) {
                        1 -> mapFragment.zoomToItem(memoryRoute.coordinates(), memoryRoute.bounds())
                        2 -> mapFragment.centerOnItem(memoryRoute.coordinates(), memoryRoute.bounds())
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    val search = Search2(action)
                    val searchInvoker = firstValue as Function1<Any?, Any?>
                    searchInvoker.invoke(search)
                }
                Unit
            }

            19 -> {
                val actionAdapter = arg as AttributeAction
                val selection = firstValue as ScoutRouteSelected
                // Nothing happens unless both the trail details and the route of the selection in
                // first resolve to non-null values.
                val result = AppHelpers.safeGet(selection.trailDetails) as TrailDetails?
                if (result == null) {
                    Unit
                } else {
                    val scoutRoute = AppHelpers.safeGet(selection.route) as ScoutRoute?
                    if (scoutRoute == null) {
                        Unit
                    } else {
                        // Collapse and Dismiss are accepted but do nothing here, and the map
                        // fragment is cast only for the other actions.
                        if (actionAdapter != Collapse && actionAdapter != Dismiss) {
                            val mapFragment = secondValue as MapFragment
                            if (actionAdapter == ShowDetails) {
                                mapFragment.showTrailDetails(result)
                            } else if (actionAdapter == OpenRoute) {
                                mapFragment.openRoute(scoutRoute.id())
                            } else if (actionAdapter == ShareTrail) {
                                mapFragment.viewModel.onEvent(Upload(result))
                            } else if (actionAdapter == SaveTrail) {
                                // Saving runs as a coroutine on the fragment's lifecycle scope, so
                                // it is tied to the fragment's lifecycle.
                                mapFragment.lifecycleScope.launch(block = TrailLaunchBlock(mapFragment, result, null))
                            } else if (actionAdapter == AskQuestion) {
                                HelpLauncher.open(mapFragment.requireContext(), null, HelpTopic.TRAIL_QA)
                                val activity = mapFragment.activity
                                if (activity != null) {
                                    // The transition is applied only while the fragment is still
                                    // attached to an activity.
                                    activity.overridePendingTransition(2130772017, 2130772018)
                                }
                            } else if (actionAdapter == ToggleActive) {
                                val mapViewModel = mapFragment.viewModel
                                // Toggling reads the map's current screen state rather than the
                                // captured selection. It does nothing unless that state is a
                                // ScoutRouteSelected with non-null route and active flag.
                                val mapData = mapViewModel.screenState.current()
                                if (mapData is ScoutRouteSelected) {
                                    val route = AppHelpers.safeGet(mapData.route) as ScoutRoute?
                                    if (route != null) {
                                        val isActive = AppHelpers.safeGet(mapData.isActive) as Boolean?
                                        if (isActive != null) {
                                            mapViewModel.viewModelScope.launch(
                                                block = DeferredCollector(isActive, mapViewModel, route, mapData, null)
                                            )
                                        }
                                    }
                                }
                            } else if (actionAdapter is BaseMapAction) {
                                // The action's block runs at once, on the calling thread, with the
                                // fragment's context.
                                actionAdapter.block.invoke(mapFragment.requireContext())
                            } else if (actionAdapter is ToggleEntries) {
                                val mapViewModel2 = mapFragment.viewModel
                                mapViewModel2.onEvent(MapToggleEntries(actionAdapter.entries))
                            } else {
                                if (actionAdapter !is CreateFolder) {
                                    // Any action type not handled above, other than CreateFolder,
                                    // throws NoWhenBranchMatchedException.
                                    throw NoWhenBranchMatchedException()
                                }
                                val mapViewModel3 = mapFragment.viewModel
                                mapViewModel3.onEvent(MapCreateFolder(actionAdapter.target))
                            }
                        }
                        Unit
                    }
                }
            }

            20 -> {
                val folderMode = secondValue as FolderMode
                // Only fills and routes of the folder are kept in the map filter
                val fillIds = folderMode.entries.map {
                    it.item
                }.filterIsInstance<Fill>().map {
                    it.ref().id
                }
                // Entries that are neither a Fill nor a Route are dropped. For example, entries
                // [Fill a, Route b, Fill c] give Tracker to [a.id, c.id] and Tracker2 to [b.id].
                val pairs = Pair(Tracker, fillIds)
                val routeIds = folderMode.entries.map {
                    it.item
                }.filterIsInstance<Route>().map {
                    it.ref().id
                }
                val filterSpecific = mapOf(pairs, Pair(Tracker2, routeIds))
                val newData = folderMode.folder.style
                val mapFragment = firstValue as MapFragment
                // The folder style is applied to the map before the filter changes.
                mapFragment.applyFolderStyle(newData)

                val mapViewModel = mapFragment.viewModel
                val filterOptions = mapFragment.viewModel.filterState.value as FilterOptions
                // copy replaces only the specific filter map, so every other filter option keeps
                // its current value.
                val filterOptionCopy = filterOptions.copy(specific = filterSpecific)
                mapViewModel.filterUpdates.update(filterOptionCopy)

                // The return value is a composable lambda built from the fragment, not Unit.
                ComposeLambda(mapFragment, 6)
            }

            21 -> {
                // A null work status is ignored. So is a progress "state" value that matches no
                // case, including the "empty" default used when the key is missing.
                val workStatus = arg as WorkStatus?
                if (workStatus != null) {
                    val data = workStatus.progress
                    val taskState = data.getString("state") ?: "empty"
                    val offlineViewModel = firstValue as OfflineViewModel
                    val offlineArea = secondValue as OfflineArea
                    when (taskState) {
                        "started" -> offlineViewModel.setProgress(offlineArea.key(), 0.001f)

                        "completed" -> {
                            offlineViewModel.setProgress(offlineArea.key(), 1.0f)
                            // After completion the progress is set to full and a coroutine
                            // refreshes the list of areas.
                            offlineViewModel.viewModelScope.launch(
                                block = AreasRefresher(offlineViewModel, null)
                            )
                        }

                        "downloading" -> {
                            // -100 marks a missing or non-float progress value
                            val progress = data.keyValueMap["progress"]
                            // Only a Float value is accepted, so a Double or missing progress is
                            // skipped; for example, 0.42f is stored as it is.
                            val floatValue = (if (progress is Float) progress else -100.0f)
                            if (floatValue > -100.0f) {
                                offlineViewModel.setProgress(offlineArea.key(), floatValue)
                            }
                        }

                        "all_completed" -> {
                            offlineViewModel.setProgress(offlineArea.key(), 1.0f)
                            offlineViewModel.viewModelScope.launch(
                                block = AreasRefresher(offlineViewModel, null)
                            )
                            // all_completed does the same as completed and also launches a tracker
                            // for this area.
                            offlineViewModel.viewModelScope.launch(
                                block = AreaDownloadTracker(offlineArea, offlineViewModel, null)
                            )
                        }

                        "error" -> {
                            // If the worker gave no error details, a default message naming the
                            // area is posted together with the area.
                            val errorDetails = data.getString("error_details")
                                ?: "There was an error during download ${offlineArea.name()}"
                            offlineViewModel.errors.post(Pair(errorDetails, offlineArea))
                        }
                    }
                }
                Unit
            }

            22 -> {
                val scope = arg as ListScope
                val settingEntry = firstValue as Settings?
                if (settingEntry == null) {
                    Unit
                } else {
                    val callback = secondValue as Function1<Any?, Any?>

                    val entry = IndexedCallback(14, callback)
                    SettingsRows.toggleRow(scope, "Metric Units", settingEntry.metricUnits, entry)
                    val entry2 = IndexedCallback(15, callback)
                    SettingsRows.toggleRow(scope, "Map Rotation", settingEntry.mapRotation, entry2)
                    val entry3 = IndexedCallback(16, callback)
                    SettingsRows.toggleRow(scope, "Map Tilt", settingEntry.mapTilt, entry3)
                    val entry4 = IndexedCallback(17, callback)
                    SettingsRows.toggleRow(
                        scope,
                        "Prefer offline data when available",
                        settingEntry.preferOffline,
                        entry4,
                    )
                    Unit
                }
            }

            23 -> {
                val profileAction = arg as SettingsAction
                val viewModel = secondValue as ProfileViewModel
                // Confirmable actions are sent only after the dialog continues, through a dialog
                // action built from the view model and the action. All other actions go straight
                // to the view model.
                if (profileAction is ConfirmableAction) {
                    val onContinue = DialogAction(16, viewModel, profileAction)
                    val dialog = firstValue as ConfirmDialog
                    dialog.show(onContinue)
                } else {
                    viewModel.handleAction(profileAction)
                }
                Unit
            }

            24 -> {
                val dialogText = arg as String
                val dialogCallback = firstValue as IndexedCallback?

                if (dialogCallback != null) {
                    // The callback is optional, but the state is set to false in every case.
                    dialogCallback.invoke(dialogText)
                }

                val state = secondValue as MutableState<Boolean>
                state.value = false
                Unit
            }

            25 -> {
                val action = arg as SearchScreenAction
                val handler = firstValue as NavDeepLinkHandler
                if (action is DismissAction) {
                    // A dismiss closes the handler only when keepOpen is false.
                    if (!action.keepOpen) {
                        handler.close()
                    }
                } else if (action is SearchQuery) {
                    val uiAction = QueryAction(action)
                    val viewModel = secondValue as SearchViewModel
                    // A query is collected in a coroutine on the view model's scope, so its
                    // lifetime follows the view model.
                    viewModel.viewModelScope.launch(
                        block = SearchResultsCollector(viewModel, uiAction, null)
                    )
                } else {
                    if (action !is ItemSelect) {
                        throw NoWhenBranchMatchedException()
                    }
                    val item = action.item
                    // The saved state writes happen only when there is a previous back stack entry
                    // with a saved state handle, using the handler's pending and result keys.
                    // close runs whether or not they happen.
                    val entry = handler.navController.previousBackStackEntry()
                    if (entry != null) {
                        val savedStateHandle = entry.savedStateHandle()
                        if (savedStateHandle != null) {
                            savedStateHandle.d(false, handler.pendingKey)
                            savedStateHandle.d(item, handler.resultKey)
                        }
                    }
                    handler.close()
                }
                Unit
            }

            26 -> {
                // The holder in first must currently hold an AppStateException. Its message, the
                // purchase state from the argument and the action from second go to withError, and
                // the new purchase state is returned.
                val iapState = (firstValue as ValueHolder).current() as AppStateException
                PurchaseStates.withError(arg as PurchaseState, iapState.message, secondValue as PurchaseAction, null)
            }

            27 -> {
                val pending = secondValue as Pending
                val sink = firstValue as Sink
                // The value is read from the pending holder when this branch runs and passed to
                // the sink.
                sink.accept(pending.value)
                Unit
            }

            else -> {
                val change = arg as LayoutCoordinates
                // Passing 0L, which is the packed zero offset, gives the position of the element's
                // local origin in root coordinates.
                val position = change.localToRoot(0L)
                val offsetState = firstValue as MutableState<Any?>
                offsetState.value = PointValue(position)

                val size = change.size()
                val sizeState = secondValue as MutableState<Any?>
                // The position goes to the state in first and the packed size to the state in
                // second. Both are updated on every call.
                sizeState.value = SizeValue(size)
                Unit
            }
        }
    }

}
