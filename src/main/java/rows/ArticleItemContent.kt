package rows

import androidx.compose.runtime.Composer
import com.cyralor.app.ui.faq.FaqCallbackAction
import help.HelpArticle
import texts.TextButtons

/**
 * The help centre's article rows (FaqLazyListBuilder), an items() body of (item scope, index):
 * kind 1, the article at the index of [items] by its name; a tap hands it to [onAction] as
 * SelectArticle (FaqCallbackAction kind 0). Written as FaqItemContent kind 2 draws a section's row.
 */
class ArticleItemContent(
    private val items: List<*>,
    private val onAction: Function1<*, *>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, changedArg: Any?) {
        val index = (itemArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scopeArg)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val article = items[index] as HelpArticle
            composer.startReplaceGroup(-1342785092)
            val invalid = composer.changed(onAction) or composer.changedInstance(article)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FaqCallbackAction(0, onAction, article)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            TextButtons.clickableText(article.name, onClick as () -> Unit, composer, 0)
        }
    }
}
