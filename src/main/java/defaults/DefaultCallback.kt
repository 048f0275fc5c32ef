package defaults

/**
 * A builder block that adds nothing: the default of a nav host's manual composable calls. [kind] is the
 * merged class's branch.
 */
class DefaultCallback(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(builder: Any?) {
    }
}
