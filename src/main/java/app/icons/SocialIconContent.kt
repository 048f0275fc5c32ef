@file:Suppress("UNCHECKED_CAST")

package app.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.links.SocialItem

/**
 * The content of a reviewer's social button (a (Composer, Int) slot; [kind] 2): the network's icon,
 * labelled with its name.
 */
class SocialIconContent(@JvmField val link: SocialItem, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val body: @Composable () -> Unit = { Icon(painterResource(link.icon), link.label, tint = Color.Unspecified) }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }
}
