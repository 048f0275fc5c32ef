package app.comments

/** The folder comments screen's state as the comment list reads it. */
typealias CommentListState = commentsstate.CommentsState
