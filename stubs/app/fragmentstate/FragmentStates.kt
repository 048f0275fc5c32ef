// Stands in for fragment-compose's rememberFragmentState() under the made-up name
// app.fragmentstate.FragmentStates: one remembered FragmentHostState.
package app.fragmentstate

import androidx.compose.runtime.Composer
import app.fragments.FragmentHostState

object FragmentStates {
    @JvmStatic
    fun rememberState(composer: Composer): FragmentHostState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = FragmentHostState()
            composer.updateRememberedValue(state)
        }
        return state as FragmentHostState
    }
}
