// Stands in for the made-up name `app.drawing.Pathway`: compose-ui's Path() factory (`create`), whose
// object is an AndroidPath (its `internalPath` the android.graphics.Path, its `lineTo` the Path's).
package app.drawing

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

object Pathway {
    fun create(): AndroidPath = Path() as AndroidPath
}
