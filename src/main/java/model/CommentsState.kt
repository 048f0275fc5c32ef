package model

/** The folder comments screen's state, under this package's name for it. */
typealias CommentsState = commentsstate.CommentsState
