// Stands in for Tink's engine names under `s7`: `o` = EngineWrapper (served; its getInstance is called as c in
// stubs/app/analytics/TaggedHolderMembers.kt), `m_2` = EngineFactory's policy (package-private in Tink):
// g = getInstance(algorithm).
package s7

typealias o = com.google.crypto.tink.subtle.EngineWrapper<*>

interface m_2 {
    fun g(name: String): Any?
}
