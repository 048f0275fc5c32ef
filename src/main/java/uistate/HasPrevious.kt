package uistate

/** A state that remembers the state it replaced. */
interface HasPrevious {
    val prev: Any?
}
