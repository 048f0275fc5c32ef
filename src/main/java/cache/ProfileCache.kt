package cache

import app.billing.UserManager

/**
 * The cached profile of the signed-in user (singleton component binding 24), over the user's store
 * account. Nothing in the tree reads it yet, so it only keeps the user manager.
 */
class ProfileCache(val userManager: UserManager)
