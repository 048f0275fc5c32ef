package support

/** Base of the member edit use case's dependency holder (app.sync2.RepoStoreHolder); it adds no members. */
open class StoreBase
