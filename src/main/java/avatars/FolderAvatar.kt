@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package avatars

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import folder.entities.Folder

/** A folder's round avatar in compiled call form: its owner's photo, or the folder title's first letter. */
object FolderAvatar {
	@JvmStatic
	fun show(folder: Folder, composer: Composer, changed: Int) {
		val initial: @Composable () -> Unit = { Text(folder.title.take(1).uppercase()) }
		UserAvatar.avatar(folder.owner.photo, folder.title, null, null, 0L, initial as Function2<*, *, *>, composer, 0, 0)
	}
}
