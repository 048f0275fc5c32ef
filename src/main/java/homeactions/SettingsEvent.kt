package homeactions

/** A fixed event without data that EventDispatcher sends in mode 0. */
object SettingsEvent {
    override fun toString(): String = "SettingsEvent"
}
