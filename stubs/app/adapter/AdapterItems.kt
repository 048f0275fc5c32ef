// Stands in for the made-up names `app.adapter.{AdapterItem,EntryItem,HeaderItem}` of a sectioned
// RecyclerView list's rows that MultiPurposeHolder kind 10 (its DiffUtil callback) compares: a header
// by its id, an entry by its entry's key and weight. Nothing in the tree builds such a list.
package app.adapter

interface AdapterItem

interface AdapterEntry {
    val weight: Any?
    fun key(): Any?
}

class HeaderItem(val id: Any?) : AdapterItem

class EntryItem(val entry: AdapterEntry) : AdapterItem

class FooterItem : AdapterItem
