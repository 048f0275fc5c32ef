/*
 * A help selection naming one article; equality and hash delegate wholly to the article, so
 * selections of equal articles are interchangeable.
 */
package help

class SelectArticle(val article: HelpArticle): HelpSelection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectArticle) return false
        if (article != other.article) return false
        return true
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }
    override fun toString(): String {
        return "SelectArticle(article=$article)"
    }
}
