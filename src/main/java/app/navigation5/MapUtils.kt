/*
 * Parses path data text into PathSegment arrays (parsePath) and replays those segments onto an
 * android Path (drawPath), with dup giving a copy of a parsed array. It also reads coordinates and
 * geo URIs, and measures how far a point lies from a decoded polyline. Three Compose-runtime
 * functions show dialog back-stack entries, host the map fragment and register a back callback.
 * Each one opens a restart group, reuses remembered slots, and sets an updateBlock so the composer
 * can run it again with the same arguments. The class also has log helpers, an instance enqueue
 * that needs the object to be a WorkScheduler, and abstract sheet-geometry members that subclasses
 * must implement.
 */
package app.navigation5

import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.models.o
import com.cyralor.app.ui.map.MapScreenArgs as MapArgs
import com.cyralor.app.ui.map.MapLambda as MapArgsWriter
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.NoOpConsumer
import java.util.ArrayList
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import app.actions.DismissAction
import app.back.BackCallback
import app.back.BackEnabledEffect
import app.back.BackOwners
import app.backhandler.BackHandlerRestart
import app.common2.Coordinates
import app.common2.GeoResult
import app.coroutines.ScopeFactories
import app.nav.dest.NavGraph
import app.nav.dest.RouteTarget as RouteDirection
import app.dialogs.DialogContent
import app.dialogs.DialogDestination
import app.dialogs.DialogStackNavigator
import app.dialogs.LifecycleEntryEffect
import app.dialogs.TransitionsEffect
import app.dialogwindow.DialogWindows
import app.effects.BackRegistration
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import app.flow.CallbackFlow
import app.fragments.FragmentHost
import app.fragmentstate.FragmentStates
import app.insets.InsetsHolder
import app.insets.InsetsRegistry
import app.lambda.ComposableLambdas
import app.locals.InspectionLocals
import app.locals.UiLocals
import androidx.navigation.NavBackStackEntry
import app.ops.ArgsHolder
import app.paint.PathSegment
import app.recompose.RecomposeLambda
import app.restart.RecomposeAction
import app.restart.RecomposeListAction
import app.runner.ModifierCompanion
import app.runner.SaveFunction
import androidx.compose.runtime.Composer
import app.runtime.Remembered
import app.runtime.RuntimeEffects
import app.runtime.ScopeHolder
import app.saveable.Savers
import app.serial.AppHelpers
import app.serial.DistanceHelpers
import app.snapshot.SnapshotList
import app.tasks.EnqueueTask
import app.text.TextChecks
import app.tracing.OperationTracer
import app.units.ScreenDensity
import app.work.EnqueueBatch
import app.work.StateHolders
import app.work.WorkScheduler
import androidx.work.WorkRequest

/**
 * The instance method enqueue casts this to WorkScheduler, so calling it on a subclass that is not
 * also a WorkScheduler throws ClassCastException; the abstract members have no body here.
 */
public abstract class MapUtils {

