// Stands in for the minified name `me.a_2`, the value TaggedHolder's other kinds start with: a list of the
// definitions handed to it (a = add one, returning it). The library class is not known.
package me

class a_2 {
    @JvmField
    val definitions = ArrayList<Any?>()

    fun a(definition: Any?): Any? {
        definitions.add(definition)
        return definition
    }
}
