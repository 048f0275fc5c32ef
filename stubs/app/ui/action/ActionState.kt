// Stands in for takeWhile's predicate under the made-up name `app.ui.action.ActionState` (SuspendBody kind 3 hands it
// to CollectorDispatch kind 3).
package app.ui.action

typealias ActionState = suspend (Any?) -> Boolean
