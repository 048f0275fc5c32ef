/*
 * Looks up an icon, a label and a container in the item view once, at construction, so binding
 * code reuses them without repeated lookups.
 */
package app.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import T2.g0_2
import com.cyralor.app.R

class MediaItemHolder(
    view: View,
) : g0_2(view) {
    /**
     * requireViewById throws if the inflated layout lacks this id.
     */
    val icon: ImageView = view.requireViewById(R.id.item_media_icon)
    val label: TextView = view.requireViewById(R.id.item_media_text)
    val container: ViewGroup = view.requireViewById(R.id.item_media_container)
}
