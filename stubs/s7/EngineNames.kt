// Stands in for Tink's engine names under `s7`: `o` = EngineWrapper (served; its getInstance is called as c in
// stubs/app/analytics/TaggedHolderMembers.kt), `m_2` = EngineFactory's policy (package-private in Tink):
// g = getInstance(algorithm).
package s7

typealias o = com.google.crypto.tink.subtle.EngineWrapper<*>

interface m_2 {
    fun g(name: String): Any?
}

/**
 * Tink's EngineWrapper as a class implements it under the member name `c` (app/folder/store/CompatHelper.kt, whose
 * `s7.o`, a star-projected alias, can't be a supertype); the library's getInstance hands on to c.
 */
interface EngineInstances : com.google.crypto.tink.subtle.EngineWrapper<Any> {
    fun c(algorithm: String, provider: java.security.Provider?): Any

    override fun getInstance(algorithm: String, provider: java.security.Provider?): Any = c(algorithm, provider)
}
