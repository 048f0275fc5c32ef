// Stands in for Compose text's typeface names under `n1` as app/folder/store/CompatHelper.kt names them:
// `D_2` = PlatformTypefaces (internal in ui-text: b = createDefault, e = createNamed), `z_2` = GenericFontFamily,
// `t_2.a` = FontStyle's equals-impl0, the unboxed comparison of two styles.
package n1

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface D_2 {
    fun b(fontWeight: FontWeight, fontStyle: Int): Typeface

    fun e(fontFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface
}

typealias z_2 = GenericFontFamily

object t_2 {
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = style == other
}
