/*
 * Acts as a two-argument composable lambda: invoke receives the composer and an int of changed
 * flags, and caseIndex picks what is drawn for target. Most cases cast target to one expected type
 * and call a single widget with a label or value taken from it. Case 5 builds a column by hand,
 * emitting a "Lists" header followed by one of three sync-status rows. Cases 7 to 9 and 12 draw
 * title headers, and case 10 remembers a click callback keyed on the list actions. Any caseIndex
 * outside 0 to 14 draws the map screen.
 */
package app.ui.content

import android.content.Context
import composelocals.AndroidCompositionLocals_androidKt
import callbacks.ListActionCallback
import cards.CardInfo
import cards.CardTitle
import cards.InfoCards
import com.cyralor.app.AppContent
import com.cyralor.app.AppState
import com.cyralor.app.models.ListItem
import app.trail.Waypoint
import com.cyralor.app.ui.folder.details.DetailsComposables
import com.cyralor.app.ui.map.MapItemLabel
import com.cyralor.app.ui.map.MapUiState
import app.comments.CommentsState
import folderui.FolderDetailsState
import app.ui.graphics.F2_2
import app.ui.graphics.S4_2
import app.ui.graphics.j1_2
import app.ui.graphics.m5_2
import app.ui.graphics.n5_2
import items.IconEntry
import listactions.ListActions
import lists.ListsSyncStatus
import mapscreen.MapScreens
import members.MemberAccessState
import profile.UserProfile
import sync.SyncQueued
import sync.Synced
import sync.Syncing
import sync.WaitingForNetwork
import time.LastSyncedTicker
import util.AppInfo
import util.DateFormats
import widgets.Headers
import widgets.ItemCards
import n0.*
import H0.a
import app.ui.graphics.l

