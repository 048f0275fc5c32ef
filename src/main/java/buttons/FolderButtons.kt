/*
 * Draws two parts of the folder details screen: an icon-and-text button and an owner label. Each
 * function builds a composable lambda and invokes it as a (Composer, Int) function with the
 * caller's composer and 0. The changed and defaults arguments are never read.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import folder.entities.Folder

/** Buttons and badges of the folder details screen, in compiled call form (…, composer, changed). */
object FolderButtons {
	/** A full button: [icon] then [text] on [colors]; a click runs [onClick]. */
	@JvmStatic
	fun actionButton(
		onClick: Function0<*>, text: String, icon: Painter, modifier: Modifier?, colors: ButtonColors?,
		composer: Composer, changed: Int, defaults: Int,
	) {
		// A null modifier or null colors fall back to Modifier and the default button colours.
		val body: @Composable () -> Unit = {
			Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, colors = colors ?: ButtonDefaults.buttonColors()) {
				// The icon has a null content description, so only the text is announced.
				Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
				Text(text, Modifier.padding8())
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}

	/** Who owns [folder], shown to the members who are not its owner. */
	@JvmStatic
	fun ownerBadge(folder: Folder, composer: Composer, changed: Int) {
		val body: @Composable () -> Unit = {
			Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
				Text("Owner:", style = MaterialTheme.typography.labelMedium)
				// Nothing here compares the viewer with the owner; callers decide whether the
				// badge shows.
				Text(folder.owner.name, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}

	/**
	 * Appends a start padding of 8 dp to the chain, which sets the gap between the icon and the
	 * text.
	 */
	private fun Modifier.padding8(): Modifier = this.then(Modifier.padding(start = 8.dp))
}
