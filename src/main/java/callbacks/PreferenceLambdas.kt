package callbacks

/**
 * Small value mappers for preference stores; [kind] picks the body. Kind 5 takes the stored
 * refresh token out of its store's value.
 */
class PreferenceLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> value as String?
        else -> throw IllegalStateException("No preference mapper of kind $kind")
    }
}
