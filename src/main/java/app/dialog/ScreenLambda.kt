/*
 * Runs one of ten behaviours, picked by the integer branch, behind a single one-argument function
 * whose argument p1 and four untyped slots are cast to whatever that branch needs. The behaviours
 * are: recording where a sheet drag starts; filling lazy lists; writing folder comments, entries
 * or members inside a database transaction; reading from a byte channel; adding navigation-suite
 * tabs; and handling the map sheet's trail actions. Each branch publishes its work through the
 * scope, store, fragment or holder it was handed, then returns Unit. The three secondary
 * constructors fix branches 6, 8 and 7; every other branch needs the primary constructor with the
 * matching slot contents.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.lifecycle.lifecycleScope
import app.compat.android.DeferredAction
import app.details.LabeledText as CategoryEntry
import app.common2.AppUtils
import app.help.HelpTopic as AppVersion
import app.compose.ComposeFunction3
import app.store.TransactionScope
import app.faq.list.FaqItemContent
import app.folder.actions.FolderAction as CreateFolder
import app.folder.actions.Dismiss
import app.folder.actions.EditWaypoints
import app.folder.actions.LoadRoute
import app.folder.actions.NewFolder
import app.folder.actions.OpenInExternalApp
import app.folder.actions.OpenTrailQa
import app.folder.actions.RunWithContext
import app.folder.actions.ShowDetails
import app.folder.actions.ShowWaypoints
import app.folder.actions.ToggleEntries
import app.folder.actions.UploadTrail
import app.folder.store.FolderCommentSave
import app.folder.store.FolderEntryUpsert
import app.folder.store.FolderMemberWriter
import app.folder.store.TableNameEmitter
import app.id.Id
import app.insets.TopInset
import app.folder.entryType
import app.links.IndexAccessLambda
import app.ui.state.LoadStateSuccess as Loaded
import app.location.HomeScreenContent
import app.nav.AppNavigator
import app.nav.dest.NavDestination
import app.navigation.NavigationHelper
import app.network.TimeoutErrors
import app.request.RequestData
import androidx.compose.runtime.MutableIntState as LazyState
import app.state.ScreenState
import app.support.AppUtils as SupportUtils
import app.dialog.AnyChangeSet as ChangeSet
import app.trail.Trail
import app.trail.TrailDetails
import app.ui.content.ColorTokens
import app.ui.content.ComposeLambda
import app.ui.content.ContentLambda3
import app.ui2.ContentHolder
import app.sorting.Sorter
import app.util2.insertFolderEntry
import app.util2.insertFolderComment
import app.util2.FolderCommentRepository
import app.util2.FolderEntryStore
import app.util2.FolderMemberRepository
import app.util2.FolderMemberStore
import app.util2.insertFolderMember
import app.util2.uuid
import app.velocity.FragmentUtils
import com.cyralor.app.LambdaContent
import com.cyralor.app.SwitchedLambda
import com.cyralor.app.Tab
import com.cyralor.app.ui.home.HomeLambdas as ComposableSlots
import com.cyralor.app.ui.home.HomeMessageContent
import com.cyralor.app.ui.map.EditWaypointsCoroutine
import com.cyralor.app.ui.map.EditingWaypoints
import com.cyralor.app.ui.map.LoadTrailRouteCoroutine
import com.cyralor.app.ui.map.MapCallbacks
import com.cyralor.app.ui.map.CreateFolder as MapCreateFolder
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapScreenState
import com.cyralor.app.ui.map.MapSheetState
import com.cyralor.app.ui.map.ToggleEntries as MapToggleEntries
import com.cyralor.app.ui.map.OpenBohOutCoroutine
import com.cyralor.app.ui.map.showTrailDetails
import com.cyralor.app.ui.map.showWaypoints
import com.cyralor.app.ui.map.Upload
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The primary constructor takes its slots in the order first, third, fourth, second, then branch.
 * A slot whose type does not suit the branch is only caught by a ClassCastException when invoke
 * runs, not at construction.
 */
