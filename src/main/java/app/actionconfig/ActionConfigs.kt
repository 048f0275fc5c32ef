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
 * The list's details provide them (FolderDetailsContent: the add opens the folder search); the default
 * offers none.
 */
object ActionConfigs {
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { ListActions {} }

    @JvmStatic
    fun resolve(local: CompositionLocal<Any?>, composer: Composer): Any? = composer.consume(local)
}
