package app.model

/**
 * An item whose [source] may carry a web link; ActionLambda kind 20 opens that link with the Context
 * it is handed, and does nothing when the source has none.
 */
class LinkState(@JvmField val source: Source) {
    class Source(@JvmField val link: String?)
}
