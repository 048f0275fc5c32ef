// Stands in for the made-up name app.solver.SolverVariable: constraintlayout-core's SolverVariable (its strengths:
// app.core's SolverVariable.strengths).
package app.solver

typealias SolverVariable = androidx.constraintlayout.core.SolverVariable

