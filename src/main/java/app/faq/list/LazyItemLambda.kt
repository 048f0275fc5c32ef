/*
 * Builds two lambdas selected by kind. The first is a transition spec that picks the animations
 * and a z-index for each move between back stack entries. The second is a placement block that
 * puts a placeable next to an anchor and keeps it inside limits. The z-indices live in a shared
 * mutable map keyed by entry id, so each transition continues from the values stored by earlier
 * ones. The placement branch reads its limits from four float states at placement time, so
 * changing those states moves the content on the next layout pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.faq.list

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import dimens.Dimens
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import layout.place
import animation.NONE
import shared.transform
import material.ItemSpacing
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import shared.NavigationOverlay
import androidx.navigation.compose.ComposeNavigator

// Two lambdas share this class; the captured values are used differently by each kind.
class LazyItemLambda(
    private val zIndices: Any?,
    private val navigator: Any?,
    private val enter: Any?,
    private val exit: Any?,
    private val sizeTransform: Any?,
    private val visibleEntries: State<*>,
    private val inPredictiveBack: MutableState<*>,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is a transition scope for kind 0 and a placement scope for any other kind.
     */
    override fun invoke(o: Any?): Any? {
        when( kind ) {
            // Transition between back stack entries, keeping a z-index per entry id.
            0 -> {
                val scope: AnimatedContentTransitionScope<*> = o as AnimatedContentTransitionScope<*>
                val transform: ContentTransform

                // Only a transition that starts from a visible entry is animated; otherwise both
                // enter and exit are NONE.
                if(( visibleEntries.value as List<*> ).contains( scope.initialState )) {
                    val key: String = ( scope.initialState as NavBackStackEntry ).id
                    val indices: MutableMap<String, Float> = zIndices as MutableMap<String, Float>
                    val stored: Float? = indices[ key ]
                    var floatValue: Float
                    if(stored != null) {
                        floatValue = stored
                    } else {
                        // An entry seen for the first time starts at z-index 0, and that value is
                        // stored so later transitions reuse it.
                        indices[( scope.initialState as NavBackStackEntry ).id] = 0.0f
                        floatValue = 0.0f
                    }
                    if(( scope.targetState as NavBackStackEntry ).id != ( scope.initialState as NavBackStackEntry ).id) {
                        // A pop or predictive back lowers the value by 1, and any other move
                        // raises it by 1. Example: A at 0 pushes B, so B gets 1; popping from B at
                        // 1 stores 0 for A, so the entry being left keeps the higher value. A
                        // transition to the same id keeps the value.
                        floatValue = if((navigator as ComposeNavigator).isPop.value as Boolean || inPredictiveBack.value as Boolean) floatValue - 1.0f else floatValue + 1.0f
                    }
                    val targetIndex: Float = floatValue
                    indices[( scope.targetState as NavBackStackEntry ).id] = targetIndex
                    // The enter, exit and size functions are each called with the scope, and
                    // floatValue becomes the z-index of the target content.
                    transform = ContentTransform(  (enter as (AnimatedContentTransitionScope<*>) -> EnterTransition)( scope ), (exit as (AnimatedContentTransitionScope<*>) -> ExitTransition)( scope ), floatValue, (sizeTransform as (AnimatedContentTransitionScope<*>) -> SizeTransform)( scope ) )
                }
                else {
                    transform = NavigationOverlay.transform(EnterTransition.NONE, ExitTransition.NONE)
                }
                return transform;
            }
            // Places the content next to the anchor and shifts it back inside the limits when it overflows them.
            else -> {
                val placementScope: PlacementScope = o as PlacementScope
                val placeable: Placeable = zIndices as Placeable
                val width: Int = placeable.width
                val breakpoint: Float = Dimens.breakpoint
                val density: MeasureScope = navigator as MeasureScope
                // The layout counts as wide when the placeable is wider than the breakpoint in
                // pixels; wide uses separate horizontal and vertical spacing, while narrow uses
                // the compact spacing for both.
                val wide: Boolean = width > density.roundToPx( breakpoint )
                val horizontalOffset: Float = if(wide) ItemSpacing.wideHorizontal else ItemSpacing.compact
                val verticalOffset: Float = if(wide) ItemSpacing.wideVertical else ItemSpacing.compact
                val anchor: Placeable = enter as Placeable
                placementScope.place(anchor, 0, 0)
                // x starts at the anchor's right edge minus the horizontal offset, and y is the
                // vertical offset minus the height, so the content's bottom edge sits at the
                // vertical offset.
                val x: Int = anchor.width - density.roundToPx( horizontalOffset )
                val negativeHeight: Int = -placeable.height
                val y: Int = density.roundToPx( verticalOffset ) + negativeHeight
                val top: Float = (exit as MutableFloatState).floatValue + y
                val right: Float = (sizeTransform as MutableFloatState).floatValue + x + placeable.width
                // The float in visibleEntries is the right limit and the float in inPredictiveBack
                // is the top limit; exit and sizeTransform add their floats to y and to x.
                // Example: a float of 100, x of 150 and width of 80 give right 330, so a limit of
                // 300 gives overflowX -30 and x becomes 120.
                val overflowX: Float = (visibleEntries as MutableFloatState).floatValue - right
                val overflowY: Float = top - (inPredictiveBack as MutableFloatState).floatValue
                // A negative overflowY pushes y down by the same amount, and a non-negative
                // overflow keeps the computed position.
                placementScope.place(placeable, if (overflowX < 0.0f) x + overflowX.roundToInt() else x, if (overflowY < 0.0f) y - overflowY.roundToInt() else y)
                return Unit;
            }
        }
    }
}
