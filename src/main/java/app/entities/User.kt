package app.entities

/** The user a member's flows are keyed by (SuspendLambdaDispatch kind 10): the app's user. */
typealias User = app.id.User
