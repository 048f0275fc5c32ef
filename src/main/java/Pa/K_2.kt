// The minified name `Pa.K_2`: a merged Kotlin function reference (kotlin.jvm.internal.
// FunctionReferenceImpl) of one argument; kind picks the referenced member. Kind 15 is
// FolderDetailsViewModel::onAction.
package Pa

import kotlin.jvm.internal.FunctionReferenceImpl

class K_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            15 -> (boundReceiver as com.cyralor.app.ui.folder.details.FolderDetailsViewModel)
                .onAction(p1 as app.sync.action.SyncAction)
            else -> throw IllegalStateException("unknown function reference kind $kind")
        }
        return Unit
    }
}
