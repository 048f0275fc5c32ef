@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.serial

import A0.r_2
import android.view.View
import androidx.compose.ui.Modifier as FillElement
import composelocals.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import callbacks.ActionTrigger
import callbacks.ComposableRestart
import callbacks.ScreenRestart
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.maps.F_2
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.cyralor.app.ShouldItemMove
import com.cyralor.app.ui.faq.ScreenContent
import com.cyralor.app.ui.folder.details.FolderTopBar
import com.cyralor.app.ui.folder.edit.FolderEditBody
import com.cyralor.app.ui.folder.edit.FolderEditEvents
import com.cyralor.app.ui.folder.edit.FolderEditIcons
import com.cyralor.app.ui.folder.edit.FolderEditTransitions
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import com.cyralor.app.ui.folder.edit.ReorderSuspendLambda as MoveItem
import com.cyralor.app.ui.folder.edit.EditScreenContent as ReorderListContent
import com.cyralor.app.ui.map.MapMode as LocationMode
import com.cyralor.app.ui.map.SetMapMode as SetLocationMode
import com.cyralor.app.ui.subscription.SubscriptionContent
import components.EditorDialog
import components.RemoteImage
import components.ReorderSheet
import components.imageUrls
import editing.FolderEditState
import editing.FolderEditUiState
import folder.entities.Folder
import folder.entities.FolderEntry
import folders.TrailItem
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import n0.RawState as P0_2
import n0.RawMutableState as W_2
import n0.p_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pages.ImagePage
import screens.CloseIcon
import screens.DismissPager
import screens.EditorDialogContent
import screens.ExpandAnimation
import screens.FlowRowContent
import screens.HideImages
import screens.ImageCount
import screens.PageChangeEffect
import screens.RestartTracking
import screens.SelectionEffect
import screens.SheetPointerInput
import screens.SheetRestart
import app.ui.content.TopBarActions
import screens.TopBarNavigation
import screens.TopBarTitle
import screens.TrackingActive
import screens.TrackingSession
import screens.TrackingState
import screens.TrackingStyle
import screens.WaypointCardRestart
import screens.WaypointCount
import screens.WaypointHeaderRestart
import app.ui.content.WaypointPageContent
import screens.WaypointPagerRestart
import screens.WaypointSheetState
import screens.WaypointChangeHandler
import app.trail.Waypoint
import typography.sheetTitle
import actions.EmptyAction
import java.util.ArrayList
import java.util.Arrays

import n0.*
import A0.*
import H0.*
import S.*
import G4.*
import v0.*
import gf.*
import h0.*
import V.*
import app.ui.graphics.*
import v1.*
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import app.callback.d
import hd.j
import P.*
import E4.*
import m5.*
import T.*
import androidx.compose.foundation.lazy.a
import androidx.compose.foundation.lazy.b

/**
 * Throws NullPointerException carrying message when obj is null and otherwise does nothing; unlike
 * Kotlin's requireNotNull it returns no value, so callers keep using their own reference
 * afterwards.
 */
fun requireNonNull(obj: Any?, message: String) {
    if (obj == null) throw NullPointerException(message)
}

/**
 * Returns the point reached from this point along the given initial bearing, using the spherical
 * destination formula on values passed through ea.a_2.a. Despite its name, distanceMeters is
 * divided by the factor stored for units, so its unit has to match units. A negative distance
 * yields a point in the reverse direction, which pointAlongLine relies on.
 */
fun Point.destinationPoint(distanceMeters: Double, bearing: Double, units: String): Point {
    val longitude1: Double = ea.a_2.a(longitude())
    val latitude1: Double = ea.a_2.a(latitude())
    val bearingRadians: Double = ea.a_2.a(bearing)
    // The angular distance is the distance divided by the factor looked up under units; a units
    // key missing from ea.a_2.a gives null and the cast to Double throws.
    val radians: Double = distanceMeters / (ea.a_2.a[units] as Double)
    // φ2 = asin(sin φ1·cos δ + cos φ1·sin δ·cos θ), with φ1 the start latitude, δ the angular
    // distance and θ the bearing.
    val latitude2: Double = asin(cos(bearingRadians) * (sin(radians) * cos(latitude1)) + cos(radians) * sin(latitude1))
    // y and x are the atan2 arguments for the change in longitude: sin θ·sin δ·cos φ1 and cos δ −
    // sin φ1·sin φ2.
    val y: Double = cos(latitude1) * (sin(radians) * sin(bearingRadians))
    val x: Double = cos(radians) - sin(latitude2) * sin(latitude1)
    // Both results go through % 2π and then ×180/π into degrees; the longitude is not wrapped into
    // −180..180, so a start near 179 moving east can return a longitude above 180.
    return Point.fromLngLat(
        (atan2(y, x) + longitude1) % 6.283185307179586 * 180.0 / 3.141592653589793,
        latitude2 % 6.283185307179586 * 180.0 / 3.141592653589793
    )
}

/**
 * Great-circle distance from this point to point: the haversine term a = sin²(Δφ/2) + cos φ1·cos
 * φ2·sin²(Δλ/2), the central angle c = 2·atan2(√a, √(1−a)), and the result c times the factor
 * stored for units.
 */
fun Point.distanceBetween(point: Point, units: String): Double {
    // The local names do not describe their contents: u is Δφ, centralAngleDegrees is this point's
    // latitude, v is the other point's latitude, initialBearingDegrees is the haversine term a and
    // finalBearingDegrees is the unit factor.
    val u = ea.a_2.a(point.latitude() - this.latitude())
    val deltaLongitudeRadians = ea.a_2.a(point.longitude() - this.longitude())
    val centralAngleDegrees = ea.a_2.a(this.latitude())
    val v = ea.a_2.a(point.latitude())
    // a stays between 0 and 1 for real coordinates, which keeps both square roots in the next line
    // defined; identical points give a = 0 and a distance of 0.
    val initialBearingDegrees = cos(v) * (cos(centralAngleDegrees) * sin(deltaLongitudeRadians / 2.0).pow(2.0)) + sin(u / 2.0).pow(2.0)
    val f2 = atan2(sqrt(initialBearingDegrees), sqrt(1.0 - initialBearingDegrees)) * 2.0
    // A units string missing from ea.a_2.a makes this cast throw, the same as in destinationPoint.
    val finalBearingDegrees = ea.a_2.a[units] as Double
    return finalBearingDegrees * f2
}

/**
 * Plain Int equality; hasSameCode below has the identical body, e.g. (3, 3) gives true and (3, 4)
 * false for both.
 */
fun hasSameValue(value: Int, other: Int): Boolean = value == other

fun hasSameCode(value: Int, other: Int): Boolean = value == other

/**
 * Sums distanceBetween in meters over consecutive pairs, e.g. A, B, C gives d(A,B) + d(B,C); the
 * order of points matters only through which pairs are adjacent.
 */
fun lineLength(points: List<Point>): Double {
    // An empty list throws on points[0]; a single point returns 0.0 because the loop never runs.
    var previous = points[0]
    var length = 0.0
    var index = 1
    while (index < points.size) {
        val current = points[index]
        length += previous.distanceBetween(current, "meters")
        index++
        previous = current
    }
    return length
}

/**
 * Passes ifZero and format to b on builder only when it is a gf.b; any other gf.y_2 throws
 * IllegalStateException, so callers have to supply that implementation.
 */
fun formatWithZero(builder: gf.y_2, ifZero: String, format: (Any) -> Unit) {
    if (builder is gf.b) {
        builder.b(ifZero, format)
        return
    }
    throw IllegalStateException("impossible")
}

/**
 * Looks up key through query.b cast to qc.KeyedSource and passes the result through We.m_2.s. When
 * d() on that result is true, it is replaced by m5.b applied to query.c's transform of its b()
 * value; otherwise the first result is returned as it is. Either cast throws ClassCastException if
 * query holds other types.
 */
suspend fun AlertDialogExample(query: Ta.j_2, key: String): Any {
    val source = query.b as qc.KeyedSource
    var result = We.m_2.s(source.a(key)) as m5.c_2
    val transform = query.c as Function1<Any?, Any?>
    if (result.d()) {
        val mapped = transform.invoke(result.b())
        result = m5.b(mapped)
    }
    return result
}

fun pairOf(title: Any?, description: Any?): Pair<Any?, Any?> = Pair(title, description)

/**
 * Creates or refreshes the GeoJsonSource whose id is value on the object returned by f_.h(),
 * feeding it geoJsonData. Nothing happens when f_.h() returns null.
 */
fun updateGeoJsonSource(
    f_: F_2,
    geoJsonData: FeatureCollection?,
    value: String
) {
    // A null collection is replaced by an empty FeatureCollection, so an existing source is
    // cleared rather than left with its old features.
    val source = geoJsonData ?: FeatureCollection.fromFeatures(arrayOf<Feature>())
    if (f_.h() != null) {
        // An existing entry under this id is cast to GeoJsonSource and receives the new collection
        // through b; an entry under the id that is not a GeoJsonSource makes the cast throw
        // ClassCastException.
        val source2 = f_.h().l(value) as GeoJsonSource?
        if (source2 == null) {
            // A new source gets options from E4.h_2(3), with a() called on them before the source
            // is built and handed to f on the same object.
            val options = E4.h_2(3)
            options.a()
            f_.h().f(GeoJsonSource(value, source, options))
        } else {
            source2.b(source)
        }
    }
}

/**
 * Wraps content in SubscriptionContent(content, 1) and hands it, through v0.b.c, to
 * app.ui.graphics.Q2_2.a with A0.o.a as modifier. The modifier argument is not passed to that
 * call; it only reaches the restart object when the body is bypassed.
 */
