// Stands in for the minified kotlinx-serialization builtins facade `M4.c_2` (BuiltinSerializersKt):
// B(serializer) = serializer.nullable.
package M4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object c_2 {
    @JvmStatic
    fun <T : Any> B(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    // A(): the Facebook SDK's AccessToken.getCurrentAccessToken under the same minified name (the
    // Graph response parsing in app/util2/AppUtils.kt): the token J4.g_2 holds.
    @JvmStatic
    fun A(): J4.a_2? = J4.g_2.f.H().c

    // J / p: the result keys of a destination opened for a result (app.navigation2.NavResultKey):
    // "compose-destinations@<origin>@<result type>@result" holds the value, "...@canceled" the flag.
    @JvmStatic
    fun J(resultOriginType: kotlin.reflect.KClass<*>, resultNavType: za.e_2): String =
        "compose-destinations@" + resultOriginType.qualifiedName + "@" + resultNavType.javaClass.name + "@result"

    @JvmStatic
    fun p(resultOriginType: kotlin.reflect.KClass<*>, resultNavType: za.e_2): String =
        "compose-destinations@" + resultOriginType.qualifiedName + "@" + resultNavType.javaClass.name + "@canceled"
}

