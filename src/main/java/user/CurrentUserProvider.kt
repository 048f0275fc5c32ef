package user

// The sync's current-user provider, under the name DefinitionFactory2's builders use.
typealias CurrentUserProvider = app.user.UserProvider
