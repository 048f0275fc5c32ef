/*
 * Routes every value collected from a flow through one FlowCollector whose integer kind picks the
 * branch, with downstream and state holding the objects that branch needs. Some branches pass
 * transformed values on to a downstream collector, such as mapped results, a matching folder or
 * shifted presses. Others change UI or map state in place: interaction flags, ripples, layer
 * filters and styling, and the nearest waypoint. Each kind must be given matching downstream and
 * state objects, because every branch casts them unchecked and a mismatch throws
 * ClassCastException on the first emission.
 */
package app.ui.content

import app.common2.AnalyticsEvent
import android.location.Location
import androidx.work.impl.model.WorkSpec
import animation.AnimateToTarget
import kotlinx.serialization.json.Json
import collection.ItemVector
import collectors.StateCollector
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.cyralor.app.ui.auth.AccountStatus
import com.cyralor.app.ui.auth.LoginViewModel
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.TrailFollowed
import com.cyralor.app.ui.map.lineWidthScale
import com.cyralor.app.ui.map.logFilterEvent
import com.cyralor.app.ui.map.mapboxMap
import com.cyralor.app.ui.map.refreshLayers
import com.cyralor.app.ui.subscription.PurchaseMutationMapper
import com.cyralor.app.ui.subscription.SubscriptionViewModel
import commentdata.CommentRepositoryImpl
import commentdata.FolderCommentsTask
import comments.CommentsEvent
import comments.FolderSelected
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.ConstraintsState
import entry.EntryId
import entry.EntryKey
import errors.DecodeException
import errors.ValueMissingException
import app.flow2.FlowAbortException
import flows.BlockFlow
import folders.FolderSummary as FolderItem
import androidx.compose.ui.geometry.Offset
import highlight.HighlightLayer
import index.EntryIndex
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.HoverInteraction.Exit
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.interaction.PressInteraction.Press
import interactionstate.InteractionFlags
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.map.layers.Difficulty
import app.map.layers.LayerCatalog
import app.map.layers.LayerFilters
import app.map.layers.ScoutHighlightLayer
import app.map.layers.ScoutRouteLayer
import app.map.layers.TrailHighlightLayer
import app.map.layers.TrailLayer
import app.map.layers.UnpublishedScoutRouteLayer
import app.map.layers.UnpublishedTrailLayer
import logging.AppLog
import mapping.ResultConverter
import app.map.route.RouteLayerStyler
import maputil.setLayerVisible
import model.RemoteModel
import motion.AnimatedValue
import node.NodeInvalidation
import offsets.OffsetUtils
import pointer.PressOffsetRelay
import prefkeys.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import pressable.PressIndicatorNode
import repository.AccountLookupBlock
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import resultflow.MappedResultFlow
import ripple.RippleContainers
import ripple.RippleDrawNode
import ripple.RippleIndicationHandle
import settings.SettingKeys
import settings.SettingValue
import androidx.compose.runtime.MutableState
import source.SourceEntry
import app.trail.Waypoint
import java.util.Locale

/**
 * Dispatches collected values to the downstream action for the stored kind.
 */
