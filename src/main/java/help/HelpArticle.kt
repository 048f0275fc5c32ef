/*
 * A help article parsed from JSON by Gson, whose SerializedName keys map the six fields, and
 * passed between Android components as a Parcelable generated by Parcelize. Only name is public;
 * body is readable through bodyString, while id, position, updated_at and tags surface only
 * through equals, hashCode and toString.
 */
package help

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class HelpArticle(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("body")
    private val body: String,
    @SerializedName("position")
    private val position: Long,
    @SerializedName("updated_at")
    private val updated_at: String,
    @SerializedName("tags")
    private val tags: List<String>,
): Parcelable {
    val bodyString: String get() = body
    /**
     * Two articles are equal only when all six fields match, with tags compared element by element
     * in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpArticle) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (body != other.body) return false
        if (position != other.position) return false
        if (updated_at != other.updated_at) return false
        if (tags != other.tags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + updated_at.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpArticle(id=$id, name=$name, body=$body, position=$position, updated_at=$updated_at, tags=$tags)"
    }
}
