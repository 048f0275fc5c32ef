package usecases

import app.api.ApiService
import app.scout.OpenUrl

/**
 * Opens an announcement of the home feed: looks it up among the app's announcements, marks it
 * read and gives the OpenUrl effect for its page. An id the server no longer lists throws
 * NoSuchElementException.
 */
class HomeContentLoader(private val api: ApiService) {

    suspend operator fun invoke(announcementId: Int): Any {
        val announcement = api.getAnnouncements().first { it.id == announcementId }
        if (announcement.readAt == null) {
            api.markAnnouncementRead(announcementId)
        }
        return OpenUrl(announcement.url)
    }
}
