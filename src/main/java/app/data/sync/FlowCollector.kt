package app.data.sync

/**
 * The collector the user sync holder's definition resolves (after UserProvider) before it builds
 * UserSyncHolder; nothing calls a member of it.
 */
interface FlowCollector
