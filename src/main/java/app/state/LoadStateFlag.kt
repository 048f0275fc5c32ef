package app.state

import app.ui.state.ContentSlot
import app.ui.state.LoadStateSuccess

/** A sheet slot loaded with a yes/no answer (e.g. whether the user upvoted the scout route). */
fun LoadStateFlag(isActive: Boolean): ContentSlot<*> = LoadStateSuccess(isActive)
