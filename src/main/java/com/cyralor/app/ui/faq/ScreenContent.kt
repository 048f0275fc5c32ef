@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serial.ActionsPanel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import editing.FolderEditState

/**
 * The screens' animated content as AppHelpers.FolderEditScreen names it (compiled: scope, state, composer,
 * changed); kind 3 is the edit screen: a 64 dp spinner until the state is loaded, then AppHelpers.ActionsPanel
 * with the view model's onAction. Stands in for the left-out FaqContentLambda (whose kind 3 this is) until
 * that file comes in with the help screen it also draws.
 */
class ScreenContent(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val loaded = state as FolderEditState?
            if (loaded == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(64.dp))
                }
            } else {
                val viewModel = receiver as FolderEditViewModel
                val onAction = remember(viewModel) { { action: Any? -> viewModel.onAction(action as app.edit.EditAction) } }
                ActionsPanel(loaded, onAction, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
