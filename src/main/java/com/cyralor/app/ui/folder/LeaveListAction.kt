@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder

import app.ui2.ContentHolder

/**
 * The "Leave list" click: [holder] is given the confirm action, which runs [onLeave] and closes the
 * confirmation again. [kind] 2 is the folder details' leave button.
 */
class LeaveListAction(
	@JvmField val holder: ContentHolder,
	@JvmField val onLeave: Function1<*, *>,
	@JvmField val kind: Int,
) : () -> Unit {
	override fun invoke() {
		holder.setContent {
			(onLeave as (Any?) -> Any?).invoke(Unit)
			holder.setContent(null)
		}
	}
}
