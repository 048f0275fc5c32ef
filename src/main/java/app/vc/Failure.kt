package app.vc

/** A failed call, carrying its cause (the offline store's write failure). */
typealias Failure = errors.ErrorCause
