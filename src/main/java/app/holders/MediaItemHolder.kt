package app.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import T2.g0_2

/**
 * All three views are resolved once here, so binding needs no further lookups.
 */
class MediaItemHolder(
    view: View,
) : g0_2(view) {
    val icon: ImageView = view.findViewById(R.id.item_media_icon)
    val label: TextView = view.findViewById(R.id.item_media_text)
    val container: ViewGroup = view.findViewById(R.id.item_media_container)
}
