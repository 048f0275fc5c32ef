@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified Compose foundation (1.7.6) gesture names: `P.T_2` = DragGestureNode (internal), `P.v_2(delta)`
// = its internal DragEvent.DragDelta over a packed Offset.
package P

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode

typealias T_2 = DragGestureNode

fun v_2(delta: Long): Any = DragEvent.DragDelta(G0.c_2(delta))
