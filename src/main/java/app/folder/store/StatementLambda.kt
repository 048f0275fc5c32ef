/*
 * One Function1 type serves as a cursor row mapper, a statement binder or a side effect, depending
 * on kind. Mapper kinds read column 0 as an Id and column 1 as text or a long, then pass both to
 * the function held in arg. Binder kinds encode fields from arg or owner into 0-based placeholders
 * and return Unit. Kind 27 and the fallback return a DisposeAction, and kind 28 returns Unit.
 * Every branch casts without checks, so each kind must come with the matching input, arg and owner
 * types.
 */
package app.folder.store

import adapters.ColumnAdapters
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import effects.DisposeAction
import handlers.ResultHandler
import app.id.Id
import app.id.IdFactory
import items.TrackedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import results.ResultPayload
import ui.ActivationRegistry
import ui.ResultJob

// Shared callback for row mappers, statement binders and effects; kind selects the behaviour.
class StatementLambda(val kind: Int, val arg: Any?, val owner: Any?) : Function1<Any?, Any?> {

    /**
     * The queries object becomes owner and the Query becomes arg.
     */
    constructor(owner: FolderDatabaseQueries, arg: Query<*>, kind: Int) : this(kind, arg, owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // A row with a uuid string and the text "hi" calls arg(id, "hi"). A NULL in either column
        // fails the !! with a NullPointerException.
        0, 1, 3, 7, 8, 9, 10, 14, 15, 16, 21, 22, 23 -> {
            val cursor = input as SqlCursor
            val uuid = IdFactory.fromString(cursor.getString(0)!!)
            val text = cursor.getString(1)!!
            (arg as (Id, String) -> Any?)(uuid, text)
        }

        // Same as the mappers above, but column 1 is read as a Long.
        2 -> {
            val cursor = input as SqlCursor
            val uuid = IdFactory.fromString(cursor.getString(0)!!)
            val value = cursor.getLong(1)!!
            (arg as (Id, Long) -> Any?)(uuid, value)
        }

        // These kinds take the id from arg, while kinds 11 and 13 take it from owner.
        4, 5, 6 -> {
            val statement = input as SqlPreparedStatement
            statement.bindString(0, ColumnAdapters.idAdapter.encode((arg as ByIdQuery).uuid))
            Unit
        }

        11, 13 -> {
            val statement = input as SqlPreparedStatement
            statement.bindString(0, ColumnAdapters.idAdapter.encode((owner as LookupQuery).id))
            Unit
        }

        // Binds three placeholders in order: id, encoded value, then raw text.
        12 -> {
            val statement = input as SqlPreparedStatement
            val query = owner as FilterQuery
            statement.bindString(0, ColumnAdapters.idAdapter.encode(query.id))
            statement.bindString(1, ColumnAdapters.valueAdapter.encode(query.value))
            statement.bindString(2, query.text)
            Unit
        }

        // Here owner is the Id itself, not a query wrapper.
        17, 20 -> {
            val statement = input as SqlPreparedStatement
            statement.bindString(0, ColumnAdapters.idAdapter.encode(owner as Id))
            Unit
        }

        18, 19 -> {
            val statement = input as SqlPreparedStatement
            statement.bindString(0, ColumnAdapters.idAdapter.encode((owner as SelectQuery).id))
            Unit
        }

        24 -> {
            val statement = input as SqlPreparedStatement
            val query = owner as MatchQuery
            statement.bindString(0, ColumnAdapters.valueAdapter.encode(query.value))
            statement.bindString(1, query.text)
            Unit
        }

        25 -> {
            val statement = input as SqlPreparedStatement
            statement.bindString(0, ColumnAdapters.idAdapter.encode((owner as OptionalIdQuery).id))
            Unit
        }

        26 -> {
            val statement = input as SqlPreparedStatement
            // A null id binds SQL NULL to both placeholders.
            val id = (arg as OptionalIdQuery).id
            val encoded = if (id != null) ColumnAdapters.idAdapter.encode(id) else null
            // The same value is bound to both placeholders.
            statement.bindString(0, encoded)
            statement.bindString(1, encoded)
            Unit
        }

        27 -> {
            // Marks the item active in the registry. The returned DisposeAction of kind 16 holds
            // both objects.
            val item = owner as TrackedItem
            val registry = arg as ActivationRegistry
            registry.setActive(item, true)
            DisposeAction(16, registry, item)
        }

        28 -> {
            val payload = input as ResultPayload
            // The job is launched in the scope held in arg, and Unit returns without waiting for
            // it.
            val job = ResultJob(owner as ResultHandler, payload, null)
            (arg as CoroutineScope).launch(block = job)
            Unit
        }

        else -> {
            // Any unlisted kind calls arg with owner, then returns a DisposeAction of kind 17 that
            // holds the callback and owner.
            val callback = arg as (Any?) -> Any?
            callback(owner)
            DisposeAction(17, callback, owner)
        }
    }
}
