@file:Suppress("UNCHECKED_CAST")

package prompts

import app.edit.EditAction

/**
 * The confirm action a folder screen hands its ContentHolder (FolderContinueAction): when the user
 * confirms, [onContinue] runs. [code] tells the prompts apart: 23 the selection's continue, 28 the
 * delete-list confirm and 29 the leave-list confirm of the list edit screen, whose actions are
 * EditActions (EditAction.None deletes the list, EditAction.Move leaves it).
 */
class ContinueCallback(
    @JvmField val code: Int,
    @JvmField val onContinue: Function1<*, *>,
) : () -> Unit {
    override fun invoke() {
        (onContinue as (Any?) -> Any?).invoke(
            when (code) {
                28 -> EditAction.None
                29 -> EditAction.Move
                else -> Unit
            }
        )
    }
}
