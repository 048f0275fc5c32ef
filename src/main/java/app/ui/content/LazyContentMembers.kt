package app.ui.content

import app.util5.AppHelpers
import commentsstate.CommentsState
import folder.entities.FolderComment
import lazylist.GroupScope

/** A clickable row titled [title] (the profile screen's action rows): AppHelpers.addScreenItem. */
fun AppHelpers.addActionRow(scope: GroupScope, title: String, onClick: Function0<*>) = addScreenItem(scope, title, onClick)

/** The comments of the state, in list order. */
fun CommentsState.comments(): List<FolderComment> = comments
