package app.ui.content

import androidx.compose.runtime.MutableIntState

/** A segmented selector's onSelect: writes the chosen index into [state]. */
class IndexStateUpdater(private val state: MutableIntState, private val kind: Int) : Function1<Int, Unit> {
	override fun invoke(index: Int) {
		state.intValue = index
	}
}
