/*
 * Stores factory entries in a set and mapping entries in a map under composed string keys, while
 * equality and hash rest only on a per-instance string taken from e_2.D() at construction.
 */
package app.factory

import Nf.d_2
import S6.e_2

class FactoryRegistry(
    private val strict: Boolean
) {

    private val key = e_2.D().toString()
    private val factories: MutableSet<d_2<*>> = mutableSetOf()
    private val factoriesByKey: MutableMap<String, Nf.b<*>> = mutableMapOf()
    private val initializers = mutableSetOf<Any>()
    private val entries = mutableListOf<Any>()

    fun addMapping(entry: Nf.b<*>) {
        // The key joins three parts of entry.a with colons and uses an empty middle part when c is
        // null, so an entry with an equal key replaces the earlier one.
        val mapping = entry.a.run {
            buildString {
                append(Vf.a_2.a(b))
                append(':')
                append(c?.a ?: "")
                append(':')
                append(a)
            }
        }
        factoriesByKey[mapping] = entry
    }

    fun addFactory(
        entry: d_2<*>,
    ) {
        factories += entry
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is FactoryRegistry) return false
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
