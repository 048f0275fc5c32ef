@file:Suppress("UNCHECKED_CAST")

package listitems

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A blank list item of [height] dp between a list's sections (and, taller, at its end). */
class SectionSpacer(val height: Float = 8f) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
