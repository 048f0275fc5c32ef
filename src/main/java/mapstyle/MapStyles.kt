package mapstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.content.MapStyleSelector

/** Whether the map styles sheet is shown; hide() closes it. */
class MapStyleSheetState(val isVisible: MutableState<Boolean> = mutableStateOf(false)) {
    fun show() {
        isVisible.value = true
    }

    suspend fun hide() {
        isVisible.value = false
    }
}

/**
 * The style picker's cards: MapStyleSelector kind 0 (standard, premium and satellite, the one whose style URL is
 * [selected] marked; the premium card asks [onPremium] when the user has no access).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MapStyleOptions(selected: String, onSelect: (String) -> Unit, isPremium: Boolean, onPremium: () -> Unit) {
    (MapStyleSelector(selected, onSelect as (Any?) -> Unit, isPremium, onPremium) as Function3<Any?, Composer, Int, Any?>)
        .invoke(null, currentComposer, 0)
}
