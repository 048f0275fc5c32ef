package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * List helpers of the details screens.
 */
object DetailsScreen {
    /**
     * Adds one item whose content (a composable lambda in compiled form, `(LazyItemScope, Composer, Int)`)
     * is drawn inside [padding]. The first commit calls it (ScreenLambda) but lacks it; FolderDetailsKt's
     * provideLocals draws the same padded item, but its content takes no item scope, which this one's does.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun paddedItem(scope: LazyListScope, padding: PaddingValues, content: Any) {
        scope.item {
            Box(Modifier.padding(padding)) {
                (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this@item, currentComposer, 0)
            }
        }
    }
}