class ScreenLambda(
    val first: Any?,
    val third: Any?,
    val fourth: Any?,
    val second: Any?,
    val branch: Int,
) : Function1<Any?, Any?>
{
    /**
     * Navigation-suite tabs (branch 6): the item colors go in first, the state holding the current
     * destination in second, the navigator in third and the navigation helper in fourth.
     */
    constructor(
        first: NavigationSuiteItemColors,
        second: MutableState<*>,
        third: AppNavigator,
        fourth: NavigationHelper,
    ) : this(first, third, fourth, second, 6)

    /**
     * Map trail actions (branch 8): the sheet state goes in first, the launch scope in second, the
     * map state in third and the fragment in fourth. Branch 8 reads third as MapCallbacks.
     */
    constructor(
        third: MapScreenState,
        fourth: MapFragment,
        second: CoroutineScope,
        first: SheetState,
    ) : this(first, third, fourth, second, 8)

    /**
     * Home list (branch 7): the content holder goes in first, the mutable state in second, the
     * callback in third and the screen state in fourth.
     */
    constructor(
        first: ContentHolder,
        third: Function1<*, *>,
        second: MutableState<*>,
        fourth: ScreenState,
    ) : this(first, third, fourth, second, 7)

    /**
     * The type of p1 depends on the branch. Any branch value other than 0 through 8, negative ones
     * included, falls to the final message-and-list builder.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any?
    {
        when (branch)
        {
            0 ->
            {
                // Pointer-down handler: p1 is the touch position, first the sheet, second receives
                // the stored position, third the top inset and fourth the density.
                val c_ = p1 as Offset
                val state = first as SheetState
                val topInset = third as TopInset
                val density = fourth as Density
                val gestureDownPos = second as MutableState<Offset>

                // The sheet's drag tracker is reset first, and only the y component of the
                // velocity it reports afterwards is kept as the sheet's offset.
                val q = state.dragMutex
                q.reset()

                state.offset = q.calculateVelocity(FragmentUtils.velocityOf(Float.MAX_VALUE, Float.MAX_VALUE)).y

                // The stored position is moved up by the current top inset, with x unchanged. For
                // example, a touch at y = 500 under a 40 px inset is stored as y = 460.
                val b1 = c_.copy(y = c_.y - topInset.current().top)
                gestureDownPos.value = b1

                return Unit
            }

            1 ->
            {
                // Builds the category list. A fixed first item always comes first.
                val g_ = p1 as LazyListScope
                val n = ColorTokens.primaryToken
                g_.item(content = n)
                // When both first and third are empty, only a second fixed item follows and the
                // category data in fourth is never read.
                val isEmptyBoth = (first as List<Any?>).isEmpty() && (third as List<Any?>).isEmpty()
                if (isEmptyBoth)
                {
                    val n = ColorTokens.secondaryToken
                    g_.item(content = n)
                } else
                {
                    // Adds the header for all categories, but only the entries
                    // of the currently selected category
                    val list = fourth as List<Pair<Any?, Any?>>
                    // second holds the index of the selected category. The header item is built
                    // from the full list of (category, entries) pairs together with that index.
                    val a0_ = second as LazyState
                    val m_ = ContentLambda3(0, list, a0_)
                    val n7 = ComposeFunction3(-2041212914, m_, true)
                    g_.item(content = n7)
                    // i2 counts the pairs, so only the pair whose position equals the selected
                    // index adds its entries. For example, with three categories and index 1, the
                    // list gets the header plus only the second category's entries. An index
                    // outside 0 until size adds no entries at all.
                    var i2 = 0
                    for (x in list)
                    {
                        val i3 = i2 + 1
                        val c2 = x.second
                        if (i2 == a0_.intValue)
                        {
                            for (a_ in c2 as List<CategoryEntry>)
                            {
                                val n1 = ComposeLambda(a_, 0)
                                val n6 = ComposeFunction3(2043869300, n1, true)
                                g_.item(content = n6)
                            }
                        }
                        i2 = i3
                    }
                }
                return Unit
            }

            2 ->
            {
                // Runs inside a database transaction whose scope is only cast, not used. The steps
                // run in a fixed order: upserts from the change set, then deletes by id from
                // fourth, then inserts from second.
                val transactionScope = p1 as TransactionScope

                // Each upserted comment is stored as columns (body, created and updated times in
                // epoch milliseconds, folder id, id) plus its full JSON encoding. The id is passed
                // in two argument positions.
                for (n1 in (first as ChangeSet).upserts)
                {
                    val r = FolderComment.serializer()
                    val d2 = (n1 as FolderComment).body
                    val l = n1.createdAt.toEpochMilliseconds()
                    val s1 = (third as FolderCommentRepository).json

                    val e_ = s1.encodeToString(r, n1)
                    val l1 = n1.updatedAt.toEpochMilliseconds()
                    val b1 = n1.folderId
                    val a2 = n1.id
                    val a3 = n1.id
                    val b_21 = (third as FolderCommentRepository).store
                    val n9 = FolderCommentSave(b_21, d2, l, l1, b1, a3, e_, a2)
                    // The write runs first and the query notification comes after it, so observers
                    // that re-query see the new row.
                    SupportUtils.execute(b_21, n9)
                    val n = SwitchedLambda(27)
                    b_21.notifyQueries(-2091588333, n)
                }

                val a1 = (third as FolderCommentRepository).json
                val b_21 = (third as FolderCommentRepository).store
                // Deletes use the store alone. Inserts then go through insertFolderComment with
                // the repository's JSON encoder.
                for (e_ in (fourth as Set<Id>))
                {
                    b_21.delete(e_)
                }
                for (n1 in (second as List<FolderComment>))
                {
                    insertFolderComment(b_21, n1, a1)
                }
                return Unit
            }

            3 ->
            {
                val transactionScope = p1 as TransactionScope

                // Same upsert, delete, insert order as the comment branch, but for folder entries.
                for (t_ in (first as ChangeSet).upserts)
                {
                    val serializer = FolderEntry.serializer()

                    val s1 = (third as FolderEntryStore).json
                    val a2 = (t_ as FolderEntry).id
                    val l = t_.rank
                    val d2 = t_.item
                    // The entry's item is split into its id and its entryType, kept as separate
                    // columns next to rank, note, creator, updater and the JSON of the whole
                    // entry.
                    val f_ = d2.id()
                    val s2 = d2.entryType()
                    val e_ = s1.encodeToString(serializer, t_)
                    val l1 = t_.createdAt.toEpochMilliseconds()
                    val l2 = t_.updatedAt.toEpochMilliseconds()
                    val b1 = t_.folderId
                    val e2 = t_.note
                    val f1 = t_.createdBy
                    val h1 = t_.updatedBy
                    val b_21 = (third as FolderEntryStore).db
                    val g_1 = FolderEntryUpsert(b_21, b1, l, e2, f_, s2, e_, f1, h1, l1, l2, a2, 4)
                    SupportUtils.execute(b_21, g_1)
                    // Each upsert notifies queries right after it runs, so one notification is
                    // sent per entry, not one per batch.
                    val n = TableNameEmitter(3)
                    b_21.notifyQueries(-1725375194, n)
                }

                val a1 = (third as FolderEntryStore).json
                val b_21 = (third as FolderEntryStore).db

                for (e_ in (fourth as Set<Id>))
                {
                    b_21.delete(e_)
                }

                for (t_ in (second as List<FolderEntry>))
                {
                    insertFolderEntry(b_21, t_, a1)
                }
                return Unit
            }

            4 ->
            {
                val transactionScope = p1 as TransactionScope

                // Same upsert, delete, insert order, applied to folder members.
                for (o0_ in (first as ChangeSet).upserts)
                {
                    val serializer = FolderMember.serializer()

                    val s0 = (third as FolderMemberStore).json

                    val b_21 = (third as FolderMemberStore).db
                    // The role is stored by its enum name. A null lastViewedAt is stored as 1L
                    // instead of null.
                    val s1 = (o0_ as FolderMember).role.name
                    val c2 = o0_.email
                    val f1 = o0_.lastViewedAt
                    val l = if (f1 != null) {
                        f1.toEpochMilliseconds()
                    } else {
                        1L
                    }

                    val l1 = o0_.updatedAt.toEpochMilliseconds()
                    val e2 = o0_.user
                    // A member with no user stores a null user uuid.
                    val e_ = if (e2 != null) e2.uuid else null
                    val a2 = o0_.id

                    val n = o0_.createdAt.toEpochMilliseconds()

                    val b1 = o0_.folderId

                    // The whole member is also stored as JSON, encoded with the store's own
                    // encoder.
                    val s2 = s0.encodeToString(serializer, o0_)

                    val n2 = FolderMemberWriter(b_21, c2, s1, l, l1, n, b1, e_, s2, a2)

                    SupportUtils.execute(b_21, n2)

                    val n3 = TableNameEmitter(8)
                    b_21.notifyQueries(-958718848, n3)
                }

                val a1 = (third as FolderMemberStore).json
                val b_21 = (third as FolderMemberStore).db

                for (e_ in (fourth as Set<Id>))
                {
                    b_21.delete(e_)
                }

                for (o0_ in (second as List<FolderMember>))
                {
                    insertFolderMember(b_21, o0_, a1)
                }
                return Unit
            }

            // Reads from the channel into the buffer in p1, with third as the channel, second as
            // the coroutine context, fourth as the request data and first as the result holder.
            5 ->
            {
                val channel = third as ReadableByteChannel
                val context = second as CoroutineContext
                val buffer = p1 as ByteBuffer
                val read =
                    try
                    {
                        // By the ReadableByteChannel contract, read returns the number of bytes
                        // read, which may be 0, or -1 at end of stream. That value is written to
                        // first unchanged.
                        channel.read(buffer)
                    } catch (e: Throwable)
                    {
                        // A failed read is replaced by the job's cancellation exception when one
                        // is available. If that lookup itself throws (the job is still active),
                        // the read error is kept.
                        var cause = e
                        val e3 =
                            try
                            {
                                context.job.getCancellationException()
                            } catch (e4: Throwable)
                            {
                                cause = e
                                null
                            }
                        val e4 = e3 ?: cause
                        // Whichever exception is chosen, a SocketTimeoutException is rethrown
                        // wrapped together with the request data. Every other exception is
                        // rethrown as it is.
                        throw if (e4 is SocketTimeoutException)
                            TimeoutErrors.socketTimeout(fourth as RequestData, e4)
                        else
                            e4
                    }
                (first as Ref.IntRef).element = read
                return Unit
            }

            6 ->
            {
                // Adds one navigation item per tab, in Tab.TABS order.
                val g_ = p1 as NavigationSuiteScope
                // For each outer tab, the inner loop searches the tabs again for the one whose
                // icon equals the current destination. The outer tab is marked selected only if it
                // is that tab. For example, if the destination matches the second of three tabs,
                // only the second item is selected.
                loop@ for (g_1 in Tab.TABS)
                {
                    for (g_3 in Tab.TABS)
                    {
                        // The current destination must match some tab's icon (its spec). Otherwise the
                        // NoSuchElementException below is thrown, with the same message as
                        // Kotlin's first { }.
                        if (g_3.icon == ((second as MutableState<*>).value as NavDestination?))
                        {
                            val n217 = g_3 == g_1
                            val k_ = third as AppNavigator
                            val b = fourth as NavigationHelper
                            // The click action gets the navigator, the tab being added, the
                            // navigation helper and the currently matched tab.
                            val s_ = DeferredAction(k_, g_1, b, g_3, 2)
                            val y_ = LambdaContent(g_1, 0)
                            val a_ = ComposeFunction3(559128484, y_, true)
                            val y_1 = LambdaContent(g_1, 1)
                            val a_1 = ComposeFunction3(-895707263, y_1, true)
                            val a1 = Modifier

                            val c_ = first as NavigationSuiteItemColors
                            val a_2 = null
                            // In NavigationSuiteScope.item order, the arguments are selected,
                            // onClick, icon (variant 0), modifier, enabled, label (variant 1),
                            // alwaysShowLabel, no badge, the colors and no interaction source.
                            g_.item(n217, s_, a_, a1, true, a_1, true, a_2, c_, null)
                            // Going on to the next outer tab as soon as a match is found means the
                            // throw below runs only when no tab matches.
                            continue@loop
                        }
                    }
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
                return Unit
            }
            7 ->
            {
                // Adds a fixed header item, then a single item that renders the home screen
                // content from the holder, callback, state and screen state.
                val g_ = p1 as LazyListScope
                val n = ComposableSlots.headerLambda
                g_.item(content = n)

                val w_ = second as MutableState<Any?>
                val p0_ = fourth as ScreenState
                val t_ = first as ContentHolder
                val n1 = third as Function1<Any?, Any?>
                val n2 = HomeScreenContent(t_, n1, w_, p0_, 7)
                val n3 = ComposeFunction3(-694519893, n2, true)
                g_.item(content = n3)
                return Unit
            }

            8 ->
            {
                // Handles a sheet action in p1 for the map fragment in fourth.
                val l_ = p1 as CreateFolder

                val k0the3rd = third as MapCallbacks
                // If either the trail details or the trail has no value, the call returns at once.
                // In that case every action is ignored, Dismiss included.
                val v_ = FolderMemberRepository.valueOrNull(k0the3rd.trailDetails) as TrailDetails?
                val a1 = v_ ?: return Unit
                val k_ = FolderMemberRepository.valueOrNull(k0the3rd.trail) as Trail?
                val n11 = k_ ?: return Unit

                // Dismiss needs no work here.
                if (l_ == Dismiss)
                {
                    // Nothing to do
                } else if (l_ == ShowWaypoints)
                {
                    val u_ = fourth as MapFragment
                    val d2 = k0the3rd.waypoints
                    // Waypoints are shown only once they are loaded. In any other load state the
                    // action is silently dropped.
                    if (d2 is Loaded)
                    {
                        u_.showWaypoints(d2.data as List<Any?>)
                    }
                } else if (l_ == EditWaypoints)
                {
                    val u_ = fourth as MapFragment
                    val d2 = k0the3rd.waypoints
                    if (d2 is Loaded)
                    {
                        val e_ = u_.viewModel
                        val a2 = d2.data as List<Any?>
                        val b_21 = e_.sheetState
                        val l0_ = b_21.value as MapSheetState?
                        b_21.value = EditingWaypoints(k_, a2, l0_)
                        val o3 = first as SheetState
                        // The waypoint-editing coroutine is launched in the scope held in second
                        // and works on the sheet state held in first.
                        val a_ = EditWaypointsCoroutine(o3, null)
                        (second as CoroutineScope).launch(block = a_)
                    }
                } else if (l_ == UploadTrail)
                {
                    val e_ = fourth as MapFragment
                    val v_1 = e_.viewModel
                    // Upload sends the trail details, not the trail, to the view model.
                    v_1.dispatch(Upload(a1))
                } else if (l_ == LoadRoute)
                {
                    val u_ = fourth as MapFragment
                    val e_ = u_.lifecycleScope
                    // Route loading runs in the fragment's lifecycle scope, so it stops when that
                    // lifecycle ends.
                    val a_ = LoadTrailRouteCoroutine(u_, k_, null)
                    e_.launch(block = a_)
                } else if (l_ == OpenTrailQa)
                {
                    val u_ = fourth as MapFragment
                    val a_ = AppVersion.TRAIL_QA
                    val a_1 = AppVersion.TRAIL_QA
                    val context = u_.requireContext()
                    // Opens the trail Q&A help topic for this trail using the fragment's context.
                    AppUtils.open(context, k_, a_1)
                    val activity = u_.activity
                    if (activity != null)
                        // The transition override is applied only while the fragment is attached
                        // to an activity.
                        activity.overridePendingTransition(2130772017, 2130772018)
                } else if (l_ == OpenInExternalApp)
                {
                    val u_ = fourth as MapFragment
                    // Builds a deep link from the trail identifier and opens it when some app
                    // resolves it.
                    val e_ = Uri.parse("bohtrail://" + k_.identifier())
                    val intent = Intent("android.intent.action.VIEW", e_)
                    val packageManager = u_.requireContext().packageManager
                    if (intent.resolveActivity(packageManager) != null)
                    {
                        u_.startActivity(intent)
                    } else
                    {
                        // Fallback order: first a store URI. If nothing resolves that either, the
                        // web URL is started without checking whether anything can resolve it.
                        val uri = Uri.parse("market://details?id=com.chrysler.JeepBOH")
                        val intent = Intent("android.intent.action.VIEW", uri)
                        val activity = intent.resolveActivity(packageManager)
                        if (activity != null)
                        {
                            u_.startActivity(intent)
                        } else
                        {
                            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.chrysler.JeepBOH")
                            val intent = Intent("android.intent.action.VIEW", uri)
                            u_.startActivity(intent)
                        }
                    }
                    // Whichever intent was started, the follow-up coroutine is launched in the
                    // view lifecycle scope.
                    val v_2 = u_.viewLifecycleOwner
                    val a_ = OpenBohOutCoroutine(u_, k_, null)
                    val scope = v_2.lifecycleScope
                    scope.launch(block = a_)
                } else if (l_ == ShowDetails)
                {
                    val u_ = fourth as MapFragment
                    // Details are shown from the trail details, not the trail.
                    u_.showTrailDetails(v_)
                } else if (l_ is RunWithContext)
                {
                    val u_ = fourth as MapFragment
                    val a2 = l_.action
                    val context = u_.requireContext()
                    // The action's own function is run with the fragment's context.
                    a2.invoke(context)
                } else if (l_ is ToggleEntries)
                {
                    val u_ = fourth as MapFragment
                    val v_1 = u_.viewModel
                    val a2 = l_.entries
                    // The entries carried by the action are dispatched to the view model as a
                    // toggle.
                    v_1.dispatch(MapToggleEntries(a2))
                } else if (l_ is NewFolder)
                {
                    val u_ = fourth as MapFragment
                    val v_1 = u_.viewModel
                    val c_ = l_.folder
                    // The folder carried by the action is dispatched to the view model for
                    // creation.
                    v_1.dispatch(MapCreateFolder(c_))
                } else
                {
                    // Any action type not handled above ends in NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else ->
            {
                val g_ = p1 as LazyListScope
                val s1 = third as String
                // Adds a message item built from the string in third, then one list item per
                // element of first.
                val s_ = HomeMessageContent(s1, 2)
                val n = ComposeFunction3(-391770095, s_, true)
                g_.item(content = n)

                val list = first as List<Any?>
                val size = list.size
                // In LazyListScope.items order, the arguments are count, key, contentType and
                // itemContent. No key is given, and each index's content type comes from an index
                // lookup into the list.
                val w_ = IndexAccessLambda(13, list)
                val n2 = fourth as Function1<Any?, Any?>
                val p0_ = second as Sorter
                // Each row is rendered from the list, the callback in fourth and the sorter in
                // second.
                val n1 = FaqItemContent(list, n2, p0_, 4)
                val n3 = ComposeFunction3(-632812321, n1, true)
                g_.items(size, null, w_, n3)
                return Unit
            }
        }
    }
}
