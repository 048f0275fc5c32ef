package auth.token

import app.id.Id
import app.id.PrivateUser

/** A stored user's uuid, compared with the uuid in a refresh token's payload. */
val PrivateUser.uuid: Id
    get() = id
