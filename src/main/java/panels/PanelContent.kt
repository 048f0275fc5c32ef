@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import state.ScreenModel

/**
 * A page's panel by window width (ContentSlots kind 1), written from its calls (the first commit lacks it): on a
 * compact window the page fills the window, wider windows show it on a raised surface; each lists the model's title
 * and its loaded items' titles. Compiled form (modifier, model, composer, changed).
 */
object PanelContent {
    @JvmStatic
    fun compactPanel(modifier: Modifier, model: ScreenModel, composer: Composer, changed: Int) = draw(composer) {
        Column(modifier.fillMaxSize().padding(16.dp)) { items(model) }
    }

    @JvmStatic
    fun panel(modifier: Modifier, model: ScreenModel, composer: Composer, changed: Int) = draw(composer) {
        Surface(modifier, tonalElevation = 2.dp, shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp)) { items(model) }
        }
    }

    @Composable
    private fun items(model: ScreenModel) {
        Text(model.title, style = MaterialTheme.typography.titleLarge)
        model.loaded?.items?.forEach { Text(it.title, Modifier.padding(vertical = 8.dp)) }
    }

    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
