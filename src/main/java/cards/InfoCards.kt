@file:Suppress("UNCHECKED_CAST")

package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An info card's content: its title and text. */
data class CardInfo(val title: String, val text: String)

/** A card's title line. */
data class CardTitle(val text: String)

/** Info cards: [infoCard] draws a [CardInfo] in a card, with its title when [showTitle] is set. */
object InfoCards {
    @JvmStatic
    fun infoCard(info: CardInfo, modifier: Modifier, showTitle: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Card(modifier) {
                Column {
                    if (showTitle) {
                        Text(info.title, style = MaterialTheme.typography.titleSmall)
                    }
                    Text(info.text, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
