package app.entity

import app.trail.AccessLevel
import app.trail.AccessType
import app.trail.CountryTag
import app.trail.EntityType
import app.trail.SearchEntity

/** An all-access listing is a PREVIEW for free users; one free to preview is LIMITED. */
fun accessLevel(entity: SearchEntity): AccessLevel =
    if (entity.accessType == AccessType.TYPE_PREVIEW.value) AccessLevel.LIMITED else AccessLevel.PREVIEW

/** A listing whose product type is "scout-routes" is a scout route; every other one a trail. */
fun entityType(entity: SearchEntity): EntityType =
    if (entity.productType == EntityType.SCOUT_ROUTES.value) EntityType.SCOUT_ROUTES else EntityType.TRAILS

/** The tag for the rating band [key], with that band's label and colour. */
fun resolveTag(tag: CountryTag, key: Int): CountryTag =
    if (tag.key == key) tag else CountryTag(key)
