// Stands in for the minified Compose name `androidx.compose.ui.input.nestedscroll.a_2`: NestedScrollModifierKt;
// a(modifier, connection, dispatcher) = Modifier.nestedScroll.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
