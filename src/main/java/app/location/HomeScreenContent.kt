/*
 * Packs several Compose bodies and one flow builder into a single three-argument callable,
 * choosing the body by the integer kind fixed at construction. Kind 0 casts its arguments to a
 * location state, an optional Location and a refresh flag. It hands them, with this instance, to
 * HomeContentProducer inside e_2. The other kinds read the four stored slots and pass them to
 * section, sheet, dialog, list or button helpers, and several of them keep callbacks through
 * composer.G and composer.a0. The companion helpers work on the LocationStateBase hierarchy and
 * classify a DataResult as absent or present.
 */
package app.location

import A0.r_2
import H0.P_2
import L.C
import S.m_2
import S.p0_2
import S.v_2
import T.A_2
import We.e_2
import android.location.Location
import app.actions.CompositeAction
import app.buttons.ButtonHelper
import app.callbacks.CallbackAction
import app.location.HomeDeferredTask as DeferredTask
import app.dialog.SheetState
import folder.entities.FolderComment
import folder.entities.FolderMember
import app.icons.ImageVectorHelper
import app.links.ComposableLambdaAdapter
import app.list.FolderState
import app.navigation.ActionAdapter
import app.nearby.NearbyDataSource
import app.result.DataResult
import app.result.PendingResult
import app.scaffold.ContentScaffold
import app.scout.IdleState
import app.scout.LocationStateBase
import app.scout.SearchState
import app.sections.SectionViews
import app.selection.SelectionDialog
import app.suspend.ComposeFunction3
import app.sync.action.Idle
import app.trail.TrailDetails
import app.ui.content.StateSetterAction
import app.ui2.ContentHolder
import app.util2.ComposeAndIoHelpers
import com.cyralor.app.ui.folder.FolderContinueAction
import app.ui.graphics.*
import app.ui.graphics.Z_2
import app.ui.graphics.j1_2
import app.ui.graphics.k5_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.channels.BufferOverflow
import n0.*
import n0.P0_2
import n0.W_2
import n0.l_2
import n0.p_2

/**
 * Each instance keeps four untyped slots whose meaning depends on kind. invoke casts them to the
 * types its branch expects, so a slot of the wrong type fails with ClassCastException only when
 * invoke runs, never at construction.
 */
class HomeScreenContent : ComposeFunction3<Any?, Any?, Any?, Any?> {

    // Selects which of the bundled bodies invoke() runs; kind 0 builds the home content flow.
    @JvmField
    val kind: Int
    /**
     * Slots first to fourth are read differently per kind. For example, kind 2 reads first as r_2,
     * second as the item list, third as the item callback and fourth as Ye.c_2. Kind 0 never reads
     * them inside invoke; it passes this instance to HomeContentProducer instead.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Shortcut for kind 0 that stores the four NearbyDataSource values in the order announcements,
     * nearby trails, recent reviews, nearby camping.
     */
    constructor(
        getAnnouncements: NearbyDataSource,
        getNearbyTrails: NearbyDataSource,
        getRecentReviews: NearbyDataSource,
        getNearbyCamping: NearbyDataSource
    ) {
        kind = 0
        first = getAnnouncements
        second = getNearbyTrails
        third = getRecentReviews
        fourth = getNearbyCamping
    }

