// Stands in for the minified Compose text names app/util4/ComposeJsonUtils.kt's applyTypefaceFallback names:
// `n1.w_2` = FontVariation.Settings (`a` its settings, in stubs/app/util4/ComposeJsonUtilsMembers.kt), `n1.H_2.a`
// = the library's per-thread Paint that resolves a varied typeface.
package n1

import android.graphics.Paint
import androidx.compose.ui.text.font.FontVariation

typealias w_2 = FontVariation.Settings

object H_2 {
    @JvmField
    val a: ThreadLocal<Paint> = ThreadLocal()
}
