@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import H0.ColorJava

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
    fun premiumBanner(state: app.dialog.SheetState, legend: LegendLocation?, onPremium: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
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

    /** defaultRadius in dp (the legend line swatches' height). */
    @JvmField
    val defaultRadius: Float = app.ui.content.defaultRadius.value

    /** defaultSpacing in dp. */
    @JvmField
    val defaultSpacing: Float = app.ui.content.defaultSpacing.value

    /** drawDivider(color, modifier, size) in the compiled call form; a 0 size and a null modifier take the defaults. */
    @JvmStatic
    fun drawDivider(size: Float, changed: Int, color: Long, modifier: Modifier?, composer: Composer) {
        val body: @Composable () -> Unit = {
            if (size == 0f) app.ui.content.drawDivider(ColorJava.box(color), modifier ?: Modifier)
            else app.ui.content.drawDivider(ColorJava.box(color), modifier ?: Modifier, size.dp)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** colorDivider(color, height, modifier, width) in the compiled call form; a 0 width and a null modifier take the defaults. */
    @JvmStatic
    fun colorDivider(height: Float, width: Float, changed: Int, color: Long, modifier: Modifier?, composer: Composer) {
        val body: @Composable () -> Unit = {
            if (width == 0f) app.ui.content.colorDivider(ColorJava.box(color), height.dp, modifier ?: Modifier)
            else app.ui.content.colorDivider(ColorJava.box(color), height.dp, modifier ?: Modifier, width.dp)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** spacedBox(color, height, modifier, width) in the compiled call form; a 0 width and a null modifier take the defaults. */
    @JvmStatic
    fun spacedBox(height: Float, width: Float, changed: Int, color: Long, modifier: Modifier?, composer: Composer) {
        val body: @Composable () -> Unit = {
            if (width == 0f) app.ui.content.spacedBox(ColorJava.box(color), height.dp, modifier ?: Modifier)
            else app.ui.content.spacedBox(ColorJava.box(color), height.dp, modifier ?: Modifier, width.dp)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** dotIndicator(color, modifier, size, strokeWidth) in the compiled call form; 0 sizes and a null modifier take the defaults. */
    @JvmStatic
    fun dotIndicator(size: Float, strokeWidth: Float, changed: Int, color: Long, modifier: Modifier?, composer: Composer) {
        val body: @Composable () -> Unit = {
            val c = ColorJava.box(color)
            val m = modifier ?: Modifier
            when {
                size == 0f && strokeWidth == 0f -> app.ui.content.dotIndicator(c, m)
                strokeWidth == 0f -> app.ui.content.dotIndicator(c, m, size = size.dp)
                size == 0f -> app.ui.content.dotIndicator(c, m, strokeWidth = strokeWidth.dp)
                else -> app.ui.content.dotIndicator(c, m, size.dp, strokeWidth.dp)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * accentBar(color, height, modifier, width, backgroundColor) in the compiled call form: [defaults] bits 4, 8
     * and 16 mark modifier, width and backgroundColor as left out.
     */
    @JvmStatic
    fun accentBar(color: Long, height: Float, modifier: Modifier?, width: Float, backgroundColor: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val c = ColorJava.box(color)
            val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
            val keepWidth = defaults and 8 == 0
            val keepBackground = defaults and 16 == 0
            when {
                keepWidth && keepBackground -> app.ui.content.accentBar(c, height.dp, m, width.dp, ColorJava.box(backgroundColor))
                keepWidth -> app.ui.content.accentBar(c, height.dp, m, width = width.dp)
                keepBackground -> app.ui.content.accentBar(c, height.dp, m, backgroundColor = ColorJava.box(backgroundColor))
                else -> app.ui.content.accentBar(c, height.dp, m)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The map legend list: LazyContentLambda variant 0 (onClick first, the legend location second, premium as the flag). */
fun LazyListScope.legendItems(legend: LegendLocation?, premium: Boolean, onClick: () -> Unit) {
    LazyContentLambda(0, onClick, legend, premium).invoke(lazylist.GroupScope.of(this))
}
