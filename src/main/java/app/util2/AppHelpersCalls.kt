/*
 * Lets compiled-form callers reach the searchBar composable. AppHelpers.searchBar takes the raw
 * argument list plus a defaults bitmask. Color and the text sizes arrive as Long and overflow as
 * Int. It rebuilds typed values, puts searchBar's defaults in place of the masked arguments, and
 * runs the call on the caller's composer with changed 0.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import H0.ColorJava

/**
 * The composables of app/util2/AppHelpers.kt (a facade of top-level functions Kotlin can't name as an
 * object) as the compiled callers name them, members of app.util2.AppHelpers.
 */
object AppHelpers {
    /**
     * searchBar, the expandable text, in compiled call form: [defaults] bit n marks the n-th argument
     * (text first) as left out, so it takes searchBar's default.
     */
    @JvmStatic
    fun searchBar(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear, meaning the caller passed that
        // argument. For example, defaults = 6 (binary 110) sets bits 1 and 2, so modifier becomes
        // Modifier and color becomes Color.Unspecified, while every other given argument keeps its
        // passed value.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Packed values are unpacked here: color goes through ColorJava.box, the sizes through
        // TextUnit(Long), and overflow through TextOverflow(Int). A null modifier, inlineContent
        // or style falls back even when it is given. onTextLayout becomes a no-op when it is
        // masked or null. LocalTextStyle.current is read inside the body, so it resolves in this
        // composition.
        val body: @Composable () -> Unit = {
            searchBar(
                text,
                if (given(1)) modifier ?: Modifier else Modifier,
                if (given(2)) ColorJava.box(color) else androidx.compose.ui.graphics.Color.Unspecified,
                if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle else null,
                if (given(5)) fontWeight else null,
                if (given(6)) fontFamily else null,
                if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9)) textAlign else null,
                if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                maxLines,
                if (given(14)) minLines else 1,
                if (given(15)) inlineContent ?: emptyMap() else emptyMap(),
                if (given(16) && onTextLayout != null) { result -> (onTextLayout as Function1<TextLayoutResult, Any?>)(result) } else { _ -> },
                if (given(17)) style ?: LocalTextStyle.current else LocalTextStyle.current,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
