package accessui

/** The access screen's share action: the callers' name for [app.member.ShareFolder]. */
typealias ShareAction = app.member.ShareFolder
