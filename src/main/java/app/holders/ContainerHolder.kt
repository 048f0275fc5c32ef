package app.holders

import android.view.View
import android.view.ViewGroup
import T2.g0_2
import com.cyralor.app.R

/**
 * Holder for an item view that holds a single container.
 */
class ContainerHolder(
    view: View,
) : g0_2(view) {
    /**
     * Looked up once here; a layout without this id fails at construction.
     */
    val container: ViewGroup = view.requireViewById(R.id.item_container_container)
}
