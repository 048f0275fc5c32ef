@file:Suppress("UNCHECKED_CAST")

package actions

import androidx.compose.runtime.MutableState
import app.search.Search

/** The handler a trail panel or result banner hands its item to when tapped. */
typealias FolderOwner = (Any?) -> Unit

/**
 * Click actions of the folder and search lists, picked by [kind]. Kind 5 is the search error's retry:
 * the query held in [state] is sent again to [onResult] as a Search.
 */
class FolderRoleAction(
	@JvmField val kind: Int,
	@JvmField val onResult: Function1<*, *>,
	@JvmField val state: MutableState<*>,
) : () -> Unit {
	override fun invoke() {
		when (kind) {
			5 -> (onResult as (Any?) -> Any?).invoke(Search(state.value as String))
			else -> (onResult as (Any?) -> Any?).invoke(state.value)
		}
	}
}

/** The lists screen's rows name the navigator their taps open a list with FolderActions. */
typealias FolderActions = app.navigation.NavigationHelper
