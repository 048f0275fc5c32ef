package com.cyralor.app.ui.profile

/**
 * Click action of a selectable list row; [kind] selects the body. Kind 0 hands the row's [value]
 * (its title) to [onSelect].
 */
class HomeNavAction(val kind: Int, val value: Any?, val onSelect: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onSelect as Function1<Any?, Any?>).invoke(value)
    }
}
