/*
 * Carries a navigation result value as a NavOutcome, printed as Value(value=...).
 */
package app.navigation2

data class ValueHolder(val value: Any?) : NavOutcome {
    override fun toString(): String = "Value(value=$value)"
}
