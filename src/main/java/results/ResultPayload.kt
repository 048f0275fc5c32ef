package results

/** A result handed to a ResultHandler (such as an image load state). */
typealias ResultPayload = Any?
