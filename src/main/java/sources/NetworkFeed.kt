package sources

import app.api.ApiService
import app.model2.DeleteAnnouncementPayload
import homeactions.DeleteFailure

/**
 * The home feed's announcement calls on the app's API; [kind] picks the call: 1 marks an
 * announcement read, 0 deletes it (the server marks it is_deleted). The home view model gets the
 * kind-1 instance before the kind-0 one.
 */
class NetworkFeed(private val api: ApiService, private val kind: Int) {

    /**
     * Runs the call for an announcement id; any other argument has no announcement to act on. A
     * delete the server does not take gives DeleteFailure.
     */
    suspend operator fun invoke(announcement: Any?): Any? {
        val announcementId = announcement as? Int ?: return Unit
        return when (kind) {
            0 -> runCatching { api.updateAnnouncement(announcementId, DeleteAnnouncementPayload(true)) }
                .getOrNull()?.takeIf { it.isSuccessful } ?: DeleteFailure
            else -> runCatching { api.markAnnouncementRead(announcementId) }.getOrNull()
        }
    }
}
