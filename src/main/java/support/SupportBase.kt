package support

/** Base of the member use cases' dependency holders (app.sync2); it adds no members. */
open class SupportBase
