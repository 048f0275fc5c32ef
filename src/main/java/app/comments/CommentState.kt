package app.comments

/** The folder comments screen's state, under the name the comment action dispatch reads it by. */
typealias CommentState = commentsstate.CommentsState
