package queue

/**
 * One queued action as the offline runner sees it. Keys compare by identity, so the same action
 * queued twice stays two entries.
 */
class ActionKey(val action: Any?)
