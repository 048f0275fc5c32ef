/*
 * Gives uistate.HasPrevious the name PreviousStateHolder in package base.
 */
package base

typealias PreviousStateHolder = uistate.HasPrevious
