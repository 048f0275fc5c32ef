package items

/** Any item whose on-screen presence an ActivationRegistry tracks. */
typealias TrackedItem = Any
