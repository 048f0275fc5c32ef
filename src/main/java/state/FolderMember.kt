package state

/** The access screen's coroutines name its member actions (app.member.MemberAction) FolderMember. */
typealias FolderMember = app.member.MemberAction
