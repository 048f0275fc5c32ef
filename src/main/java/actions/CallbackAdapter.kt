@file:Suppress("UNCHECKED_CAST")

package actions

/**
 * The create-list sheet's callback (FolderSheetContent kinds 2 and 25, one for each sheet it opens): the new list
 * goes on to [callback].
 */
class CallbackAdapter(
	@JvmField val kind: Int,
	@JvmField val callback: Function1<*, *>,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		(callback as (Any?) -> Any?).invoke(value)
	}
}
