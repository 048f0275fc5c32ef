/*
 * Holds land and road lists plus the prior action that previous() returns.
 */
package com.cyralor.app.ui.map

import state.UiState

data class DetailedViewed(
    val land: List<Any>,
    val road: List<Any>,
    override val prev: BaseMapAction?,
) : BaseMapAction(), MapActionSource {
    override fun previous(): UiState? = prev
}
