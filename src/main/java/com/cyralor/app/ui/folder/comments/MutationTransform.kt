package com.cyralor.app.ui.folder.comments

import commentsstate.CommentsState
import mutations.copyWithComments
import app.settings.ProfileState
import app.trail.User

/**
 * Puts [argument] as the user into a state; [kind] selects which state type is updated.
 */
class MutationTransform(
    val argument: User,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 0 expects a CommentsState and any other kind a ProfileState; a state of the other type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as CommentsState).copyWithComments(currentUser = argument)
        else -> (value as ProfileState).copy(user = argument)
    }
}
