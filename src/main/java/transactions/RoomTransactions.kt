package transactions

/** The sync core's holder base (app.sync.base.RoomTransactions) under the name SuspendGate uses. */
open class RoomTransactions : app.sync.base.RoomTransactions()
