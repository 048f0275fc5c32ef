package callbacks

/** A one-argument callback that does nothing. */
class NoOpCallback private constructor() : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}
