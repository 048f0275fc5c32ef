@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Stands in for the minified library members M2/k_2.kt (R8 inlined library lambdas) reads: navigation-compose's
// destinations' internal content (`w`/`v`), `NavBackStackEntry.b` (the destination), the SubcomposeMeasureScope's subcompose (`t`), a
// MeasurePolicy's measure over packed constraints (`c`), SendChannel.trySend (`j`), MutableFloatState's setter
// (`i`), and the private state of ComposerImpl (`k` groupNodeCount, `J` skipReaderToGroupEnd, `F` reader, `L`
// changeListWriter, `r` invalidations, `x`/`y` reusing and reusingGroup), its SlotReader (`g` currentGroup, `h`
// currentEnd, `i` parent, `m` skipToGroupEnd), change list writer (`d` realizeOperationLocation, `b` changeList),
// change list (`a` operations; `G` push), DragGestureNode (`F` its channel) and LazyLayoutItemContentFactory
// (`a` its saveable state holder, `b` its item provider), read and written reflectively (the library keeps them
// private); LazyLayoutItemProvider's b itemCount, c getKey, a getIndex; LazySaveableStateHolder's `b` (its
// wrapped holder's slot); Composer.T = startReusableGroup(reuseKey 207, dataKey) (ReusableContentHost);
// NavigationBarItemColors' `c` (selected indicator colour, packed), ListItemColors' `b` (headline colour,
// packed), PointerInputChange's `c` (its position, packed), the zoomable state's `f(offset, zoom, bounds)` (xf).
package n0

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.channels.SendChannel

val DialogNavigator.Destination.w: Function3<Any?, Any?, Any?, Any?> get() = v0.asComposable(this.content)

val ComposeNavigator.Destination.v: Je.d_2<Any?, Any?, Any?, Any?, Any?>
    get() {
        val body = v0.asComposable<Function4<Any?, Any?, Any?, Any?, Any?>>(this.content)
        return object : Je.d_2<Any?, Any?, Any?, Any?, Any?> {
            override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = body.invoke(p1, p2, p3, p4)
        }
    }

val NavBackStackEntry.b: NavDestination get() = destination

fun SubcomposeMeasureScope.t(slotId: Any?, content: Any?): List<Measurable> = subcompose(slotId, v0.asComposable(content))

fun MeasurePolicy.c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    scope.measure(measurables, v1.a_2(constraints))

fun <E> SendChannel<E>.j(element: Any?) = trySend(element as E)

fun MutableFloatState.i(value: Float) {
    floatValue = value
}

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

private fun <T> Any.read(owner: Class<*>, name: String): T = field(owner, name).get(this) as T

private val composerImpl: Class<*> = Class.forName("androidx.compose.runtime.ComposerImpl")

val Composer.k: Int get() = read(composerImpl, "groupNodeCount")

fun Composer.J() {
    composerImpl.getDeclaredMethod("skipReaderToGroupEnd").also { it.isAccessible = true }.invoke(this)
}

val Composer.F: SlotReader get() = read(composerImpl, "reader")

val Composer.L: ComposerChangeListWriter get() = read(composerImpl, "changeListWriter")

val Composer.r: List<*> get() = read(composerImpl, "invalidations")

var Composer.x: Boolean
    get() = read(composerImpl, "reusing")
    set(value) = field(composerImpl, "reusing").setBoolean(this, value)

var Composer.y: Int
    get() = read(composerImpl, "reusingGroup")
    set(value) = field(composerImpl, "reusingGroup").setInt(this, value)

val SlotReader.g: Int get() = currentGroup

val SlotReader.h: Int get() = currentEnd

val SlotReader.i: Int get() = parent

fun SlotReader.m() = skipToGroupEnd()

fun ComposerChangeListWriter.d(forParent: Boolean) {
    ComposerChangeListWriter::class.java.getDeclaredMethod("realizeOperationLocation", Boolean::class.javaPrimitiveType)
        .also { it.isAccessible = true }.invoke(this, forParent)
}

val ComposerChangeListWriter.b: ChangeList get() = read(ComposerChangeListWriter::class.java, "changeList")

val ChangeList.a: Operations get() = read(ChangeList::class.java, "operations")

fun Operations.G(operation: Operation) = push(operation)

val DragGestureNode.F: SendChannel<Any?>? get() = read(DragGestureNode::class.java, "channel")

val LazyLayoutItemContentFactory.a: Any get() = read(LazyLayoutItemContentFactory::class.java, "saveableStateHolder")

val LazyLayoutItemContentFactory.b: Function0<Any?> get() = itemProvider

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun LazyLayoutItemProvider.b(): Int = itemCount

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun LazyLayoutItemProvider.c(index: Int): Any = getKey(index)

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun LazyLayoutItemProvider.a(key: Any?): Int = getIndex(key!!)

val LazySaveableStateHolder.b: U.WrappedHolderSlot get() = U.WrappedHolderSlot(this)

fun Composer.T(dataKey: Any?) = startReusableGroup(207, dataKey)

val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()

val ListItemColors.b: Long get() = headlineColor.value.toLong()

val PointerInputChange.c: Long get() = G0.OffsetJava.a(position)

fun xf.C.f(offset: xf.a_2, zoom: xf.b, bounds: xf.f_2): xf.a_2 {
    val scale = Float.fromBits((zoom.a() ushr 32).toInt())
    val size = v1.j_2(bounds.size)
    val point = G0.c_2(offset.offset)
    val maxX = size.width * (scale - 1f) / 2f
    val maxY = size.height * (scale - 1f) / 2f
    return xf.a_2(G0.OffsetJava.a(androidx.compose.ui.geometry.Offset(point.x.coerceIn(-maxX, maxX), point.y.coerceIn(-maxY, maxY))))
}
