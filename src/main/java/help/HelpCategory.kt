/*
 * A Gson-parsed, parcelable help category that holds its sections; equality and hashing cover id,
 * name and the section list, so comparing two categories compares every section and, through
 * HelpSection, every article.
 */
package help

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class HelpCategory(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sections")
    private val sections: List<HelpSection>,
): Parcelable {
    /**
     * Public read-only access to the private sections list.
     */
    val sectionsList: List<HelpSection> get() = sections
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCategory) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sections != other.sections) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A list's hash combines its elements' hashes, so this walks the whole section and article
        // tree.
        result = 31 * result + sections.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpCategory(id=$id, name=$name, sections=$sections)"
    }
}
