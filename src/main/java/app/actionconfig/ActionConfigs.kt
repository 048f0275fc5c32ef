@file:OptIn(InternalComposeApi::class)

package app.actionconfig

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The list actions a folder screen provides to its rows (the "Add Trails" row's button reads them):
 * [DEFAULT] is the local they are provided under, [resolve] reads it in the caller's composition.
 */
object ActionConfigs {
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    @JvmStatic
    fun resolve(local: CompositionLocal<Any?>, composer: Composer): Any? = composer.consume(local)
}
