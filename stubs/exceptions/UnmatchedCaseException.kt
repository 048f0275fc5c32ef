// Stands in for the made-up name `exceptions.UnmatchedCaseException`: kotlin.NoWhenBranchMatchedException (as `we.q_2`).
package exceptions

typealias UnmatchedCaseException = we.q_2
