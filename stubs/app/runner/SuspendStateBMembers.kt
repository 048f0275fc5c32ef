@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)

// Stands in for the minified library members app/runner/SuspendStateB.kt (R8 inlined library lambdas) calls, on the
// real types its stand-in names stand for (Compose 1.7.6, navigation 2.8.5). Private library state is read and
// written reflectively. Placement: PlacementScope `e` place(x, y, zIndex), `b()` coordinates; Placeable `b` height,
// `a_3` width; ZIndexNode `z` zIndex; BlockGraphicsLayerModifier `z` and SimpleGraphicsLayerModifier `P` their layer
// blocks. Drawing: DrawScope `H()` drawContext, whose `n()`/`y` density, `p()`/`A` layout direction, `l()`/`x` canvas,
// `q()`/`B` packed size, `b` graphics layer; Canvas `l()` save, `k()` restore; ContentDrawScope `a()` drawContent;
// Outline.Generic `a` path. AnimatedContent: ContentTransform `c` its z-index state, FloatState `h()`; Segment `a()`
// initial and `c()` target state; the scope's `e` target size map, ScatterMap `e(key)` get; SizeModifier `b` its size
// transform, SizeTransform `b` createAnimationSpec. Shared elements: SharedBoundsNode `z` state, whose `e()` shared
// element (`b()` foundMatch, `c()` targetBounds, `a()` currentBounds and `d` its state, `a` the scope, whose `f` is
// root) and `c()` bounds animation (`a` animate, `c()` value, `b()` target); LayoutCoordinates `F` localPositionOf;
// Rect `f()` topLeft. Navigation: NavOptionsBuilder `a` its NavOptions.Builder (`g` enterAnim, `h` exitAnim), `d`
// popUpToId, `f` inclusive, `g` saveState; AnimBuilder `a` enter, `b` exit; PopUpToBuilder `a` inclusive, `b`
// saveState; L2.b `i` handleDeepLink's anim { } and `s` its popUpTo { saveState }; L2.g_2 `b` hierarchy;
// NavController `j()` graph, `h()` currentDestination, `o_2` lifecycleOwner, `s` lifecycleObserver; NavDestination
// `f` id, `b` parent. Transitions: InfiniteTransition `a` animations, `b` refreshChildNeeded; Transition `j` child
// transitions, `i` animations; MutableVector `b` add, `n` remove. Gestures: DragDelta `a` its delta; DraggableNode
// `O` reverseDirection, `K` orientation; DefaultDraggableState `a` onDelta; material3's AnchoredDraggableState `n`
// its drag scope (k0.s_2), `e` newOffsetForDelta; ScrollingLogic `a` scrollableState, `b` overscrollEffect, `d`
// orientation, `g` latestScrollSource, `h` outerStateScope, `j` performScrollForOverscroll; its nested scroll
// scope `a` the logic; ScrollableState `c()`/`a()` canScrollForward/Backward; OverscrollEffect `e` applyToScroll;
// UpdatableAnimationState `e` value; ViewConfiguration `a()` maximumFlingVelocity; VelocityTracker `b`
// calculateVelocity, `c()` resetTracking; BringIntoViewRequestPriorityQueue `b` requests; MutableInteractionSource
// `c` tryEmit. Others: WindowInsetsHolder `t` access count, `u` insets listener; PointerInteropFilter `a`
// onTouchEvent, its input filter's `b_2` dispatch state (R8's unboxed enum: 1 Unknown, 2 Dispatching, 3
// NotDispatching); LazySaveableStateHolder `c` previously composed keys; MeasuredPage `n` main axis layout size,
// `c` placeables, `l` placeable offsets, `i` reverseLayout, `j` isVertical, `d` visualOffset; V4.g_2 `e` IntOffset(x,
// y) packed; KeyEvent `a` nativeKeyEvent, R0.c_2 `r` its type; LegacyTextFieldState `a()` handleState;
// TextFieldSelectionManager `e` deselect; Deferred `y()` getCompleted; State `getValue()`, MutableState `setValue`.
package app.runner

