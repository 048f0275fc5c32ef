package auth.token

import app.id.Id

/** The part of a refresh token's JWT payload the store reads: the uuid of the user it was issued to. */
data class UserUuid(val uuid: Id)
