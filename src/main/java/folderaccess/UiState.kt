package folderaccess

/** FolderMutation's name (kind 1, the comments screen's loading flag) for the comments state. */
typealias UiState = commentsstate.CommentsState
