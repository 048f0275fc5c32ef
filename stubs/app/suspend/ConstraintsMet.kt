// Stands in for the made-up name `app.suspend.ConstraintsMet`: WorkManager's ConstraintsState.ConstraintsMet, which
// the constraint tracker's combine lambda (ArrayCombineContinuation kind 2) compares and emits.
package app.suspend

typealias ConstraintsMet = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
