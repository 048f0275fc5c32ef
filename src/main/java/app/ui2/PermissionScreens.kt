@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The permission prompt's pieces as callers name them (PermissionScreens.x), in compiled call form (…, composer, changed). */
object PermissionScreens {
    /** One permission the prompt explains: its icon, then its title over what it is for. */
    @JvmStatic
    fun PermissionRow(permission: Permission, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Icon(painterResource(permission.icon), contentDescription = null)
                Column {
                    Text(permission.title, style = MaterialTheme.typography.titleMedium)
                    Text(permission.description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
