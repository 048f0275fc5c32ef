/*
 * Supplies composable bodies for several screens through one four-argument callable, with selector
 * choosing the branch: a navigation entry, a gallery page, the folder access list with its sheet,
 * a draggable folder row, the folder edit list, and a zoomable photo page. Each branch casts the
 * call arguments to the types it expects, and obj3 is always the composer. It reads the captured
 * arg1 to arg3 the same way, so a selector paired with the wrong captured values fails at the
 * cast. Callbacks are cached in composer slots and rebuilt only when an input changes or the slot
 * holds the n0.l_2.a marker.
 */
package app.nav.dest

import A0.o
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import V.y_2
import a1.i0_2
import app.callback.ScreenLambda
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import callbacks.AccessSheetUi
import app.ui.content.ActionCallbackHandler
import app.ui.content.IntCallbackThunk
import com.cyralor.app.ui.folder.access.AccessListContent
import com.cyralor.app.ui.folder.access.FolderAccessKind
import app.lambda.CompositeFunction1
import edit.FolderEditViewModel
import folder.entities.FolderEntry
import folder.entities.FolderMember
import folder.entities.FolderRole
import folder.entities.MemberRole
import app.ui2.ComposableCacheC
import app.ui2.GalleryPhoto
import app.ui2.url
import haptics.ViewLambda
import kotlin.jvm.internal.Intrinsics as AppHelpers
import app.util2.ComposeAndIoHelpers
import app.util2.ModalSheet
import n0.Q_2
import n0.W_2
import n0.p_2
import refresh.CallbackLambda
import app.serial.FolderLists as FolderDetailsKt
import screens.FolderRowKt
import app.member.IdleState
import app.folder.store.StatementLambda
import xf.C
import n0.*

class FolderAccessContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val selector: Int
) : Je.d_2<Any?, Any?, Any?, Any?, Any?> {
    // Every branch returns Unit after emitting its content, and the trailing int argument carries
    // flags that the branches test with bit masks before deciding whether to build anything.
    override fun h(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any {
        when (this.selector) {
            0 -> {
                val scope = obj as L.n
                val navBackStackEntry = obj2 as NavBackStackEntry
                val composer = obj3 as p_2
                val intValue = (obj4 as Number).toInt()
                // Only some of the flag bits are forwarded, plus a copy shifted six places: for
                // intValue 6, 6 and 14 is 6 while 384 and 7168 is 0, so 6 is passed; for intValue
                // 16 the result is 0 or 1024, which is 1024.
                hd.d_2.b(scope, arg1 as RouteNavigator, arg2 as NavController, navBackStackEntry, arg3 as Je.c_2<*, *, *, *>, composer, (intValue and 14) or ((intValue shl 6) and 7168))
                return Unit
            }
            1 -> {
                obj as y_2
                val page = (obj2 as Number).toInt()
                val composer = obj3 as p_2
                val changed = (obj4 as Number).toInt()
                val companion = o.a
                composer.Q(453756657)
                val onPageClick = arg1 as Function1<Any?, Unit>
                val changedCallback = composer.f(onPageClick)
                // The page part decides by the 0x30 bits: with the 0x70 bits at 0 the result rests
                // on composer.d(page), with 0x10 it is false, with 0x20 it is true; a changed
                // onPageClick forces a rebuild in every case.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.d(page)) || (changed and 0x30) == 32) or changedCallback
                var onClick: Any? = composer.G()
                val empty = n0.l_2.a
                if (invalid || onClick == empty) {
                    // IntCallbackThunk binds the current page, which is why a page change has to
                    // invalidate the cached handler, or a click would report the old index.
                    onClick = IntCallbackThunk(onPageClick, page, 1)
                    composer.a0(onClick)
                }
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(companion, false, null, onClick as Function0<Unit>, 7)
                // get throws IndexOutOfBoundsException for a page outside the list, unlike the
                // getOrNull lookup in the last branch.
                val model = ((arg2 as ArrayList<*>).get(page) as GalleryPhoto).url
                composer.Q(453760615)
                val callback = arg3 as Function0<Unit>
                val changedAction = composer.f(callback)
                var onState: Any? = composer.G()
                if (changedAction || onState == empty) {
                    onState = ActionCallbackHandler(0, callback)
                    composer.a0(onState)
                }
                composer.p(false)
                P3.p_2.b(model, clickableModifier, null, null, onState as Function1<Any?, Unit>, null, composer, 48, 0, 65272)
                return Unit
            }
            2 -> {
                val innerPadding = obj as S.n0_2
                val listState = obj2 as T.A_2
                val composer = obj3 as p_2
                val intValue = (obj4 as Number).toInt()
                val changed: Int
                // composer.f results are merged only for slots the caller left at zero:
                // innerPadding adds 4 or 2, and listState adds 32 or 16.
                if ((intValue and 6) == 0) {
                    changed = (if (composer.f(innerPadding)) 4 else 2) or intValue
                } else {
                    changed = intValue
                }
                // When the masked flags equal 146 and composer.x() is true, composer.K() runs
                // instead of the whole body.
                if (((if ((intValue and 0x30) == 0) changed or (if (composer.f(listState)) 32 else 16) else changed) and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val idleState = arg1 as IdleState
                    val members = idleState.members
                    composer.Q(1651178513)
                    val changedMembers = composer.f(members)
                    var grouped: Any? = composer.G()
                    val empty = n0.l_2.a
                    // The grouping is cached against the members value and recomputed only when
                    // composer.f(members) reports a change or the slot is still empty.
                    if (changedMembers || grouped == empty) {
                        // Pending members are listed as requests, everyone else as members
                        val linkedHashMap = LinkedHashMap<Any?, Any?>()
                        grouped = linkedHashMap
                        // Example: two non-pending members followed by one PENDING member give
                        // MEMBERS to both and REQUESTS to the third, with keys kept in order of
                        // first appearance because the map is a LinkedHashMap.
                        for (element in idleState.members as Iterable<*>) {
                            val kind = if ((element as FolderMember).role == MemberRole.PENDING) FolderAccessKind.REQUESTS else FolderAccessKind.MEMBERS
                            var bucket = linkedHashMap.get(kind)
                            if (bucket == null) {
                                bucket = ArrayList<Any?>()
                                linkedHashMap.put(kind, bucket)
                            }
                            (bucket as MutableList<Any?>).add(element)
                        }
                        // Only the owner sees the requests group
                        if (!AppHelpers.areEqual(idleState.scoped.permission, FolderRole.OWNER)) {
                            // Non-owners get a new map holding at most the MEMBERS entry, so it is
                            // empty when every member is pending.
                            val membersOnly = LinkedHashMap<Any?, Any?>()
                            for (entry in linkedHashMap.entries) {
                                if (entry.key as FolderAccessKind == FolderAccessKind.MEMBERS) {
                                    membersOnly.put(entry.key, entry.value)
                                }
                            }
                            grouped = membersOnly
                        }
                        composer.a0(grouped)
                    }
                    val map = grouped as Map<*, *>
                    composer.p(false)
                    composer.Q(1651190826)
                    var selectedKind: Any? = composer.G()
                    if (selectedKind == empty) {
                        // It is created once with MEMBERS as its value, and because no input is
                        // keyed, later compositions keep whatever value the state holds.
                        selectedKind = n0.d_2.N(FolderAccessKind.MEMBERS, Q_2.f)
                        composer.a0(selectedKind)
                    }
                    val selected = selectedKind as W_2<Any?>
                    composer.p(false)
                    // A kind missing from the map, such as one the owner filter dropped, yields
                    // null here and so an empty list.
                    val list = map.get(selected.value as FolderAccessKind) as List<*>?
                    val visibleMembers = list ?: emptyList<Any?>()
                    val modifier = androidx.compose.foundation.layout.a_2.j(o.a, innerPadding)
                        .o(androidx.compose.foundation.layout.c_2.c)
                    // Any positive syncing count passes true to l0.h_2.a, while zero or a negative
                    // count passes false.
                    val isRefreshing = idleState.syncing > 0
                    composer.Q(1651200131)
                    val onRequest = arg2 as Function1<Any?, Unit>
                    val changedRequest = composer.f(onRequest)
                    var onRefresh: Any? = composer.G()
                    // The refresh callback wraps onRequest and is rebuilt only when that function
                    // changes.
                    if (changedRequest || onRefresh == empty) {
                        onRefresh = CallbackLambda(25, onRequest)
                        composer.a0(onRefresh)
                    }
                    composer.p(false)
                    // AccessListContent receives the grouped map, the visible list and the
                    // selected state together, so whatever it writes into selected decides which
                    // list is looked up on the next composition.
                    l0.h_2.a(isRefreshing, onRefresh as Function0<Unit>, modifier, null, null, null,
                        v0.b.c(747111997, composer,
                            AccessListContent(arg1 as IdleState, listState, map, visibleMembers,
                                arg2 as Function1<Any?, Unit>, selected, arg3 as W_2<Any?>)), composer, 1572864)
                    val context = composer.k(LocalContext) as Context
                    val sheetContent = v0.b.c(1415308002, composer, AccessSheetUi(idleState, onRequest, context, 3))
                    // arg3 is the same W_2 handed to AccessListContent, so the list content and
                    // ModalSheet share that state, and the sheet body gets the current IdleState,
                    // onRequest and the Context read from LocalContext.
                    ComposeAndIoHelpers.ModalSheet(arg3 as W_2<Any?>, false, sheetContent, composer, 390, 2)
                }
                return Unit
            }
            3 -> {
                val itemScope = obj as fg.k_2
                obj2 as Boolean
                val composer = obj3 as p_2
                val intValue = (obj4 as Number).toInt()
                // This uses the same skip test as above, but only itemScope's bits are merged, and
                // they are compared with 130 under mask 0x83.
                if (((if ((intValue and 6) == 0) intValue or (if (composer.f(itemScope)) 4 else 2) else intValue) and 0x83) == 130 && composer.x()) {
                    composer.K()
                } else {
                    val companion = o.a
                    composer.Q(-1549081573)
                    val view = arg3 as View
                    val changedView = composer.h(view)
                    var onDragStarted: Any? = composer.G()
                    val empty = n0.l_2.a
                    // Both callbacks are keyed on the view through composer.h, so a different View
                    // instance replaces them and the same one reuses the cached pair.
                    if (changedView || onDragStarted == empty) {
                        onDragStarted = CompositeFunction1(view, 7)
                        composer.a0(onDragStarted)
                    }
                    composer.p(false)
                    composer.Q(-1549075876)
                    val changedView2 = composer.h(view)
                    var onDragStopped: Any? = composer.G()
                    if (changedView2 || onDragStopped == empty) {
                        onDragStopped = ViewLambda(view, 2)
                        composer.a0(onDragStopped)
                    }
                    composer.p(false)
                    val dragHandle = Lb.A_2(itemScope, true, null, onDragStarted as Function1<Any?, Unit>, onDragStopped as Function0<Unit>)
                    // The Lb.A_2 result, built from the item scope and both view callbacks, is
                    // combined with a1.n.i into the modifier given to FolderRow.
                    val modifier = A0.a_2.b(companion, a1.n.i, dragHandle)
                    FolderRowKt.FolderRow(arg1 as FolderEntry, arg2 as Function0<Unit>, modifier, composer, 0)
                }
                return Unit
            }
            4 -> {
                val innerPadding = obj as S.n0_2
                val listState = obj2 as T.A_2
                val composer = obj3 as p_2
                val intValue = (obj4 as Number).toInt()
                var changed: Int
                if ((intValue and 6) == 0) {
                    changed = (if (composer.f(innerPadding)) 4 else 2) or intValue
                } else {
                    changed = intValue
                }
                // The listState bits are merged the same way as in the list branch, but into a var
                // so the merged value can be forwarded below.
                if ((intValue and 0x30) == 0) {
                    changed = changed or (if (composer.f(listState)) 32 else 16)
                }
                if ((changed and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(o.a, innerPadding)
                    composer.Q(577278800)
                    val viewModel = arg1 as FolderEditViewModel
                    val changedViewModel = composer.h(viewModel)
                    val onResult = arg2 as Function1<Any?, Unit>
                    val changedAny = changedViewModel or composer.f(onResult)
                    val activity = arg3 as Activity
                    // The click handler is rebuilt when any of viewModel, onResult or activity
                    // changes, because ScreenLambda captures all three.
                    val invalid = changedAny or composer.h(activity)
                    var onItemClick: Any? = composer.G()
                    if (invalid || onItemClick == n0.l_2.a) {
                        onItemClick = ScreenLambda(viewModel, onResult, activity, 7)
                        composer.a0(onItemClick)
                    }
                    composer.p(false)
                    // Only the bits under 0x70 are forwarded, so changed 0x36 reaches FolderList
                    // as 0x30.
                    FolderDetailsKt.FolderList(modifier, listState, null, false, null, null, null, false, onItemClick as Function1<Any?, Unit>, composer, changed and 0x70, 252)
                }
                return Unit
            }
            else -> {
                // Any selector other than 0 to 4 lands here, and the trailing flags are read but
                // not used.
                obj as y_2
                val page = (obj2 as Number).toInt()
                val composer = obj3 as p_2
                (obj4 as Number).toInt()
                composer.R(1456098696)
                val contentScale = xf.F_2()
                val alignment = xf.m_2(3)
                val inputs = arrayOf<Any?>()
                val saver = C.o_2
                composer.R(-223794607)
                val changedFlag = composer.g(true)
                var init: Any? = composer.G()
                val empty = n0.l_2.a
                if (changedFlag || init == empty) {
                    init = xf.Q_2(true)
                    composer.a0(init)
                }
                composer.p(false)
                // The state comes from u7.b.v with an empty inputs array and the saver C.o_2, and
                // the cached init factory supplies its first value.
                val zoomableState = u7.b.v(inputs, saver, init as Function0<Any?>, composer, 72, 4) as C
                // e, f and g are reassigned on every pass, so content scale, alignment and the
                // density read from i0_2.l follow the current composition instead of the values
                // the state started with.
                zoomableState.e.value = contentScale
                zoomableState.f.value = alignment
                val density = composer.k(i0_2.l) as v1.k_2
                zoomableState.g.value = density
                composer.p(false)
                // getOrNull gives null for an out-of-range page, and together with the url check
                // this branch then draws nothing.
                val photo = (arg1 as List<*>).getOrNull(page) as GalleryPhoto?
                if (photo != null) {
                    val model = photo.url
                    if (model != null) {
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        composer.Q(-1310155928)
                        val onTap = arg2 as Function0<Unit>
                        val changedTap = composer.f(onTap)
                        var onClick: Any? = composer.G()
                        if (changedTap || onClick == empty) {
                            onClick = ActionCallbackHandler(1, onTap)
                            composer.a0(onClick)
                        }
                        composer.p(false)
                        val zoomModifier = me.saket.telephoto.zoomable.a_2.a(fillMaxSize, zoomableState, onClick as Function1<Any?, Unit>)
                        val imageScale = X0.p_2.c
                        val loading = ComposableCacheC.loadingImage
                        val error = ComposableCacheC.errorImage
                        composer.Q(-1310123205)
                        val scope = arg3 as Ye.c_2
                        // The state callback captures both scope and zoomableState, so it is
                        // rebuilt when either changes.
                        val invalid = composer.h(scope) or composer.f(zoomableState)
                        var onState: Any? = composer.G()
                        if (invalid || onState == empty) {
                            onState = StatementLambda(28, scope, zoomableState)
                            composer.a0(onState)
                        }
                        composer.p(false)
                        P3.p_2.d(model, zoomModifier, loading, error, onState as Function1<Any?, Unit>, imageScale, composer, 1597488, 48, 128680)
                    }
                }
                return Unit
            }
        }
    }
}
