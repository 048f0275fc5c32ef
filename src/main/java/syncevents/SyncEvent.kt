package syncevents

// What the live sync loop reports when a sync fails: the error value of the failed result, which may
// be an exception, a Failure or the combined module errors, so any value is one.
typealias SyncEvent = Any