import android.view.MotionEvent
import androidx.collection.ScatterMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.BoundsAnimation
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SharedBoundsNode
import androidx.compose.animation.SharedElement
import androidx.compose.animation.SharedElementInternalState
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultDraggableState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlinx.coroutines.Deferred

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

private fun <T> Any.read(owner: Class<*>, name: String): T = field(owner, name).get(this) as T

private fun Any.write(owner: Class<*>, name: String, value: Any?) = field(owner, name).set(this, value)

private fun box(packed: Long): Offset = G0.OffsetJava.box(packed)

private fun unbox(offset: Offset): Long = G0.OffsetJava.a(offset)

// Placement
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

fun Placeable.PlacementScope.b(): LayoutCoordinates? = coordinates

val Placeable.b: Int get() = height

val Placeable.a_3: Int get() = width

val ZIndexNode.z: Float get() = zIndex

val BlockGraphicsLayerModifier.z: (GraphicsLayerScope) -> Unit get() = layerBlock

val SimpleGraphicsLayerModifier.P: (GraphicsLayerScope) -> Unit get() = read(SimpleGraphicsLayerModifier::class.java, "layerBlock")

// Drawing
fun DrawScope.H(): DrawContext = drawContext

fun DrawContext.n(): Density = density

fun DrawContext.p(): LayoutDirection = layoutDirection

fun DrawContext.l(): Canvas = canvas

fun DrawContext.q(): Long = v1.UnitJava.unbox(size)

var DrawContext.b: GraphicsLayer?
    get() = graphicsLayer
    set(value) { graphicsLayer = value }

fun DrawContext.y(value: Density) {
    density = value
}

fun DrawContext.A(value: LayoutDirection) {
    layoutDirection = value
}

fun DrawContext.x(value: Canvas) {
    canvas = value
}

fun DrawContext.B(value: Long) {
    size = v1.UnitJava.box(Size::class.java, value)
}

fun Canvas.l() = save()

fun Canvas.k() = restore()

fun ContentDrawScope.a() = drawContent()

val Outline.Generic.a: Path get() = path

// AnimatedContent
val ContentTransform.c: MutableFloatState get() = read(ContentTransform::class.java, "targetContentZIndex\$delegate")

fun FloatState.h(): Float = floatValue

fun Transition.Segment<*>.a(): Any? = initialState

fun Transition.Segment<*>.c(): Any? = targetState

val AnimatedContentTransitionScope<*>.e: ScatterMap<*, *> get() = (this as AnimatedContentTransitionScopeImpl<*>).targetSizeMap

fun ScatterMap<*, *>.e(key: Any?): Any? = (this as ScatterMap<Any?, Any?>)[key]

val AnimatedContentTransitionScopeImpl<*>.SizeModifier.b: State<SizeTransform?> get() = sizeTransform

val SizeTransform.b: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> get() = { from, to -> createAnimationSpec(from, to) }

fun State<*>.getValue(): Any? = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

// Shared elements
val SharedBoundsNode.z get() = this.state

fun SharedElementInternalState.e() = sharedElement

fun SharedElementInternalState.c() = boundsAnimation

fun SharedElement.b(): Boolean = foundMatch

fun SharedElement.c(): Rect? = targetBounds

fun SharedElement.a(): Rect? = currentBounds

val SharedElement.a get() = scope

val SharedElement.d: MutableState<Rect?> get() = read(SharedElement::class.java, "currentBounds\$delegate")

val SharedTransitionScopeImpl.f: LayoutCoordinates? get() = read(SharedTransitionScopeImpl::class.java, "root")

fun BoundsAnimation.a(current: Rect, target: Rect) = animate(current, target)

fun BoundsAnimation.c(): Rect? = value

fun BoundsAnimation.b(): Boolean = target

