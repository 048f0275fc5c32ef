package app.observe

/** Takes each new value of an observed LiveData, through CallbackWrapper (kind 2). */
interface ValueChangeHandler : (Any?) -> Unit