/** Composable content for several screens; [caseIndex] selects what is drawn for [target]. */
class ComposeContent(val target: Any?, val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Target is cast separately in each case, so a caseIndex paired with the wrong target type
     * throws ClassCastException during composition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as n0.p_2
        // Nothing changed and the composer allows skipping.
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.K()
            return Unit
        }
        when (caseIndex) {
            0 -> ItemCards.itemCard(target as ListItem, composer, 0)
            // Labels interpolate target fields directly; for example, a waypoint numbered 3 shows
            // "Waypoint 3".
            1 -> S4_2.b(
                "Waypoint ${(target as Waypoint).number}", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            2 -> {
                // The icon resource id is read from the entry, and the image modifier passes 24f
                // through c_2.m.
                val request = a6.a_2.A((target as IconEntry).iconRes, 0, composer)
                Wc.c_2.f(
                    request, null, androidx.compose.foundation.layout.c_2.m(A0.o.a, 24f), null, null, 0.0f, null,
                    composer, 432, 120
                )
            }
            3 -> {
                val modifier = androidx.compose.foundation.layout.a_2.k(A0.o.a, 16f)
                InfoCards.infoCard(target as CardInfo, modifier, true, composer, 432)
            }
            // Shows the set's element count, so a two-element set reads "Selected 2".
            4 ->
                S4_2.b(
                    "Selected ${(target as Set<*>).size}", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            5 -> {
                val modifier = A0.o.a
                // The column is built in a fixed order: policy, key, locals and modifier are
                // computed, U() is called, l(nodeFactory) or d0() runs depending on composer.O,
                // and each value is then passed to its setter. Both row branches repeat this
                // order.
                val columnPolicy = S.y_2.a(S.m_2.c, A0.b.y, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = A0.a_2.d(modifier, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = Z0.j_2.f
                n0.d_2.U(columnPolicy, setPolicy, composer)
                val setLocals = Z0.j_2.e
                n0.d_2.U(columnLocals, setLocals, composer)
                val setKey = Z0.j_2.g
                // The key setter runs only when O is true or the stored value differs from
                // columnKey, so an unchanged key is not applied again.
                if (composer.O || composer.G() != columnKey) {
                    A.a_2.s(columnKey, composer, columnKey, setKey)
                }
                val setModifier = Z0.j_2.d
                n0.d_2.U(columnModifier, setModifier, composer)
                S4_2.b(
                    "Lists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
                val status = target as ListsSyncStatus
                val state = status.state
                // There are three branches. WaitingForNetwork shows an icon row with a waiting
                // message, Synced shows the last-synced text, and Syncing and SyncQueued share one
                // row. Any other state throws.
                if (state == WaitingForNetwork) {
                    // Every Q on a path is matched by a p(false), and every U by a p(true), in
                    // nested order. This holds on the throwing path too, so any edit must keep the
                    // calls paired.
                    composer.Q(1158781930)
                    val rowPolicy = S.u0_2.b(S.m_2.g(4f), A0.b.v, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = A0.a_2.d(modifier, composer)
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(rowPolicy, setPolicy, composer)
                    n0.d_2.U(rowLocals, setLocals, composer)
                    if (composer.O || composer.G() != rowKey) {
                        A.a_2.s(rowKey, composer, rowKey, setKey)
                    }
                    n0.d_2.U(rowModifier, setModifier, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 16f)
                    app.ui.graphics.N0_2.a(
                        a6.a_2.A(2131231107, 0, composer), "Syncing", iconModifier,
                        (composer.k(h0.k0_2.a) as H0.w_2).a, composer, 432, 0
                    )
                    S4_2.b(
                        "Waiting for network connection", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, (composer.k(n5_2.a) as m5_2).l, composer, 6, 0, 65534
                    )
                    composer.p(true)
                    composer.p(false)
                } else if (state != Syncing && state != SyncQueued) {
                    if (state != Synced) {
                        composer.Q(1158780607)
                        composer.p(false)
                        // Reaching this means the state is none of the four handled values. Its
                        // group is balanced before the exception is thrown.
                        throw we.q_2(0)
                    }
                    composer.Q(1563684207)
                    val age = status.lastSynced
                    composer.Q(997751309)
                    val context = composer.k(AndroidCompositionLocals_androidKt.b_2) as Context
                    composer.Q(1044515307)
                    // The flow is rebuilt only when age changes or nothing has been remembered
                    // yet. Otherwise the stored flow is reused across recompositions.
                    val changed = composer.f(age)
                    var remembered = composer.G()
                    if (changed || remembered == n0.l_2.a) {
                        // When age equals ff.e_2.b, a flow built from "Never" replaces the
                        // LastSyncedTicker.
                        remembered = if (age != ff.e_2.b) {
                            G3.j_2(LastSyncedTicker(age, context, null))
                        } else {
                            G3.j_2("Never", 3)
                        }
                        composer.a0(remembered)
                    }
                    val flow = remembered as We.h_2
                    composer.p(false)
                    val current = n0.d_2.v(flow, "", null, composer, 48, 2)
                    composer.p(false)
                    // The text is "Last synced " followed by the current string collected from the
                    // remembered flow.
                    S4_2.b(
                        "Last synced " + (current.value as CharSequence), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, (composer.k(n5_2.a) as m5_2).l, composer, 0, 0, 65534
                    )
                    composer.p(false)
                } else {
                    composer.Q(1158803919)
                    val rowPolicy = S.u0_2.b(S.m_2.g(4f), A0.b.w, composer, 54)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = A0.a_2.d(modifier, composer)
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(rowPolicy, setPolicy, composer)
                    n0.d_2.U(rowLocals, setLocals, composer)
                    if (composer.O || composer.G() != rowKey) {
                        A.a_2.s(rowKey, composer, rowKey, setKey)
                    }
                    n0.d_2.U(rowModifier, setModifier, composer)
                    // Syncing and SyncQueued render the same row: an element from F2_2.a sized
                    // with 12f, placed beside "Syncing lists".
                    F2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 12f), 0L, 1f, 0L, 0, composer, 390, 26)
                    S4_2.b(
                        "Syncing lists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(n5_2.a) as m5_2).l, composer, 6, 0, 65534
                    )
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            }
            6 -> {
                // The join date is formatted into a fresh builder on each composition and then
                // appended after "Joined on ".
                val format = DateFormats.date
                val instant = (target as UserProfile).joinedOn
                val builder = StringBuilder()
                format.a().b.a(format.e(instant), builder, false)
                val joinDate = builder.toString()
                S4_2.b(
                    "Joined on $joinDate", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
            }
            // Cases 7 to 9 share the same header call. Only the state type holding the folder name
            // and the fixed subtitle differ.
            7 -> Headers.titleHeader((target as MemberAccessState).details.folder.name, "Member Access", composer, 48, 0)
            8 -> Headers.titleHeader((target as CommentsState).details.folder.name, "Comments", composer, 48, 0)
            9 -> Headers.titleHeader((target as FolderDetailsState).details.folder.name, "Details", composer, 48, 0)
            10 -> {
                composer.Q(822182827)
                val listName = target as ListActions
                // A new ListActionCallback is created only when listName differs from the
                // remembered key, so the button keeps the same callback object across
                // recompositions otherwise.
                val changed = composer.f(listName)
                var remembered = composer.G()
                if (changed || remembered == n0.l_2.a) {
                    remembered = ListActionCallback(listName, 1)
                    composer.a0(remembered)
                }
                val onClick = remembered as () -> Any?
                composer.p(false)
                j1_2.g(
                    onClick, null, false, null, null, DetailsComposables.sharedComposable, composer,
                    196608, 30
                )
            }
            11 -> S4_2.b(
                (target as MapItemLabel).item.title, null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            12 -> {
                val context = target as Context
                val versionName = AppInfo.versionName(context)
                // The subtitle embeds the version name read from the captured Context.
                Headers.titleHeader("Settings", "Version: $versionName", composer, 6, 0)
            }
            13 -> S4_2.b(
                (target as CardTitle).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 0, 0, 131070
            )
            14 -> AppContent.root(
                null,
                target as AppState,
                composer,
                0
            )
            else -> MapScreens.mapScreen(target as MapUiState, composer, 0)
        }
        return Unit
    }
}
