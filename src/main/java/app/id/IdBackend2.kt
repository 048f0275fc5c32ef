package app.id

/**
 * The id type under the name PermissionCallback gives it: what IdFactory.fromString returns.
 */
typealias IdBackend2 = Id
