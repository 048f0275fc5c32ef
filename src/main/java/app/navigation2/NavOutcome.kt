package app.navigation2

/** What a destination opened for a result hands back: nothing (NavOutcomeEmpty) or a ValueHolder. */
sealed interface NavOutcome

/** The destination closed without a result. */
object NavOutcomeEmpty : NavOutcome {
    override fun toString(): String = "Empty"
}
