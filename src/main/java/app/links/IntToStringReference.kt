/*
 * Wraps Int.toString as a function reference over Int's primitive class with the toString JVM
 * signature, shared through INSTANCE.
 */
package app.links

import kotlin.jvm.internal.FunctionReferenceImpl

class IntToStringReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Int) -> Any? {

    /**
     * Declares a String result, narrowing the Any? return type of the function interface.
     */
    override fun invoke(p1: Int): String = p1.toString()

    companion object {
        @JvmField
        val INSTANCE = IntToStringReference(
            1,
            Int::class.javaPrimitiveType!!,
            "toString",
            "toString()Ljava/lang/String;",
            0
        )
    }
}