fun ContentBox(modifier: r_2, content: v0.a_2, composer: p_2, changed: Int) {
    composer.S(-1218067235)
    // Parameter n owns the three bits starting at bit 3n+1; a zero slot gets 4·8ⁿ when the
    // composer check reports a difference and 2·8ⁿ when it does not. Slot 0 is filled from
    // composer.d(2131231025) rather than from modifier, slot 1 is set to 0x30 (value 6) outright,
    // and content is checked into slot 2.
    var dirty = (if ((changed and 6) == 0) (if (composer.d(2131231025)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    val usedModifier: r_2
    // Mask 0x93 keeps bit 0 and the 2-bit of slots 0 to 2; 146 requires that bit set in all three
    // slots and bit 0 clear. E.g. changed = 0 with content reported different gives dirty = 2 |
    // 0x30 | 256 = 306, and 306 and 0x93 is 18, so the body runs; with content unchanged dirty is
    // 178 and the test gives 146.
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.K()
        usedModifier = modifier
    } else {
        // ((dirty shr 3) and 0xe) below moves slot 1's bits (always 0x30 here) into the lowest
        // slot of Q2_2.a's flags, where they read as 6.
        val empty = A0.o.a
        app.ui.graphics.Q2_2.a(
            empty, null, null, null, null, 0, 0L, H0.w_2.f, null,
            v0.b.c(-672103314, composer, SubscriptionContent(content, 1)), composer,
            ((dirty shr 3) and 0xe) or 0x30c00000, 382
        )
        usedModifier = empty
    }
    // composer.r() may return null, in which case no restart object is stored; otherwise scope.d
    // gets one built from the modifier chosen above, content and the original changed value, not
    // dirty.
    val scope = composer.r()
    if (scope != null) {
        scope.d = G4.Q_2(usedModifier, content, changed, 1)
    }
}

/**
 * Draws one folder entry as a full-width box: an optional remote image, then a bordered row with a
 * gradient background holding a column of texts, a remove button that calls onClick and a
 * drag-handle button that carries modifier.
 */
fun DetailItem(entry: FolderEntry, onClick: Function0<Unit>, modifier: r_2, composer: p_2, changed: Int) {
    composer.S(-1203027694)
    var dirty = if ((changed and 6) == 0) (if (composer.h(entry)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    // Slots 0, 1 and 2 hold entry, onClick and modifier in the layout described for ContentBox;
    // entry and onClick are checked with composer.h, modifier with composer.f.
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty
    if ((dirty1 and 0x93) == 146 && composer.x()) {
        composer.K()
    } else {
        val empty = A0.o.a
        val fillWidth = androidx.compose.foundation.layout.c_2.d(empty, 1.0f)
        val shapesLocal = h0.z3_2.a
        val boxModifier = Wc.f_2.m(fillWidth, (composer.k(shapesLocal) as h0.y3_2).c)
        val boxPolicy = S.r_2.e(A0.b.a, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = A0.a_2.d(boxModifier, composer)
        val constructor = Z0.j_2.b
        // Every layout node in this function follows the same sequence: composer.U(), then
        // composer.l(constructor) when composer.O is true or composer.d0() otherwise, then the
        // policy, the local map and the materialized modifier applied through n0.d_2.U with the
        // Z0.j_2 setters. The row and column below repeat it in the same order, and each node is
        // closed later by composer.p(true).
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        val setPolicy = Z0.j_2.f
        n0.d_2.U(boxPolicy, setPolicy, composer)
        val setLocals = Z0.j_2.e
        n0.d_2.U(boxLocals, setLocals, composer)
        val setKey = Z0.j_2.g
        // The key setter runs only when composer.O is true or the value from composer.G() differs
        // from boxKey, which was read from composer.P before the node started.
        if (composer.O || composer.G() != boxKey) {
            A.a_2.s(boxKey, composer, boxKey, setKey)
        }
        val setModifier = Z0.j_2.d
        n0.d_2.U(boxMaterialized, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b.a
        val property = entry.item
        // imageUrl() may be null; then no RemoteImage is drawn, but the group opened by
        // composer.Q(643277296) is still closed by composer.p(false), so both outcomes leave the
        // same group structure.
        val href = property.imageUrl()
        composer.Q(643277296)
        if (href != null) {
            RemoteImage(href, boxScope.b(empty), null, null, false, composer, 0, 28)
        }
        composer.p(false)
        // Four colors are derived from primary with H0.w_2.b factors 0.7, 0.8, 0.9 and 1.0 in that
        // order; the list goes to H0.H_2, and the background call pairs it with the same medium
        // shape used for the 1-unit border.
        val colors = arrayOfNulls<H0.w_2>(4)
        val colorSchemeLocal = app.ui.graphics.Z_2.a
        val borderColor = (composer.k(colorSchemeLocal) as app.ui.graphics.X_2).B
        val primary = (composer.k(colorSchemeLocal) as app.ui.graphics.X_2).p
        val mediumShape = (composer.k(shapesLocal) as h0.y3_2).c
        val bordered = P7.u0_2.p(androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 1f, borderColor, mediumShape)
        val color70 = H0.w_2.b(0.7f, primary)
        colors[0] = H0.w_2(color70)
        val color80 = H0.w_2.b(0.8f, primary)
        colors[1] = H0.w_2(color80)
        val color90 = H0.w_2.b(0.9f, primary)
        colors[2] = H0.w_2(color90)
        val color100 = H0.w_2.b(1.0f, primary)
        colors[3] = H0.w_2(color100)
        val gradientColors = kotlin.collections.y_2.k(colors)
        val background = androidx.compose.foundation.a_2.a(
            bordered, H0.H_2(gradientColors, null, 0L, 9187343241974906880L, 0),
            (composer.k(shapesLocal) as h0.y3_2).c, 4
        )
        val outerPadding = 2f
        val padded = androidx.compose.foundation.layout.a_2.k(background, outerPadding)
        val spacing = 8f
        val rowPolicy = S.u0_2.b(S.m_2.g(spacing), A0.b.w, composer, 54)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = A0.a_2.d(padded, composer)
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        n0.d_2.U(rowPolicy, setPolicy, composer)
        n0.d_2.U(rowLocals, setLocals, composer)
        if (composer.O || composer.G() != rowKey) {
            A.a_2.s(rowKey, composer, rowKey, setKey)
        }
        n0.d_2.U(rowMaterialized, setModifier, composer)
        val columnModifier = androidx.compose.foundation.layout.a_2.o(
            S.x0_2.a.a(empty, 1.0f, true), spacing, 0.0f, outerPadding, 0.0f, 10
        )
        val columnPolicy = S.y_2.a(S.m_2.c, A0.b.y, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = A0.a_2.d(columnModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        n0.d_2.U(columnPolicy, setPolicy, composer)
        n0.d_2.U(columnLocals, setLocals, composer)
        if (composer.O || composer.G() != columnKey) {
            A.a_2.s(columnKey, composer, columnKey, setKey)
        }
        n0.d_2.U(columnMaterialized, setModifier, composer)
        app.ui.graphics.S4_2.b(
            property.name(), null, 0L, 0L, null, n1.x_2.s, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
            composer, 196608, 3072, 122846
        )
        composer.Q(-1585758005)
        // Only TrailItem entries get a second text with trail().label in the style read from
        // h0.n5_2.a's l field; other entries show the name alone.
        if (property is TrailItem) {
            app.ui.graphics.S4_2.b(
                property.trail().label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(h0.n5_2.a) as h0.m5_2).l, composer, 0, 0, 65534
            )
        }
        composer.p(false)
        composer.p(true)
        val removeIcon = FolderEditIcons.removeIcon
        // Button flags are rebuilt from dirty1: shifting right by 3 moves onClick's slot (bits
        // 4-6) into bits 1-3, the remove button's first slot, and modifier's slot (bits 7-9) into
        // bits 4-6, the drag handle's second slot. E.g. onClick reported changed sets 32 in
        // dirty1, which becomes 4 after the shift.
        val shifted = dirty1 shr 3
        h0.j1_2.g(onClick, null, false, null, null, removeIcon, composer, (shifted and 0xe) or 0x30000, 30)
        composer.Q(1722501663)
        // The drag handle's click action is EmptyAction(26), created only while the slot holds the
        // sentinel and reused afterwards, so the button receives the same object on every run.
        var dragClickHolder = composer.G()
        if (dragClickHolder === n0.l_2.a) {
            dragClickHolder = EmptyAction(26)
            composer.a0(dragClickHolder)
        }
        val onDragClick = dragClickHolder as Function0<Unit>
        composer.p(false)
        h0.j1_2.g(
            onDragClick, modifier, false, null, null, FolderEditIcons.dragHandleIcon, composer,
            (shifted and 0x70) or 0x30006, 28
        )
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ComposableRestart(entry, onClick, modifier, changed, 19)
    }
}

/**
 * Builds the folder edit screen from a FolderEditState: a top bar and body through Wc.f_2.f, an
 * EditorDialog driven by the bool1 state, and a final Nf.c_2.c call with the object from Nf.c_2.y.
 * state and onAction both reach the body and the dialog content.
 */
fun ActionsPanel(state: FolderEditState, onAction: Function1<Any?, Unit>, composer: p_2, changed: Int) {
    composer.S(345185360)
    // For slot 0, bit 3 of changed chooses the check: when clear composer.f(state) is used, when
    // set composer.h(state).
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    // The skip test covers the first two slots with mask 0x13 and value 18; onAction's slot is
    // checked inline and not kept in dirty.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onAction)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.K()
    } else {
        val map = state.details().folder
        val bool = state.details().options
        val details = state.details()
        composer.Q(-701321575)
        // The draft holder is rebuilt whenever composer.f reports a different details() object; a
        // new W_2 is then made from Folder.draftOf(map), replacing the previous state object
        // together with whatever value it held.
        val detailsChanged = composer.f(details)
        var draftHolder = composer.G()
        val empty = n0.l_2.a
        val policy = n0.Q_2.f
        if (detailsChanged || draftHolder === empty) {
            draftHolder = n0.d_2.N(Folder.draftOf(map), policy)
            composer.a0(draftHolder)
        }
        val h_1 = draftHolder as W_2
        composer.p(false)
        val details1 = state.details()
        composer.Q(-701318937)
        val details1Changed = composer.f(details1)
        var derivedHolder = composer.G()
        // derived is keyed on details as well and built by n0.d_2.E around G4.q_2(12, map, h_1),
        // so it captures the draft holder chosen just above.
        if (details1Changed || derivedHolder === empty) {
            derivedHolder = n0.d_2.E(G4.q_2(12, map, h_1))
            composer.a0(derivedHolder)
        }
        val derived = derivedHolder as P0_2
        // The dialog flag is created once with false; a change of details does not replace it,
        // unlike the draft and derived holders.
        var dialogHolder = o1.q_2.d(-701314978, composer, false)
        if (dialogHolder === empty) {
            dialogHolder = n0.d_2.N(false, policy)
            composer.a0(dialogHolder)
        }
        val bool1 = dialogHolder as W_2
        composer.p(false)
        val t_1 = Nf.c_2.y(composer)
        Wc.f_2.f(
            null, v0.b.c(-1778787065, composer, FolderTopBar(2, map)), null, null, null, 0, 0L, 0L, null, null,
            v0.b.c(1439703293, composer, FolderEditBody(bool, h_1, map, derived, t_1, onAction, state, bool1)),
            composer, 48, 6, 1021
        )
        // bool1 is the same object handed to FolderEditBody, which links the body to this dialog;
        // the dialog content receives state and onAction directly.
        EditorDialog(bool1, false, v0.b.c(-709299791, composer, EditorDialogContent(14, state, onAction)), composer, 390, 2)
        Nf.c_2.c(t_1, null, null, null, composer, 0)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ScreenRestart(state, changed, 26, onAction)
    }
}

/**
 * Resolves a FolderEditViewModel, reads its uiState through n0.d_2.w, binds FolderEditEvents for
 * navigator through Za.A_2.c and passes the state to an animated content call that receives null
 * for any state other than FolderEditState.
 */
fun FolderEditScreen(navigator: Ea.b, viewModel: FolderEditViewModel?, composer: p_2, changed: Int) {
    composer.S(-318889447)
    var dirty = if ((changed and 6) == 0) (if (composer.f(navigator)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // viewModel's slot is always written as 0x10 (value 2, unchanged), so the skip test
        // depends on navigator's slot and composer.x().
        dirty = dirty or 0x10
    }
    val usedViewModel: FolderEditViewModel?
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.K()
        usedViewModel = viewModel
    } else {
        composer.M()
        val dirty1: Int
        // Bit 0 of changed set together with composer.w() false keeps the caller's viewModel;
        // otherwise a model is created for FolderEditViewModel from the current store owner. Both
        // branches clear slot 1 with 0x70.inv() before later checks read dirty1.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.K()
            dirty1 = dirty and 0x70.inv()
            usedViewModel = viewModel
        } else {
            composer.R(1890788296)
            // A missing ViewModelStoreOwner ends in IllegalStateException instead of a model being
            // created.
            val owner = G2.b.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Gc.h_2.o(owner, composer)
            composer.R(1729797275)
            // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
            // extras; all other owners fall back to F2.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else F2.a_2.b
            val created = R0.c_2.B(FolderEditViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            usedViewModel = created as FolderEditViewModel
            dirty1 = dirty and 0x70.inv()
        }
        composer.q()
        // In the keep-caller branch a null viewModel reaches this !! and throws
        // NullPointerException.
        val currentViewModel = usedViewModel!!
        val uiState = n0.d_2.w(currentViewModel.uiState, composer, 0)
        composer.Q(-701339863)
        // Only navigator's slot decides whether FolderEditEvents is rebuilt; a slot value of 4
        // replaces the handler bound to the previous navigator, and otherwise the stored one is
        // reused.
        val navigatorChanged = (dirty1 and 0xe) == 4
        var eventsHolder = composer.G()
        val empty = n0.l_2.a
        if (navigatorChanged || eventsHolder === empty) {
            eventsHolder = FolderEditEvents(navigator, null)
            composer.a0(eventsHolder)
        }
        val onEvent = eventsHolder as Function2<Any?, Any?, Any?>
        composer.p(false)
        Za.A_2.c(currentViewModel, onEvent, composer, 0)
        val value = uiState.value as FolderEditUiState
        // Any uiState value that is not a FolderEditState becomes null here, and that is what the
        // "AnimatedNotNullContent" call receives.
        val editState = if (value is FolderEditState) value else null
        composer.Q(2013345224)
        composer.Q(308917737)
        // transitionSpec and contentKey come from fixed members of FolderEditTransitions and are
        // stored once, so later runs pass the same function objects.
        var transitionHolder = composer.G()
        if (transitionHolder === empty) {
            transitionHolder = FolderEditTransitions.transitionSpec
            composer.a0(transitionHolder)
        }
        val transitionSpec = transitionHolder as Function1<Any?, Any?>
        var keyHolder = o1.q_2.d(308916404, composer, false)
        if (keyHolder === empty) {
            keyHolder = FolderEditTransitions.contentKey
            composer.a0(keyHolder)
        }
        val contentKey = keyHolder as Function1<Any?, Any?>
        composer.p(false)
        Za.A_2.b(
            editState, null, transitionSpec, null, "AnimatedNotNullContent", contentKey,
            v0.b.c(-298791911, composer, ScreenContent(currentViewModel, 3)), composer, 1794432, 10
        )
        composer.p(false)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ScreenRestart(navigator, changed, 25, usedViewModel)
    }
}

/**
 * Lays out a scrolling list from content: it builds an item provider, a semantics object, a
 * measure policy and a beyond-bounds object keyed on the arguments, chains them into a modifier
 * and emits them through U.K_2.a. changed covers the first ten parameters, changed1 the last
 * three, and defaults marks which optional alignment and arrangement arguments were left out.
 */
fun LazyList(
    modifier: r_2,
    state: T.A_2,
    contentPadding: S.n0_2,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: P.b0_2,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: A0.c_2?,
    verticalArrangement: S.k_2?,
    verticalAlignment: A0.h_2?,
    horizontalArrangement: S.h_2?,
    content: Function1<Any?, Unit>,
    composer: p_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // itemCount starts as beyondBoundsItemCount and is set to 0 once the body runs, so the restart
    // object receives the caller's number only when the body was bypassed.
    var itemCount = beyondBoundsItemCount
    composer.S(620764179)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    val notChanged = 128
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
    }
    // Slot 7 (beyondBoundsItemCount) is written as 0xc00000, value 6, instead of being checked, so
    // that argument never makes the skip test fail.
    var dirtyAll = dirty or 0xc00000
    // Bits 0x100, 0x200, 0x400 and 0x800 of defaults belong to horizontalAlignment,
    // verticalArrangement, verticalAlignment and horizontalArrangement; a set bit writes 6 into
    // the slot and the value is replaced by null below. For horizontalAlignment the assignment
    // starts from dirty, so 0x6c00000 re-adds slot 7's bits together with slot 8's.
    val defaultHorizontalAlignment = defaults and 0x100
    if (defaultHorizontalAlignment != 0) {
        dirtyAll = dirty or 0x6c00000
    } else if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
    }
    val defaultVerticalArrangement = defaults and 0x200
    if (defaultVerticalArrangement != 0) {
        dirtyAll = dirtyAll or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
    }
    val defaultVerticalAlignment = defaults and 0x400
    var dirty1: Int
    if (defaultVerticalAlignment != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val defaultHorizontalArrangement = defaults and 0x800
    if (defaultHorizontalArrangement != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
    }
    // changed1 holds verticalAlignment, horizontalArrangement and content in slots 0, 1 and 2; 128
    // (notChanged) is the unchanged value for slot 2.
    val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else notChanged) else dirty1
    val usedHorizontalAlignment: A0.c_2?
    val usedVerticalArrangement: S.k_2?
    val usedVerticalAlignment: A0.h_2?
    val usedHorizontalArrangement: S.h_2?
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.x()) {
        composer.K()
        usedHorizontalAlignment = horizontalAlignment
        usedVerticalArrangement = verticalArrangement
        usedVerticalAlignment = verticalAlignment
        usedHorizontalArrangement = horizontalArrangement
    } else {
        var resolvedHorizontalArrangement: S.h_2? = null
        // Defaulted arguments become null regardless of what the caller passed in their positions.
        val resolvedHorizontalAlignment = if (defaultHorizontalAlignment != 0) null else horizontalAlignment
        val resolvedVerticalArrangement = if (defaultVerticalArrangement != 0) null else verticalArrangement
        val resolvedVerticalAlignment = if (defaultVerticalAlignment != 0) null else verticalAlignment
        if (defaultHorizontalArrangement == 0) {
            resolvedHorizontalArrangement = horizontalArrangement
        }
        // stateBits moves state's slot (bits 4-6 of dirtyAll) into bits 1-3, the position the
        // rebuild tests below read.
        val stateBits = (dirtyAll shr 3) and 0xe
        val providerBits = stateBits or ((dirty2 shr 3) and 0x70)
        val latestContent = n0.d_2.Q(content, composer)
        val noChange = 0
        // The test used for every slot: with value v at the tested position, v = 4 forces a
        // rebuild without asking the composer, v = 0 asks composer.f(state), and v = 2 or 6 give 4
        // or 0 after xor 6, never above 4, so that slot causes no rebuild. Only state's slot is
        // tested here; content enters through latestContent.
        val providerChanged =
            if ((((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4) 1 else 0
        var providerHolder = composer.G()
        val empty = n0.l_2.a
        if (providerChanged != 0 || providerHolder === empty) {
            // Item provider is rebuilt from the latest content lambda through derived states.
            val intervals = androidx.compose.foundation.lazy.a_2()
            intervals.a = n0.d_2.M(Int.MAX_VALUE)
            intervals.b = n0.d_2.M(Int.MAX_VALUE)
            val stateType = P0_2::class.java
            val referential = n0.Q_2.d
            val latestIntervals = n0.d_2.F(M2.G_2(latestContent, 1), referential)
            val providerState = n0.d_2.F(N.p_2(latestIntervals, state, intervals, 2), referential)
            // The stored holder is a T.j_2 over providerState with the getter name "value"; it is
            // cast to Pe.k_2 below and used as the item provider by both the layout modifier and
            // U.K_2.a.
            providerHolder = T.j_2(0, 0, stateType, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.a0(providerHolder)
        }
        val itemProvider = providerHolder as Pe.k_2
        // semanticsBits joins state's slot with isVertical's slot (bits 13-15 of dirtyAll moved
        // into bits 4-6); T.c_2 is rebuilt when either test reports a change.
        val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
        val semanticsStateChanged =
            if ((((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4) 1 else 0
        val semanticsChanged = (if ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(isVertical)) ||
            (semanticsBits and 0x30) == 32
        ) 1 else 0) or semanticsStateChanged
        var semanticsHolder = composer.G()
        if (semanticsChanged != 0 || semanticsHolder === empty) {
            semanticsHolder = T.c_2(state, isVertical, 0)
            composer.a0(semanticsHolder)
        }
        val semanticState = semanticsHolder as T.c_2
        val scopeHolder = composer.G()
        val coroutineScope = ((if (scopeHolder === empty) {
            c0.f_2.r(n0.d_2.A(EmptyCoroutineContext, composer), composer)
        } else {
            scopeHolder
        }) as n0.w_2).a
        val graphicsContext = composer.k(a1.i0_2.e) as H0.E_2
        // scrollEnabled is the negation of the Boolean read from a1.i0_2.t, and a flip of it alone
        // rebuilds the measure policy.
        val scrollEnabled = !(composer.k(a1.i0_2.t) as Boolean)
        val shifted = dirtyAll shr 6
        val contentBits = dirty2 shl 21
        // measureBits lines slots up for the policy tests: state, contentPadding, reverseLayout
        // and isVertical stay in slots 1 to 4, horizontalAlignment moves from slot 8 to slot 6,
        // verticalAlignment and horizontalArrangement come from changed1's slots 0 and 1 into
        // slots 7 and 8, and verticalArrangement stays in slot 9.
        val measureBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (contentBits and 0x1c00000) or (contentBits and 0xe000000) or (dirtyAll and 0x70000000)
        val reverseBits = dirtyAll and 0x1c00
        // Boolean or does not short-circuit, so every composer.f and composer.g call in this
        // expression runs on each pass, whatever the earlier terms gave.
        val paramsChanged =
            ((((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32) or
                ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureBits and 0xc00) == 2048) or
                ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(isVertical)) || (measureBits and 0x6000) == 16384) or
                ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(resolvedHorizontalAlignment)) ||
                    (measureBits and 0x180000) == 1048576) or
                ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(resolvedVerticalAlignment)) ||
                    (measureBits and 0xc00000) == 8388608) or
                ((((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(resolvedHorizontalArrangement)) ||
                    (measureBits and 0x6000000) == 67108864)
        val arrangementChanged: Boolean
        // The same slot test for verticalArrangement written as its negation: the flag is false
        // only when neither the composer-check route nor the slot-value route reports a change.
        if ((((measureBits and 0x70000000) xor 0x30000000) <= 536870912 || !composer.f(resolvedVerticalArrangement)) &&
            (measureBits and 0x30000000) != 536870912
        ) {
            arrangementChanged = false
        } else {
            arrangementChanged = true
        }
        // Besides the arguments, a different graphics context or a different scrollEnabled also
        // rebuilds the measure policy.
        val anyChanged = paramsChanged or arrangementChanged or composer.f(graphicsContext) or composer.g(scrollEnabled)
        var policyHolder = composer.G()
        // Both branches assign the resolved values to the used variables; only the second builds
        // T.n from them and stores it in place of the previous policy.
        if (!anyChanged && policyHolder !== empty) {
            usedHorizontalArrangement = resolvedHorizontalArrangement
            usedHorizontalAlignment = resolvedHorizontalAlignment
            usedVerticalAlignment = resolvedVerticalAlignment
            usedVerticalArrangement = resolvedVerticalArrangement
        } else {
            usedVerticalArrangement = resolvedVerticalArrangement
            usedHorizontalArrangement = resolvedHorizontalArrangement
            usedHorizontalAlignment = resolvedHorizontalAlignment
            usedVerticalAlignment = resolvedVerticalAlignment
            val policy = T.n(
                state, isVertical, contentPadding, reverseLayout, itemProvider, resolvedVerticalArrangement,
                resolvedHorizontalArrangement, scrollEnabled, 0, coroutineScope, graphicsContext,
                resolvedHorizontalAlignment, resolvedVerticalAlignment
            )
            composer.a0(policy)
            policyHolder = policy
        }
        val measurePolicy = policyHolder as Function2<Any?, Any?, Any?>
        val orientation = if (isVertical) P.e0.Vertical else P.e0.Horizontal
        // state.l and state.m are chained onto the caller's modifier before the lazy-layout
        // modifier; U.K_2.k gets flags 0x200 plus reverseLayout's and userScrollEnabled's slots
        // taken straight from dirtyAll.
        val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.o(state.l).o(state.m), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
        )
        // beyondBoundsBits moves slot 7 into bits 4-6, where it always reads 0x30; 0x30 xor 0x30
        // is 0, so the composer.d(0) term is never reached and only state decides the rebuild.
        val beyondBoundsBits = stateBits or ((dirtyAll shr 18) and 0x70)
        val beyondBoundsChanged =
            (if ((((beyondBoundsBits and 0xe) xor 6) > 4 && composer.f(state)) || (beyondBoundsBits and 6) == 4) 1 else 0) or
                (if (((beyondBoundsBits and 0x70) xor 0x30) > 32 && composer.d(0)) 1 else noChange)
        var beyondBoundsHolder = composer.G()
        if (beyondBoundsChanged != 0 || beyondBoundsHolder === empty) {
            beyondBoundsHolder = T.d_2(state, 0)
            composer.a0(beyondBoundsHolder)
        }
        val beyondBoundsState = beyondBoundsHolder as T.d_2
        val layoutDirection = composer.k(a1.i0_2.l) as v1.k_2
        U.K_2.a(
            itemProvider,
            Za.A_2.D(
                U.K_2.k(
                    layoutModifier, beyondBoundsState, state.o_2, reverseLayout, layoutDirection, orientation,
                    userScrollEnabled, composer, 0x200 or reverseBits or (dirtyAll and 0x380000)
                ).o(state.n.k),
                state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
            ),
            state.p, measurePolicy, composer, 0
        )
        itemCount = 0
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = T.k_2(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, itemCount,
            usedHorizontalAlignment, usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content,
            changed, changed1, defaults
        )
    }
}

/**
 * Shows a sheet for reordering folder entries: items are copied into a local list, a lazy list
 * state, an auto-scroller and a reorder state are built around it, and ReorderSheet receives
 * content that connects them with onReorder, sheetState and the host View.
 */
fun ReorderFolderSheet(sheetState: G4.o, items: List<*>, onReorder: Function1<Any?, Unit>, composer: p_2, changed: Int) {
    composer.S(4735220)
    var dirty = if ((changed and 6) == 0) (if (composer.f(sheetState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(items)) 32 else 16)
    }
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.h(onReorder)) 256 else 128) else dirty
    if ((dirty1 and 0x93) == 146 && composer.x()) {
        composer.K()
    } else {
        val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
        composer.Q(-110017891)
        val itemsChanged = composer.f(items)
        var listHolder = composer.G()
        val empty = n0.l_2.a
        // The local list is rebuilt only when composer.f reports items changed; it is a new y0.p_2
        // filled with the elements of an array copy, so items itself is never handed on. The cast
        // to Collection<FolderEntry> is unchecked.
        if (itemsChanged || listHolder === empty) {
            val entryArray = (items as Collection<FolderEntry>).toTypedArray()
            val copied = Arrays.copyOf(entryArray, entryArray.size)
            val stateList = y0.p_2<FolderEntry>()
            listHolder = stateList
            stateList.addAll(kotlin.collections.v_2.G(copied) as Collection<FolderEntry>)
            composer.a0(listHolder)
        }
        val entries = listHolder as y0.p_2<FolderEntry>
        composer.p(false)
        val lazyListState = T.D_2.a(composer)
        composer.Q(-110012122)
        val moveChanged = composer.f(entries) or composer.h(view)
        var moveHolder = composer.G()
        if (moveChanged || moveHolder === empty) {
            // MoveItem captures both the local list and the View, so it is recreated when either
            // check reports a difference.
            moveHolder = MoveItem(entries, view, null)
            composer.a0(moveHolder)
        }
        val onMove = moveHolder as Je.d_2<*, *, *, *, *>
        composer.p(false)
        composer.Q(-645045624)
        val noPadding = 0f
        // All four padding values are zero, so startPx, endPx, topPx and bottomPx computed below
        // all come from zero lengths.
        val padding = S.p0_2(noPadding, noPadding, noPadding, noPadding)
        val scrollThreshold = fg.l_2.a
        composer.Q(1347434050)
        val stateChanged = composer.f(lazyListState)
        var pixelHolder = composer.G()
        // pixelHolder and orientationHolder are both fg.B_2 objects on lazyListState, told apart
        // by the second argument 0 or 1, and both are rebuilt whenever the list state differs.
        if (stateChanged || pixelHolder === empty) {
            pixelHolder = fg.B_2(lazyListState, 0)
            composer.a0(pixelHolder)
        }
        val pixelAmount = pixelHolder as Function0<Any?>
        composer.p(false)
        composer.Q(996643712)
        val scrollScopeHolder = composer.G()
        val scrollScope = ((if (scrollScopeHolder === empty) {
            c0.f_2.r(n0.d_2.A(EmptyCoroutineContext, composer), composer)
        } else {
            scrollScopeHolder
        }) as n0.w_2).a
        // The pixel function and the fixed duration of 100 are read through n0.d_2.Q before
        // fg.scrollAmount combines them; the scroller is rebuilt when the list state, the scroll
        // scope or the duration check reports a change.
        val latestPixelAmount = n0.d_2.Q(pixelAmount, composer)
        val latestDuration = n0.d_2.Q(100L, composer)
        composer.Q(1852585201)
        val scrollerChanged = composer.f(lazyListState) or composer.f(scrollScope) or composer.e(100L)
        var scrollerHolder = composer.G()
        if (scrollerChanged || scrollerHolder === empty) {
            val scrollAmount = fg.scrollAmount(latestPixelAmount, latestDuration)
            scrollerHolder = fg.N_2(lazyListState, scrollScope, scrollAmount)
            composer.a0(scrollerHolder)
        }
        val scroller = scrollerHolder as fg.N_2
        composer.p(false)
        composer.p(false)
        val density = composer.k(a1.i0_2.f) as v1.b
        // scrollThreshold (fg.l_2.a) is turned into pixels with the current density's B method, so
        // the same threshold gives more pixels on denser screens.
        val thresholdPx = density.B(scrollThreshold)
        val moveScopeHolder = composer.G()
        val moveScope = ((if (moveScopeHolder === empty) {
            c0.f_2.r(n0.d_2.A(EmptyCoroutineContext, composer), composer)
        } else {
            moveScopeHolder
        }) as n0.w_2).a
        val latestOnMove = n0.d_2.Q(onMove, composer)
        val layoutDirection = composer.k(a1.i0_2.l) as v1.k_2
        val startPx = density.B(androidx.compose.foundation.layout.a_2.f(padding, layoutDirection))
        val endPx = density.B(androidx.compose.foundation.layout.a_2.e(padding, layoutDirection))
        val topPx = density.B(noPadding)
        val bottomPx = density.B(noPadding)
        val paddingPx = fg.a_2(startPx, endPx, topPx, bottomPx)
        composer.Q(1347465600)
        val orientationKeyChanged = composer.f(lazyListState)
        var orientationHolder = composer.G()
        if (orientationKeyChanged || orientationHolder === empty) {
            orientationHolder = fg.B_2(lazyListState, 1)
            composer.a0(orientationHolder)
        }
        val orientationProvider = orientationHolder as Function0<Any?>
        composer.p(false)
        // orientation is read from the derived state on this run and is part of the key below, so
        // a change of layout orientation recreates the reorder state.
        val orientationState = n0.d_2.E(orientationProvider)
        val orientation = orientationState.value as P.e0
        composer.Q(1347468268)
        val scopeChanged = composer.f(moveScope) or composer.f(lazyListState)
        // The flags are chained with non-short-circuit or, so each check on moveScope,
        // lazyListState, scrollThreshold, padding, scroller and orientation runs on every pass.
        val thresholdChanged = composer.c(scrollThreshold) or scopeChanged
        val paddingChanged = composer.f(padding) or thresholdChanged or composer.f(scroller)
        val reorderChanged = composer.f(orientation) or paddingChanged
        var reorderHolder = composer.G()
        if (reorderChanged || reorderHolder === empty) {
            // The ShouldItemMove variant follows the orientation's ordinal: 0 gives
            // ShouldItemMove(3), 1 gives ShouldItemMove(4), and any other ordinal throws
            // we.q_2(0).
            val shouldItemMove = when ((orientationState.value as P.e0).ordinal) {
                0 -> ShouldItemMove(3)
                1 -> ShouldItemMove(4)
                else -> throw we.q_2(0)
            }
            val listAdapter = ee.a_2(lazyListState, 1)
            reorderHolder = fg.D_2(listAdapter, moveScope, latestOnMove, thresholdPx, paddingPx, scroller, layoutDirection, shouldItemMove)
            composer.a0(reorderHolder)
        }
        val reorderState = reorderHolder as fg.D_2
        composer.p(false)
        composer.p(false)
        // Only sheetState's slot (dirty1 and 0xe) is forwarded; 0x180 writes 6 into the third slot
        // of that call.
        ReorderSheet(
            sheetState, null, true, null, null, 0L, 0L, 0.0f, null, null, false, null,
            v0.b.c(-1808424584, composer, ReorderListContent(lazyListState, onReorder, entries, sheetState, reorderState, view)),
            composer, (dirty1 and 0xe) or 0x180, 384, 4090
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ComposableRestart(sheetState, items, onReorder, changed, 20)
    }
}

/**
 * Lays out FlowRowContent(waypoint, 0) in a flow row with 4 units passed for both arrangements;
 * with waypoint as the only parameter, the skip test reads just slot 0 with mask 3 and value 2.
 */
fun WaypointFlowRow(waypoint: Waypoint, composer: p_2, changed: Int) {
    composer.S(-1921724494)
    if (((if ((changed and 6) == 0) (if (composer.h(waypoint)) 4 else 2) or changed else changed) and 3) == 2 &&
        composer.x()
    ) {
        composer.K()
    } else {
        val spacing = 4f
        S.P_2.a(
            null, S.m_2.g(spacing), S.m_2.g(spacing), 0, 0, null,
            v0.b.c(-1726707219, composer, FlowRowContent(waypoint, 0)), composer, 1573296, 57
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = G4.h0_2(waypoint, changed, 1)
    }
}

/**
 * Shows a waypoint's header as a column: a full-width box with the index badge, only when
 * collapsed, and the name in the sheetTitle style, followed by a full-width distance line.
 */
fun WaypointHeader(waypoint: Waypoint, expanded: Boolean, composer: p_2, changed: Int) {
    composer.S(-1228346882)
    val dirty = if ((changed and 6) == 0) (if (composer.h(waypoint)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(expanded)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.K()
    } else {
        val empty = A0.o.a
        val columnPolicy = S.y_2.a(S.m_2.c, A0.b.y, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = A0.a_2.d(empty, composer)
        val constructor = Z0.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        val setPolicy = Z0.j_2.f
        n0.d_2.U(columnPolicy, setPolicy, composer)
        val setLocals = Z0.j_2.e
        n0.d_2.U(columnLocals, setLocals, composer)
        val setKey = Z0.j_2.g
        if (composer.O || composer.G() != columnKey) {
            A.a_2.s(columnKey, composer, columnKey, setKey)
        }
        val setModifier = Z0.j_2.d
        n0.d_2.U(columnModifier, setModifier, composer)
        val fillWidth = androidx.compose.foundation.layout.c_2.d(empty, 1.0f)
        val boxPolicy = S.r_2.e(A0.b.a, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxModifier = A0.a_2.d(fillWidth, composer)
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        n0.d_2.U(boxPolicy, setPolicy, composer)
        n0.d_2.U(boxLocals, setLocals, composer)
        if (composer.O || composer.G() != boxKey) {
            A.a_2.s(boxKey, composer, boxKey, setKey)
        }
        n0.d_2.U(boxModifier, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b.a
        composer.Q(-1396122976)
        // The index badge exists only while collapsed; when expanded the group opened by
        // composer.Q(-1396122976) is opened and closed with nothing inside.
        if (!expanded) {
            val index = waypoint.index().toString()
            val textColor = H0.w_2.f
            app.ui.graphics.S4_2.b(
                index,
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(empty, H0.w_2.g, Y.g_2.a), 8f, 2f),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064
            )
        }
        composer.p(false)
        val nameModifier = androidx.compose.foundation.layout.a_2.m(boxScope.a(empty, A0.b.e), 24f, 0.0f, 2)
        val name = waypoint.name()
        val typographyLocal = h0.n5_2.a
        val titleStyle = sheetTitle(composer.k(typographyLocal) as h0.m5_2)
        app.ui.graphics.S4_2.b(
            name, nameModifier, 0L, 0L, null, null, null, 0L, null, t1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 0, 0, 65020
        )
        composer.p(true)
        val distance = waypoint.distance()
        // A null distance is shown as 0, e.g. null gives "(0 mi)" and 12 gives "(12 mi)"; the
        // value is printed with toString and no conversion.
        val distanceText = "(" + (distance ?: 0).toString() + " mi)"
        val distanceStyle = (composer.k(typographyLocal) as h0.m5_2).h
        app.ui.graphics.S4_2.b(
            distanceText, androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 0L, 0L, null, null, null, 0L, null,
            t1.i_2(3), 0L, 0, false, 0, 0, null, distanceStyle, composer, 48, 0, 65020
        )
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = WaypointHeaderRestart(waypoint, expanded, changed)
    }
}

/**
 * Hands pagerState and ImagePage(onImageClick, images, onClose, 1) to R0.c_2.c with a fill-size
 * modifier. All four parameters sit in slots 0 to 3, the skip test 0x493 against 1170 needs all of
 * them unchanged, and only pagerState's slot is forwarded, with 0x30 writing 6 into the callee's
 * slot 1.
 */
fun ImagePager(
    pagerState: V.d_2,
    onImageClick: Function1<Any?, Unit>,
    images: ArrayList<*>,
    onClose: Function0<Unit>,
    composer: p_2,
    changed: Int
) {
    composer.S(-1465731514)
    var dirty = if ((changed and 6) == 0) (if (composer.f(pagerState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onImageClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(images)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onClose)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.K()
    } else {
        R0.c_2.c(
            pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0, 0.0f, null, null, false, false, null,
            null, null, v0.b.c(1374690536, composer, ImagePage(onImageClick, images, onClose, 1)), composer,
            (dirty and 0xe) or 0x30, 3072, 8188
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = SheetRestart(pagerState, onImageClick, images, onClose, changed)
    }
}

/**
 * Draws one waypoint as a card in two modes chosen by expanded. Collapsed, it is 200 units tall,
 * clickable to call onExpandedChange through ActionTrigger(9, …), and shows a weighted description
 * and a "Read More" label. Expanded, it fills the size padded by contentPadding, is not clickable,
 * and adds WaypointTopBar, WaypointFlowRow and, while imagesHidden is false, an ImagePager.
 */
fun WaypointCard(
    waypoint: Waypoint,
    contentPadding: S.p0_2,
    expanded: Boolean,
    onExpandedChange: Function1<Any?, Unit>,
    onPrimaryAction: Function0<Unit>,
    onSecondaryAction: Function0<Unit>,
    modifier: r_2,
    onImageClick: Function1<Any?, Unit>,
    composer: p_2,
    changed: Int
) {
    composer.S(-978554385)
    var dirty = if ((changed and 6) == 0) (if (composer.h(waypoint)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(expanded)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onExpandedChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryAction)) 16384 else 8192)
    }
    // modifier's slot (slot 6) is written as 0x180000, value 6, so the caller's modifier never
    // affects the skip test; onImageClick sits in slot 7 at 0xc00000.
    val withModifier =
        (if ((0x30000 and changed) == 0) dirty or (if (composer.h(onSecondaryAction)) 131072 else 65536) else dirty) or 0x180000
    val dirty1 =
        if ((0xc00000 and changed) == 0) withModifier or (if (composer.h(onImageClick)) 8388608 else 4194304) else withModifier
    val usedModifier: r_2
    // 0x492493 covers bit 0 and the 2-bit of slots 0 to 7; 4793490 is the same pattern with bit 0
    // clear.
    if ((0x492493 and dirty1) == 4793490 && composer.x()) {
        composer.K()
        usedModifier = modifier
    } else {
        val empty = A0.o.a
        composer.Q(-912856095)
        var outerHolder = composer.G()
        val emptyValue = n0.l_2.a
        // Both paddings are M.e_2.a objects created once with 8.0; ExpandAnimation receives both,
        // and the modifiers below read their d() value on each run.
        if (outerHolder === emptyValue) {
            outerHolder = M.e_2.a(8.0f)
            composer.a0(outerHolder)
        }
        val outerPadding = outerHolder as M.d_2
        var innerHolder = o1.q_2.d(-912854687, composer, false)
        if (innerHolder === emptyValue) {
            innerHolder = M.e_2.a(8.0f)
            composer.a0(innerHolder)
        }
        val innerPadding = innerHolder as M.d_2
        composer.p(false)
        composer.Q(-912852671)
        // The effect is rebuilt when expanded's slot (0x380) reads 256, meaning changed, or when
        // either padding object differs; n0.d_2.g keys it on expanded.
        val effectChanged = ((dirty1 and 0x380) == 256) or composer.h(innerPadding) or composer.h(outerPadding)
        var effectHolder = composer.G()
        if (effectChanged || effectHolder === emptyValue) {
            effectHolder = ExpandAnimation(expanded, innerPadding, outerPadding, null)
            composer.a0(effectHolder)
        }
        val expandEffect = effectHolder as Function2<Any?, Any?, Any?>
        composer.p(false)
        n0.d_2.g(expanded, expandEffect, composer)
        // The card is padded by the outer padding's value and its background shape is built from
        // twice that value, so 8 gives 8 of padding and 16 for the shape.
        val cardModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.animation.b.a(empty), (outerPadding.d() as Number).toFloat()
            ),
            (composer.k(app.ui.graphics.Z_2.a) as app.ui.graphics.X_2).p,
            Y.g_2.a((outerPadding.d() as Number).toFloat() * 2)
        )
        composer.Q(-912836740)
        // Expanded cards take the fill-size modifier padded by contentPadding and combined with
        // Wc.f_2.s; collapsed ones get c_2.e(empty, 200f).
        val sizeModifier = if (expanded) {
            Wc.f_2.y(
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, contentPadding),
                Wc.f_2.s(composer)
            )
        } else {
            androidx.compose.foundation.layout.c_2.e(empty, 200f)
        }
        composer.p(false)
        val combined = cardModifier.o(sizeModifier)
        composer.Q(-912828659)
        val sourceHolder = composer.G()
        val interactionSource = (if (sourceHolder === emptyValue) A.a_2.i(composer) else sourceHolder) as R.k_2
        composer.p(false)
        // Clicking is enabled only while collapsed, so the expand trigger cannot fire on an
        // expanded card; collapsing goes through the top bar's ActionTrigger(10, …) instead.
        val clickEnabled = !expanded
        composer.Q(-912824232)
        // expandBits is onExpandedChange's slot; 2048 is its changed value, so both ActionTrigger
        // holders are rebuilt only for a new callback or an empty slot.
        val expandBits = dirty1 and 0x1c00
        val expandChanged = if (expandBits == 2048) 1 else 0
        var expandHolder = composer.G()
        if (expandChanged != 0 || expandHolder === emptyValue) {
            expandHolder = ActionTrigger(9, onExpandedChange)
            composer.a0(expandHolder)
        }
        val onExpand = expandHolder as Function0<Unit>
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(combined, interactionSource, null, clickEnabled, null, onExpand, 24)
        val spacing = 8f
        val columnArrangement = S.m_2.g(spacing)
        val start = A0.b.y
        val columnPolicy = S.y_2.a(columnArrangement, start, composer, 6)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = A0.a_2.d(clickableModifier, composer)
        val constructor = Z0.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        val setPolicy = Z0.j_2.f
        n0.d_2.U(columnPolicy, setPolicy, composer)
        val setLocals = Z0.j_2.e
        n0.d_2.U(columnLocals, setLocals, composer)
        val setKey = Z0.j_2.g
        if (composer.O || composer.G() != columnKey) {
            A.a_2.s(columnKey, composer, columnKey, setKey)
        }
        val setModifier = Z0.j_2.d
        n0.d_2.U(columnModifier, setModifier, composer)
        composer.Q(819916551)
        if (expanded) {
            composer.Q(819918380)
            val collapseChanged = if (expandBits == 2048) 1 else 0
            var collapseHolder = composer.G()
            if (collapseChanged != 0 || collapseHolder === emptyValue) {
                collapseHolder = ActionTrigger(10, onExpandedChange)
                composer.a0(collapseHolder)
            }
            val onCollapse = collapseHolder as Function0<Unit>
            composer.p(false)
            // Shifting right by 9 moves onPrimaryAction's slot (bits 13-15) into bits 4-6 and
            // onSecondaryAction's (bits 16-18) into bits 7-9, matching WaypointTopBar's slots 1
            // and 2. E.g. onPrimaryAction reported changed puts 16384 in dirty1, which becomes 32,
            // value 4 in slot 1.
            val shifted = dirty1 shr 9
            WaypointTopBar(
                waypoint, onPrimaryAction, onSecondaryAction, onCollapse, composer,
                (dirty1 and 0xe) or (shifted and 0x70) or (shifted and 0x380)
            )
        }
        composer.p(false)
        val innerModifier = androidx.compose.foundation.layout.a_2.k(empty, (innerPadding.d() as Number).toFloat())
        val innerPolicy = S.y_2.a(S.m_2.g(spacing), start, composer, 6)
        val innerKey = composer.P
        val innerLocals = composer.m()
        val innerMaterialized = A0.a_2.d(innerModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        n0.d_2.U(innerPolicy, setPolicy, composer)
        n0.d_2.U(innerLocals, setLocals, composer)
        if (composer.O || composer.G() != innerKey) {
            A.a_2.s(innerKey, composer, innerKey, setKey)
        }
        n0.d_2.U(innerMaterialized, setModifier, composer)
        // waypointBits passes the waypoint's slot as it is, and (dirty1 shr 3) and 0x70 moves
        // expanded's slot from bits 7-9 into bits 4-6, WaypointHeader's second slot.
        val waypointBits = dirty1 and 0xe
        usedModifier = empty
        WaypointHeader(waypoint, expanded, composer, ((dirty1 shr 3) and 0x70) or waypointBits)
        composer.Q(-449441714)
        if (expanded) {
            WaypointFlowRow(waypoint, composer, waypointBits)
        }
        composer.p(false)
        val description = ze.e_2.l(waypoint.description())
        val typographyLocal = h0.n5_2.a
        val bodyStyle = (composer.k(typographyLocal) as h0.m5_2).k
        // Only collapsed cards wrap the description in S.ColumnWeight.a(…, 1.0f); usedModifier is
        // already A0.o.a here, so the caller's modifier plays no part.
        app.ui.graphics.S4_2.c(
            description, if (!expanded) S.ColumnWeight.a(usedModifier, 1.0f) else usedModifier, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 2, false, 0, 0, null, null, bodyStyle, composer, 0, 48, 129020
        )
        val images = imageUrls(waypoint)
        composer.Q(-449429018)
        var hiddenHolder = composer.G()
        // imagesHidden starts as false and is created once per card; HideImages(imagesHidden, 2),
        // also created once, is the pager's close action.
        if (hiddenHolder === emptyValue) {
            hiddenHolder = n0.d_2.N(false, n0.Q_2.f)
            composer.a0(hiddenHolder)
        }
        val imagesHidden = hiddenHolder as W_2
        composer.p(false)
        composer.Q(-449426381)
        val imagesChanged = composer.h(images)
        var countHolder = composer.G()
        if (imagesChanged || countHolder === emptyValue) {
            countHolder = ImageCount(images, 0)
            composer.a0(countHolder)
        }
        val pageCount = countHolder as Function0<Int>
        composer.p(false)
        // The pager state starts at page 0 with a page-count function from ImageCount, rebuilt
        // when images changes, so the count is read from the current list.
        val imagePagerState = V.I_2.b(0, pageCount, composer, 0, 3)
        composer.Q(-449425268)
        // The pager is drawn only in expanded mode while imagesHidden is false.
        if (expanded && !(imagesHidden.value as Boolean)) {
            composer.Q(-449419145)
            var hideHolder = composer.G()
            if (hideHolder === emptyValue) {
                hideHolder = HideImages(imagesHidden, 2)
                composer.a0(hideHolder)
            }
            val onCloseImages = hideHolder as Function0<Unit>
            composer.p(false)
            // ((dirty1 shr 18) and 0x70) moves onImageClick's slot (bits 22-24) into ImagePager's
            // slot 1, and 0xc00 writes 6 into slot 3 for the onCloseImages holder.
            ImagePager(imagePagerState, onImageClick, images, onCloseImages, composer, ((dirty1 shr 18) and 0x70) or 0xc00)
        }
        composer.p(false)
        composer.Q(-449417401)
        // The "Read More" label is the collapsed-mode counterpart of the top bar and pager, drawn
        // full width.
        if (!expanded) {
            val readMoreModifier = androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0f)
            val labelStyle = (composer.k(typographyLocal) as h0.m5_2).n
            app.ui.graphics.S4_2.b(
                "Read More", readMoreModifier, 0L, 0L, null, null, null, 0L, null, t1.i_2(6), 0L, 0, false, 0, 0,
                null, labelStyle, composer, 54, 0, 65020
            )
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    // usedModifier is the caller's modifier when the body was bypassed and A0.o.a after it ran;
    // that is what the restart object receives.
    val scope = composer.r()
    if (scope != null) {
        scope.d = WaypointCardRestart(
            waypoint, contentPadding, expanded, onExpandedChange, onPrimaryAction, onSecondaryAction, usedModifier,
            onImageClick, changed
        )
    }
}

/**
 * Composes the waypoint sheet as a full-size box: a row padded by 16 and insets holding a close
 * button, and WaypointPager aligned by A0.b.s with pointer input from SheetPointerInput. onAction
 * is wrapped three times, ActionTrigger codes 11, 12 and 13, for the back handler, the close
 * button and the pager's dismissal.
 */
fun WaypointSheet(state: WaypointSheetState, insets: S.p0_2, onAction: Function1<Any?, Unit>, composer: p_2, changed: Int) {
    composer.S(723463321)
    var dirty = if ((changed and 6) == 0) (if (composer.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(insets)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.K()
    } else {
        composer.Q(-1167195424)
        // actionBits is onAction's slot; each trigger is rebuilt only when it reads 256 (changed)
        // or its slot still holds the sentinel.
        val actionBits = dirty and 0x380
        val backChanged = if (actionBits == 256) 1 else 0
        var backHolder = composer.G()
        val empty = n0.l_2.a
        if (backChanged != 0 || backHolder === empty) {
            backHolder = ActionTrigger(11, onAction)
            composer.a0(backHolder)
        }
        val onBack = backHolder as Function0<Unit>
        composer.p(false)
        hd.f_2.b(false, onBack, composer, 0, 1)
        val emptyModifier = A0.o.a
        val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = S.r_2.e(A0.b.a, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxModifier = A0.a_2.d(fillSize, composer)
        val constructor = Z0.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        val setPolicy = Z0.j_2.f
        n0.d_2.U(boxPolicy, setPolicy, composer)
        val setLocals = Z0.j_2.e
        n0.d_2.U(boxLocals, setLocals, composer)
        val setKey = Z0.j_2.g
        if (composer.O || composer.G() != boxKey) {
            A.a_2.s(boxKey, composer, boxKey, setKey)
        }
        val setModifier = Z0.j_2.d
        n0.d_2.U(boxModifier, setModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b.a
        val colorSchemeLocal = app.ui.graphics.Z_2.a
        val colors = composer.k(colorSchemeLocal) as app.ui.graphics.X_2
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.a_2.k(emptyModifier, 16f), insets
        )
        val rowPolicy = S.u0_2.b(S.m_2.a, A0.b.v, composer, 0)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = A0.a_2.d(rowModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        n0.d_2.U(rowPolicy, setPolicy, composer)
        n0.d_2.U(rowLocals, setLocals, composer)
        if (composer.O || composer.G() != rowKey) {
            A.a_2.s(rowKey, composer, rowKey, setKey)
        }
        n0.d_2.U(rowMaterialized, setModifier, composer)
        composer.Q(-943033358)
        val closeChanged = if (actionBits == 256) 1 else 0
        var closeHolder = composer.G()
        if (closeChanged != 0 || closeHolder === empty) {
            closeHolder = ActionTrigger(12, onAction)
            composer.a0(closeHolder)
        }
        val onClose = closeHolder as Function0<Unit>
        composer.p(false)
        val containerColor = colors.p
        val disabledColor = H0.w_2.j
        val scheme = composer.k(colorSchemeLocal) as app.ui.graphics.X_2
        // Button colors are cached in the color scheme's T field: the first run builds them from
        // scheme tokens with factors 0.12 and 0.38 and stores them, and any later read of scheme.T
        // finds the stored value. The call below uses colors.p and colors.q, with H0.w_2.j for
        // both disabled colors.
        var buttonColors = scheme.T
        if (buttonColors == null) {
            val iconButtonToken = m0.l_2.a
            val contentToken = app.ui.graphics.Z_2.d(scheme, 26)
            val contentColor = app.ui.graphics.Z_2.a(scheme, app.ui.graphics.Z_2.d(scheme, 26))
            val disabledContainer = H0.w_2.b(0.12f, app.ui.graphics.Z_2.d(scheme, 18))
            val disabledContent = H0.w_2.b(0.38f, app.ui.graphics.Z_2.d(scheme, 18))
            buttonColors = app.ui.graphics.L0_2(contentToken, contentColor, disabledContainer, disabledContent)
            scheme.T = buttonColors
        }
        h0.j1_2.g(
            onClose, null, false, buttonColors.a(containerColor, colors.q, disabledColor, disabledColor), null,
            CloseIcon.content, composer, 196608, 22
        )
        composer.p(true)
        val alignedModifier = boxScope.a(emptyModifier, A0.b.s)
        val pointerKey = Unit
        composer.Q(-1709860527)
        val stateChanged = composer.h(state)
        var gestureHolder = composer.G()
        // The gesture handler is recreated when state differs, while the key given to T0.w_2.a
        // stays Unit.
        if (stateChanged || gestureHolder === empty) {
            gestureHolder = SheetPointerInput(state, null)
            composer.a0(gestureHolder)
        }
        val gestures = gestureHolder as Function2<Any?, Any?, Any?>
        composer.p(false)
        val pagerModifier = T0.w_2.a(alignedModifier, pointerKey, gestures)
        val selected = state.selected
        composer.Q(-1709851149)
        val dismissChanged = if (actionBits == 256) 1 else 0
        var dismissHolder = composer.G()
        if (dismissChanged != 0 || dismissHolder === empty) {
            dismissHolder = ActionTrigger(13, onAction)
            composer.a0(dismissHolder)
        }
        val onDismiss = dismissHolder as Function0<Unit>
        composer.p(false)
        val onWaypointChange = state.onWaypointChange
        // dirty and 0x70 forwards insets's slot as WaypointPager's second slot, matching its
        // insets parameter; the other slots are left 0 for the callee to check.
        WaypointPager(state.waypoints, insets, selected, onDismiss, pagerModifier, onWaypointChange, composer, dirty and 0x70)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ComposableRestart(state, insets, onAction, changed, 6)
    }
}

/**
 * Pages through waypoints with a pager state whose page count comes from WaypointCount, and holds
 * a fullScreen flag shared with the back handler and the page content. PageChangeEffect is keyed
 * on the current page and SelectionEffect on selected, so the pager is tied to the outside through
 * onWaypointChange and the selected waypoint.
 */
fun WaypointPager(
    waypoints: List<*>,
    insets: S.p0_2,
    selected: Waypoint,
    onDismiss: Function0<Unit>,
    modifier: r_2,
    onWaypointChange: WaypointChangeHandler,
    composer: p_2,
    changed: Int
) {
    composer.S(881561248)
    var dirty = if ((changed and 6) == 0) (if (composer.h(waypoints)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(insets)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onWaypointChange)) 131072 else 65536) else dirty
    if ((0x12493 and dirty1) == 74898 && composer.x()) {
        composer.K()
    } else {
        val scopeHolder = composer.G()
        val empty = n0.l_2.a
        val coroutineScope = ((if (scopeHolder === empty) {
            c0.f_2.r(n0.d_2.A(EmptyCoroutineContext, composer), composer)
        } else {
            scopeHolder
        }) as n0.w_2).a
        composer.Q(-1166944926)
        val waypointsChanged = composer.h(waypoints)
        var countHolder = composer.G()
        if (waypointsChanged || countHolder === empty) {
            countHolder = WaypointCount(0, waypoints)
            composer.a0(countHolder)
        }
        val pageCount = countHolder as Function0<Int>
        composer.p(false)
        val pagerState = V.I_2.b(0, pageCount, composer, 0, 3)
        composer.Q(-1166943662)
        var fullScreenHolder = composer.G()
        if (fullScreenHolder === empty) {
            fullScreenHolder = n0.d_2.N(false, n0.Q_2.f)
            composer.a0(fullScreenHolder)
        }
        val fullScreen = fullScreenHolder as W_2
        composer.p(false)
        composer.Q(-1166941961)
        // DismissPager captures both onDismiss and fullScreen; it is rebuilt only when onDismiss's
        // slot (0x1c00) reads 2048.
        val dismissChanged = if ((dirty1 and 0x1c00) == 2048) 1 else 0
        var backHolder = composer.G()
        if (dismissChanged != 0 || backHolder === empty) {
            backHolder = DismissPager(onDismiss, fullScreen, 0)
            composer.a0(backHolder)
        }
        val onBack = backHolder as Function0<Unit>
        composer.p(false)
        hd.f_2.b(false, onBack, composer, 0, 1)
        // pagerState.j() is the key handed with PageChangeEffect to n0.d_2.g; that effect is
        // rebuilt when onWaypointChange's slot reads 131072 or waypoints or pagerState differ.
        val currentPage = pagerState.j()
        composer.Q(-1166938253)
        val pageEffectChanged = ((0x70000 and dirty1) == 131072) or composer.h(waypoints) or composer.f(pagerState)
        var pageEffectHolder = composer.G()
        if (pageEffectChanged || pageEffectHolder === empty) {
            pageEffectHolder = PageChangeEffect(onWaypointChange, waypoints, pagerState, null)
            composer.a0(pageEffectHolder)
        }
        val pageEffect = pageEffectHolder as Function2<Any?, Any?, Any?>
        composer.p(false)
        n0.d_2.g(currentPage, pageEffect, composer)
        composer.Q(-1166935007)
        val selectionChanged = composer.h(waypoints) or composer.h(selected) or composer.f(pagerState)
        var selectionHolder = composer.G()
        if (selectionChanged || selectionHolder === empty) {
            selectionHolder = SelectionEffect(waypoints, selected, pagerState, null)
            composer.a0(selectionHolder)
        }
        val selectionEffect = selectionHolder as Function2<Any?, Any?, Any?>
        composer.p(false)
        n0.d_2.g(selected, selectionEffect, composer)
        // Pages get 16 of padding while fullScreen is false and 0 when it is true.
        val pagePadding = androidx.compose.foundation.layout.a_2.a(
            if (!(fullScreen.value as Boolean)) 16f else 0f, 0.0f, 2
        )
        val verticalAlignment = A0.b.x
        val pageContent = v0.b.c(
            1573613890, composer, WaypointPageContent(waypoints, insets, coroutineScope, pagerState, fullScreen)
        )
        // ((dirty1 shr 9) and 0x70) moves modifier's slot (bits 13-15) into bits 4-6, the slot of
        // R0.c_2.c's second argument, which is modifier.
        R0.c_2.c(
            pagerState, modifier, pagePadding, null, 1, 0.0f, verticalAlignment, null, false, false, null, null, null,
            pageContent, composer, ((dirty1 shr 9) and 0x70) or 0x186000, 3072, 8104
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = WaypointPagerRestart(waypoints, insets, selected, onDismiss, modifier, onWaypointChange, changed)
    }
}

/**
 * Builds a top bar from three content lambdas: TopBarTitle for the waypoint, TopBarNavigation
 * calling onClose and TopBarActions holding both actions. The four parameters sit in slots 0 to 3,
 * and the skip test 0x493 against 1170 needs all four unchanged.
 */
fun WaypointTopBar(
    waypoint: Waypoint,
    onPrimaryAction: Function0<Unit>,
    onSecondaryAction: Function0<Unit>,
    onClose: Function0<Unit>,
    composer: p_2,
    changed: Int
) {
    composer.S(94254960)
    var dirty = if ((changed and 6) == 0) (if (composer.h(waypoint)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSecondaryAction)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClose)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
        composer.x()
    ) {
        composer.K()
    } else {
        h0.p_2.b(
            v0.b.c(1575212852, composer, TopBarTitle(waypoint, 1)), null,
            v0.b.c(-822774986, composer, TopBarNavigation(0, onClose)),
            v0.b.c(-186667809, composer, TopBarActions(onPrimaryAction, onSecondaryAction, 0)),
            0.0f, null, null, null, composer, 3462, 242
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = SheetRestart(waypoint, onPrimaryAction, onSecondaryAction, onClose, changed, 5)
    }
}

/**
 * Turns log records into one JSON string with session_id and a logs array, each record an object
 * with short keys plus a copy of the session's JSON. Returns null after a JSONException; other
 * exceptions, such as a failing cast, propagate.
 */
fun logsToJson(session: E4.n, logs: List<*>?): String? {
    try {
        u7.b.c(logs, "logs == null")
        val json = JSONObject()
        json.put("session_id", session.n)
        val applyToJsonArray = JSONArray()
        // logs is cast to List<E4.F_2>, and an empty list yields an empty logs array. org.json's
        // put removes a key whose value is null, so null fields leave no key in a record.
        for (i in logs as List<E4.F_2>) {
            val o = JSONObject()
            o.put("l", i.a)
            o.put("ll", i.b)
            o.put("at", i.c)
            // x holds i.d formatted by E4.d_2.a(), not the raw value.
            o.put("x", E4.d_2.a().format(i.d))
            o.put("tg", i.e)
            o.put("m", i.f)
            o.put("f", i.g)
            o.put("t", i.h)
            o.put("thn", i.i)
            o.put("th", i.j)
            // The session is serialized again for every record and parsed back with JSONObject; a
            // malformed string makes that constructor throw JSONException, which ends the whole
            // call with null.
            o.put("session", JSONObject(hd.c_2.j(session, false)))
            applyToJsonArray.put(o)
        }
        json.put("logs", applyToJsonArray)
        return json.toString()
    } catch (th: JSONException) {
        u3.H_2.f(th)
        return null
    }
}

/**
 * Switches location tracking on, or restarts it when already active, and in both cases sends
 * SetLocationMode(DEFAULT) to onAction. The tracking state lives in contextRef, which is read
 * first and replaced only in the inactive case.
 */
fun toggleLocationTracking(
    applicationScope: Ye.c_2,
    onAction: Function1<Any?, Unit>,
    contextRef: W_2
) {
    // mode is read before any change; a null mode() falls back to TRACKING_GPS_HEADING, and the
    // value is used only when a new session is created.
    val mode = (contextRef.value as TrackingState).mode() ?: LocationMode.TRACKING_GPS_HEADING
    val value = contextRef.value as TrackingState
    // An active state keeps its session object: the old job is cancelled first, then the one built
    // from RestartTracking on the session's scope is stored in session.job.
    if (value is TrackingActive) {
        val session = value.session
        val job: Te.x0_2? = session.job as Te.F0_2?
        if (job != null) {
            job.cancel(null)
        }
        val restart = RestartTracking(session, null)
        session.job = Te.H_2.z(session.scope as Ye.c_2, null, null, restart, 3)
    } else {
        // A new TrackingActive uses STANDARD style and a session on applicationScope carrying
        // G4.q_2(4, onAction, mode).
        contextRef.value = TrackingActive(TrackingStyle.STANDARD, TrackingSession(applicationScope, G4.q_2(4, onAction, mode)))
    }
    // SetLocationMode(DEFAULT) is sent after either branch, so the session is set up before the
    // mode change is dispatched.
    onAction.invoke(SetLocationMode(LocationMode.DEFAULT))
}

/**
 * Adds layer through f_.h() unless an entry for layer.b() is already found, either with b or, when
 * before is given, with e placed before that id. Any exception, including one from a null f_.h(),
 * is printed and not rethrown, so callers get no signal of failure.
 */
fun addLayerSafely(f_: F_2, layer: Layer, before: String?) {
    try {
        if (f_.h().h(layer.b()) != null) {
            return
        }
        if (before == null) {
            f_.h().b(layer)
        } else {
            f_.h().e(layer, before)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Finds the point at distance dist along path, measured in units, by summing segment lengths until
 * the running total reaches dist and then stepping back from that vertex.
 */
fun pointAlongLine(path: LineString, dist: Double, units: String): Point {
    val points = path.coordinates()
    var i = 0
    var pointValue2 = 0.0
    // The loop ends once the last vertex is reached with dist at or beyond the total, so distances
    // past the end return the last coordinate; e.g. segments of 100 and 100 with dist 250 return
    // the third point.
    while (i < points.size && (!(dist >= pointValue2) || i != points.size - 1)) {
        // While the total is short of dist, the next segment is added and i advances; points[i]
        // after the increment is in range because reaching the last index with the total still
        // short ends the loop first.
        if (!(pointValue2 >= dist)) {
            val pointValue = points[i]
            i++
            pointValue2 += pointValue.distanceBetween(points[i], units)
            continue
        }
        // extendDistance is zero or negative here: zero returns the vertex, negative moves back
        // from it. E.g. segments 100 and 100 with dist 150: the total reaches 200 at i = 2,
        // extendDistance is −50, and the result lies 50 back from the third vertex toward the
        // second.
        val extendDistance = dist - pointValue2
        return if (extendDistance == 0.0) {
            points[i]
        } else {
            // direction is the bearing from points[i] to points[i − 1] minus 180, and a negative
            // distance makes destinationPoint move opposite to it, back toward points[i − 1]. With
            // dist 0 at i = 0 the zero branch returns first; a negative dist at i = 0 reaches
            // points[−1] and throws.
            val direction = points[i].bearingBetween(points[i - 1]) - 180.0
            points[i].destinationPoint(extendDistance, direction, units)
        }
    }
    // Reached when the loop exits without returning, which includes a single-point line; an empty
    // coordinate list makes points.size − 1 equal −1 and the access throws.
    return points[points.size - 1]
}

/**
 * As in formatWithZero, only a gf.b is handled: it receives a copy of the alternativeFormats array
 * and primaryFormat through g, and any other y_ type throws IllegalStateException.
 */
fun formatWithAlternatives(y_: gf.y_2, vararg alternativeFormats: (Any) -> Unit, primaryFormat: (Any) -> Unit) {
    if (y_ is gf.b) {
        y_.g(Arrays.copyOf(alternativeFormats, alternativeFormats.size), primaryFormat)
        return
    }
    throw IllegalStateException("impossible")
}

/**
 * Runs P.k0_2(value, animationSpec, consumed, null) through scrollableState.e with N.n0_2.Default
 * and returns whatever ended up in consumed after that suspend call; if nothing writes to it, the
 * result is 0f, the FloatRef's initial value.
 */
suspend fun animateFloatValue(scrollableState: P.D0_2, value: Float, animationSpec: M.B_2): Float {
    val consumed = Ref.FloatRef()
    scrollableState.e(N.n0_2.Default, P.k0_2(value, animationSpec, consumed, null))
    return consumed.element
}

fun checkSavedState(savedStateHandle: SavedStateHandle) {
}

/**
 * Returns [min longitude, min latitude, max longitude, max latitude] for any GeoJSON geometry by
 * flattening its coordinates into one list for getPointsBounds.
 */
fun Geometry.getGeometryBounds(): DoubleArray {
    return when (this) {
        is Point -> {
            val arrayList = ArrayList<Point>()
            arrayList.add(this)
            getPointsBounds(arrayList)
        }
        is MultiPoint -> {
            getPointsBounds(ArrayList<Point>().apply { addAll(coordinates()) })
        }
        is LineString -> {
            getPointsBounds(ArrayList<Point>().apply { addAll(coordinates()) })
        }
        is MultiLineString -> {
            val arrayList = ArrayList<Point>()
            // MultiLineString: every line's points are appended in order before the single bounds
            // pass.
            for (textId in coordinates().indices) {
                arrayList.addAll(coordinates()[textId])
            }
            getPointsBounds(arrayList)
        }
        is Polygon -> {
            val arrayList = ArrayList<Point>()
            for (textId in coordinates().indices) {
                // Polygon: the points of every ring, outer and inner, are included; MultiPolygon
                // below does the same for each polygon.
                for ((z3, i2) in coordinates()[textId].withIndex()) {
                    arrayList.add(i2)
                }
            }
            getPointsBounds(arrayList)
        }
        is MultiPolygon -> {
            val jSONArray = ArrayList<Point>()
            for (textId in coordinates().indices) {
                for (depth in coordinates()[textId].indices) {
                    for ((z3, i2) in coordinates()[textId][depth].withIndex()) {
                        jSONArray.add(i2)
                    }
                }
            }
            getPointsBounds(jSONArray)
        }
        is GeometryCollection -> {
            // GeometryCollection: each member's box is computed recursively, its four corners are
            // collected, and the box of all corners equals the union of the member boxes. E.g.
            // members with boxes [0, 0, 1, 1] and [2, −1, 3, 0] give [0, −1, 3, 1]; an empty
            // collection returns getPointsBounds' starting infinities.
            val arrayList = ArrayList<Point>()
            for (geom in geometries()) {
                val bounds = geom.getGeometryBounds()
                val topLeft = Point.fromLngLat(bounds[0], bounds[1])
                val topRight = Point.fromLngLat(bounds[2], bounds[1])
                val bottomRight = Point.fromLngLat(bounds[2], bounds[3])
                val bottomLeft = Point.fromLngLat(bounds[0], bounds[3])
                arrayList.add(topLeft)
                arrayList.add(topRight)
                arrayList.add(bottomRight)
                arrayList.add(bottomLeft)
            }
            val corners = MultiPoint.fromLngLats(arrayList)
            getPointsBounds(ArrayList<Point>().apply { addAll(corners.coordinates()) })
        }
        else -> {
            // Any other Geometry subtype throws RuntimeException naming its runtime class.
            throw RuntimeException("Unknown geometry class: " + javaClass.toString())
        }
    }
}

/**
 * Scans the points once, keeping min longitude, min latitude, max longitude and max latitude in
 * array slots 0 to 3.
 */
fun getPointsBounds(jSONArray: ArrayList<Point>): DoubleArray {
    // Starting at +∞ and −∞ lets the first point set all four values; with no points the array
    // comes back as [+∞, +∞, −∞, −∞]. E.g. (1, 5) and (3, 2) give [1, 2, 3, 5].
    val spreadBuilder = doubleArrayOf(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY)
    for (coordinate in jSONArray) {
        if (spreadBuilder[0] > coordinate.longitude()) {
            spreadBuilder[0] = coordinate.longitude()
        }
        if (spreadBuilder[1] > coordinate.latitude()) {
            spreadBuilder[1] = coordinate.latitude()
        }
        if (spreadBuilder[2] < coordinate.longitude()) {
            spreadBuilder[2] = coordinate.longitude()
        }
        if (spreadBuilder[3] < coordinate.latitude()) {
            spreadBuilder[3] = coordinate.latitude()
        }
    }
    return spreadBuilder
}

/**
 * Computes the initial bearing in degrees from this point to newPoint as atan2(sin Δλ·cos φ2, cos
 * φ1·sin φ2 − sin φ1·cos φ2·cos Δλ) on values passed through ea.a_2.a; x2 and y2 are longitudes, z
 * and newLatitude latitudes.
 */
fun Point.bearingBetween(newPoint: Point): Double {
    val x2: Double = ea.a_2.a(this.longitude())
    val y2: Double = ea.a_2.a(newPoint.longitude())
    val z = ea.a_2.a(this.latitude())
    val newLatitude = ea.a_2.a(newPoint.latitude())
    val z2: Double = y2 - x2
    val sin = sin(z2) * cos(newLatitude)
    val cos: Double = (cos(z) * sin(newLatitude)) - ((sin(z) * cos(newLatitude)) * cos(z2))
    // atan2 yields −π..π and % 2π leaves that range unchanged, so results lie between −180 and 180
    // rather than 0 and 360; e.g. a point due east on the equator gives 90, and due west gives
    // −90.
    return ((atan2(sin, cos) % 6.283185307179586) * 180.0) / 3.141592653589793
}

/**
 * Hands the character as a one-character String to e on output.
 */
fun appendChar(output: gf.y_2, char: Char) {
    output.e(char.toString())
}

/**
 * Throws IllegalArgumentException with message when condition is false and returns normally
 * otherwise.
 */
fun checkArgument(message: String, condition: Boolean) {
    if (!condition) throw IllegalArgumentException(message)
}

/**
 * Throws IllegalArgumentException without a message for negative values; 0 passes.
 */
fun checkNonNegative(value: Int) {
    if (value < 0) throw IllegalArgumentException()
}
