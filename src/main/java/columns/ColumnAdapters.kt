package columns

import app.cash.sqldelight.ColumnAdapter
import app.id.Id
import app.id.IdFactory

/**
 * Column adapters of the sync database: uuid columns hold an id's text (the form IdV2Serializer writes).
 */
object ColumnAdapters {
    val uuidAdapter: ColumnAdapter<Id, String> = object : ColumnAdapter<Id, String> {
        override fun decode(databaseValue: String): Id = IdFactory.fromString(databaseValue)

        override fun encode(value: Id): String = value.value.toString()
    }
}
