@file:Suppress("UNCHECKED_CAST")

package prompts

/**
 * The confirm action a folder screen hands its ContentHolder (FolderContinueAction): when the user
 * confirms, [onContinue] runs. [code] tells the prompts apart: 23 the selection's continue, 28 the
 * delete-list confirm, 29 the leave-list confirm.
 */
class ContinueCallback(
    @JvmField val code: Int,
    @JvmField val onContinue: Function1<*, *>,
) : () -> Unit {
    override fun invoke() {
        (onContinue as (Any?) -> Any?).invoke(Unit)
    }
}
