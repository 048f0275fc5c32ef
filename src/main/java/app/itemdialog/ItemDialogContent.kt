@file:Suppress("UNCHECKED_CAST")

package app.itemdialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.callback.MultiLambda
import app.navigation.ActionAdapter
import app.ui.content.StateAction
import app.util5.AppHelpers

/**
 * The edit dialog of a settings row: AppHelpers.UpdateDialog ("Update [title]", a text field holding
 * [value]) on a surface. Save hands the edited text to [action] and closes the dialog (MultiLambda
 * kind 24); Cancel only closes it (StateAction kind 14 flips [showDialog] back). [kind] is the
 * merged-lambda case it was built for.
 */
class ItemDialogContent(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val action: ActionAdapter?,
    @JvmField val showDialog: MutableState<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface(shape = MaterialTheme.shapes.large) {
                AppHelpers.UpdateDialog(title, value, StateAction(showDialog, 14), MultiLambda(24, action, showDialog), currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
