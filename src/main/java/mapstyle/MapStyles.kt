package mapstyle

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.serial.CommentUi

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
 * The style picker's cards (the body of app/ui/content/MapStyleSelector.kt kind 0, still out): standard,
 * premium and satellite, the one whose style URL is [selected] marked; the premium style asks
 * [onPremium] when the user has no access.
 */
@Composable
fun MapStyleOptions(selected: String, onSelect: (String) -> Unit, isPremium: Boolean, onPremium: () -> Unit) {
    val standard = "https://vector-tiles.ridgewaymaps.example/style.json"
    val premium = "https://vector-tiles.ridgewaymaps.example/style-premium.json"
    val satellite = "https://vector-tiles.ridgewaymaps.example/style-satellite-app.json"
    CommentUi.MapStyleCard(2131231358, selected == standard, { onSelect(standard) }) { Text("Standard") }
    CommentUi.MapStyleCard(2131231359, selected == premium, { if (isPremium) onSelect(premium) else onPremium() }) {
        Text("Premium")
    }
    CommentUi.MapStyleCard(2131231360, selected == satellite, { onSelect(satellite) }) { Text("Satellite") }
}
