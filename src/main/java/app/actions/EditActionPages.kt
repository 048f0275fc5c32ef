package app.actions

/** The pages of actions to edit, as the action list hands them over. */
data class EditActionPages(val pages: List<*>)
