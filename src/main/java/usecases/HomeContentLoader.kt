package usecases

import app.api.ApiService
import app.scout.OpenUrl
import homeactions.OpenTrailAction

/**
 * Opens an announcement of the home feed: looks it up among the app's announcements, marks it
 * read and gives the effect for its link: the map on the trail for a trail link (".../trails/42"),
 * else OpenUrl for its page. An id the server no longer lists throws NoSuchElementException.
 */
class HomeContentLoader(private val api: ApiService) {

    suspend operator fun invoke(announcementId: Int): Any {
        val announcement = api.getAnnouncements().first { it.id == announcementId }
        if (announcement.readAt == null) {
            api.markAnnouncementRead(announcementId)
        }
        val trailId = Regex("trails/(\\d+)").find(announcement.url)?.groupValues?.get(1)?.toIntOrNull()
        return if (trailId != null) OpenTrailAction(trailId, null) else OpenUrl(announcement.url)
    }
}
