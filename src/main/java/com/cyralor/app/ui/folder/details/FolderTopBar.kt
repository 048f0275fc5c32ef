@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package com.cyralor.app.ui.folder.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cyralor.app.ui.folder.edit.FolderEditSingletons

/**
 * The folder screens' top bars as compiled composable lambdas (composer, changed); kind 2 is the edit screen's
 * (AppHelpers.ActionsPanel): "Edit List" with the back button.
 */
class FolderTopBar(@JvmField val kind: Int, @JvmField val folder: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            TopAppBar(title = { Text("Edit List") }, navigationIcon = FolderEditSingletons.NAVIGATION_ICON)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
