// Stands in for the made-up name `primitives.Primitive`: the primitive class a Tink primitive constructor's index
// is keyed by, which the renamer's line names as a class of its own; any primitive (Object).
package primitives

typealias Primitive = Any

/** Tink's PrimitiveConstructor, of any key and primitive (the line names the raw type). */
typealias PrimitiveConstructor = com.google.crypto.tink.internal.PrimitiveConstructor<*, *>