class CollectorDispatch(
    val kind: Int,
    val downstream: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 4 with the collector as downstream and the action as state. Each value first
     * runs through the action and is then forwarded unchanged, and if the action throws, the value
     * is not forwarded.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(4, collector, action)

    /**
     * Dispatches on kind for every emission. The meaning of downstream and state changes with the
     * kind, and any kind not matched below, not only 28, falls to the constraints branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> this.mapLocation(value)
            1 -> {
                // Focus interactions stay in the list until the Unfocus that references them
                // removes them. The boolean state is true while at least one focus is outstanding,
                // so Focus followed by the Unfocus of that same focus leaves false.
                val interaction = value as Interaction
                val focused = downstream as ArrayList<Interaction>
                if (interaction is Focus) {
                    focused.add(interaction)
                } else if (interaction is Unfocus) {
                    // Removal uses the original Focus object that the Unfocus carries, so an
                    // Unfocus for a focus that was never added leaves the list unchanged.
                    focused.remove(interaction.gained)
                }
                (state as MutableState<Boolean>).setValue(focused.isNotEmpty())
            }
            2 -> {
                // remembers a failure thrown downstream before passing it on
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrows after storing, so the failure still propagates, and the ObjectRef
                    // keeps the last throwable caught here.
                    throw e
                }
            }
            3 -> {
                // forwards values while the predicate holds, then aborts the collection
                val keepGoing = (downstream as suspend (Any?) -> Boolean).invoke(value)
                if (keepGoing) {
                    (state as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector, and nothing from the failing value
                    // onward is forwarded.
                    throw FlowAbortException(this)
                }
            }
            4 -> {
                (state as suspend (Any?) -> Any?).invoke(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            5 -> onSubscriptionCount((value as Number).toInt())
            6 -> {
                // Recomputed from scratch on each interaction: Focus sets bit 1, Enter sets bit 2
                // and Press sets bit 4. An active hover plus an active press gives 2 or 4 = 6, and
                // an empty vector gives 0.
                var flagBits = 0
                val interaction = value as Interaction
                val active = downstream as ItemVector
                // Enter, Focus and Press open an interaction. Exit, Unfocus, Release and Cancel
                // close one by removing the start interaction they reference, so a Release whose
                // Press was never added removes nothing.
                if (interaction is Enter || interaction is Focus || interaction is Press) {
                    active.add(interaction)
                } else if (interaction is Exit) {
                    active.remove(interaction.entered)
                } else if (interaction is Unfocus) {
                    active.remove(interaction.gained)
                } else if (interaction is Release) {
                    active.remove(interaction.press)
                } else if (interaction is Cancel) {
                    active.remove(interaction.press)
                }
                val content = active.content
                val size = active.size
                val flagHolder = state as InteractionFlags
                for (index in 0 until size) {
                    val item = content[index] as Interaction
                    if (item is Enter) {
                        flagBits = flagBits or 2
                    } else if (item is Focus) {
                        flagBits = flagBits or 1
                    } else if (item is Press) {
                        flagBits = flagBits or 4
                    }
                }
                // Replaces the whole flag value at once rather than toggling single bits.
                flagHolder.flags.set(flagBits)
            }
            7 -> onAccountChecked(value as Boolean)
            8 -> {
                // Picks the first folder whose id equals the nav-arg folder id and emits null when
                // the list is empty or has no match. Kinds 10, 11 and 12 do the same with their
                // own view models.
                val match = (value as List<*>).firstOrNull {
                    (it as FolderItem).folder.id == (state as FolderAccessViewModel).navArgs.folderId
                }
                (downstream as FlowCollector<Any?>).emit(match)
            }
            9 -> handleCommentsEvent(value as CommentsEvent)
            10 -> {
                val match = (value as List<*>).firstOrNull {
                    (it as FolderItem).folder.id == (state as CommentsViewModel).navArgs.folderId
                }
                (downstream as FlowCollector<Any?>).emit(match)
            }
            11 -> {
                val match = (value as List<*>).firstOrNull {
                    (it as FolderItem).folder.id == (state as FolderDetailsViewModel).navArgs.folderId
                }
                (downstream as FlowCollector<Any?>).emit(match)
            }
            12 -> {
                val match = (value as List<*>).firstOrNull {
                    (it as FolderItem).folder.id == (state as FolderEditViewModel).navArgs.folderId
                }
                (downstream as FlowCollector<Any?>).emit(match)
            }
            13 -> applyMapFilters(value as MapFilters)
            14 -> {
                val subscribed = value as Boolean
                val lastSubscribed = downstream as Ref.BooleanRef
                // Only a change from the last seen value restyles the map, so repeated emissions
                // of the same flag do nothing. The initial BooleanRef value decides whether the
                // first emission counts as a change.
                if (lastSubscribed.element != subscribed) {
                    lastSubscribed.element = subscribed
                    AppLog.log("Map user subscription change observed $subscribed")
                    val fragment = state as MapFragment
                    fragment.refreshLayers()
                    val context = fragment.requireContext()
                    val styler = RouteLayerStyler(context, subscribed, fragment.lineWidthScale)
                    // Restyles every difficulty range and every catalog layer item with a styler
                    // built for the new flag. A missing style or layer skips that entry, while a
                    // layer that is not a LineLayer makes require throw IllegalArgumentException.
                    for (route in LayerCatalog.difficultyRanges + LayerCatalog.layerItems) {
                        val style = fragment.mapboxMap?.style ?: continue
                        val layer = style.getLayer(route.title) ?: continue
                        require(layer is LineLayer)
                        when (route) {
                            is TrailLayer -> styler.styleTrail(layer, route)
                            is ScoutRouteLayer -> styler.styleScoutRoute(layer, route)
                            is TrailHighlightLayer -> styler.styleTrailHighlight(layer)
                            is ScoutHighlightLayer -> styler.styleScoutHighlight(layer)
                            is UnpublishedScoutRouteLayer -> RouteLayerStyler.styleUnpublishedScoutRoutes(layer)
                            is UnpublishedTrailLayer -> RouteLayerStyler.styleUnpublishedTrails(layer)
                        }
                    }
                }
            }
            15 -> {
                val repository = (state as SubscriptionViewModel).purchasesRepository
                val collector = downstream as FlowCollector<Any?>
                // The collected value is ignored, and each emission triggers a fresh purchase
                // refresh. The mapper gets 0 for an Ok result and 1 for any other, and receives
                // the result itself in both cases.
                val result = repository.refreshPurchases() as ReadableState<*>
                val mapped = if (result.isOk()) {
                    PurchaseMutationMapper(result, 0)
                } else {
                    PurchaseMutationMapper(result, 1)
                }
                collector.emit(mapped)
            }
            16 -> {
                val target = (value as Offset).packed
                val animated = downstream as AnimatedValue
                // animates only when the coordinate changes, otherwise jumps straight to the target
                if (OffsetUtils.isSpecified((animated.currentValue() as Offset).packed) &&
                    OffsetUtils.isSpecified(target) &&
                    Offset.coordinate((animated.currentValue() as Offset).packed) != Offset.coordinate(target)
                ) {
                    (state as CoroutineScope).launch(block = AnimateToTarget(animated, target, null))
                } else {
                    // Also snaps when either offset is unspecified, so moving from an unspecified
                    // value to a specified target is applied without animation.
                    animated.snapTo(Offset(target))
                }
            }
            17 -> {
                val interaction = value as Interaction
                val ripple = downstream as RippleIndicationHandle
                if (interaction is Press) {
                    // The ripple container is created on the first press and cached on the handle,
                    // so later presses reuse it.
                    var container = ripple.rippleContainer
                    if (container == null) {
                        container = RippleContainers.createContainer(ripple.hostView)
                        ripple.rippleContainer = container
                    }
                    val surface = container.obtainSurface(ripple)
                    surface.addRipple(
                        interaction,
                        ripple.bounded,
                        ripple.rippleSize,
                        ripple.rippleRadius,
                        ripple.color.value.packed,
                        ripple.rippleAlpha.value.alpha,
                        ripple.invalidateCallback,
                    )
                    // Records the surface so a later Release or Cancel can remove this ripple.
                    // With no active surface, those calls do nothing because of the safe call.
                    ripple.activeRipple.value = surface
                } else if (interaction is Release) {
                    ripple.activeRipple.value?.removeRipple()
                } else if (interaction is Cancel) {
                    ripple.activeRipple.value?.removeRipple()
                } else {
                    // Hover, focus and other non-press interactions go to the state layer, which
                    // runs on the coroutine scope held in state.
                    ripple.stateLayer.handleInteraction(interaction, state as CoroutineScope)
                }
            }
            18 -> {
                val interaction = value as Interaction
                val node = downstream as RippleDrawNode
                if (interaction is PressInteraction) {
                    // Any PressInteraction, Release and Cancel included, is queued in
                    // pendingInteractions while the node lacks a valid size, instead of being
                    // drawn.
                    if (node.hasValidSize) {
                        node.startPressRipple(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var stateLayer = node.stateLayer
                    // The highlight layer is created on the first non-press interaction, with a
                    // redraw requested, and is reused afterwards.
                    if (stateLayer == null) {
                        stateLayer = HighlightLayer(node.bounded, node.rippleAlpha)
                        NodeInvalidation.requestRedraw(node)
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, state as CoroutineScope)
                }
            }
            19 -> {
                val interaction = value as Interaction
                val pressCount = downstream as Ref.IntRef
                if (interaction is Press) {
                    // Counts outstanding presses so overlapping presses work: Press, Press,
                    // Release leaves 1 and the node stays pressed. The node is only updated when
                    // the pressed boolean flips.
                    pressCount.element++
                } else if (interaction is Release) {
                    pressCount.element--
                } else if (interaction is Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = state as PressIndicatorNode
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeInvalidation.requestUpdate(node)
                }
            }
            20 -> {
                var interaction = value as Interaction
                val relay = state as PressOffsetRelay
                if (interaction is Press) {
                    // Replaces each press with one whose position is combined with the relay
                    // origin. The original press is kept as the map key, so its later Release or
                    // Cancel can be rewritten to reference the replacement.
                    val shifted = Press(Offset.combine(interaction.position, relay.origin))
                    relay.pressMap[interaction] = shifted
                    interaction = shifted
                } else if (interaction is Cancel) {
                    // Removing the entry keeps the map from growing. An end event with no recorded
                    // press is forwarded unchanged.
                    val mapped = relay.pressMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = Cancel(mapped)
                    }
                } else if (interaction is Release) {
                    val mapped = relay.pressMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = Release(mapped)
                    }
                }
                (downstream as FlowCollector<Any?>).emit(interaction)
            }
            21 -> {
                // Only Ok values go through the transform, and Err results are forwarded as they
                // are. Kinds 23 and 24 follow the same rule with a ResultConverter and a plain
                // function.
                var result = value as ReadableState<*>
                val transform = (state as MappedResultFlow).transform as (Any?) -> Any?
                if (result.isOk()) {
                    result = Ok(transform.invoke(result.getValue()))
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            22 -> {
                // The state string names the preference key. An absent entry becomes
                // Err(ValueMissingException) instead of ending the flow.
                val text = (value as Preferences).get(PreferenceKeys.stringKey(state as String)) as String?
                val result: ReadableState<*> = if (text != null) {
                    Ok(text)
                } else {
                    Err(ValueMissingException())
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            23 -> {
                var result = value as ReadableState<*>
                if (result.isOk()) {
                    result = Ok((state as ResultConverter).invoke(result.getValue()))
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
            24 -> mapSuccess(value)
            25 -> registerEntry(value)
            26 -> readSetting(value)
            27 -> decodeRecord(value)
            else -> {
                // Hands the constraints state and the work spec held in state to the listener held
                // in downstream.
                val status = value as ConstraintsState
                val spec = state as WorkSpec
                (downstream as OnConstraintsStateChangedListener).onConstraintStatusChanged(spec, status)
            }
        }
    }

    // branch 0: map a location update to the nearest waypoint
    private suspend fun mapLocation(value: Any?) {
        // Error results are dropped without touching the selected waypoint.
        val res = value as ReadableState<*>
        if (res.isErr()) return
        val loc = LatLng(res.getValue() as Location)
        val target = downstream as TrailFollowed
        // Waypoints without a latitude are skipped. Longitude is read with !!, so a waypoint that
        // has a latitude but no longitude throws.
        val candidates = target.waypoints.filter { it.lat != null }
        var nearest = candidates.firstOrNull()
        if (candidates.size > 1) {
            var best = loc.distanceTo(LatLng(nearest!!.lat!!, nearest.lng!!))
            for (w in candidates.drop(1)) {
                val d = loc.distanceTo(LatLng(w.lat!!, w.lng!!))
                // The strict comparison keeps the earlier waypoint on ties, so distances 50, 30,
                // 30 select the second waypoint. With no candidates, the state is left unchanged.
                if (best.compareTo(d) > 0) {
                    best = d
                    nearest = w
                }
            }
        }
        if (nearest != null) (state as MutableState<Waypoint?>).setValue(nearest)
    }

    private suspend fun applyMapFilters(filters: MapFilters) {
        val fragment = downstream as MapFragment
        val style = fragment.mapboxMap?.style
        // Without a loaded style, nothing is filtered or logged.
        if (style != null) {
            // Status clauses are joined with any, so a route matches if its status equals any
            // selected code. Experience clauses are joined with all, so a route must carry every
            // selected experience. An empty selection adds no clause.
            val statusFilters = filters.statuses.map {
                Expression.eq(Expression.get("status"), Expression.literal(it.code))
            }.toTypedArray()
            val experiences = filters.experiences
            val experienceFilters = experiences.map {
                // Tests whether the text C, code, T occurs in the cat_enc property, so code 7
                // looks for C7T. The surrounding letters stop code 1 from matching C12T.
                Expression("in", Expression.literal("C${it.code}T"), Expression.get("cat_enc"))
            }.toTypedArray()
            val sharedFilters = buildList {
                if (statusFilters.isNotEmpty()) {
                    add(Expression.any(*statusFilters))
                }
                if (experienceFilters.isNotEmpty()) {
                    add(Expression.all(*experienceFilters))
                }
            }
            val difficulties = filters.difficulties
            // Analytics are logged only when some but fewer than all difficulties are selected. The first
            // entry is logged as the low bound and the last as the high bound, so the list must be
            // non-empty and ordered from low to high here.
            if (difficulties.isNotEmpty() && difficulties.size != Difficulty.entries.size) {
                fragment.logFilterEvent(
                    AnalyticsEvent.MAP_FILTER_LOW_DIFFICULTY,
                    difficulties.first().code.uppercase(Locale.ROOT),
                )
                fragment.logFilterEvent(
                    AnalyticsEvent.MAP_FILTER_HIGH_DIFFICULTY,
                    difficulties.last().code.uppercase(Locale.ROOT),
                )
            }
            // Logs one event per selected status and one per selected experience, whether or not
            // any layers change.
            for (status in filters.statuses) {
                fragment.logFilterEvent(AnalyticsEvent.MAP_FILTER_STATUS, status.code)
            }
            for (experience in experiences) {
                fragment.logFilterEvent(AnalyticsEvent.MAP_FILTER_EXPERIENCE, experience.title)
            }
            val selectedDifficulties = difficulties.toSet()
            // Only the four type singletons matched below have any effect, and any other item is
            // passed over by the when.
            for (type in FilterDefaults.items) {
                val styler = state as RouteLayerStyler
                val keysByType = filters.keysByType
                val enabledTypes = filters.enabledTypes
                when (type) {
                    TrailGuidesType.INSTANCE -> {
                        if (!enabledTypes.contains(type)) {
                            setLayerVisible(style, TrailHighlightLayer, false)
                            for (route in LayerCatalog.difficultyRanges) {
                                setLayerVisible(style, route, false)
                            }
                        } else {
                            setLayerVisible(style, TrailHighlightLayer, true)
                            for (route in LayerCatalog.difficultyRanges) {
                                // Visibility is set on every layer that exists, but the filter is
                                // rebuilt only for visible ones. A layer id missing from the style
                                // is skipped.
                                val visible = selectedDifficulties.contains(route.difficulty)
                                val layer = style.getLayer(route.layerId) ?: continue
                                layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                                if (visible) {
                                    require(layer is LineLayer)
                                    val parts = buildList {
                                        val keys = keysByType[type]
                                        if (keys != null) {
                                            // When the type has a key list, only features whose pk
                                            // is in that list pass. With no entry, there is no pk
                                            // restriction.
                                            add(Expression("in", Expression.get("pk"), Expression.literal(keys.toIntArray())))
                                        }
                                        addAll(sharedFilters)
                                        add(styler.filters.trailFilter(route))
                                    }
                                    // A feature must pass the key list, the shared status and
                                    // experience clauses and the trail filter for this route.
                                    layer.setFilter(Expression.all(*parts.toTypedArray()))
                                }
                            }
                        }
                    }
                    ScoutRoutesType.INSTANCE -> {
                        if (!enabledTypes.contains(type)) {
                            setLayerVisible(style, ScoutHighlightLayer, false)
                            for (route in LayerCatalog.layerItems) {
                                setLayerVisible(style, route, false)
                            }
                        } else {
                            setLayerVisible(style, ScoutHighlightLayer, true)
                            for (route in LayerCatalog.layerItems) {
                                val visible = selectedDifficulties.contains(route.difficulty)
                                val layer = style.getLayer(route.layerId) ?: continue
                                layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                                if (visible) {
                                    require(layer is LineLayer)
                                    val parts = buildList {
                                        val keys = keysByType[type]
                                        if (keys != null) {
                                            add(Expression("in", Expression.get("pk"), Expression.literal(keys.toIntArray())))
                                        }
                                        addAll(sharedFilters)
                                        // Scout routes take their per-route clause from
                                        // LayerFilters, while trails take theirs from the styler's
                                        // filters.
                                        add(LayerFilters.scoutRouteFilter(route))
                                    }
                                    layer.setFilter(Expression.all(*parts.toTypedArray()))
                                }
                            }
                        }
                    }
                    // Unpublished layers only toggle visibility, and no filter is applied to them.
                    UnpublishedTrailsType.INSTANCE -> setLayerVisible(style, UnpublishedTrailLayer, enabledTypes.contains(type))
                    UnpublishedScoutRoutesType.INSTANCE -> setLayerVisible(style, UnpublishedScoutRouteLayer, enabledTypes.contains(type))
                }
            }
        }
    }

    suspend fun onSubscriptionCount(count: Int) {
        // Emits START once, on the first positive subscriber count. Zero, negative and later
        // counts do nothing, so this branch never emits a stop command.
        if (count <= 0) return
        val started = downstream as Ref.BooleanRef
        if (started.element) return
        started.element = true
        (state as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    suspend fun handleCommentsEvent(event: CommentsEvent) {
        // Other events are ignored. After the transaction call returns, the scope held in state is
        // cancelled.
        if (event is FolderSelected) {
            val folder = event.item.folder
            val repository = downstream as CommentRepositoryImpl
            repository.database.runInTransaction(FolderCommentsTask(repository, folder, null))
            (state as CoroutineScope).cancel()
        }
    }

    suspend fun onAccountChecked(exists: Boolean) {
        val viewModel = downstream as LoginViewModel
        // A missing account sets NOT_EXISTS and skips the lookup.
        if (!exists) {
            viewModel.accountStatus.update(AccountStatus.NOT_EXISTS)
            return
        }
        val repository = viewModel.accountRepository
        // The lookup uses the state string, runs on the IO dispatcher and is collected into the
        // view model by a StateCollector of kind 10.
        val lookup = BlockFlow(AccountLookupBlock(repository, state as String, null)).flowOn(Dispatchers.IO)
        lookup.collect(StateCollector(downstream as LoginViewModel, 10))
    }

    private suspend fun mapSuccess(value: Any?) {
        var result = value as ReadableState<*>
        if (result.isOk()) {
            result = Ok((state as (Any?) -> Any?).invoke(result.getValue()))
        }
        (downstream as FlowCollector<Any?>).emit(result)
    }

    private suspend fun registerEntry(value: Any?) {
        // A null source emits a null key and registers nothing.
        val source = value as SourceEntry?
        val id: EntryId?
        if (source != null) {
            val index = state as EntryIndex
            id = index.decoder.decode(source.rawId, index.strategy) as EntryId
            // Stores the source under the decoded key before emitting, so the mapping exists by
            // the time downstream receives the key.
            index.sources[EntryKey(id)] = source
        } else {
            id = null
        }
        val key = if (id != null) EntryKey(id) else null
        (downstream as FlowCollector<Any?>).emit(key)
    }

    private suspend fun readSetting(value: Any?) {
        val prefs = value as Preferences
        // A missing setting still emits, as a SettingValue holding null.
        val setting = SettingValue(prefs.get(SettingKeys.current) as String?)
        (downstream as FlowCollector<Any?>).emit(setting)
    }

    private suspend fun decodeRecord(value: Any?) {
        val result = value as ReadableState<*>
        var decoded: ReadableState<*>
        // Upstream errors are rewrapped in a new Err with the same error and are not turned into
        // DecodeException.
        if (result.isErr()) {
            decoded = Err(result.getError())
        } else {
            decoded = try {
                val codec = state as Json
                Ok(codec.decode(result.getValue() as String, RemoteModel.serializer()))
            } catch (e: Throwable) {
                Err(e)
            }
            // Any decode failure, including a failed cast of the value to String, is wrapped in
            // DecodeException, so downstream sees one failure type.
            if (decoded.isErr()) {
                decoded = Err(DecodeException(decoded.getError() as Throwable))
            }
        }
        (downstream as FlowCollector<Any?>).emit(decoded)
    }
}
