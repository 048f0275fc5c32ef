/*
 * A one-argument callback whose behaviour the constructor fixes. Kind 0 takes a NavOutcome and
 * calls onDone for the empty outcome or onValue with a ValueHolder's value. Kind 1 passes a String
 * to onValue and then calls onDone. Both return Unit.
 */
package app.navigation2

class ChainedCallback : (Any?) -> Any? {
    val kind: Int
    val onDone: () -> Any?
    val onValue: (Any?) -> Any?

    constructor(onDone: () -> Any?, onValue: (Any?) -> Any?) {
        kind = 0
        this.onDone = onDone
        this.onValue = onValue
    }

    /**
     * Taking the value callback first selects kind 1.
     */
    constructor(onValue: (Any?) -> Any?, onDone: () -> Any?) {
        kind = 1
        this.onValue = onValue
        this.onDone = onDone
    }

    override fun invoke(o: Any?): Any? {

        when (kind) {
            0 -> {
                val result = o as NavOutcome
                when (result) {
                    NavOutcomeEmpty -> onDone()
                    is ValueHolder -> onValue(result.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val placeId = o as String
                onValue(placeId)
                onDone()
            }
        }
        return Unit
    }
}
