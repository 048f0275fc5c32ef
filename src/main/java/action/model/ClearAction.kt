package action.model

/** Clears the pending add/create action: the handler resets its state to none. */
object ClearAction : UiAction
