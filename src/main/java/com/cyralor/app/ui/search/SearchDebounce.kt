package com.cyralor.app.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Callback shared by two uses, selected by [mode]:
 * 0 debounces actions: the pending job is cancelled and the new action runs after [delayMillis];
 * 1 watches text layout: the state is set once the text has more lines than [delayMillis],
 * then the layout result is passed on.
 */
class SearchDebounce : (Any?) -> Unit {
    val mode: Int
    val delayMillis: Int
    val target: Any?
    val onQueryChangeState: MutableState<*>

    constructor(maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit, overflowState: MutableState<Boolean>) {
        mode = 1
        // In mode 1 this field holds the line limit, not a delay.
        delayMillis = maxLines
        target = onTextLayout
        onQueryChangeState = overflowState
    }

    constructor(scope: CoroutineScope, onQueryChangeState: MutableState<Job?>, delayMillis: Int) {
        mode = 0
        target = scope
        this.onQueryChangeState = onQueryChangeState
        this.delayMillis = delayMillis
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val action = input as () -> Unit
                val jobState = onQueryChangeState as MutableState<Job?>
                // Cancelling first means only the last action in a burst runs: calls every 200 ms
                // with a 300 ms delay fire once, after calls stop.
                jobState.value?.cancel(null)
                jobState.value = (target as CoroutineScope).launch {
                    DelayedAction(delayMillis, action)
                }
            }
            else -> {
                val layoutResult = input as TextLayoutResult
                // Strictly more lines than the limit. The flag is only ever set to true here,
                // never reset, and the callback runs either way.
                if (layoutResult.lineCount > delayMillis) {
                    (onQueryChangeState as MutableState<Boolean>).value = true
                }
                (target as (TextLayoutResult) -> Unit).invoke(layoutResult)
            }
        }
    }
}