  public companion object {

    /**
     * Wraps observer in a SaveFunction and passes it with onError to a new CallbackFlow; no other
     * state is read or kept.
     */
    @JvmStatic
    public fun callbackFlowOf(observer: Function2<*, *, *>, onError: Function1<*, *>): CallbackFlow {
        val saveFunction = SaveFunction(observer)
        @Suppress("UNUSED_VARIABLE")
        val defaultSaver: CallbackFlow = Savers.DEFAULT
        return CallbackFlow(saveFunction, onError)
    }

    /**
     * Replays parsed segments onto path in array order. The current point, last control point and
     * subpath start are carried from one segment to the next in m, so relative and smooth commands
     * in later segments build on earlier ones. Each segment's params length must be a multiple of
     * that command's step, or reading a group goes past the array end.
     */
    @JvmStatic
    public fun drawPath(shape: Array<PathSegment>, path: Path) {
        // m holds current point (0,1), last curve control point (2,3) and subpath start (4,5); all
        // begin at 0, so a leading relative command is measured from the origin.
        val m = FloatArray(6)
        // The previous command letter, read by S/s and T/t to decide whether to reflect a control
        // point; starting at 'm' means the first smooth curve gets no reflection.
        var prev0 = 'm'
        for (pathSegm in shape) {
            val c = pathSegm.type
            val arr = pathSegm.params
            var cmd = c
            var cpx = m[0]
            var cpy = m[1]
            var ctrlX2 = m[2]
            var ctrlY2 = m[3]
            var startX = m[4]
            var startY = m[5]
            // Number of floats consumed by each repetition of the command
            val step = when (cmd) {
                'A', 'a' -> 7
                'C', 'c' -> 6
                'H', 'V', 'h', 'v' -> 1
                'Q', 'S', 'q', 's' -> 4
                'Z', 'z' -> {
                    // Closing also moves to the subpath start, so the next command continues from
                    // there; the current point and control point both reset to that start. Z
                    // carries no numbers from parsePath, so the step value returned here is never
                    // used by the loop.
                    path.close()
                    path.moveTo(startX, startY)
                    cpx = startX
                    cpy = startY
                    ctrlY2 = cpy
                    ctrlX2 = cpx
                    2
                }
                else -> 2
            }
            // Repeated groups after one letter redraw the same command; for example "L 1 2 3 4"
            // with step 2 runs twice and draws two lines.
            var paramIndex = 0
            while (paramIndex < arr.size) {
                when (cmd) {
                    'M', 'm' -> {
                        var x = arr[paramIndex + 0]
                        var y = arr[paramIndex + 1]
                        // Following the path-data rule, pairs after the first in a moveto become
                        // line segments; relative pairs are added to the current point to keep
                        // absolute tracking.
                        if (cmd == 'm') {
                            if (paramIndex > 0) {
                                path.rLineTo(x, y)
                            } else {
                                path.rMoveTo(x, y)
                            }
                            x += cpx
                            y += cpy
                        } else if (paramIndex > 0) {
                            path.lineTo(x, y)
                        } else {
                            path.moveTo(x, y)
                        }
                        // Only the first pair sets the subpath start. For "m 10 10 5 0", the start
                        // becomes (10,10) and the second pair draws to (15,10).
                        if (paramIndex == 0) {
                            startX = x
                            startY = y
                        }
                        cpx = x
                        cpy = y
                    }
                    'L', 'l' -> {
                        var x = arr[paramIndex + 0]
                        var y = arr[paramIndex + 1]
                        // Path gets the relative offsets, while x and y are turned into absolute
                        // values so later commands see the true current point.
                        if (cmd == 'l') {
                            path.rLineTo(arr[paramIndex + 0], arr[paramIndex + 1])
                            x += cpx
                            y += cpy
                        } else {
                            path.lineTo(arr[paramIndex + 0], arr[paramIndex + 1])
                        }
                        cpx = x
                        cpy = y
                    }
                    'H' -> {
                        // A horizontal line keeps the current y; only x changes.
                        path.lineTo(arr[paramIndex + 0], cpy)
                        cpx = arr[paramIndex + 0]
                    }
                    'h' -> {
                        path.rLineTo(arr[paramIndex + 0], 0f)
                        cpx += arr[paramIndex + 0]
                    }
                    'V' -> {
                        // A vertical line keeps the current x; only y changes.
                        path.lineTo(cpx, arr[paramIndex + 0])
                        cpy = arr[paramIndex + 0]
                    }
                    'v' -> {
                        path.rLineTo(0f, arr[paramIndex + 0])
                        cpy += arr[paramIndex + 0]
                    }
                    'C', 'c' -> {
                        // The second control point and end are saved in absolute form. With
                        // current point (10,10), "c 0 0 5 5 10 0" stores control (15,15) and ends
                        // at (20,10).
                        var nctrlX2 = arr[paramIndex + 2]
                        var nctrlY2 = arr[paramIndex + 3]
                        var x = arr[paramIndex + 4]
                        var y = arr[paramIndex + 5]
                        if (cmd == 'c') {
                            path.rCubicTo(
                                arr[paramIndex + 0], arr[paramIndex + 1], arr[paramIndex + 2],
                                arr[paramIndex + 3], arr[paramIndex + 4], arr[paramIndex + 5])
                            nctrlX2 = cpx + nctrlX2
                            nctrlY2 = cpy + nctrlY2
                            x = cpx + x
                            y = cpy + y
                        } else {
                            path.cubicTo(
                                arr[paramIndex + 0], arr[paramIndex + 1], arr[paramIndex + 2],
                                arr[paramIndex + 3], arr[paramIndex + 4], arr[paramIndex + 5])
                        }
                        ctrlX2 = nctrlX2
                        ctrlY2 = nctrlY2
                        cpx = x
                        cpy = y
                    }
                    'S', 's' -> {
                        var cx1 = 0f
                        var cy1 = 0f
                        if (cmd == 's') {
                            // A reflected first control point is computed only when the previous
                            // command was a cubic (C, c, S or s); otherwise it stays as set above.
                            if (prev0 == 'c' || prev0 == 's' ||
                                prev0 == 'C' || prev0 == 'S') {
                                cx1 = cpy - ctrlY2
                                cy1 = cpx - ctrlX2
                            }
                            path.rCubicTo(
                                cy1, cx1, arr[paramIndex + 0], arr[paramIndex + 1],  arr[paramIndex + 2],
                                arr[paramIndex + 3])
                            ctrlX2 = cpx + arr[paramIndex + 0]
                            ctrlY2 = cpy + arr[paramIndex + 1]
                            cx1 = cpx + (arr[paramIndex + 2])
                            cy1 = cpy + (arr[paramIndex + 3])
                        } else {
                            cx1 = cpy
                            cy1 = cpx
                            if (prev0 == 'c' || prev0 == 's' || prev0 == 'C' || prev0 == 'S') {
                                cx1 = 2 * cpy - ctrlY2
                                cy1 = 2 * cpx - ctrlX2
                            }
                            path.cubicTo(cy1, cx1, arr[paramIndex + 0], arr[paramIndex + 1], arr[paramIndex + 2],
                                arr[paramIndex + 3])
                            ctrlX2 = arr[paramIndex + 0]
                            ctrlY2 = arr[paramIndex + 1]
                            cx1 = arr[paramIndex + 2]
                            cy1 = arr[paramIndex + 3]
                        }
                        cpx = cx1
                        cpy = cy1
                    }
                    'Q', 'q' -> {
                        // The quadratic control point is stored in ctrlX2/ctrlY2 so a following
                        // T/t can reflect it.
                        var x2 = arr[paramIndex + 0]
                        var y2 = arr[paramIndex + 1]
                        var x = arr[paramIndex + 2]
                        var y = arr[paramIndex + 3]
                        if (cmd == 'q') {
                            path.rQuadTo(arr[paramIndex + 0], arr[paramIndex + 1], arr[paramIndex + 2],
                                arr[paramIndex + 3])
                            x2 = x2 + cpx
                            y2 = y2 + cpy
                            x = x + cpx
                            y = y + cpy
                        } else {
                            path.quadTo(arr[paramIndex + 0], arr[paramIndex + 1], arr[paramIndex + 2],
                                arr[paramIndex + 3])
                        }
                        ctrlX2 = x2
                        ctrlY2 = y2
                        cpx = x
                        cpy = y
                    }
                    'T', 't' -> {
                        var x2 = 0f
                        var y2 = 0f
                        var x = 0f
                        var y = 0f
                        if (cmd == 't') {
                            if (prev0 == 'q' || prev0 == 't' || prev0 == 'Q' || prev0 == 'T') {
                                x2 = cpx - ctrlX2
                                y2 = cpy - ctrlY2
                            }
                            path.rQuadTo(x2, y2, arr[paramIndex + 0], arr[paramIndex + 1])
                            x2 = x2 + cpx
                            y2 = y2 + cpy
                            x = cpx + arr[paramIndex + 0]
                            y = cpy + arr[paramIndex + 1]
                        } else {
                            x = arr[paramIndex]
                            y = arr[paramIndex + 1]
                            x2 = cpx
                            y2 = cpy
                            // After a quadratic, the control point is mirrored through the current
                            // point. With current (10,10) and previous control (5,5) it becomes
                            // (15,15); otherwise it equals the current point.
                            if (prev0 == 'q' || prev0 == 't' || prev0 == 'Q' || prev0 == 'T') {
                                x2 = cpx * 2 - ctrlX2
                                y2 = cpy * 2 - ctrlY2
                            }
                            path.quadTo(x2, y2, x, y)
                        }
                        ctrlX2 = x2
                        ctrlY2 = y2
                        cpx = x
                        cpy = y
                    }
                    'A', 'a' -> {
                        val rx = arr[paramIndex + 0]
                        var ry = arr[paramIndex + 1]
                        val theta = arr[paramIndex + 2]
                        // Any non-zero value in a flag slot counts as true.
                        val largeArc = arr[paramIndex + 3] != 0f
                        val sweep = arr[paramIndex + 4] != 0f
                        var x = arr[paramIndex + 5]
                        var y = arr[paramIndex + 6]
                        if (cmd == 'a') {
                            x += cpx
                            y += cpy
                        }
                        // The arc runs from the current point to the absolute end; the control
                        // point is then reset to that end so a later smooth curve has nothing to
                        // reflect.
                        PathSegment.arc(path, cpx, cpy, x, y, rx, ry, theta, largeArc, sweep)
                        cpx = x
                        cpy = y
                        ctrlY2 = cpy
                        ctrlX2 = cpx
                    }
                }
                // Moves to the next group; prev0 is updated per group, so repeated S or T groups
                // inside one segment see this command as the one before.
                paramIndex += step
                prev0 = cmd
                cmd = prev0
            }
            // Saving the state lets the next segment continue from where this one ended.
            m[0] = cpx
            m[1] = cpy
            m[2] = ctrlX2
            m[3] = ctrlY2
            m[4] = startX
            m[5] = startY
            prev0 = pathSegm.type
        }
    }

    /**
     * Accepts text of the form "lat,lng" and drops anything from the first '(' onward;
     * "48.1,11.5(Home)" gives Coordinates(48.1, 11.5). Returns null for blank input, for anything
     * other than exactly two comma parts, or when a part is not a number. The pair (0,0) is
     * refused unless based is true.
     */
    @JvmStatic
    public fun parseCoordinates(input: String, based: Boolean): Coordinates? {
        if (input.isBlank()) return null
        val parts = input.substringBefore("(").split(",")
        return if (parts.size == 2) try {
            val lat = parts[0].toDouble()
            val lng = parts[1].toDouble()
            if (lat == 0.0 && lng == 0.0 && !based) null else Coordinates(lat, lng)
        } catch(e: NumberFormatException) {
            null
        } else null
    }

    @JvmStatic
    public fun pushIntArgument(empty: ArgsHolder, index: Int, value: Int) {
        // Int shl uses only the low five bits of index, so distinct bits exist only for indexes 0
        // to 31.
        val bit = 1 shl index
        val mask = empty.pushedIntMask
        // Each index may be pushed once; a second push reports a runtime error through
        // RuntimeEffects and names the parameter.
        if (mask and bit != 0) {
            RuntimeEffects.runtimeError("Already pushed argument ${empty.descriptor().intParamName(index)}")
        }
        empty.pushedIntMask = bit or mask
        // The slot counts back from the end of the pushed block. With intsCount 3, intArgsSize 5
        // and index 1, the value lands in intArgs[3].
        empty.intArgs[index - empty.descriptor().intsCount + empty.intArgsSize] = value
    }

    @JvmStatic
    public fun pushObjectArgument(empty: ArgsHolder, index: Int, value: Any?) {
        val bit = 1 shl index
        val mask = empty.pushedObjectMask
        if (mask and bit != 0) {
            RuntimeEffects.runtimeError("Already pushed argument ${empty.descriptor().objectParamName(index)}")
        }
        empty.pushedObjectMask = bit or mask
        empty.objectArgs[index - empty.descriptor().objectsCount + empty.objectArgsSize] = value
    }

    @JvmStatic
    public fun parseGeoUri(uri: Uri): GeoResult? {
        return if (uri.scheme != "geo") null
        else {
            val body = uri.schemeSpecificPart.trim().split("?", limit = 2)
            var location = parseCoordinates(body[0], false)
            // A query part without '=' maps its key to an empty string; when a key repeats, the
            // last value wins.
            val query = body.getOrNull(1)?.split("&")?.associate {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) parts[0] to parts[1].replace("+", " ") else parts[0] to ""
            } ?: emptyMap<String, String>()
            val zoom = query["z"]?.toIntOrNull()
            // The q value is parsed with based true, so an explicit 0,0 query is accepted here
            // even though the URI head rejects it.
            if (location == null) location = query["q"]?.let { parseCoordinates(it, true) }
            val msg = if (location == null) query["q"] else null
            if (location == null && msg == null) null else GeoResult(location, zoom, msg)
        }
    }

