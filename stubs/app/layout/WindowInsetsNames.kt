// Stands in for foundation-layout's window insets under made-up names in app.layout, as app/ui/UiHelpers.kt
// names them: `InsetsHolderAccess.current(composer)` = WindowInsetsHolder.current() (its `primaryInsets` and
// `secondaryInsets` are the holder's systemBars and displayCutout: which two the decompiled code read is not
// known), `UnionInsets(a, b)` = a.union(b), `LimitedInsets(insets, sides)` = insets.only(sides), and
// `InsetsSides.combinedSides` = WindowInsetsSides.Horizontal + WindowInsetsSides.Top.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class InsetsHolderAccess private constructor(holder: WindowInsetsHolder) {
    val primaryInsets: WindowInsets = holder.systemBars
    val secondaryInsets: WindowInsets = holder.displayCutout

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun current(composer: Composer): InsetsHolderAccess {
            val body: @Composable () -> WindowInsetsHolder = { WindowInsetsHolder.current() }
            return InsetsHolderAccess((body as Function2<Composer, Int, WindowInsetsHolder>).invoke(composer, 0))
        }
    }
}

class UnionInsets(first: WindowInsets, second: WindowInsets) : WindowInsets by first.union(second)

class LimitedInsets(insets: WindowInsets, sides: WindowInsetsSides) : WindowInsets by insets.only(sides)

object InsetsSides {
    val combinedSides: WindowInsetsSides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top
}
