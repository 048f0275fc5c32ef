package state

/** The comments screen's state as its content draws it (the view model's CommentsState). */
typealias LoadedCommentsState = commentsstate.CommentsState
