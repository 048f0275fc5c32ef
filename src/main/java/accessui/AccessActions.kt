package accessui

/** The access screen's effect names for its member actions (app.member). */
typealias AccessAction = app.member.MemberAction

typealias SyncAction = app.member.RefreshMemberAccess

/** Accepting a member request makes the member a viewer. */
typealias MakeViewerAction = app.member.AcceptMemberRequest

typealias RemoveAction = app.member.RemoveMember

/** Declining a member request removes the member. */
typealias RevokeAction = app.member.DeclineMemberRequest

typealias ChangeRoleAction = app.member.UpdateMemberRole

/** The access screen's event when its folder is gone (LoadFolderSuspendLambda): back to the folder. */
typealias FolderMissingEvent = state.FolderAccessEvent.NavigateToFolder
