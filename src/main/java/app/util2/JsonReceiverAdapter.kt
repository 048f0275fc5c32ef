package app.util2

import app.id.Id
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json

/**
 * A row mapper bound to its Json (`json::folderComment` and the like): kind selects the mapper, and
 * the row's uuid and JSON source are handed on to it.
 */
class JsonReceiverAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Id, String, Any?> {

    override fun invoke(id: Id, source: String): Any? {
        val json = this.receiver as Json
        return when (kind) {
            1 -> json.folderComment(id, source)
            2 -> json.folder(id, source)
            8 -> json.folderMember(id, source)
            else -> throw IllegalStateException("No row mapper of kind $kind")
        }
    }
}
