package app.data.sync

// The signed-in user state the sync definitions resolve, under the name this package's files use.
typealias AuthUserState = com.cyralor.app.ui.auth.AuthUserState