    /**
     * Every branch except 0 treats p2 as the composer and p3 as an integer bit set, and returns
     * Unit. Kind 0 returns whatever e_2 returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val locationState = p1 as LocationStateBase
            // p2 may be null, but p3 must be a non-null Boolean or the cast throws.
            val location = p2 as Location?
            val isRefreshing = p3 as Boolean
            // The producer gets this instance, the three arguments and a trailing null. It is then
            // handed to e_2 with EmptyCoroutineContext, -2 and BufferOverflow.SUSPEND. No other
            // kind reaches HomeContentProducer.
            e_2(
                HomeContentProducer(this, locationState, location, isRefreshing, null),
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND
            )
        }
        1 -> {
            val animatedVisibilityScope = p1 as C
            val composer = p2 as p_2
            (p3 as Number).toInt()
            // p1 and the integer from p3 are not used here. The slots go to showSection in order,
            // with null fixed in the third position and 0 as the last argument.
            SectionViews.showSection(
                first as TrailDetails?,
                second as DataResult?,
                null,
                third as DeferredTask?,
                fourth as DeferredTask?,
                composer,
                0
            )
            Unit
        }
        2 -> {
            val sheetState = p1 as SheetState
            val composer = p2 as p_2
            // The bit adjustment and the test below follow the same pattern in kinds 2, 3, 4, 5
            // and the fallback branch.
            var bits = (p3 as Number).toInt()
            // When the 2 and 4 bits are both clear, one of them is set from
            // composer.f(sheetState): 4 if it returns true, otherwise 2. For example, bits 0
            // becomes 4 or 2, while bits 6 is left unchanged.
            if ((bits and 6) == 0) {
                bits = bits or if (composer.f(sheetState)) 4 else 2
            }
            // composer.x() is asked only when bits masked with 0x13 equals 18. Bits 18 gives 18
            // and may take the composer.K() path, while bits 2 gives 2 and always goes to the else
            // branch.
            if ((bits and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                val shape = P_2.a
                val scope = fourth as Ye.c_2?
                val items = second as List<*>?
                val onItemAction = third as Function2<*, *, *>?
                val sheetContent = v0.b.c(193443929, composer, ComposableLambdaAdapter(items, onItemAction, scope, sheetState, 1))
                // The flag argument keeps the low bits masked with 0x0E and adds 0x6180, so bits 4
                // becomes 0x6184. Slot one goes here directly, while slots two to four reach the
                // sheet only through the adapter tagged 1.
                ComposeAndIoHelpers.shapedSheet(
                    sheetState,
                    first as r_2?,
                    true,
                    null,
                    shape,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    sheetContent,
                    composer,
                    bits and 0x0E or 0x6180,
                    0x180,
                    0xFE8
                )
            }
            Unit
        }
        3 -> {
            val selectionState = p1 as k5_2
            val composer = p2 as p_2
            var bits = (p3 as Number).toInt()
            if ((bits and 6) == 0) {
                bits = bits or if (composer.f(selectionState)) 4 else 2
            }
            if ((bits and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                // first must be a non-null FolderState here. The branch then splits on whether its
                // selected value is null: with a selection, two callbacks go to selectionActions;
                // without one, a single callback goes to entryList.
                val folderState = first as FolderState
                val selected = folderState.selected
                val empty = l_2.a
                if (selected != null) {
                    // These two Q calls are closed by the p(false) after the dismiss lambda and
                    // the p(false) after selectionActions. A further Q and p(false) pair wraps the
                    // confirm lambda.
                    composer.Q(-1287290636)
                    composer.Q(-1287287794)
                    val onSelect = second as Function1<*, *>?
                    var callbackChanged = composer.f(onSelect)
                    var dismissLambda = composer.G()
                    // A new DeferredTask(22, onSelect) is created and given to composer.a0 only
                    // when composer.f(onSelect) is true or composer.G() returned l_2.a. Otherwise,
                    // the value from composer.G() is cast and used as is.
                    if (callbackChanged || dismissLambda == empty) {
                        dismissLambda = DeferredTask(22, onSelect)
                        composer.a0(dismissLambda)
                    }
                    val onDismiss = dismissLambda as Function0<*>?
                    composer.p(false)
                    composer.Q(-1287285535)
                    val holder = third as ContentHolder?
                    callbackChanged = composer.f(holder) or composer.f(onSelect)
                    var confirmLambda = composer.G()
                    // The same rule applies here, but the confirm lambda is rebuilt if composer.f
                    // flags either holder or onSelect. Its trailing 0 differs from the 1 that kind
                    // 7 passes to FolderContinueAction.
                    if (callbackChanged || confirmLambda == empty) {
                        confirmLambda = FolderContinueAction(holder, onSelect, 0)
                        composer.a0(confirmLambda)
                    }
                    val onConfirm = confirmLambda as Function0<*>?
                    composer.p(false)
                    // folderState.selected is read again here rather than the local selected
                    // value.
                    SelectionDialog.selectionActions(folderState.selected, onDismiss, onConfirm, composer, 0)
                    composer.p(false)
                } else {
                    composer.Q(-1287282971)
                    composer.Q(-1287281670)
                    var lambda = composer.G()
                    // Unlike the branch above, no composer.f check takes part here. Only l_2.a
                    // from composer.G() leads to a new StateSetterAction built from the fourth
                    // slot with tag 3.
                    if (lambda == empty) {
                        lambda = StateSetterAction(fourth as W_2<*>?, 3)
                        composer.a0(lambda)
                    }
                    val dismiss = lambda as Function0<*>?
                    composer.p(false)
                    // entryList gets the low bits of bits ORed with 0x180; for example, bits 4
                    // gives 0x184.
                    SelectionDialog.entryList(selectionState, folderState.entries, dismiss, composer, bits and 0x0E or 0x180)
                    composer.p(false)
                }
            }
            Unit
        }
        4 -> {
            val sheetState = p1 as SheetState
            val composer = p2 as p_2
            var bits = (p3 as Number).toInt()
            if ((bits and 6) == 0) {
                bits = bits or if (composer.f(sheetState)) 4 else 2
            }
            if ((bits and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                // Kind 4 passes false as the third sheet argument and the low bits without 0x180,
                // with 0xFFE as the last flag. Kind 5 and the fallback instead add 0x180 and pass
                // 0xFFA, with true and false respectively as the third argument.
                val onDismiss = third as Function0<*>?
                val state = fourth as W_2<*>?
                val member = first as FolderMember?
                val onSelect = second as Function1<*, *>?
                ComposeAndIoHelpers.sheet(
                    sheetState,
                    null,
                    false,
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    v0.b.c(-99790036, composer, ComposableLambdaAdapter(member, onSelect, onDismiss, state, 3)),
                    composer,
                    bits and 0x0E,
                    0x180,
                    0xFFE
                )
            }
            Unit
        }
        5 -> {
            val sheetState = p1 as SheetState
            val composer = p2 as p_2
            var bits = (p3 as Number).toInt()
            if ((bits and 6) == 0) {
                bits = bits or if (composer.f(sheetState)) 4 else 2
            }
            if ((bits and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                // Slots keep their order in the adapter call. Its trailing 4 sets it apart from
                // the 1, 3 and 5 used by kinds 2, 4 and the fallback.
                val comment = third as FolderComment?
                val state = fourth as W_2<*>?
                val onSubmit = first as Function1<*, *>?
                val onDismiss = second as Function0<*>?
                ComposeAndIoHelpers.sheet(
                    sheetState,
                    null,
                    true,
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    v0.b.c(1768699576, composer, ComposableLambdaAdapter(onSubmit, onDismiss, comment, state, 4)),
                    composer,
                    bits and 0x0E or 0x180,
                    0x180,
                    0xFFA
                )
            }
            Unit
        }
        6 -> {
            val pullToRefreshBoxScope = p1 as v_2
            val composer = p2 as p_2
            val bits = (p3 as Number).toInt()
            // Only one mask is tested here: bits masked with 0x11 must equal 16 before
            // composer.x() is asked. So bits 16 can take the composer.K() path and bits 17 cannot.
            if ((bits and 0x11) == 16 && composer.x()) {
                composer.K()
            } else {
                // The lazyList call below gets a spacing of 8 and a padding of 16 on all four
                // sides.
                val spacedBy = m_2.g(8f)
                val padding = p0_2(16.0f, 16.0f, 16.0f, 16.0f)
                composer.Q(-1175390504)
                val syncState = second as Idle?
                val stateChanged = composer.h(syncState)
                val onOpen = third as Function1<*, *>?
                val changed = stateChanged or composer.f(onOpen)
                var lambda = composer.G()
                // syncState is checked with composer.h, and onOpen with composer.f. Either one
                // returning true, or composer.G() returning l_2.a, leads to a new CompositeAction
                // with tag 4 that also captures the fourth slot.
                if (changed || lambda == l_2.a) {
                    lambda = CompositeAction(syncState, fourth as W_2<*>?, onOpen, 4)
                    composer.a0(lambda)
                }
                val onAction = lambda as Function1<*, *>?
                composer.p(false)
                ContentScaffold.lazyList(null, first as A_2?, padding, false, spacedBy, null, null, false, onAction, composer, 24960, 0xE9)
            }
            Unit
        }
        7 -> {
            val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as p_2
            val bits = (p3 as Number).toInt()
            if ((bits and 0x11) == 16 && composer.x()) {
                composer.K()
            } else {
                // fourth must be a P0_2 whose value is a non-null Boolean. True selects the save
                // button and false the delete button, each built inside its own Q and p(false)
                // pairs.
                val isModified = (fourth as P0_2<*>).value as Boolean
                val empty = l_2.a
                val modifier = A0.o.a
                val onChange = second as Function1<*, *>?
                val holder = first as ContentHolder?
                if (isModified) {
                    composer.Q(1322340593)
                    composer.Q(1322341663)
                    val changed = composer.f(holder) or composer.f(onChange)
                    val editState = third as W_2<*>?
                    val anyChanged = changed or composer.f(editState)
                    var lambda = composer.G()
                    if (anyChanged || lambda == empty) {
                        lambda = CallbackAction(holder, onChange, editState, 3)
                        composer.a0(lambda)
                    }
                    val lambdaFn = lambda as Function0<*>?
                    composer.p(false)
                    val icon = ImageVectorHelper.iconPainter(2131230912, 0, composer)
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val colorScheme = Z_2.a
                    // Both buttons use the same icon and the same c_2.d(modifier, 1.0f) modifier.
                    // They differ in text, callback and the colour arguments read from the X_2 at
                    // Z_2.a: fields a and b with 12 here.
                    ButtonHelper.actionButton(
                        lambdaFn,
                        "Save changes",
                        icon,
                        fillModifier,
                        j1_2.p((composer.k(colorScheme) as X_2).a, (composer.k(colorScheme) as X_2).b, composer, 12),
                        composer,
                        3120,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.Q(1322363953)
                    composer.Q(1322365110)
                    val changed = composer.f(holder) or composer.f(onChange)
                    var lambda = composer.G()
                    if (changed || lambda == empty) {
                        lambda = FolderContinueAction(holder, onChange, 1)
                        composer.a0(lambda)
                    }
                    val lambdaFn = lambda as Function0<*>?
                    composer.p(false)
                    val icon = ImageVectorHelper.iconPainter(2131230912, 0, composer)
                    // Here j1_2.p gets field w with 0L as its second colour and 14 as its flag.
                    ButtonHelper.actionButton(
                        lambdaFn,
                        "Delete list",
                        icon,
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        j1_2.p((composer.k(Z_2.a) as X_2).w, 0L, composer, 14),
                        composer,
                        3120,
                        0
                    )
                    composer.p(false)
                }
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 7, negative values included, lands here. A wrong kind
            // therefore shows this sheet instead of failing.
            val sheetState = p1 as SheetState
            val composer = p2 as p_2
            var bits = (p3 as Number).toInt()
            if ((bits and 6) == 0) {
                bits = bits or if (composer.f(sheetState)) 4 else 2
            }
            if ((bits and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                // Title and message come from slots one and two, the ActionAdapter from slot three
                // and the state from slot four. All four go to the adapter with tag 5.
                val title = first as String?
                val action = third as ActionAdapter?
                val state = fourth as W_2<*>?
                val message = second as String?
                ComposeAndIoHelpers.sheet(
                    sheetState,
                    null,
                    false,
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    v0.b.c(75602206, composer, ComposableLambdaAdapter(title, message, action, state, 5)),
                    composer,
                    bits and 0x0E or 0x180,
                    0x180,
                    0xFFA
                )
            }
            Unit
        }
    }

    companion object {

        /**
         * Absent means either a null result or a PendingResult; any other DataResult counts as
         * present.
         */
        @JvmStatic
        fun isAbsentResult(content: HomeScreenContent, result: DataResult?): Boolean =
            result is PendingResult || result == null

