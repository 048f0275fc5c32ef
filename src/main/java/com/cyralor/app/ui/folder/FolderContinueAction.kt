/*
 * Sets a ContinueCallback on the dialog controller when invoked, wrapping onContinue with a code
 * chosen by kind: 0 gives 23, 1 gives 28, any other value 29.
 */
package com.cyralor.app.ui.folder

import app.ui2.ContentHolder as DialogController
import prompts.ContinueCallback

class FolderContinueAction(
    val viewModel: DialogController,
    val onContinue: Function1<*, *>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setContent(ContinueCallback(23, onContinue))
            1 -> viewModel.setContent(ContinueCallback(28, onContinue))
            else -> viewModel.setContent(ContinueCallback(29, onContinue))
        }
    }
}
