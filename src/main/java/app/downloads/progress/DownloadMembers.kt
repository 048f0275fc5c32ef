package app.downloads.progress

import app.map.layers.SecureSessionStore
import app.trail.User

/** The signed-in user, read from the session store on each access. */
val SecureSessionStore.currentUser: User?
    get() = getCurrentUser()
