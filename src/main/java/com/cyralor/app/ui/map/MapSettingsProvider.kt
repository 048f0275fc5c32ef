package com.cyralor.app.ui.map

/**
 * Supplies one of three values from the fragment's settings, chosen by index.
 */
internal class MapSettingsProvider(
    private val fragment: MapFragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any {
        // Any index other than 0 or 1, including negatives, selects the third value.
        return when (index) {
            0 -> fragment.settings().first()
            1 -> fragment.settings().second()
            else -> fragment.settings().third()
        }
    }

}
