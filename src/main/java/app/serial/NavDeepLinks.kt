@file:Suppress("UNCHECKED_CAST")

package app.serial

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trail.Announcement
import app.nav.dest.DirectionImpl
import app.nav.dest.RouteDirection

/**
 * Routes the generated destinations build (MapScreenDestination, MainHomeScreenDestination).
 */
object NavDeepLinks {
    /** A direction to a route written out in full (its arguments already encoded). */
    fun fromRoute(route: String): RouteDirection = DirectionImpl(route)

    /**
     * An announcement's card, called as (announcement, onOpen, onDelete, modifier, composer, changed):
     * its title and snippet; a click hands the announcement to [onOpen], "Dismiss" hands it to [onDelete].
     */
    @JvmStatic
    fun AnnouncementCard(announcement: Announcement, onOpen: Function1<*, *>, onDelete: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card((modifier ?: Modifier).clickable { (onOpen as (Any?) -> Any?).invoke(announcement) }) {
                Column(Modifier.padding(16.dp)) {
                    Text(announcement.title, style = MaterialTheme.typography.titleMedium)
                    Text(announcement.snippet, style = MaterialTheme.typography.bodyMedium)
                    Row(Modifier.align(Alignment.End)) {
                        TextButton(onClick = { (onDelete as (Any?) -> Any?).invoke(announcement) }) { Text("Dismiss") }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The log SDK's device id (LogClient): the UUID's 16 bytes, most significant first, in Base58. */
    @JvmStatic
    fun fromUuid(uuid: java.util.UUID): String = app.map.route.Base58.encode(
        java.nio.ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
    )
}
