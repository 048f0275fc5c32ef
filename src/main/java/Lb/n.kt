// The minified merged composable lambda `Lb.n` as app/lambda/CompositeFunction2 (kind 5) builds it:
// `Lb.n(navigator, 11)`, a compiled (item, composer, changed) lambda. Kind 11 draws one home-group
// item: its title; a click navigates to the item. Kept with the cluster (NavigationHelper is built
// only with it).
@file:Suppress("UNCHECKED_CAST")

package Lb

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.trail.Announcement

class n(@JvmField val navigator: NavigationHelper, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    private val homeGroupItem: @Composable (Any?) -> Unit = { item ->
        val title = if (item is Announcement) item.title else item.toString()
        Text(
            title,
            Modifier.clickable { if (item is RouteTarget) navigator.navigate(item) {} }.padding(8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            11 -> (homeGroupItem as Function3<Any?, Composer, Int, Unit>).invoke(item, composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }
}
