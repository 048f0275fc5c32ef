package app.sync.action

/**
 * One change made offline (a list, entry, member or comment action) that waits in the offline
 * action queue until the sync loop sends it.
 */
interface ActionBatch
