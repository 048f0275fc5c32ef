package app.trail

import app.id.User

/** The user who owns a trail, with the profile its badge shows. */
class TrailOwner(val profile: User)
