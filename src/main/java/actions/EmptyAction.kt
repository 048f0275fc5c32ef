package actions

/**
 * A click that does nothing, where a control needs one; kind 26 is the edit list's drag handle, whose drag
 * the reorderable list handles, not the click.
 */
class EmptyAction(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
