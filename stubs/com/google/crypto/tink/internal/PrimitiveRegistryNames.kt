// Stands in for Tink's primitive registry pieces under their minified names (private in the served Tink):
// `o` is PrimitiveRegistry.Builder (a: its constructors by index, b: its wrappers by input class), `n` the
// PrimitiveConstructorIndex (key class, primitive class).
package com.google.crypto.tink.internal

class o {
    @JvmField
    val a = HashMap<Any?, Any?>()

    @JvmField
    val b = HashMap<Any?, Any?>()
}

data class n(val a: Class<*>?, val b: Class<*>?)
