package com.cyralor.app.ui.folder.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import folders.ShareListState

/**
 * Composable bodies of the folder screens' bars; variant 0 is the share section's top bar title,
 * the folder's title. Called as the compiled composable lambda (composer, changed flags).
 */
class FolderEditComposables(
    @JvmField val variant: Int,
    @JvmField val state: ShareListState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Text(state.title) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
