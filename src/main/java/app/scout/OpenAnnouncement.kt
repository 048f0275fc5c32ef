/*
 * Announcement action carrying the announcement to open, printed as Open(...).
 */
package app.scout

import app.trail.Announcement

data class OpenAnnouncement(
    val announcement: Announcement,
) : AnnouncementAction {
    override fun toString(): String = "Open(announcement=$announcement)"
}
