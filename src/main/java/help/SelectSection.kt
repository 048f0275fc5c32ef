/*
 * A help selection that pairs a category with a section; two selections are equal only when both
 * the category and the section are equal.
 */
package help

class SelectSection(
    val category: HelpCategory,
    val section: HelpSection
): HelpSelection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectSection) return false
        if (category != other.category) return false
        if (section != other.section) return false
        return true
    }
    /**
     * Combines the same two fields that equals compares, so equal selections always hash alike.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + section.hashCode()
        return result
    }
    override fun toString(): String {
        return "SelectSection(category=$category, section=$section)"
    }
}
