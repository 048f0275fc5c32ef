/*
 * Exposes Int.toString as a one-argument function whose FunctionReferenceImpl base records Int's
 * primitive class, the method name and its JVM signature.
 */
package app.links

import kotlin.jvm.internal.FunctionReferenceImpl

class IntToStringFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Int) -> Any? {

    /**
     * Returns the decimal text, for example 42 becomes "42" and -7 becomes "-7".
     */
    override fun invoke(p1: Int): String {
        return p1.toString()
    }

    companion object {
        @JvmField
        val INSTANCE = IntToStringFunction(
            1,
            Int::class.javaPrimitiveType!!,
            "toString",
            "toString()Ljava/lang/String;",
            0
        )
    }
}
