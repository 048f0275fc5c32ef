// Stands in for the made-up package `constraints`: WorkManager's constraint tracking
// (androidx.work.impl.constraints).
package constraints

typealias ConstraintStatus = androidx.work.impl.constraints.ConstraintsState
typealias ConstraintListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener
