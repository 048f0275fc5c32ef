// Stand-in for Firebase's com.google.firebase.FirebaseApp, under the minified name the app calls
// (d = getInstance, b = get(component class)). There is no Firebase project or server here: the one
// app is made on first use and its only component is the Installations stand-in (h8.c_2).
package u7

class g_2 private constructor() {

    private val components: Map<Class<*>, Any> = mapOf(h8.d_2::class.java to h8.c_2())

    fun <T> b(type: Class<T>): T {
        val component = components[type] ?: throw IllegalArgumentException("No Firebase component for ${type.name}")
        @Suppress("UNCHECKED_CAST")
        return component as T
    }

    companion object {
        private val instance by lazy { g_2() }

        @JvmStatic
        fun d(): g_2 = instance
    }
}