fun LayoutCoordinates.F(source: LayoutCoordinates, relativeToSource: Long): Long = unbox(localPositionOf(source, box(relativeToSource)))

fun Rect.f(): Long = unbox(topLeft)

// Navigation
val NavOptionsBuilder.a: NavOptions.Builder get() = read(NavOptionsBuilder::class.java, "builder")

var NavOptions.Builder.g: Int
    get() = read(NavOptions.Builder::class.java, "enterAnim")
    set(value) { setEnterAnim(value) }

var NavOptions.Builder.h: Int
    get() = read(NavOptions.Builder::class.java, "exitAnim")
    set(value) { setExitAnim(value) }

var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) = field(NavOptionsBuilder::class.java, "popUpToId").setInt(this, value)

var NavOptionsBuilder.f: Boolean
    get() = read(NavOptionsBuilder::class.java, "inclusive")
    set(value) = write(NavOptionsBuilder::class.java, "inclusive", value)

var NavOptionsBuilder.g: Boolean
    get() = read(NavOptionsBuilder::class.java, "saveState")
    set(value) = write(NavOptionsBuilder::class.java, "saveState", value)

var AnimBuilder.a: Int get() = enter; set(value) { enter = value }

var AnimBuilder.b: Int get() = exit; set(value) { exit = value }

val PopUpToBuilder.a: Boolean get() = inclusive

val PopUpToBuilder.b: Boolean get() = saveState

/** handleDeepLink's anim { enter = 0; exit = 0 }. */
val L2.b.i: (AnimBuilder) -> Unit
    get() = { anim ->
        anim.enter = 0
        anim.exit = 0
    }

/** handleDeepLink's popUpTo(startId) { saveState = true }. */
val L2.b.s: (PopUpToBuilder) -> Unit get() = { popUpTo -> popUpTo.saveState = true }

