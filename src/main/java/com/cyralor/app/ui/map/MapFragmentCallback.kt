package com.cyralor.app.ui.map

/**
 * The map fragment's callbacks merged by kind. Kind 5, the styles sheet's (MapScreenContent2), loads
 * the picked style as the fragment's updateStyle does; no other kind is created in the tree.
 */
class MapFragmentCallback(private val fragment: MapFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 5) {
            fragment.updateStyle(value as String)
        }
    }
}
