package scout

/** A fixed event without data that EventDispatcher sends in its fallback mode. */
object ScoutConnectionState {
    override fun toString(): String = "ScoutConnectionState"
}
