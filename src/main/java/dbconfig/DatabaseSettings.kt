package dbconfig

import app.map.layers.SecureSessionStore

/** Where the database key is kept: the encrypted session store (its PASSCODE entry). */
class DatabaseSettings(@JvmField val preferences: SecureSessionStore)
