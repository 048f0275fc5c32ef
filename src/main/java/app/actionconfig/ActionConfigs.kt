@file:OptIn(InternalComposeApi::class)

package app.actionconfig

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import listactions.ListActions

/**
 * The list actions a folder screen provides to its rows (the "Add Trails" row's button reads them):
 * [DEFAULT] is the local they are provided under, [resolve] reads it in the caller's composition.
 * Nothing in the tree provides them (the screen that adds trails to a list is not in the first commit),
 * so the default offers none: the details' "Add Trails" button (ComposeContent kind 10) does nothing.
 */
object ActionConfigs {
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { ListActions {} }

    @JvmStatic
    fun resolve(local: CompositionLocal<Any?>, composer: Composer): Any? = composer.consume(local)
}
