@file:Suppress("UNCHECKED_CAST")

package content

import android.view.View
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/**
 * The header content of a folder list section row (kind 3, compiled form: composer, changed): the
 * section's remove button, which runs [onRemove]. [view] is the host view the row was built for.
 */
class SectionContent(
    val section: Any?,
    val onRemove: Function0<*>,
    val view: View,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onRemove() }) {
                Icon(painterResource(2131230862), contentDescription = "Delete Item")
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}
