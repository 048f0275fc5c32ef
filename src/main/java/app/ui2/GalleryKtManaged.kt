@file:JvmName("GalleryKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * GalleryKt.kt's managedContent in compiled call form: [content] runs with [manager] provided as the
 * tooltip service (managerLocal) of everything under it.
 */
fun managedContent(manager: TooltipController, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        managedContent(manager) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
