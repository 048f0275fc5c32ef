/*
 * kind chooses what invoke does with the captured first, second, third and number. Kinds 0 and 1
 * run a focus search over children inside a beyond-bounds scope. Kind 2 places row children at
 * given x positions. Kinds 3 and 4 update a text scroller from the cursor rectangle and place the
 * content at minus its offset. Any other kind records derived-state read levels.
 */
package app.focus

import app.collection.MutableObjectIntMap
import androidx.compose.ui.geometry.Rect
import app.layout.BeyondBoundsScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.layout.PlacementScope
import app.render.Orientation
import app.rowcolumn.RowColumnParentData
import app.rowcolumn.RowMeasurePolicy
import app.runtime.IntRef
import app.search.FocusSearchCallback
import androidx.compose.runtime.snapshots.StateObject
import app.text.HorizontalScrollLayout
import app.text.VerticalScrollLayout
import app.text.getCursorRectInScroller
import androidx.compose.ui.unit.LayoutDirection
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class LayoutCallbackLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * 0 to 4 select dedicated branches, and every other value takes the derived-state branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val number: Int
    /**
     * Its type follows kind: a FocusSearchCallback for 0 and 1, an IntArray of x positions for 2,
     * a Placeable for 3 and 4, and otherwise a MutableObjectIntMap of read levels.
     */
    val third: Any?

    constructor(first: Any?, second: Any?, number: Int, third: Serializable?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
        this.third = third
    }

    /**
     * Same fields as the first constructor, with third and number taken in the other order.
     */
    constructor(first: Any?, second: Any?, third: Any?, number: Int, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as BeyondBoundsScope
                val callback = third as FocusSearchCallback
                val found = searchChildren(first as FocusTarget, second as FocusTarget, number, callback)
                // A false result becomes null only while scope.hasMoreContent is true; otherwise
                // the Boolean is returned as is.
                return if (!found && scope.hasMoreContent) null else found
            }

            1 -> {
                val scope = o as BeyondBoundsScope
                val callback = third as FocusSearchCallback
                val target = first as FocusTarget
                val rect = second as Rect
                val found = searchChildrenInRect(number, callback, target, rect)
                return if (!found && scope.hasMoreContent) null else found
            }

            2 -> {
                val scope = o as PlacementScope
                val placeables = first as Array<Placeable?>
                var i = 0
                for (item in placeables) {
                    val next = i + 1
                    val placeable = item!!
                    val parentData = placeable.parentData as? RowColumnParentData
                    val policy = second as RowMeasurePolicy
                    val alignment = parentData?.crossAxisAlignment
                    // number is the cross-axis space. With number 40 and a child 10 high, 30
                    // pixels go to the child's own alignment, or else to the policy's vertical
                    // alignment.
                    val yPos: Int = if (alignment != null) {
                        alignment.align(number - placeable.height, LayoutDirection.Ltr)
                    } else {
                        policy.verticalAlignment.align(0, number - placeable.height)
                    }
                    // The x offset comes from third at the same index i, and a null placeable
                    // throws at item!!.
                    scope.place(placeable, (third as IntArray)[i], yPos)
                    i = next
                }
                return Unit
            }

            3 -> {
                val scope = o as PlacementScope
                val layout = second as HorizontalScrollLayout
                val cursorOffset = layout.cursorOffset
                val textLayoutResult = layout.textLayoutResultProvider.invoke()?.value
                val measureScope = first as MeasureScope
                // Only this horizontal branch passes the real layout direction to
                // getCursorRectInScroller; kind 4 always passes false.
                val isRtl = measureScope.layoutDirection == LayoutDirection.Rtl
                val placeable = third as Placeable
                val cursorRect = getCursorRectInScroller(
                    measureScope,
                    cursorOffset,
                    layout.transformedText,
                    textLayoutResult,
                    isRtl,
                    placeable.width
                )
                val position = layout.scrollerPosition
                position.update(Orientation.Horizontal, cursorRect, number, placeable.width)
                // The content shifts left by the rounded offset, so an offset of 12.6 places it at
                // x = -13.
                scope.placeRelative(placeable, Math.round(-position.offsetState.floatValue), 0)
                return Unit
            }

            4 -> {
                val scope = o as PlacementScope
                val layout = second as VerticalScrollLayout
                val cursorOffset = layout.cursorOffset
                val textLayoutResult = layout.textLayoutResultProvider.invoke()?.value
                val placeable = third as Placeable
                val cursorRect = getCursorRectInScroller(
                    first as MeasureScope,
                    cursorOffset,
                    layout.transformedText,
                    textLayoutResult,
                    false,
                    placeable.width
                )
                val position = layout.scrollerPosition
                // Unlike kind 3, the scroller gets placeable.height as its size, while the cursor
                // rectangle is still computed with the width.
                position.update(Orientation.Vertical, cursorRect, number, placeable.height)
                scope.placeRelative(placeable, 0, Math.round(-position.offsetState.floatValue))
                return Unit
            }

            else -> {
                if (o === first) {
                    error("A derived state calculation cannot read itself")
                }
                if (o is StateObject) {
                    // The level is relative to the outer count: element 3 and number 1 give level
                    // 2.
                    val readLevel = (second as IntRef).element - number
                    val readStates = third as MutableObjectIntMap<Any>
                    val readObservedIndex = readStates.indexOf(o)
                    val currentLevel =
                        if (readObservedIndex >= 0) readStates.values[readObservedIndex] else Integer.MAX_VALUE
                    // Keeps the lowest level seen. A state already stored at 1 stays 1 after a
                    // read at level 2, and a new state, treated as MAX_VALUE, takes readLevel.
                    // Non-state objects are ignored.
                    readStates.update(minOf(readLevel, currentLevel), o)
                }
                return Unit
            }
        }
    }
}
