package state

/** The access screen's slots name its loaded state FolderAccessContent. */
typealias FolderAccessContent = app.member.IdleState
