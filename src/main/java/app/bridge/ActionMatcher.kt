package app.bridge

/** Tells whether an action belongs to a bridge. */
fun interface ActionMatcher {
    fun matches(action: Any?): Boolean
}
