package queue

/**
 * One queued action as the offline runner sees it. Keys compare by the action's identity, so the
 * same action queued twice stays two entries, and the key the executor makes for a decoded action
 * finds the row the queue decoded it from.
 */
class ActionKey(val action: Any?) {
    override fun equals(other: Any?): Boolean = other is ActionKey && other.action === action

    override fun hashCode(): Int = System.identityHashCode(action)
}
