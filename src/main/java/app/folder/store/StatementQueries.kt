package app.folder.store

import app.cash.sqldelight.ColumnAdapter
import app.id.Id
import app.id.IdFactory
import app.id.ItemId
import app.id.LegacyId

/** The uuid column adapter, under the name the folder statements use. */
val columns.ColumnAdapters.idAdapter: ColumnAdapter<Id, String>
    get() = uuidAdapter

/** The adapter of itemId columns. */
val columns.ColumnAdapters.valueAdapter: ColumnAdapter<ItemId, String>
    get() = ItemIdAdapter

/** An item id as column text: a uuid item as its uuid, a legacy item as its number. */
private object ItemIdAdapter : ColumnAdapter<ItemId, String> {
    override fun decode(databaseValue: String): ItemId =
        databaseValue.toIntOrNull()?.let { LegacyId(it) } ?: IdFactory.fromString(databaseValue)

    override fun encode(value: ItemId): String = when (value) {
        is Id -> columns.ColumnAdapters.uuidAdapter.encode(value)
        is LegacyId -> value.value.toString()
    }
}

/** A query by an id, an item id and a type text (kind 12). */
interface FilterQuery {
    val id: Id
    val value: ItemId
    val text: String
}

/** A match on an item id and a type text (kind 24). */
interface MatchQuery {
    val value: ItemId
    val text: String
}
