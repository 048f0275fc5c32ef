package model

import app.trail.AccessType2

/**
 * Which user roles may see unpublished content on the map: scouts and the staff roles above them
 * (the same roles that get the unpublished offline pack).
 */
object UserRole {
    val unpublishedTrailRoles: Set<AccessType2> =
        setOf(AccessType2.SCOUT, AccessType2.WRITER, AccessType2.ADMIN, AccessType2.SUPER)

    val unpublishedScoutRouteRoles: Set<AccessType2> =
        setOf(AccessType2.SCOUT, AccessType2.WRITER, AccessType2.ADMIN, AccessType2.SUPER)
}
