// Stands in for DialogHost's onDismissRequest (navigation-compose) under the made-up name
// app.actions.DismissAction: kind 10 dismisses the dialog entry from its navigator.
package app.actions

import androidx.navigation.NavBackStackEntry
import app.dialogs.DialogNavigatorAccess
import app.dialogs.DialogStackNavigator

class DismissAction(
    private val kind: Int,
    private val navigator: DialogStackNavigator,
    private val entry: NavBackStackEntry
) : () -> Unit {
    override fun invoke() {
        DialogNavigatorAccess.dismiss(navigator, entry)
    }
}
