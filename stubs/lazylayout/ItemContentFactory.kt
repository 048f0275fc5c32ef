// Stands in for the made-up name `lazylayout.ItemContentFactory`: Compose foundation's LazyLayoutItemContentFactory
// (internal in Kotlin in the served foundation, so no code outside the library can name it): the content type of
// an item's key, the one member the lazy layouts' reuse policy (TaggedHelper kind 10) reads.
package lazylayout

interface ItemContentFactory {
    fun getContentType(key: Any?): Any?
}
