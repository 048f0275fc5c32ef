// Stands in for Compose Foundation's ClicksCounter (private in text/selection/SelectionGestures.kt):
// the count of repeated clicks and the previous click, read against the view configuration.
package selection

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClicksCounter(val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    var prevClick: PointerInputChange? = null
}
