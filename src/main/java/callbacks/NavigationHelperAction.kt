@file:Suppress("UNCHECKED_CAST")

package callbacks

/**
 * A sheet's pick handed on to the screen: [kind] 3 is the share option picked in the share sheet,
 * kind 6 the entry picked in the add-entries sheet; either way the picked value goes to [target].
 */
class NavigationHelperAction(@JvmField val kind: Int, @JvmField val target: Function1<*, *>) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		(target as (Any?) -> Any?).invoke(value)
	}
}
