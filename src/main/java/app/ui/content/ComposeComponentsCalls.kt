@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The lazy-list builders of ComposeComponents.kt in the static form the merged lambdas call. */
object ComposeComponents {
    /** The difficulty rows, easiest first. */
    @JvmStatic
    fun addGroupRows(scope: LazyListScope) = scope.addDifficultyLevels()

    /** A header row (title, optional icon) followed by the items [onClick] adds to the list. */
    @JvmStatic
    fun addHeader(scope: LazyListScope, title: String, icon: Int?, onClick: (LazyListScope) -> Any?) =
        scope.addCategoryItem(title, icon) { onClick(this) }

    /** premiumBanner(state, legend, onPremium, modifier) in the compiled call form. */
    @JvmStatic
    fun premiumBanner(state: app.dialog.SheetState, legend: LegendLocation, onPremium: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.ui.content.premiumBanner(state, legend, { onPremium.invoke() }, modifier ?: Modifier)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** labeledText(label, modifier, text, content) in the compiled call form; [content] is `(Composer, Int)`. */
    @JvmStatic
    fun labeledText(label: String, modifier: Modifier?, text: String?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.ui.content.labeledText(label, modifier ?: Modifier, text) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The map legend list: LazyContentLambda variant 0 (onClick first, the legend location second, premium as the flag). */
fun LazyListScope.legendItems(legend: LegendLocation, premium: Boolean, onClick: () -> Unit) {
    LazyContentLambda(0, onClick, legend, premium).invoke(this)
}
