package app.trail

import androidx.compose.ui.graphics.Color
import com.cyralor.app.R

/**
 * A trail category as a chip: its display label, the chip colour and its icon.
 */
data class RouteTag(
    val label: String,
    val color: Color,
    val iconRes: Int,
)

/**
 * The tag of a category code (its position in TrailCategories.trailTypes), or null for a code
 * outside that list.
 */
fun toRouteTag(code: Int): RouteTag? = when (code) {
    0 -> RouteTag("Altitude", Color(0xFF5C6BC0), R.drawable.category_altitude)
    1 -> RouteTag("Camping", Color(0xFF2E7D32), R.drawable.category_camping)
    2 -> RouteTag("Desert", Color(0xFFC0883A), R.drawable.category_desert)
    3 -> RouteTag("Forest", Color(0xFF1B5E20), R.drawable.category_forest)
    4 -> RouteTag("Ghost Town", Color(0xFF6D4C41), R.drawable.category_ghost_town)
    5 -> RouteTag("Iconic", Color(0xFFC62828), R.drawable.category_iconic)
    6 -> RouteTag("Mine", Color(0xFF455A64), R.drawable.category_mine)
    7 -> RouteTag("Mud", Color(0xFF5D4037), R.drawable.category_mud)
    8 -> RouteTag("Overland", Color(0xFF00695C), R.drawable.category_overland)
    9 -> RouteTag("Rock", Color(0xFF616161), R.drawable.category_rock)
    10 -> RouteTag("Sand", Color(0xFFB8860B), R.drawable.category_sand)
    11 -> RouteTag("Scenic", Color(0xFF6A1B9A), R.drawable.category_scenic)
    12 -> RouteTag("Snow Wheeling", Color(0xFF0277BD), R.drawable.category_snow_wheeling)
    13 -> RouteTag("Wash", Color(0xFF8D6E63), R.drawable.category_wash)
    14 -> RouteTag("Water", Color(0xFF1565C0), R.drawable.category_water)
    15 -> RouteTag("ORV Park", Color(0xFFEF6C00), R.drawable.category_orv_park)
    16 -> RouteTag("Beginner", Color(0xFF558B2F), R.drawable.category_beginner)
    else -> null
}

/** The tags of a map feature's cat_enc: its category codes, each written "C<code>T". */
fun String.parseCategories(): ArrayList<RouteTag> =
    Regex("C(\\d+)T").findAll(this).mapNotNullTo(ArrayList()) { toRouteTag(it.groupValues[1].toInt()) }
