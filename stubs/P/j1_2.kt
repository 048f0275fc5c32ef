@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

// Stands in for the minified Compose name `P.j1_2`: androidx.compose.foundation.gestures' TapGestureDetectorKt,
// as far as the sheet's pointer tracking calls it (`c(scope, continuation)` = awaitFirstDown with its defaults;
// the decompiler left the continuation as null).
package P

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

object j1_2 {
    suspend fun c(scope: AwaitPointerEventScope, continuation: Any?): PointerInputChange = scope.awaitFirstDown()
}
