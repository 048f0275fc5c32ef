// Stands in for Square Curtains' DispatchState: whether a dispatched touch event was consumed.
package app.touchresult

sealed class DispatchState

object Consumed : DispatchState()

object NotConsumed : DispatchState()
