// Stands in for the made-up name `primitives.Primitive` that app/dispatch/TaggedHelper.kt imports; any primitive
// (Object). A Tink primitive constructor's index is keyed by its own primitive class.
package primitives

typealias Primitive = Any

/** Tink's PrimitiveConstructor, of any key and primitive (the line names the raw type). */
typealias PrimitiveConstructor = com.google.crypto.tink.internal.PrimitiveConstructor<*, *>
