@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package avatars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A user's round avatar in compiled call form (…, composer, changed, defaults). */
object UserAvatar {
	/** The photo at [url] (named [name]) in a 40 dp circle; without a photo, [placeholder] (a (Composer, Int) slot). */
	@JvmStatic
	fun avatar(
		url: String?, name: String, modifier: Modifier?, shape: Any?, size: Long,
		placeholder: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
	) {
		val body: @Composable () -> Unit = {
			Box(
				(modifier ?: Modifier).size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
				contentAlignment = Alignment.Center,
			) {
				if (url != null) {
					AsyncImage(model = url, contentDescription = name, modifier = Modifier.size(40.dp), contentScale = ContentScale.Crop)
				} else {
					(placeholder as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
