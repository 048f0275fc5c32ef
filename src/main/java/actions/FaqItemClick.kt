package actions

/** Click on the photo at [index]: hands [controller] and the index to [callback]. */
class FaqItemClick(
    private val callback: Function2<*, *, *>,
    private val controller: Any?,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function2<Any?, Any?, Any?>).invoke(controller, index)
    }
}
