/*
 * Announcement action carrying the announcement to delete, printed as Delete(...).
 */
package app.scout

import app.trail.Announcement

data class DeleteAnnouncement(
    val announcement: Announcement,
) : AnnouncementAction {
    override fun toString(): String = "Delete(announcement=$announcement)"
}