    @JvmStatic
    public fun distanceToGeometry(returns: Point, line: o): Double {
        return if (TextChecks.isEmpty(line.f)) 0.0 else {
            val lLineString = LineString.fromPolyline(line.f, 6)
            if (lLineString.coordinates().isEmpty() || returns == lLineString.coordinates()[0]) 0.0
            else if (lLineString.coordinates().size == 1) DistanceHelpers.distanceBetween(returns, lLineString.coordinates()[0], "meters")
            else {
                val returnPoint = AppHelpers.lineNearest(returns, lLineString.coordinates(), null).geometry() as Point?
                if (returnPoint == null) 0.0
                else if (!returnPoint.latitude().isInfinite() && !returnPoint.longitude().isInfinite()) {
                    val lineDist = DistanceHelpers.distanceBetween(returns, returnPoint, "meters")
                    if (java.lang.Double.isNaN(lineDist)) 0.0 else lineDist
                } else DistanceHelpers.distanceBetween(returns, lLineString.coordinates()[0], "meters")
            }
        }
    }

    @JvmStatic
    public fun showDialogs(navigator: DialogStackNavigator, composer: Composer, changed: Int) {
        composer.startRestartGroup(294589392)
        // When the caller left the navigator bits (mask 6) at zero, the composer's comparison
        // decides. With changed 0, a changed navigator gives dirty 4 and runs the body; an
        // unchanged one gives 2, which may skip.
        val dirty = if (changed and 6 == 0) (if (composer.changed(navigator)) 4 else 2) or changed else changed
        if (dirty and 3 != 2 || !composer.isSkipping()) {
            val stateHolder = StateHolders.rememberStateHolder(composer)
            val backStack = RuntimeEffects.collectAsState(navigator.navigatorState().backStack, composer, 0)
            val entries = backStack.value as List<*>
            val inspectionMode = composer.consume(InspectionLocals.INSPECTION_MODE) as Boolean
            val entriesChanged = composer.changed(entries)
            var visible = composer.rememberedValue()
            val empty = Remembered.EMPTY
            // The list is rebuilt on first composition or when the collected back-stack list
            // differs; otherwise the remembered list is reused.
            if (entriesChanged || visible === empty) {
                val newList = SnapshotList()
                visible = newList
                val started = ArrayList<Any?>()
                for (item in entries) {
                    val entry = item as NavBackStackEntry
                    if (if (inspectionMode) true else entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        started.add(item)
                    }
                }
                newList.addAll(started)
                composer.updateRememberedValue(visible)
            }
            val dialogEntries = visible as SnapshotList
            syncVisibleEntries(dialogEntries, backStack.value as List<*>, composer, 0)
            val transitions = RuntimeEffects.collectAsState(navigator.navigatorState().transitions, composer, 0)
            var transitioning = composer.rememberedValue()
            if (transitioning === empty) {
                transitioning = SnapshotList()
                composer.updateRememberedValue(transitioning)
            }
            val transitioningList = transitioning as SnapshotList
            // This replace group wraps the per-entry loop and must be closed by the end call after
            // the loop so the group start and end calls stay paired.
            composer.startReplaceGroup(1361037007)
            val iterator = dialogEntries.listIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as NavBackStackEntry
                val destination = entry.destination as DialogDestination
                // The dismiss action is rebuilt when the navigator bits show a change (dirty and
                // 0xe equals 4) or this entry instance differs from the one remembered in this
                // slot.
                val dismissChanged = (dirty and 0xe == 4) or composer.changedInstance(entry)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = DismissAction(10, navigator, entry)
                    composer.updateRememberedValue(onDismiss)
                }
                val content = ComposableLambdas.rememberLambda(1129586364, composer,
                    DialogContent(entry, navigator, stateHolder, transitioningList, destination, 0))
                DialogWindows.dialog(onDismiss as () -> Unit, destination.properties, content, composer, 384)
            }
            composer.end(false)
            val transitionSet = transitions.value as Set<*>
            // The transitions effect lambda is recreated when the transitions state object or the
            // navigator changes; the launched effect restarts when the transition set or the
            // transitioning list key changes.
            val effectChanged = composer.changed(transitions) or (dirty and 0xe == 4)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = TransitionsEffect(transitions, navigator, transitioningList, null)
                composer.updateRememberedValue(effect)
            }
            RuntimeEffects.launchedEffectWithKeys(transitionSet, transitioningList,
                effect as Function2<Any?, Any?, Any?>, composer)
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope means nothing here can request recomposition, so no restart block is set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeAction(navigator, changed, 1)
        }
    }

    @JvmStatic
    public fun mapFragmentHost(args: MapArgs, composer: Composer, changed: Int) {
        composer.startRestartGroup(465915475)
        val dirty = if (changed and 6 == 0) {
            (if (if (changed and 8 == 0) composer.changed(args) else composer.changedInstance(args)) 4 else 2) or changed
        } else changed
        // Skips only when the caller marked args unchanged (low bits equal 2) and the composer
        // allows skipping.
        if (dirty and 3 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNUSED_VARIABLE")
            val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
            composer.startReplaceGroup(-1137028296)
            @Suppress("UNUSED_VARIABLE")
            val viewMap: WeakHashMap<*, *> = InsetsRegistry.viewMap
            val topInset = InsetsHolder.current(composer).systemBars.insets().top
            composer.end(false)
            composer.startReplaceGroup(-1137024337)
            // The writer is rebuilt when args changed or the top inset integer differs from the
            // remembered one.
            val argsChanged = ((dirty and 0xe == 4) || (dirty and 8 != 0) && composer.changedInstance(args)) or
                composer.changedInt(topInset)
            var writer = composer.rememberedValue()
            if (argsChanged || writer === Remembered.EMPTY) {
                writer = MapArgsWriter(args, topInset, 0)
                composer.updateRememberedValue(writer)
            }
            val function = writer as (Bundle) -> Unit
            composer.end(false)
            // A fresh Bundle is built and filled on every composition that runs this body.
            val bundle = Bundle()
            function.invoke(bundle)
            composer.startReplaceableGroup(1765406104)
            FragmentHost.show(MapFragment::class.java, ModifierCompanion, FragmentStates.rememberState(composer),
                bundle, NoOpConsumer, composer, 0)
            composer.end(false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeLambda(args, changed, 9)
        }
    }

    @JvmStatic
    public fun syncVisibleEntries(visibleEntries: SnapshotList, entries: Collection<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1537894851)
        val dirty = if (changed and 6 == 0) (if (composer.changedInstance(visibleEntries)) 4 else 2) or changed else changed
        val dirtyAll = if (changed and 0x30 == 0) dirty or (if (composer.changedInstance(entries)) 32 else 16) else dirty
        if (dirtyAll and 0x13 == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val inspectionMode = composer.consume(InspectionLocals.INSPECTION_MODE) as Boolean
            // The loop takes one set of remembered slots per entry, so those slots follow the
            // order of entries.
            for (item in entries) {
                val entry = item as NavBackStackEntry
                val lifecycle = entry.lifecycle
                val observerChanged = composer.changedBoolean(inspectionMode) or composer.changedInstance(visibleEntries) or
                    composer.changedInstance(entry)
                var observer = composer.rememberedValue()
                if (observerChanged || observer === Remembered.EMPTY) {
                    observer = LifecycleEntryEffect(0, entry, visibleEntries, inspectionMode)
                    composer.updateRememberedValue(observer)
                }
                RuntimeEffects.disposableEffect(lifecycle, observer as Function1<Any?, Any?>, composer)
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeListAction(visibleEntries, changed, 1, entries)
        }
    }

    @JvmStatic
    public fun backHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-642000585)
        val dirty = if (changed and 6 == 0) (if (composer.changedBoolean(enabled)) 4 else 2) or changed else changed
        val dirtyAll = if (changed and 0x30 == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty
        if (dirtyAll and 0x13 == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Holding the latest onBack in an updated state lets the long-lived callback run the
            // newest lambda without being re-registered.
            val currentOnBack = RuntimeEffects.rememberUpdated(onBack, composer)
            composer.startReplaceableGroup(-723524056)
            composer.startReplaceableGroup(-3687241)
            val remembered = composer.rememberedValue()
            val empty = Remembered.EMPTY
            val holder = if (remembered === empty) {
                ScopeFactories.holderOf(RuntimeEffects.createScope(EmptyCoroutineContext, composer), composer)
            } else remembered
            composer.end(false)
            val coroutineScope = (holder as ScopeHolder).scope
            composer.end(false)
            composer.startReplaceableGroup(-1071578902)
            var callback = composer.rememberedValue()
            if (callback === empty) {
                val value = currentOnBack.value as Function2<*, *, *>
                val newCallback = BackCallback(enabled)
                callback = newCallback
                newCallback.scope = coroutineScope
                newCallback.onBack = value
                composer.updateRememberedValue(callback)
            }
            val backCallback = callback as BackCallback
            composer.end(false)
            val value = currentOnBack.value as Function2<*, *, *>
            composer.startReplaceableGroup(-1071578713)
            // The slot only stores Unit as a marker; the real work is reassigning onBack and scope
            // on the callback when either changed.
            val handlerChanged = composer.changed(value) or composer.changed(coroutineScope)
            val marker = composer.rememberedValue()
            if (handlerChanged || marker === empty) {
                backCallback.onBack = currentOnBack.value as Function2<*, *, *>
                backCallback.scope = coroutineScope
                composer.updateRememberedValue(Unit)
            }
            composer.end(false)
            composer.startReplaceableGroup(-1071578541)
            val enabledChanged = composer.changed(backCallback) or composer.changedBoolean(enabled)
            var enabledEffect = composer.rememberedValue()
            if (enabledChanged || enabledEffect === empty) {
                enabledEffect = BackEnabledEffect(backCallback, enabled, null)
                composer.updateRememberedValue(enabledEffect)
            }
            val function1 = enabledEffect as Function2<Any?, Any?, Any?>
            composer.end(false)
            RuntimeEffects.launchedEffect(enabled, function1, composer)
            val owner = BackOwners.current(composer)
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val dispatcher = owner.dispatcher()
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            composer.startReplaceableGroup(-1071578150)
            // Registration is redone when the dispatcher, lifecycle owner or callback instance
            // changes; the disposable effect is keyed on the lifecycle owner and dispatcher.
            val registrationChanged = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or
                composer.changed(backCallback)
            var registration = composer.rememberedValue()
            if (registrationChanged || registration === empty) {
                registration = BackRegistration(dispatcher, lifecycleOwner, backCallback, 18)
                composer.updateRememberedValue(registration)
            }
            val function2 = registration as Function1<Any?, Any?>
            composer.end(false)
            RuntimeEffects.disposableEffectWithKeys(lifecycleOwner, dispatcher, function2, composer)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BackHandlerRestart(enabled, onBack, changed)
        }
    }

    @JvmStatic
    public fun isSameValue(current: Int, previous: Int): Boolean = previous == current

    /**
     * True for any non-zero input type on the EditText.
     */
    @JvmStatic
    public fun hasInputType(editText: EditText): Boolean = editText.inputType != 0

    @JvmStatic
    public fun resizeFloatArray(input: FloatArray, newLength: Int): FloatArray {
        if (newLength < 0) {
            throw IllegalArgumentException()
        }
        val oldLength = input.size
        if (oldLength < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val copyLength = Math.min(newLength, oldLength)
        val newArray = FloatArray(newLength)
        System.arraycopy(input, 0, newArray, 0, copyLength)
        return newArray
    }

    @JvmStatic
    public fun parsePath(inputString: String): Array<PathSegment> {
        val params = ArrayList<PathSegment>()
        var lastIndex = 0
        // Scanning starts at 1 because character 0 is taken to be the first command letter.
        var index = 1
        while (index < inputString.length) {
            // Advance to the next command letter; 'e'/'E' belong to exponents
            while ((index < inputString.length) &&
                inputString[index].let { !((it in 'A'..'Z' || it in 'a'..'z') && it != 'e' && it != 'E') }) {
                index++
            }
            val segm = inputString.substring(lastIndex, index).trim()
            if (segm.isNotEmpty()) {
                // Close commands get an empty array and any text after the letter is ignored.
                val p = if (segm[0] == 'z' || segm[0] == 'Z') floatArrayOf()
                else try {
                    // A chunk cannot hold more numbers than characters, so this length is enough;
                    // resizeFloatArray trims it to the count found.
                    var pos = FloatArray(segm.length)
                    var i = 1
                    var pi = 0
                    while (i < segm.length) {
                        var index1 = i
                        var expX = false
                        var dot = false
                        var kommas = false
                        var dashes = false
                        while (index1 < segm.length) {
                            val char = segm[index1]
                            when (char) {
                                ' ', ',' -> {
                                    expX = false
                                    kommas = true
                                }
                                'E', 'e' -> expX = true
                                '-' -> {
                                    // A minus starts a new number unless it is leading or follows an exponent
                                    if (index1 != i && !expX) {
                                        kommas = true
                                        dashes = true
                                    }
                                    expX = false
                                }
                                '.' -> {
                                    if (!dot) {
                                        dot = true
                                    } else {
                                        kommas = true
                                        dashes = true
                                    }
                                    expX = false
                                }
                                else -> expX = false
                            }
                            if (kommas) break
                            index1++
                        }
                        // Empty tokens, such as those between two commas, add nothing.
                        if (i < index1) {
                            pos[pi] = segm.substring(i, index1).toFloat()
                            pi++
                        }
                        // A separator is skipped, but a '-' or second '.' is kept as the first
                        // character of the next number.
                        i = if (dashes) index1 else index1 + 1
                    }
                    resizeFloatArray(pos, pi)
                } catch (e: NumberFormatException) {
                    // The failing segment text is put in the message, with the parse error kept as
                    // the cause.
                    throw RuntimeException("error in parsing \"$segm\"", e)
                }
                params.add(PathSegment(segm[0], p))
            }
            lastIndex = index
            index++
        }
        // Handles a command letter that is the last character: for "M1 1Z" the loop exits right
        // after finding Z, so Z is added here with no numbers; for "M1 1L2 2" lastIndex equals the
        // length and nothing is added.
        if (index - lastIndex == 1 && lastIndex < inputString.length) {
            params.add(PathSegment(inputString[lastIndex], FloatArray(0)))
        }
        return params.toTypedArray()
    }

    @JvmStatic
    public fun w(tag: String, message: String) { Log.w("BF/$tag", message) }

    @JvmStatic
    public fun dup(pathSegm: Array<PathSegment>): Array<PathSegment> = Array(pathSegm.size) { PathSegment(pathSegm[it]) }

    @JvmStatic
    public fun startDirection(key: NavGraph): RouteDirection {
        val defaultArgs = key.defaultStartArgs
        return if (defaultArgs != null) key.startRoute.invoke(defaultArgs) else AppHelpers.createRoute(key.startRoute.baseRoute)
    }

    @JvmStatic
    public fun d(tag: String, message: String) { Log.d("BF/$tag", message) }

    @JvmStatic
    public fun exception(e: Throwable) { Log.e("BF/Exception", Log.getStackTraceString(e)) }

    @JvmStatic
    public fun e(tag: String, message: String) { Log.e("BF/$tag", message) }
  }

  /**
   * Wraps the single request in a batch. When the batch reports it is already enqueued, a warning
   * lists its ids. Otherwise an EnqueueTask runs on the scheduler's serial executor, traced under
   * the label "EnqueueRunnable_KEEP".
   */
  public fun enqueue(request: WorkRequest) {
    val list = listOf(request)
    val scheduler = this as WorkScheduler
    if (list.isEmpty()) {
        throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
    }
    val batch = EnqueueBatch(scheduler, list)
    if (!batch.enqueued) {
        OperationTracer.launchOperation(scheduler.configuration.tracer, "EnqueueRunnable_KEEP",
            scheduler.taskExecutor.serialExecutor as SerialExecutor, EnqueueTask(batch, 21))
    } else {
        val logger = WorkLogger.get()
        val message = "Already enqueued work ids (" + TextUtils.join(", ", batch.ids) + ")"
        logger.warning(EnqueueBatch.TAG, message)
    }
  }

  /**
   * Subclasses supply this and all the abstract members below; nothing here calls them.
   */
  public abstract fun isSwipeSignificant(velocityX: Float, velocityY: Float): Boolean

  public abstract fun shouldHide(view: View, velocity: Float): Boolean

  public abstract fun updateSiblingLayoutParams(params: ViewGroup.MarginLayoutParams, outerEdge: Int, parentInnerEdge: Int)

  public abstract fun calculateInnerMargin(params: ViewGroup.MarginLayoutParams): Int

  public abstract fun calculateSlideOffset(position: Int): Float

  public abstract fun getHiddenOffset(): Int

  public abstract fun getExpandedOffset(): Int

  public abstract fun getMinPosition(): Int

  public abstract fun getMaxPosition(): Int

  public abstract fun getOuterEdge(view: View): Int

  public abstract fun getParentInnerEdge(parent: CoordinatorLayout): Int

  public abstract fun getSheetEdge(): Int

  public abstract fun isExpandingVelocity(velocity: Float): Boolean

  public abstract fun isSettling(view: View): Boolean
}
