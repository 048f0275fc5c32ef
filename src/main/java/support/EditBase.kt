package support

/** Base of the member build-and-write use case's dependency holder (app.sync2.SyncContext); it adds no members. */
open class EditBase
