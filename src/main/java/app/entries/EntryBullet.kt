@file:JvmName("EntryViewsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.entries

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyralor.app.R

/**
 * The bullet in front of a point of a list text (the privacy points), called as (changed, composer). The
 * first commit calls it (PreviewDispatchLambda) but lacks it.
 */
fun bullet(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.privacy_bullet), null, Modifier.padding(end = 8.dp).size(16.dp))
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