fun L2.g_2.b(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

val NavDestination.Companion.u: NavDestination.Companion get() = this

val NavGraph.Companion.z: NavGraph.Companion get() = this

fun NavController.j(): NavGraph = graph

fun NavController.h(): NavDestination? = currentDestination

var NavController.o_2: LifecycleOwner?
    get() = read(NavController::class.java, "lifecycleOwner")
    set(value) = write(NavController::class.java, "lifecycleOwner", value)

val NavController.s: LifecycleObserver get() = read(NavController::class.java, "lifecycleObserver")

val NavDestination.f: Int get() = id

val NavDestination.b: NavGraph? get() = parent

// Transitions
val InfiniteTransition.a: MutableVector<Any?> get() = read(InfiniteTransition::class.java, "_animations")

val InfiniteTransition.b: MutableState<Boolean> get() = read(InfiniteTransition::class.java, "refreshChildNeeded\$delegate")

val Transition<*>.j: MutableList<Any?> get() = read(Transition::class.java, "_transitions")

val Transition<*>.i: MutableList<Any?> get() = read(Transition::class.java, "_animations")

fun MutableVector<*>.b(element: Any?) = (this as MutableVector<Any?>).add(element)

fun MutableVector<*>.n(element: Any?) = (this as MutableVector<Any?>).remove(element)

// Gestures
val DragEvent.DragDelta.a: Long get() = unbox(delta)

val DraggableNode.O: Boolean get() = read(DraggableNode::class.java, "reverseDirection")

val DraggableNode.K: Orientation get() = read(DraggableNode::class.java, "orientation")

val DefaultDraggableState.a: (Float) -> Unit get() = onDelta

val AnchoredDraggableState<*>.n: k0.s_2
    get() = k0.s_2(
        k0.s_2.DragState(
            read(AnchoredDraggableState::class.java, "offset\$delegate"),
            read(AnchoredDraggableState::class.java, "lastVelocity\$delegate"),
        ),
    )

fun AnchoredDraggableState<*>.e(delta: Float): Float = newOffsetForDelta(delta)

val ScrollingLogic.a: ScrollableState get() = read(ScrollingLogic::class.java, "scrollableState")

val ScrollingLogic.b: OverscrollEffect? get() = read(ScrollingLogic::class.java, "overscrollEffect")

val ScrollingLogic.d: Orientation get() = read(ScrollingLogic::class.java, "orientation")

var ScrollingLogic.g: Int
    get() = read(ScrollingLogic::class.java, "latestScrollSource")
    set(value) = field(ScrollingLogic::class.java, "latestScrollSource").setInt(this, value)

val ScrollingLogic.h: ScrollScope get() = read(ScrollingLogic::class.java, "outerStateScope")

val ScrollingLogic.j: (Offset) -> Offset get() = read(ScrollingLogic::class.java, "performScrollForOverscroll")

val NestedScrollScope.a: ScrollingLogic get() = read(javaClass, "this\$0")

fun ScrollableState.c(): Boolean = canScrollForward

fun ScrollableState.a(): Boolean = canScrollBackward

fun OverscrollEffect.e(delta: Long, source: Int, performScroll: (Offset) -> Offset): Long =
    unbox(applyToScroll(box(delta), NestedScrollSource(source), performScroll))

var UpdatableAnimationState.e: Float
    get() = value
    set(newValue) { value = newValue }

fun ViewConfiguration.a(): Float = maximumFlingVelocity

fun VelocityTracker.b(maximumVelocity: Long): Long =
    v1.UnitJava.unbox(calculateVelocity(v1.UnitJava.box(Velocity::class.java, maximumVelocity)))

fun VelocityTracker.c() = resetTracking()

val BringIntoViewRequestPriorityQueue.b: MutableVector<ContentInViewNode.Request>
    get() = read(BringIntoViewRequestPriorityQueue::class.java, "requests")

fun MutableInteractionSource.c(interaction: Interaction): Boolean = tryEmit(interaction)

// Others
var WindowInsetsHolder.t: Int
    get() = read(WindowInsetsHolder::class.java, "accessCount")
    set(value) = field(WindowInsetsHolder::class.java, "accessCount").setInt(this, value)

val WindowInsetsHolder.u: androidx.compose.foundation.layout.InsetsListener get() = read(WindowInsetsHolder::class.java, "insetsListener")

val PointerInteropFilter.a: ((MotionEvent) -> Boolean)? get() = read(PointerInteropFilter::class.java, "onTouchEvent")

var PointerInputFilter.b_2: Int
    get() = (read<Enum<*>>(javaClass, "state")).ordinal + 1
    set(value) {
        val states = Class.forName("androidx.compose.ui.input.pointer.PointerInteropFilter\$DispatchToViewState").enumConstants
        write(javaClass, "state", states[value - 1])
    }

val LazySaveableStateHolder.c: MutableSet<Any?> get() = read(LazySaveableStateHolder::class.java, "previouslyComposedKeys")

val MeasuredPage.n: Int get() = read(MeasuredPage::class.java, "mainAxisLayoutSize")

val MeasuredPage.c: List<Placeable> get() = read(MeasuredPage::class.java, "placeables")

val MeasuredPage.l: IntArray get() = read(MeasuredPage::class.java, "placeableOffsets")

val MeasuredPage.i: Boolean get() = read(MeasuredPage::class.java, "reverseLayout")

val MeasuredPage.j: Boolean get() = read(MeasuredPage::class.java, "isVertical")

val MeasuredPage.d: Long get() = read(MeasuredPage::class.java, "visualOffset")

fun V4.g_2.e(x: Int, y: Int): Long = v1.UnitJava.unbox(IntOffset(x, y))

val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

/** KeyEvent(event).type as its int value (an Int value class hashes to its value). */
fun R0.c_2.r(event: android.view.KeyEvent): Int = KeyEvent(event).type.hashCode()

fun LegacyTextFieldState.a(): HandleState = handleState

fun TextFieldSelectionManager.e(position: Offset?) = deselect(position)

fun Deferred<*>.y(): Any? = getCompleted()
