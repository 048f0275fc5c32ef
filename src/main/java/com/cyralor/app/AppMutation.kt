package com.cyralor.app

import help.HelpState

/**
 * A state change the help centre's view model applies to its latest state; [kind] picks it.
 * Kind 6 closes the open article (back to its section), any other kind closes the open section
 * (back to the category list).
 */
class AppMutation(val kind: Int) : (HelpState) -> HelpState {

    override fun invoke(state: HelpState): HelpState = when (kind) {
        6 -> state.copy(article = null)
        else -> state.copy(category = null, section = null)
    }
}
