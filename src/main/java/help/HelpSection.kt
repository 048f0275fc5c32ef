/*
 * A Gson-parsed, parcelable help section that holds its articles, with equality, hashing and
 * toString built from id, name and the article list.
 */
package help

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class HelpSection(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("articles")
    private val articles: List<HelpArticle>,
): Parcelable {
    /**
     * Public read-only access to the private articles list.
     */
    val articlesList: List<HelpArticle> get() = articles
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpSection) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (articles != other.articles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + articles.hashCode()
        return result
    }

    override fun toString(): String {
        // Embeds each article's toString, so the output carries every article body in full.
        return "HelpSection(id=$id, name=$name, articles=$articles)"
    }
}
