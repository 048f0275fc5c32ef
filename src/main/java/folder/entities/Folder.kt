package folder.entities

import app.id.Id
import app.id.User
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * `public` is backticked because it is a Kotlin keyword; both timestamps go through
 * InstantSerializer rather than the default Instant serializer.
 */
@Serializable(with = FolderSerializer::class)
data class Folder(
    val id: Id,
    val title: String,
    val note: String,
    val owner: User,
    val `public`: Boolean,
    val viewCount: Int,
    val followCount: Int,
    val scoutRouteCount: Int,
    val trailCount: Int,
    val totalDistance: Double,
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    @Serializable(with = InstantSerializer::class)
    val updatedAt: Instant,
    val category: Category? = null,
    val photoFileName: String? = null,
    val bounds: List<List<Double>>? = null
) {
    /**
     * A custom getter, so the request is rebuilt from the current fields on every access. The
     * folder id is passed as the request id.
     */
    val draft
        get() = CreateListRequest(
            title = title,
            id = id,
            note = note,
            isPublic = `public`
        )

    companion object
}
