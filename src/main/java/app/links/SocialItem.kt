/*
 * Holds a label, an icon value and a link as one immutable record.
 */
package app.links

data class SocialItem(
    val label: String,
    val icon: Int,
    val link: String,
)
