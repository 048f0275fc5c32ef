package app.ui.content

import androidx.compose.runtime.MutableIntState

/** Opens (kind 2: counter 1) or closes (kind 3: counter 0) an expandable list kept in [counter]. */
class ContentLambda2Helper(private val counter: MutableIntState, private val kind: Int) : Function0<Unit> {
	override fun invoke() {
		counter.intValue = if (kind == 2) 1 else 0
	}
}