        // Walks back through wrapped states to the nearest IdleState.
        @JvmStatic
        fun findLocationState(content: HomeScreenContent, locationState: LocationStateBase): IdleState {
            var state = locationState
            while (true) {
                // Each SearchState step follows prev, and a SearchState with a null prev throws
                // IllegalStateException. For example, Search(prev = Search(prev = Idle)) returns
                // that Idle after two steps.
                state = when (state) {
                    is IdleState -> return state
                    is SearchState -> state.prev ?: throw IllegalStateException("No previous state")
                }
            }
        }

        /**
         * Location comes from getLocation when getLocation is non-null and returns a non-null
         * value; otherwise the old location is kept. Each of the four results passes through
         * transform, whose output must be a DataResult or null.
         */
        @JvmStatic
        fun mergeLocationState(
            locationState: LocationStateBase,
            getLocation: (() -> Any?)?,
            transform: (Any?) -> Any?
        ): LocationStateBase =
            when (locationState) {
                is IdleState -> {
                    // If getLocation returns something other than a Location or null, the cast
                    // fails with ClassCastException.
                    val location = getLocation?.invoke() as Location? ?: locationState.location
                    IdleState(
                        location,
                        transform.invoke(locationState.announcements) as DataResult?,
                        transform.invoke(locationState.nearbyTrails) as DataResult?,
                        transform.invoke(locationState.recentReviews) as DataResult?,
                        transform.invoke(locationState.nearbyCamping) as DataResult?
                    )
                }
                is SearchState -> {
                    val previous = locationState.prev
                    // Only a SearchState whose prev is directly an IdleState is rebuilt, through
                    // SearchState.withPrevious with a fresh IdleState.
                    if (previous is IdleState) {
                        val location = getLocation?.invoke() as Location? ?: previous.location
                        SearchState.withPrevious(
                            locationState,
                            IdleState(
                                location,
                                transform.invoke(previous.announcements) as DataResult?,
                                transform.invoke(previous.nearbyTrails) as DataResult?,
                                transform.invoke(previous.recentReviews) as DataResult?,
                                transform.invoke(previous.nearbyCamping) as DataResult?
                            )
                        )
                    } else {
                        // With a null prev or a nested SearchState, the same object is returned,
                        // and neither transform nor getLocation is called.
                        locationState
                    }
                }
            }
    }
}
