package accessui

/** The access screen's loaded state: the folder with the user's role, and its members. */
typealias AccessUiState = app.member.IdleState
