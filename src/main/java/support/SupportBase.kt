package support

/** Base of the member use cases' dependency holders (app.sync2): the folder members use case. */
typealias SupportBase = members.GetMembers
