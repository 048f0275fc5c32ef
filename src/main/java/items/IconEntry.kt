package items

/** An entry drawn as an icon: the drawable [iconRes]. */
data class IconEntry(val iconRes: Int)
