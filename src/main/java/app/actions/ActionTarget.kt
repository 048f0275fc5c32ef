package app.actions

/** Takes a fixed action code (DispatchingFunction0's last kind forwards 125). */
fun interface ActionTarget {
    fun perform(code: Int): Any
}
